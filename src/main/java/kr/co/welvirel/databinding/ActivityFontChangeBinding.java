/*
 * Declares the typed view handles for the font-change screen layout, plus the static entry points
 * that create or attach a binding for it. Each inflate or bind overload ends in a ViewDataBinding
 * helper with R.layout.activity_font_change, which yields the concrete subclass. The overloads
 * without a component argument supply DataBindingUtil's default component. The subclass
 * constructor passes every view in once, so the public fields are final. The handler lives in
 * mHandlers, written only through the abstract setHandlers and read back by getHandlers.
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

import kr.co.welvirel.activity.FontChangeActivity;

public abstract class ActivityFontChangeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.SeekBar customSeekbar;
    @NonNull
    public final android.widget.ImageView ivChangeTrans;
    @NonNull
    public final android.widget.ImageView ivOriginTransVoice;
    @NonNull
    public final android.widget.ImageView ivOtherMsgReadCount;
    /**
     * Project-specific image view type. The subclass constructor's cast must produce this type,
     * not a plain ImageView.
     */
    @NonNull
    public final kr.co.welvirel.view.image.CornerRoundImageView ivOtherUserImage;
    @NonNull
    public final android.widget.ImageView ivOtherVoice;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    @NonNull
    public final android.widget.LinearLayout layoutOriginVoiceRoot;
    @NonNull
    public final android.widget.LinearLayout layoutOther;
    @NonNull
    public final android.widget.LinearLayout layoutOtherText;
    @NonNull
    public final android.widget.LinearLayout layoutOtherTextBox;
    @NonNull
    public final android.widget.LinearLayout layoutOtherTextRoot;
    @NonNull
    public final android.widget.TextView tvActivityTitle;
    @NonNull
    public final android.widget.TextView tvBtnTrans;
    @NonNull
    public final android.widget.TextView tvMax;
    @NonNull
    public final android.widget.TextView tvMin;
    /**
     * Also a project-specific TextView subclass, so the layout must declare that class for the
     * cast in the subclass to succeed.
     */
    @NonNull
    public final kr.co.welvirel.ui.CharacterWrapTextView tvOtherMsg;
    @NonNull
    public final android.widget.TextView tvOtherMsgReadCount;
    @NonNull
    public final android.widget.TextView tvOtherMsgTime;
    @NonNull
    public final android.widget.TextView tvOtherTransMsg;
    @NonNull
    public final android.widget.TextView tvOtherUserName;
    @Bindable
    protected FontChangeActivity mHandlers;

    /**
     * Receives the already-mapped views in a fixed order. The subclass must pass them in exactly
     * this order, because many share the same type and a swapped pair would still compile.
     */
    protected ActivityFontChangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.SeekBar customSeekbar
        , android.widget.ImageView ivChangeTrans
        , android.widget.ImageView ivOriginTransVoice
        , android.widget.ImageView ivOtherMsgReadCount
        , kr.co.welvirel.view.image.CornerRoundImageView ivOtherUserImage
        , android.widget.ImageView ivOtherVoice
        , android.widget.RelativeLayout layoutHeader
        , android.widget.LinearLayout layoutOriginVoiceRoot
        , android.widget.LinearLayout layoutOther
        , android.widget.LinearLayout layoutOtherText
        , android.widget.LinearLayout layoutOtherTextBox
        , android.widget.LinearLayout layoutOtherTextRoot
        , android.widget.TextView tvActivityTitle
        , android.widget.TextView tvBtnTrans
        , android.widget.TextView tvMax
        , android.widget.TextView tvMin
        , kr.co.welvirel.ui.CharacterWrapTextView tvOtherMsg
        , android.widget.TextView tvOtherMsgReadCount
        , android.widget.TextView tvOtherMsgTime
        , android.widget.TextView tvOtherTransMsg
        , android.widget.TextView tvOtherUserName
    ) {
        // The base keeps the component, the root and the count of observed fields; the subclass
        // passes 0 for that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.customSeekbar = customSeekbar;
        this.ivChangeTrans = ivChangeTrans;
        this.ivOriginTransVoice = ivOriginTransVoice;
        this.ivOtherMsgReadCount = ivOtherMsgReadCount;
        this.ivOtherUserImage = ivOtherUserImage;
        this.ivOtherVoice = ivOtherVoice;
        this.layoutHeader = layoutHeader;
        this.layoutOriginVoiceRoot = layoutOriginVoiceRoot;
        this.layoutOther = layoutOther;
        this.layoutOtherText = layoutOtherText;
        this.layoutOtherTextBox = layoutOtherTextBox;
        this.layoutOtherTextRoot = layoutOtherTextRoot;
        this.tvActivityTitle = tvActivityTitle;
        this.tvBtnTrans = tvBtnTrans;
        this.tvMax = tvMax;
        this.tvMin = tvMin;
        this.tvOtherMsg = tvOtherMsg;
        this.tvOtherMsgReadCount = tvOtherMsgReadCount;
        this.tvOtherMsgTime = tvOtherMsgTime;
        this.tvOtherTransMsg = tvOtherTransMsg;
        this.tvOtherUserName = tvOtherUserName;
    }

    /**
     * Implemented by the subclass, which stores the value in mHandlers.
     */
    public abstract void setHandlers(@Nullable FontChangeActivity Handlers);
    @Nullable
    public FontChangeActivity getHandlers() {
        // Returns null until a handler has been set.
        return mHandlers;
    }

    @NonNull
    public static ActivityFontChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which may be null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFontChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the new view is added to root. With false, root only supplies
        // layout parameters.
        return (ActivityFontChangeBinding)androidx.databinding.ViewDataBinding.<ActivityFontChangeBinding>inflateInternal(inflater, kr.co.welvirel.R.layout.activity_font_change, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFontChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view is created detached, with no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFontChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form, with a null parent and attachToRoot false.
        return (ActivityFontChangeBinding)androidx.databinding.ViewDataBinding.<ActivityFontChangeBinding>inflateInternal(inflater, kr.co.welvirel.R.layout.activity_font_change, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFontChangeBinding bind(@NonNull View view) {
        // Attaches a binding, using the default component, to a view that was already inflated
        // from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFontChangeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the library builds the binding for this layout. The cast then
        // narrows the returned ViewDataBinding.
        return (ActivityFontChangeBinding)bind(bindingComponent, view, kr.co.welvirel.R.layout.activity_font_change);
    }
}
