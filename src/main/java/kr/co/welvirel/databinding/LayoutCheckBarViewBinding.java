/*
 * Holds the three views of the check bar view layout as public final fields and gives static
 * factories for them. Calls without a component first get DataBindingUtil's default component and
 * then delegate to the deprecated overloads. Those overloads inflate or bind
 * R.layout.layout_check_bar_view through the base class. A subclass locates the views and passes
 * them to the constructor, which assigns each field once.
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
 * Binding of R.layout.layout_check_bar_view: one field per view that has an id.
 */
public abstract class LayoutCheckBarViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivCheck;
    /**
     * Set by LayoutCheckBarViewBindingImpl from slot 0, the root that mapBindings returns.
     */
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    /**
     * Receives the view found under R.id.tv_title.
     */
    @NonNull
    public final android.widget.TextView tvTitle;

    protected LayoutCheckBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCheck
        , android.widget.LinearLayout layoutRoot
        , android.widget.TextView tvTitle
    ) {
        // The count tells the base class how many observable fields to watch, and the concrete
        // class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.layoutRoot = layoutRoot;
        this.tvTitle = tvTitle;
    }

    /**
     * When attachToRoot is false, root only lends layout params and the view is returned
     * unattached; when true, it is also added to root.
     */
    @NonNull
    public static LayoutCheckBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCheckBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCheckBarViewBinding>inflateInternal(inflater, R.layout.layout_check_bar_view, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the root view gets no parent-based layout params, and attaching it is
     * left to the caller.
     */
    @NonNull
    public static LayoutCheckBarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCheckBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutCheckBarViewBinding>inflateInternal(inflater, R.layout.layout_check_bar_view, null, false, component);
    }
    /**
     * Expects the root of an already inflated R.layout.layout_check_bar_view, and casts whatever
     * binding the base class returns for it.
     */
    @NonNull
    public static LayoutCheckBarViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCheckBarViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutCheckBarViewBinding)bind(component, view, R.layout.layout_check_bar_view);
    }
}
