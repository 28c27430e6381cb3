/*
 * Exposes the back button and the WebView of the find_addr layout as final fields, and keeps one
 * handler variable whose setter a subclass supplies. Static inflate and bind factories pass
 * R.layout.activity_find_addr to ViewDataBinding.inflateInternal or bind. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding of R.layout.activity_find_addr: one field per view that has an id.
 */
public abstract class ActivityFindAddrBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    /**
     * The binding only holds the WebView; any settings or loading are left to code using this
     * field.
     */
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.FindAddrActivity mHandlers;

    /**
     * Only the two views with ids are passed; the root is not a field of this class.
     */
    protected ActivityFindAddrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.webView = webView;
    }

    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.FindAddrActivity Handlers);
    /**
     * Returns null until setHandlers stores a value.
     */
    @Nullable
    public kr.co.welvirel.activity.FindAddrActivity getHandlers() {
        return mHandlers;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityFindAddrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindAddrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFindAddrBinding>inflateInternal(inflater, R.layout.activity_find_addr, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFindAddrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindAddrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFindAddrBinding>inflateInternal(inflater, R.layout.activity_find_addr, null, false, component);
    }
    /**
     * The result is cast to ActivityFindAddrBinding, so the view is expected to be the root of an
     * R.layout.activity_find_addr tree.
     */
    @NonNull
    public static ActivityFindAddrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindAddrBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFindAddrBinding)bind(component, view, R.layout.activity_find_addr);
    }
}
