/*
 * Gives typed access to the voice translation screen's views, with one handler variable. The views
 * are a back button, a header, a title, two translation result texts, a top and a bottom pair of
 * language and voice image buttons, and a background layout. Static inflate and bind methods route
 * through the data binding library, which creates the concrete subclass for
 * R.layout.activity_voice_translation and passes it the located views. Callers then set the
 * activity with setHandlers; getHandlers returns it. The binding holds no translation state and
 * performs no translation; it only exposes views and stores the handler reference.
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
 * Binding of R.layout.activity_voice_translation: one field per view that has an id.
 */
public abstract class ActivityVoiceTranslationBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    /**
     * Four image buttons, one language and one voice button for each of the top and bottom halves
     * of the screen.
     */
    @NonNull
    public final android.widget.ImageView ivButtonBottomLanguage;
    @NonNull
    public final android.widget.ImageView ivButtonBottomVoice;
    @NonNull
    public final android.widget.ImageView ivButtonTopLanguage;
    @NonNull
    public final android.widget.ImageView ivButtonTopVoice;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    /**
     * Exposed like the other views; the binding sets nothing on it.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutTransBg;
    /**
     * The two result texts are only exposed; nothing in the binding writes them.
     */
    @NonNull
    public final android.widget.TextView tvBottomTransResult;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTopTransResult;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.VoiceTranslationActivity mHandlers;

    /**
     * The ten view parameters follow field order, not the layout's slot order. The subclass must
     * pass each located view to the matching parameter, or a field silently holds the wrong view
     * of the same type.
     */
    protected ActivityVoiceTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.ImageView ivButtonBottomLanguage
        , android.widget.ImageView ivButtonBottomVoice
        , android.widget.ImageView ivButtonTopLanguage
        , android.widget.ImageView ivButtonTopVoice
        , android.widget.RelativeLayout layoutHeader
        , android.widget.RelativeLayout layoutTransBg
        , android.widget.TextView tvBottomTransResult
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTopTransResult
    ) {
        // Root and observable field count go to the base class first.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.ivButtonBottomLanguage = ivButtonBottomLanguage;
        this.ivButtonBottomVoice = ivButtonBottomVoice;
        this.ivButtonTopLanguage = ivButtonTopLanguage;
        this.ivButtonTopVoice = ivButtonTopVoice;
        this.layoutHeader = layoutHeader;
        this.layoutTransBg = layoutTransBg;
        this.tvBottomTransResult = tvBottomTransResult;
        this.tvTitle = tvTitle;
        this.tvTopTransResult = tvTopTransResult;
    }

    /**
     * Implemented by the subclass; getHandlers reads back what it stores.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.VoiceTranslationActivity Handlers);
    @Nullable
    public kr.co.welvirel.activity.VoiceTranslationActivity getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static ActivityVoiceTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot means what it does in LayoutInflater: true adds the tree to root; otherwise
        // root, if not null, only supplies layout params.
        return ViewDataBinding.<ActivityVoiceTranslationBinding>inflateInternal(inflater, R.layout.activity_voice_translation, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVoiceTranslationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the tree is detached.
        return ViewDataBinding.<ActivityVoiceTranslationBinding>inflateInternal(inflater, R.layout.activity_voice_translation, null, false, component);
    }
    @NonNull
    public static ActivityVoiceTranslationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceTranslationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.activity_voice_translation, the layout id the library
        // uses to find this binding.
        return (ActivityVoiceTranslationBinding)bind(component, view, R.layout.activity_voice_translation);
    }
}
