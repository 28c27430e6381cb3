/*
 * Exposes the flag image, language text and root LinearLayout of layout_language_icon_view as
 * final fields. It also offers factories that produce a binding, either by inflating that layout
 * or by attaching to an existing view of it. Each factory without a component argument forwards
 * DataBindingUtil's default component to the matching deprecated overload.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

/**
 * Binding of R.layout.layout_language_icon_view: one field per view that has an id.
 */
public abstract class LayoutLanguageIconViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivFlag;
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvLanguage;

    /**
     * Fields are assigned from arguments that the subclass has already cast out of its slot array;
     * layoutRoot is the layout's root view itself.
     */
    protected LayoutLanguageIconViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivFlag
        , android.widget.LinearLayout layoutRoot
        , android.widget.TextView tvLanguage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlag = ivFlag;
        this.layoutRoot = layoutRoot;
        this.tvLanguage = tvLanguage;
    }

    @NonNull
    public static LayoutLanguageIconViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the four-argument form then inflates through
        // ViewDataBinding.inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLanguageIconViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutLanguageIconViewBinding>inflateInternal(inflater, R.layout.layout_language_icon_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutLanguageIconViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLanguageIconViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutLanguageIconViewBinding>inflateInternal(inflater, R.layout.layout_language_icon_view, null, false, component);
    }
    @NonNull
    public static LayoutLanguageIconViewBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLanguageIconViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutLanguageIconViewBinding)bind(component, view, R.layout.layout_language_icon_view);
    }
}
