/*
 * Gives typed access to btSortList, ivListType and tvCount of layout_list_header_view, plus
 * factories that inflate that layout or bind to a view of it. Each factory without a component
 * argument passes DataBindingUtil's default component on. The two forms therefore behave alike
 * apart from that argument.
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
 * Binding of R.layout.layout_list_header_view: one field per view that has an id.
 */
public abstract class LayoutListHeaderViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView btSortList;
    @NonNull
    public final android.widget.ImageView ivListType;
    @NonNull
    public final android.widget.TextView tvCount;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * LayoutListHeaderViewBindingImpl passes 0.
     */
    protected LayoutListHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btSortList
        , android.widget.ImageView ivListType
        , android.widget.TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSortList = btSortList;
        this.ivListType = ivListType;
        this.tvCount = tvCount;
    }

    @NonNull
    public static LayoutListHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters; attachToRoot true also adds the inflated view to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutListHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding is the subclass instance created for
        // R.layout.layout_list_header_view, typed as this class.
        return ViewDataBinding.<LayoutListHeaderViewBinding>inflateInternal(inflater, R.layout.layout_list_header_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutListHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutListHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutListHeaderViewBinding>inflateInternal(inflater, R.layout.layout_list_header_view, null, false, component);
    }
    @NonNull
    public static LayoutListHeaderViewBinding bind(@NonNull View view) {
        // ViewDataBinding.bind then finds or creates the binding for the view, and the result is
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutListHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutListHeaderViewBinding)bind(component, view, R.layout.layout_list_header_view);
    }
}
