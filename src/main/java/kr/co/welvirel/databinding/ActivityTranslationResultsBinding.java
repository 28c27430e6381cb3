/*
 * Exposes the translation results screen's views as typed final fields, with static entry points
 * that inflate R.layout.activity_translation_results or attach to an existing tree. Unlike the
 * other screen bindings, it declares no variables, so the binding carries no data for its views
 * and offers no handler setter. Each inflate or bind call goes through the data binding library.
 * The library builds the concrete subclass and hands the located views to the protected
 * constructor.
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
 * Binding of R.layout.activity_translation_results: one field per view that has an id.
 */
public abstract class ActivityTranslationResultsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    /**
     * The layout's top-level view, also reachable as the binding's root.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    /**
     * The two text views are only exposed; nothing in the binding writes their text.
     */
    @NonNull
    public final android.widget.TextView tvResultText;
    @NonNull
    public final android.widget.TextView tvSourceText;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters follow the field order, not the layout's slot order, so a subclass must pass each
     * view to its matching parameter.
     */
    protected ActivityTranslationResultsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.RelativeLayout layoutHeader
        , android.widget.RelativeLayout layoutRoot
        , android.widget.TextView tvResultText
        , android.widget.TextView tvSourceText
        , android.widget.TextView tvTitle
    ) {
        // The base class receives the root and the count of observable local fields before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.layoutHeader = layoutHeader;
        this.layoutRoot = layoutRoot;
        this.tvResultText = tvResultText;
        this.tvSourceText = tvSourceText;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityTranslationResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTranslationResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true the tree is added to root; otherwise
        // root, if not null, only lends layout params.
        return ViewDataBinding.<ActivityTranslationResultsBinding>inflateInternal(inflater, R.layout.activity_translation_results, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTranslationResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTranslationResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent layout params.
        return ViewDataBinding.<ActivityTranslationResultsBinding>inflateInternal(inflater, R.layout.activity_translation_results, null, false, component);
    }
    @NonNull
    public static ActivityTranslationResultsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTranslationResultsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.activity_translation_results for the library to resolve
        // this binding type.
        return (ActivityTranslationResultsBinding)bind(component, view, R.layout.activity_translation_results);
    }
}
