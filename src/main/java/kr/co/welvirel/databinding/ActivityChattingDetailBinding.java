/*
 * Holds typed references to the views of R.layout.activity_chatting_detail, the chat detail
 * screen, together with one bindable ChatDetailActivity reference. Callers get an instance only
 * through the static inflate and bind methods, because the class is abstract and its constructor
 * protected. Those methods hand the layout id to ViewDataBinding, which builds the concrete
 * subclass. The subclass maps the inflated views into an array and passes them up through the
 * constructor, which stores each in a public final field. After that the fields never change; only
 * the handlers reference can be set, through setHandlers, and read back through getHandlers.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.ChatDetailActivity;
import kr.co.welvirel.view.image.CornerRoundImageView;

public abstract class ActivityChattingDetailBinding extends ViewDataBinding {
    /**
     * The fields below are written only by the constructor, whose parameters follow this same
     * order, and the subclass fills those parameters by position from its view array. Adding,
     * removing or reordering a view therefore means editing the field list, the constructor
     * parameters and the subclass's cast list together.
     */
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnChatSearch;
    @NonNull
    public final ImageView btnLectureMode;
    @NonNull
    public final ImageView btnOption;
    @NonNull
    public final ImageView btnScrollBottom;
    @NonNull
    public final ImageView btnScrollTop;
    @NonNull
    public final ImageView btnSearchBottom;
    @NonNull
    public final ImageView btnSearchClose;
    @NonNull
    public final TextView btnSearchConfirm;
    @NonNull
    public final ImageView btnSearchTop;
    @NonNull
    public final CheckBox cbAutoTrans;
    @NonNull
    public final CheckBox cbChatSecurity;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivBackgroundImage;
    @NonNull
    public final ImageView ivBtnMustela;
    @NonNull
    public final ImageView ivBtnPandagirl;
    @NonNull
    public final ImageView ivBtnSeal;
    @NonNull
    public final ImageView ivEmoji;
    @NonNull
    public final ImageView ivEmoticonClose;
    @NonNull
    public final ImageView ivEmoticonViewer;
    @NonNull
    public final ImageView ivLike;
    /**
     * This is the only field with a custom view type, so the subclass casts its array entry to
     * CornerRoundImageView; if the layout element with this id were a plain ImageView, binding
     * would fail with a ClassCastException.
     */
    @NonNull
    public final CornerRoundImageView ivMarketItem;
    @NonNull
    public final ImageView ivOptionAdd;
    @NonNull
    public final ImageView ivSecurity;
    @NonNull
    public final ImageView ivStt;
    @NonNull
    public final RelativeLayout layoutAutoTrans;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final RelativeLayout layoutButtonCamera;
    @NonNull
    public final RelativeLayout layoutButtonContact;
    @NonNull
    public final RelativeLayout layoutButtonEmoji;
    @NonNull
    public final RelativeLayout layoutButtonEmoticon;
    @NonNull
    public final RelativeLayout layoutButtonFile;
    @NonNull
    public final RelativeLayout layoutButtonMic;
    @NonNull
    public final RelativeLayout layoutButtonMov;
    @NonNull
    public final RelativeLayout layoutButtonPicture;
    @NonNull
    public final RelativeLayout layoutButtonSendMsg;
    @NonNull
    public final FrameLayout layoutChatListRoot;
    @NonNull
    public final LinearLayout layoutChatRoot;
    @NonNull
    public final LinearLayout layoutEmoticonContainer;
    @NonNull
    public final RelativeLayout layoutEmoticonViewer;
    @NonNull
    public final LinearLayout layoutFunctionOption;
    @NonNull
    public final RelativeLayout layoutHeader;
    @NonNull
    public final LinearLayout layoutLike;
    @NonNull
    public final RelativeLayout layoutMarket;
    @NonNull
    public final LinearLayout layoutOption;
    @NonNull
    public final FrameLayout layoutSearch;
    @NonNull
    public final RelativeLayout layoutSearchBottom;
    @NonNull
    public final RelativeLayout layoutSearchBottomHeader;
    @NonNull
    public final RelativeLayout layoutSearchHeader;
    @NonNull
    public final LinearLayout layoutSecurityStart;
    @NonNull
    public final ListView listView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvActivityTitle;
    @NonNull
    public final TextView tvButtonNew;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final TextView tvMarketCategory;
    @NonNull
    public final TextView tvMarketDate;
    @NonNull
    public final TextView tvMarketPrice;
    @NonNull
    public final TextView tvMarketRegion;
    @NonNull
    public final TextView tvMarketTitle;
    @NonNull
    public final TextView tvMessageSend;
    /**
     * Typed as plain View, so the layout element behind this id may be any view class without
     * breaking the cast in the subclass.
     */
    @NonNull
    public final View viewMarketTopLine;
    @Bindable
    protected ChatDetailActivity mHandlers;

    protected ActivityChattingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnBack, ImageView btnChatSearch, ImageView btnLectureMode, ImageView btnOption,
        ImageView btnScrollBottom, ImageView btnScrollTop, ImageView btnSearchBottom,
        ImageView btnSearchClose, TextView btnSearchConfirm, ImageView btnSearchTop,
        CheckBox cbAutoTrans, CheckBox cbChatSecurity, EditText etInput, EditText etSearch,
        ImageView ivBackgroundImage, ImageView ivBtnMustela, ImageView ivBtnPandagirl,
        ImageView ivBtnSeal, ImageView ivEmoji, ImageView ivEmoticonClose,
        ImageView ivEmoticonViewer, ImageView ivLike, CornerRoundImageView ivMarketItem,
        ImageView ivOptionAdd, ImageView ivSecurity, ImageView ivStt, RelativeLayout layoutAutoTrans,
        LinearLayout layoutBottom, RelativeLayout layoutButtonCamera,
        RelativeLayout layoutButtonContact, RelativeLayout layoutButtonEmoji,
        RelativeLayout layoutButtonEmoticon, RelativeLayout layoutButtonFile,
        RelativeLayout layoutButtonMic, RelativeLayout layoutButtonMov,
        RelativeLayout layoutButtonPicture, RelativeLayout layoutButtonSendMsg,
        FrameLayout layoutChatListRoot, LinearLayout layoutChatRoot,
        LinearLayout layoutEmoticonContainer, RelativeLayout layoutEmoticonViewer,
        LinearLayout layoutFunctionOption, RelativeLayout layoutHeader, LinearLayout layoutLike,
        RelativeLayout layoutMarket, LinearLayout layoutOption, FrameLayout layoutSearch,
        RelativeLayout layoutSearchBottom, RelativeLayout layoutSearchBottomHeader,
        RelativeLayout layoutSearchHeader, LinearLayout layoutSecurityStart, ListView listView,
        RecyclerView recyclerView, TextView tvActivityTitle, TextView tvButtonNew, TextView tvDate,
        TextView tvLikeCount, TextView tvMarketCategory, TextView tvMarketDate,
        TextView tvMarketPrice, TextView tvMarketRegion, TextView tvMarketTitle,
        TextView tvMessageSend, View viewMarketTopLine) {
        // Java requires super to run first; it records the root view and the binding component in
        // ViewDataBinding before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnChatSearch = btnChatSearch;
        this.btnLectureMode = btnLectureMode;
        this.btnOption = btnOption;
        this.btnScrollBottom = btnScrollBottom;
        this.btnScrollTop = btnScrollTop;
        this.btnSearchBottom = btnSearchBottom;
        this.btnSearchClose = btnSearchClose;
        this.btnSearchConfirm = btnSearchConfirm;
        this.btnSearchTop = btnSearchTop;
        this.cbAutoTrans = cbAutoTrans;
        this.cbChatSecurity = cbChatSecurity;
        this.etInput = etInput;
        this.etSearch = etSearch;
        this.ivBackgroundImage = ivBackgroundImage;
        this.ivBtnMustela = ivBtnMustela;
        this.ivBtnPandagirl = ivBtnPandagirl;
        this.ivBtnSeal = ivBtnSeal;
        this.ivEmoji = ivEmoji;
        this.ivEmoticonClose = ivEmoticonClose;
        this.ivEmoticonViewer = ivEmoticonViewer;
        this.ivLike = ivLike;
        this.ivMarketItem = ivMarketItem;
        this.ivOptionAdd = ivOptionAdd;
        this.ivSecurity = ivSecurity;
        this.ivStt = ivStt;
        this.layoutAutoTrans = layoutAutoTrans;
        this.layoutBottom = layoutBottom;
        this.layoutButtonCamera = layoutButtonCamera;
        this.layoutButtonContact = layoutButtonContact;
        this.layoutButtonEmoji = layoutButtonEmoji;
        this.layoutButtonEmoticon = layoutButtonEmoticon;
        this.layoutButtonFile = layoutButtonFile;
        this.layoutButtonMic = layoutButtonMic;
        this.layoutButtonMov = layoutButtonMov;
        this.layoutButtonPicture = layoutButtonPicture;
        this.layoutButtonSendMsg = layoutButtonSendMsg;
        this.layoutChatListRoot = layoutChatListRoot;
        this.layoutChatRoot = layoutChatRoot;
        this.layoutEmoticonContainer = layoutEmoticonContainer;
        this.layoutEmoticonViewer = layoutEmoticonViewer;
        this.layoutFunctionOption = layoutFunctionOption;
        this.layoutHeader = layoutHeader;
        this.layoutLike = layoutLike;
        this.layoutMarket = layoutMarket;
        this.layoutOption = layoutOption;
        this.layoutSearch = layoutSearch;
        this.layoutSearchBottom = layoutSearchBottom;
        this.layoutSearchBottomHeader = layoutSearchBottomHeader;
        this.layoutSearchHeader = layoutSearchHeader;
        this.layoutSecurityStart = layoutSecurityStart;
        this.listView = listView;
        this.recyclerView = recyclerView;
        this.tvActivityTitle = tvActivityTitle;
        this.tvButtonNew = tvButtonNew;
        this.tvDate = tvDate;
        this.tvLikeCount = tvLikeCount;
        this.tvMarketCategory = tvMarketCategory;
        this.tvMarketDate = tvMarketDate;
        this.tvMarketPrice = tvMarketPrice;
        this.tvMarketRegion = tvMarketRegion;
        this.tvMarketTitle = tvMarketTitle;
        this.tvMessageSend = tvMessageSend;
        this.viewMarketTopLine = viewMarketTopLine;
    }

    /**
     * The subclass implements this. ViewDataBinding's setVariable also routes variable id 8 here,
     * so both the typed call and the id-based call end in the same store.
     */
    public abstract void setHandlers(@Nullable ChatDetailActivity handlers);

    /**
     * Returns null before any setHandlers call and after setHandlers(null), so callers must check
     * before using it.
     */
    @Nullable
    public ChatDetailActivity getHandlers() {
        return mHandlers;
    }

    /**
     * Delegates to the four-argument form, using DataBindingUtil's default component, which is
     * null unless the app has installed one. With attachToRoot true, the inflated layout is added
     * to root; with false, root supplies only the layout params.
     */
    @NonNull
    public static ActivityChattingDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates R.layout.activity_chatting_detail and returns the binding for its
     * root. An explicit component lets binding adapters come from a custom DataBindingComponent
     * instead of the default.
     */
    @NonNull
    @Deprecated
    public static ActivityChattingDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChattingDetailBinding>inflateInternal(inflater, R.layout.activity_chatting_detail, root, attachToRoot, component);
    }
    /**
     * For callers with no parent view, such as an activity that then passes getRoot() to
     * setContentView. Like the three-argument form, it falls back to the default component.
     */
    @NonNull
    public static ActivityChattingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChattingDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent and the false flag mean the returned root is detached, so the caller
        // must attach binding.getRoot() itself. Without a parent, the LayoutInflater ignores
        // layout_* attributes on the root element.
        return ViewDataBinding.<ActivityChattingDetailBinding>inflateInternal(inflater, R.layout.activity_chatting_detail, null, false, component);
    }
    /**
     * Wraps a view tree that has already been inflated instead of inflating a new one. The view
     * passed in must be the root inflated from R.layout.activity_chatting_detail.
     */
    public static ActivityChattingDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChattingDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed to ViewDataBinding.bind selects this binding
        // class, so the object returned is an ActivityChattingDetailBinding.
        return (ActivityChattingDetailBinding)bind(component, view, R.layout.activity_chatting_detail);
    }
}
