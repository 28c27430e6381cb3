/*
 * Exposes the four views of grid_contact_item that have ids as final public fields, and supplies
 * static factories for the layout. Each inflate overload without a component argument looks up the
 * default component and delegates to its deprecated counterpart, which inflates grid_contact_item
 * through ViewDataBinding. bind wraps a view tree that is already inflated. The subclass
 * constructor decides which inflated view goes into which field.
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
 * Binding of R.layout.grid_contact_item: one field per view that has an id.
 */
public abstract class GridContactItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView btnSendSmsInvite;
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView tvUserPhone;

    /**
     * Fields are assigned in parameter order, so callers of this constructor must pass the views
     * in the same order as declared here.
     */
    protected GridContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSendSmsInvite
        , android.widget.RelativeLayout layoutRoot
        , android.widget.TextView tvUserName
        , android.widget.TextView tvUserPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendSmsInvite = btnSendSmsInvite;
        this.layoutRoot = layoutRoot;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
    }

    /**
     * root supplies layout params for the new tree; it is added to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static GridContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GridContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GridContactItemBinding>inflateInternal(inflater, R.layout.grid_contact_item, root, attachToRoot, component);
    }
    /**
     * Passes no parent and false for attaching, so the result is a detached tree that the caller
     * must add itself.
     */
    @NonNull
    public static GridContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GridContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GridContactItemBinding>inflateInternal(inflater, R.layout.grid_contact_item, null, false, component);
    }
    /**
     * The view must be the root of an inflated grid_contact_item; the binding then points at the
     * children that tree already has.
     */
    @NonNull
    public static GridContactItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GridContactItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (GridContactItemBinding)bind(component, view, R.layout.grid_contact_item);
    }
}
