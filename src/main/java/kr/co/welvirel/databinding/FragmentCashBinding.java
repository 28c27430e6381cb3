/*
 * Declares the cash screen's view fields and a handler variable, fixing the views at construction
 * from what the concrete subclass finds. Callers get an instance through inflate, which creates
 * the views from R.layout.fragment_cash, or through bind, which wraps views already inflated. The
 * overloads without a component fall back to DataBindingUtil's default component. setHandlers is
 * left to the subclass, while getHandlers reads the protected mHandlers it stores.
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
 * Binding of R.layout.fragment_cash: one field per view that has an id.
 */
public abstract class FragmentCashBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView btnCashReport;
    @NonNull
    public final android.widget.TextView btnCashSend;
    @NonNull
    public final android.widget.ImageView ivRefresh;
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvButtonCharge;
    @NonNull
    public final android.widget.TextView tvButtonPay;
    @NonNull
    public final android.widget.TextView tvCash;
    // variables
    @Bindable
    protected kr.co.welvirel.fragment.CashFragment mHandlers;

    /**
     * The view fields are final, so each is set once here and never replaced; _localFieldCount
     * goes on to ViewDataBinding as the number of observable fields this binding watches.
     */
    protected FragmentCashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCashReport
        , android.widget.TextView btnCashSend
        , android.widget.ImageView ivRefresh
        , android.widget.RelativeLayout layoutRoot
        , android.widget.TextView tvButtonCharge
        , android.widget.TextView tvButtonPay
        , android.widget.TextView tvCash
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCashReport = btnCashReport;
        this.btnCashSend = btnCashSend;
        this.ivRefresh = ivRefresh;
        this.layoutRoot = layoutRoot;
        this.tvButtonCharge = tvButtonCharge;
        this.tvButtonPay = tvButtonPay;
        this.tvCash = tvCash;
    }

    public abstract void setHandlers(@Nullable kr.co.welvirel.fragment.CashFragment Handlers);
    /**
     * Returns null until a handler has been stored in mHandlers.
     */
    @Nullable
    public kr.co.welvirel.fragment.CashFragment getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCashBinding>inflateInternal(inflater, R.layout.fragment_cash, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the returned view is not attached
        // anywhere and the caller must place it.
        return ViewDataBinding.<FragmentCashBinding>inflateInternal(inflater, R.layout.fragment_cash, null, false, component);
    }
    @NonNull
    public static FragmentCashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes bind returned a binding for this layout.
        return (FragmentCashBinding)bind(component, view, R.layout.fragment_cash);
    }
}
