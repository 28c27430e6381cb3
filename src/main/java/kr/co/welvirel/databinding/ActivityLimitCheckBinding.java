/*
 * Declares typed references to the fourteen id-bearing views of the limit-check layout, and the
 * handler variable. The concrete subclass assigns the views once through the protected constructor
 * and implements setHandlers; getHandlers reads the stored handler back. The static inflate and
 * bind overloads each hand off to ViewDataBinding, which creates that subclass for
 * R.layout.activity_limit_check.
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
 * Binding of R.layout.activity_limit_check: one field per view that has an id.
 */
public abstract class ActivityLimitCheckBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    /**
     * Like btnViewDetails, this is a TextView, so click handling goes through the plain View API
     * rather than a Button.
     */
    @NonNull
    public final android.widget.TextView btnBuyCoupon;
    @NonNull
    public final android.widget.TextView btnViewDetails;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    /**
     * The only LinearLayout here, so its slot is also the only one that fails the cast if another
     * layout class is used.
     */
    @NonNull
    public final android.widget.LinearLayout layoutListContainer;
    /**
     * Holds the layout's root view itself, filled from slot 0, and not a child.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvBalanceAmount;
    @NonNull
    public final android.widget.TextView tvBalanceInfoTitle;
    /**
     * The misspelling is part of the field name and must be kept exactly as it is wherever this
     * field is referenced.
     */
    @NonNull
    public final android.widget.TextView tvExtraDepositeInfoTitle;
    @NonNull
    public final android.widget.TextView tvPurchaseAmountTitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTotalAmount;
    @NonNull
    public final android.widget.TextView tvTotalBalanceAmount;
    @NonNull
    public final android.widget.TextView tvTotalBalanceAmountTitle;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.LimitCheckActivity mHandlers;

    /**
     * Eleven of the fourteen view parameters are TextViews, so any two of them can be swapped
     * without a compile error and bind each other's views; the concrete subclass has to pass them
     * in exactly this order.
     */
    protected ActivityLimitCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.TextView btnBuyCoupon
        , android.widget.TextView btnViewDetails
        , android.widget.RelativeLayout layoutHeader
        , android.widget.LinearLayout layoutListContainer
        , android.widget.RelativeLayout layoutRoot
        , android.widget.TextView tvBalanceAmount
        , android.widget.TextView tvBalanceInfoTitle
        , android.widget.TextView tvExtraDepositeInfoTitle
        , android.widget.TextView tvPurchaseAmountTitle
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTotalAmount
        , android.widget.TextView tvTotalBalanceAmount
        , android.widget.TextView tvTotalBalanceAmountTitle
    ) {
        // ViewDataBinding is constructed first; _localFieldCount goes straight to it and sets how
        // many observed fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnBuyCoupon = btnBuyCoupon;
        this.btnViewDetails = btnViewDetails;
        this.layoutHeader = layoutHeader;
        this.layoutListContainer = layoutListContainer;
        this.layoutRoot = layoutRoot;
        this.tvBalanceAmount = tvBalanceAmount;
        this.tvBalanceInfoTitle = tvBalanceInfoTitle;
        this.tvExtraDepositeInfoTitle = tvExtraDepositeInfoTitle;
        this.tvPurchaseAmountTitle = tvPurchaseAmountTitle;
        this.tvTitle = tvTitle;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalBalanceAmount = tvTotalBalanceAmount;
        this.tvTotalBalanceAmountTitle = tvTotalBalanceAmountTitle;
    }

    /**
     * Abstract so the concrete binding decides what storing the handler involves.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.LimitCheckActivity Handlers);
    /**
     * Returns whatever setHandlers last stored, or null if it was never called.
     */
    @Nullable
    public kr.co.welvirel.activity.LimitCheckActivity getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static ActivityLimitCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLimitCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only provides layout parameters; with true, the new
        // root is also added to it.
        return ViewDataBinding.<ActivityLimitCheckBinding>inflateInternal(inflater, R.layout.activity_limit_check, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLimitCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLimitCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout attributes are not resolved and the
        // returned view is unattached.
        return ViewDataBinding.<ActivityLimitCheckBinding>inflateInternal(inflater, R.layout.activity_limit_check, null, false, component);
    }
    @NonNull
    public static ActivityLimitCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLimitCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of an inflated activity_limit_check, so the
        // binding found for it is of this class.
        return (ActivityLimitCheckBinding)bind(component, view, R.layout.activity_limit_check);
    }
}
