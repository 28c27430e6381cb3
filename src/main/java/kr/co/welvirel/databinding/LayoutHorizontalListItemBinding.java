/*
 * Declares public final fields for the views of layout_horizontal_list_item, plus static
 * factories. A factory either inflates the layout or wraps a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts, which call into ViewDataBinding.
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
 * Binding of R.layout.layout_horizontal_list_item: one field per view that has an id.
 */
public abstract class LayoutHorizontalListItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView tvFilterName;

    /**
     * Subclasses find the views first and pass them in, so tvFilterName can be final and is set
     * exactly once.
     */
    protected LayoutHorizontalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvFilterName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFilterName = tvFilterName;
    }

    @NonNull
    public static LayoutHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot true the view
        // is added to root; with false, root only supplies layout parameters.
        return ViewDataBinding.<LayoutHorizontalListItemBinding>inflateInternal(inflater, R.layout.layout_horizontal_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned view is not attached and gets no layout parameters
        // from a parent.
        return ViewDataBinding.<LayoutHorizontalListItemBinding>inflateInternal(inflater, R.layout.layout_horizontal_list_item, null, false, component);
    }
    @NonNull
    public static LayoutHorizontalListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHorizontalListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of layout_horizontal_list_item, whose binding
        // is this type.
        return (LayoutHorizontalListItemBinding)bind(component, view, R.layout.layout_horizontal_list_item);
    }
}
