/*
 * Gives typed access to the four identified views of a language row and creates instances from an
 * inflater or from an existing view. The row's root LinearLayout is exposed as layoutRoot next to
 * the flag, check mark and country name views. The protected constructor only stores what a
 * subclass passes. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads, which call ViewDataBinding with
 * R.layout.layout_select_my_language.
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
 * Binding of R.layout.layout_select_my_language: one field per view that has an id.
 */
public abstract class LayoutSelectMyLanguageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivChecked;
    @NonNull
    public final android.widget.ImageView ivFlag;
    /**
     * It is the root of the row, so it holds the other three views; a subclass fills it from the
     * root slot.
     */
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvCountryName;

    /**
     * The local field count goes to ViewDataBinding unchanged. The four views are stored once in
     * the final fields.
     */
    protected LayoutSelectMyLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivChecked
        , android.widget.ImageView ivFlag
        , android.widget.LinearLayout layoutRoot
        , android.widget.TextView tvCountryName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChecked = ivChecked;
        this.ivFlag = ivFlag;
        this.layoutRoot = layoutRoot;
        this.tvCountryName = tvCountryName;
    }

    @NonNull
    public static LayoutSelectMyLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none has been set, and it is forwarded as it is.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSelectMyLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters. With true, the new view
        // is added to root.
        return ViewDataBinding.<LayoutSelectMyLanguageBinding>inflateInternal(inflater, R.layout.layout_select_my_language, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSelectMyLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view comes back detached and its root layout parameters are
        // not resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSelectMyLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutSelectMyLanguageBinding>inflateInternal(inflater, R.layout.layout_select_my_language, null, false, component);
    }
    @NonNull
    public static LayoutSelectMyLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSelectMyLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding produced for this layout id is of this type.
        return (LayoutSelectMyLanguageBinding)bind(component, view, R.layout.layout_select_my_language);
    }
}
