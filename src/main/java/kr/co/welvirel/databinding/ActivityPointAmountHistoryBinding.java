/*
 * Exposes six views of R.layout.activity_point_amount_history, among them a ListView and the root
 * layout, plus a Handlers variable of type PointAmountHistoryActivity. The inflate and bind
 * overloads without a component argument look up DataBindingUtil.getDefaultComponent() and pass it
 * to their deprecated twins, which call into ViewDataBinding with this layout's id. A concrete
 * subclass finds the views, passes them to the protected constructor and supplies setHandlers.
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
 * Binding of R.layout.activity_point_amount_history: one field per view that has an id.
 */
public abstract class ActivityPointAmountHistoryBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.ImageView ivRefresh;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.PointAmountHistoryActivity mHandlers;

    /**
     * Parameter order is the contract with subclasses. btnBack and ivRefresh are both ImageViews,
     * and layoutHeader and layoutRoot are both RelativeLayouts, so a swap would compile and assign
     * the wrong views.
     */
    protected ActivityPointAmountHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.ImageView ivRefresh
        , android.widget.RelativeLayout layoutHeader
        , android.widget.RelativeLayout layoutRoot
        , android.widget.ListView listView
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.ivRefresh = ivRefresh;
        this.layoutHeader = layoutHeader;
        this.layoutRoot = layoutRoot;
        this.listView = listView;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract; the implementation decides whether storing a new handler triggers any update.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.PointAmountHistoryActivity Handlers);
    /**
     * Null until setHandlers has stored a non-null value.
     */
    @Nullable
    public kr.co.welvirel.activity.PointAmountHistoryActivity getHandlers() {
        return mHandlers;
    }

    /**
     * root and attachToRoot are forwarded unchanged to the inflation of
     * R.layout.activity_point_amount_history.
     */
    @NonNull
    public static ActivityPointAmountHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPointAmountHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPointAmountHistoryBinding>inflateInternal(inflater, R.layout.activity_point_amount_history, root, attachToRoot, component);
    }
    /**
     * Inflates detached: no parent is given and nothing is attached.
     */
    @NonNull
    public static ActivityPointAmountHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPointAmountHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPointAmountHistoryBinding>inflateInternal(inflater, R.layout.activity_point_amount_history, null, false, component);
    }
    /**
     * For a view already inflated from this layout; the two-argument overload does the lookup.
     */
    @NonNull
    public static ActivityPointAmountHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPointAmountHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind building the binding that the layout id argument
        // selects.
        return (ActivityPointAmountHistoryBinding)bind(component, view, R.layout.activity_point_amount_history);
    }
}
