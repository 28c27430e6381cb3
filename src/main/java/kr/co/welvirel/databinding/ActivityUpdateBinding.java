/*
 * Exposes the update screen's views as typed final fields alongside one handler variable. Static
 * inflate and bind methods load R.layout.activity_update or attach to a tree already built from
 * it. Every path through them ends in the data binding library. The library creates the concrete
 * subclass and passes the views it found into the protected constructor. Callers then hand the
 * activity to setHandlers, and getHandlers returns the last value stored.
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
 * Binding of R.layout.activity_update: one field per view that has an id.
 */
public abstract class ActivityUpdateBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    /**
     * Exposed only; the binding adds no children to it.
     */
    @NonNull
    public final android.widget.LinearLayout layoutListContainer;
    /**
     * The layout's top-level view, also the binding's root.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.UpdateActivity mHandlers;

    /**
     * Parameters are in field order; the subclass maps its slot array onto them. The final fields
     * keep these views for the binding's lifetime.
     */
    protected ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.RelativeLayout layoutHeader
        , android.widget.LinearLayout layoutListContainer
        , android.widget.RelativeLayout layoutRoot
        , android.widget.TextView tvTitle
    ) {
        // Root and observable field count reach the base class before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.layoutHeader = layoutHeader;
        this.layoutListContainer = layoutListContainer;
        this.layoutRoot = layoutRoot;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass implements this; the stored value is what getHandlers returns.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.UpdateActivity Handlers);
    @Nullable
    public kr.co.welvirel.activity.UpdateActivity getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; otherwise root, if not null, only
        // lends layout params, as in LayoutInflater.
        return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent layout params.
        return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, null, false, component);
    }
    @NonNull
    public static ActivityUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from R.layout.activity_update, whose layout id the library
        // uses to resolve the binding.
        return (ActivityUpdateBinding)bind(component, view, R.layout.activity_update);
    }
}
