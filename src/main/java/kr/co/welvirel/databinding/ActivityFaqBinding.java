/*
 * Exposes each view of the FAQ layout that has an id as a final field, including the root
 * RelativeLayout and a RecyclerView, and keeps one handler variable whose setter a subclass
 * supplies. The static inflate and bind factories hand this layout's resource to
 * ViewDataBinding.inflateInternal or bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Fields are assigned once in the constructor and never
 * replaced.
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
 * Binding of R.layout.activity_faq: one field per view that has an id.
 */
public abstract class ActivityFaqBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.RelativeLayout layoutFilterRoot;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    @NonNull
    public final android.widget.LinearLayout layoutListContainer;
    /**
     * The root view is itself a public field here, so callers reach it without getRoot() and a
     * cast.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.FAQActivity mHandlers;

    /**
     * Views arrive in alphabetical field order, which differs from the id table's slot order, so
     * each argument must come from its matching slot.
     */
    protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.RelativeLayout layoutFilterRoot
        , android.widget.RelativeLayout layoutHeader
        , android.widget.LinearLayout layoutListContainer
        , android.widget.RelativeLayout layoutRoot
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.layoutFilterRoot = layoutFilterRoot;
        this.layoutHeader = layoutHeader;
        this.layoutListContainer = layoutListContainer;
        this.layoutRoot = layoutRoot;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the concrete class decides how the handler is stored; getHandlers returns
     * whatever was last stored, or null.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.FAQActivity Handlers);
    @Nullable
    public kr.co.welvirel.activity.FAQActivity getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the binding component explicitly; the non-deprecated ones
     * route here with the default component.
     */
    @NonNull
    @Deprecated
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, null, false, component);
    }
    /**
     * The result is cast to ActivityFaqBinding, so the view is expected to be the root of an
     * R.layout.activity_faq tree.
     */
    @NonNull
    public static ActivityFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
    }
}
