/*
 * Holds typed references to the terms screen's views and one handler variable, and offers static
 * entry points that either inflate R.layout.activity_terms or attach to a view already inflated
 * from it. Every inflate and bind path ends in the data binding library. The library creates the
 * concrete subclass for this layout id and passes the views it found to the protected constructor.
 * Callers get an instance from inflate or bind, then supply the activity through setHandlers.
 * getHandlers returns whatever was last stored there.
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
 * Binding of R.layout.activity_terms: one field per view that has an id.
 */
public abstract class ActivityTermsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    /**
     * Only exposed here; nothing in the binding adds children to this container.
     */
    @NonNull
    public final android.widget.LinearLayout layoutListContainer;
    /**
     * The layout's top-level view, also reachable as the binding's root.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.TermsActivity mHandlers;

    /**
     * Views arrive already located in the inflated tree, and the fields are final, so they stay
     * fixed for the life of the binding. _localFieldCount is the number of observable slots the
     * base class tracks.
     */
    protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.RelativeLayout layoutHeader
        , android.widget.LinearLayout layoutListContainer
        , android.widget.RelativeLayout layoutRoot
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.layoutHeader = layoutHeader;
        this.layoutListContainer = layoutListContainer;
        this.layoutRoot = layoutRoot;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass; the value it stores is what getHandlers returns.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.TermsActivity Handlers);
    @Nullable
    public kr.co.welvirel.activity.TermsActivity getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true the new tree is added to root; otherwise
        // root, if not null, only supplies layout params.
        return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned tree is detached and has no parent layout
        // params until the caller adds it somewhere.
        return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false, component);
    }
    @NonNull
    public static ActivityTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from R.layout.activity_terms; the library resolves the binding
        // for that layout id.
        return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
    }
}
