/*
 * Holds a typed reference to each view with an id in the activity_qna_list layout, plus one
 * handler object of type QnAActivity. The static inflate and bind methods pass the layout id to
 * the data binding library, which builds or walks the view tree and returns the concrete subclass.
 * That subclass's constructor passes the views it found up to the protected constructor here. The
 * handler is written through the abstract setHandlers and read back with getHandlers. Every view
 * field is final, so a binding stays tied to the one view tree it was built from.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

/**
 * Binding of R.layout.activity_qna_list: one field per view that has an id.
 */
public abstract class ActivityQnaListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.TextView btnFileAdd;
    @NonNull
    public final android.widget.TextView btnQna;
    @NonNull
    public final android.widget.TextView btnQnaList;
    @NonNull
    public final android.widget.EditText etQnaMessage;
    @NonNull
    public final android.widget.RelativeLayout layoutAddQna;
    @NonNull
    public final android.widget.LinearLayout layoutContainer;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    @NonNull
    public final android.widget.LinearLayout layoutListContainer;
    @NonNull
    public final android.widget.RelativeLayout layoutQnaContent;
    @NonNull
    public final android.widget.RelativeLayout layoutQnaMessage;
    @NonNull
    public final android.widget.RelativeLayout layoutQnaType;
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.RelativeLayout layoutSelectRoot;
    /**
     * The layout must declare exactly this scroll view class at this id, or the cast made when the
     * subclass passes its views up fails with ClassCastException.
     */
    @NonNull
    public final kr.co.welvirel.ui.CustomScrollView scrollView;
    /**
     * The type spinner is the AppCompat variant, so the layout must use that class for the cast to
     * succeed.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner snType;
    @NonNull
    public final android.widget.TextView tvContentTitle;
    @NonNull
    public final android.widget.TextView tvFileListTitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTypeTitle;
    @NonNull
    public final android.view.View viewGradient;
    @NonNull
    public final android.view.View viewQnaListSel;
    @NonNull
    public final android.view.View viewQnaSel;
    @NonNull
    public final android.view.View viewType;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.QnAActivity mHandlers;

    /**
     * Stores each view it is given under the field of the same name. _localFieldCount tells the
     * base class how many observable fields it should track, and the shown subclass passes 0. The
     * argument order must match the subclass call exactly. Many neighbouring parameters share a
     * type, such as the TextViews btnConfirm, btnFileAdd and btnQna, so a swap would still compile
     * but would wire the wrong view.
     */
    protected ActivityQnaListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.TextView btnConfirm
        , android.widget.TextView btnFileAdd
        , android.widget.TextView btnQna
        , android.widget.TextView btnQnaList
        , android.widget.EditText etQnaMessage
        , android.widget.RelativeLayout layoutAddQna
        , android.widget.LinearLayout layoutContainer
        , android.widget.RelativeLayout layoutHeader
        , android.widget.LinearLayout layoutListContainer
        , android.widget.RelativeLayout layoutQnaContent
        , android.widget.RelativeLayout layoutQnaMessage
        , android.widget.RelativeLayout layoutQnaType
        , android.widget.RelativeLayout layoutRoot
        , android.widget.RelativeLayout layoutSelectRoot
        , kr.co.welvirel.ui.CustomScrollView scrollView
        , androidx.appcompat.widget.AppCompatSpinner snType
        , android.widget.TextView tvContentTitle
        , android.widget.TextView tvFileListTitle
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTypeTitle
        , android.view.View viewGradient
        , android.view.View viewQnaListSel
        , android.view.View viewQnaSel
        , android.view.View viewType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.btnFileAdd = btnFileAdd;
        this.btnQna = btnQna;
        this.btnQnaList = btnQnaList;
        this.etQnaMessage = etQnaMessage;
        this.layoutAddQna = layoutAddQna;
        this.layoutContainer = layoutContainer;
        this.layoutHeader = layoutHeader;
        this.layoutListContainer = layoutListContainer;
        this.layoutQnaContent = layoutQnaContent;
        this.layoutQnaMessage = layoutQnaMessage;
        this.layoutQnaType = layoutQnaType;
        this.layoutRoot = layoutRoot;
        this.layoutSelectRoot = layoutSelectRoot;
        this.scrollView = scrollView;
        this.snType = snType;
        this.tvContentTitle = tvContentTitle;
        this.tvFileListTitle = tvFileListTitle;
        this.tvTitle = tvTitle;
        this.tvTypeTitle = tvTypeTitle;
        this.viewGradient = viewGradient;
        this.viewQnaListSel = viewQnaListSel;
        this.viewQnaSel = viewQnaSel;
        this.viewType = viewType;
    }

    /**
     * The shown subclass only stores the value and does not refresh the views, so a new handler
     * affects nothing until something reads it.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.QnAActivity Handlers);
    /**
     * Returns null until setHandlers has been called with a non-null value, and again after it is
     * called with null.
     */
    @Nullable
    public kr.co.welvirel.activity.QnAActivity getHandlers() {
        return mHandlers;
    }

    /**
     * Uses the library's default binding component. If root is given, it supplies layout
     * parameters for the new tree, and when attachToRoot is true the tree is also added to root,
     * as with LayoutInflater.
     */
    @NonNull
    public static ActivityQnaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes R.layout.activity_qna_list to inflateInternal, which inflates that layout and returns
     * the binding that matches it. A non-default component changes which binding adapters the
     * library uses.
     */
    @NonNull
    @Deprecated
    public static ActivityQnaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQnaListBinding>inflateInternal(inflater, R.layout.activity_qna_list, root, attachToRoot, component);
    }
    /**
     * There is no parent and no attaching here, so the root element's layout parameters are not
     * resolved until the caller adds the view to a container.
     */
    @NonNull
    public static ActivityQnaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQnaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityQnaListBinding>inflateInternal(inflater, R.layout.activity_qna_list, null, false, component);
    }
    /**
     * Meant for a tree already inflated from activity_qna_list; the view passed should be that
     * layout's root.
     */
    @NonNull
    public static ActivityQnaListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQnaListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding class registered for this layout
        // id.
        return (ActivityQnaListBinding)bind(component, view, R.layout.activity_qna_list);
    }
}
