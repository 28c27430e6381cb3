/*
 * Exposes the coupon row's root and its three text views as public final fields, plus static
 * methods that inflate R.layout.layout_coupon_view or wrap an existing view of it. Overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those delegate to the base class with this layout's id. The constructor assigns each
 * field exactly once from views located by a subclass.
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
 * Binding of R.layout.layout_coupon_view: one field per view that has an id.
 */
public abstract class LayoutCouponViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    /**
     * Receives the view found under R.id.tv_coupon_amount.
     */
    @NonNull
    public final android.widget.TextView tvCouponAmount;
    /**
     * Receives the view found under R.id.tv_coupon_name.
     */
    @NonNull
    public final android.widget.TextView tvCouponName;
    /**
     * Receives the view found under R.id.tv_reg_date.
     */
    @NonNull
    public final android.widget.TextView tvRegDate;

    protected LayoutCouponViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutRoot
        , android.widget.TextView tvCouponAmount
        , android.widget.TextView tvCouponName
        , android.widget.TextView tvRegDate
    ) {
        // The count is how many observable fields the base class should track;
        // LayoutCouponViewBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.tvCouponAmount = tvCouponAmount;
        this.tvCouponName = tvCouponName;
        this.tvRegDate = tvRegDate;
    }

    /**
     * When attachToRoot is false, root only provides layout params and the coupon view is returned
     * detached; when true, it is added to root.
     */
    @NonNull
    public static LayoutCouponViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCouponViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCouponViewBinding>inflateInternal(inflater, R.layout.layout_coupon_view, root, attachToRoot, component);
    }
    /**
     * No parent is used, so no parent-based layout params are created for the root, and the caller
     * attaches it.
     */
    @NonNull
    public static LayoutCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCouponViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutCouponViewBinding>inflateInternal(inflater, R.layout.layout_coupon_view, null, false, component);
    }
    /**
     * The view has to be the root of an inflated R.layout.layout_coupon_view; the binding returned
     * by the base class is cast to this type.
     */
    @NonNull
    public static LayoutCouponViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCouponViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutCouponViewBinding)bind(component, view, R.layout.layout_coupon_view);
    }
}
