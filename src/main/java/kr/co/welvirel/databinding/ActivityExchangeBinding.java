/*
 * Exposes each view of the exchange layout that has an id as a final field, and keeps one handler
 * variable whose setter a subclass supplies. The static inflate and bind factories pass this
 * layout's resource to ViewDataBinding.inflateInternal or bind, which build the concrete binding.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Fields are
 * set once in the constructor, so a binding keeps pointing at the views of the tree it was made
 * from.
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
 * Binding of R.layout.activity_exchange: one field per view that has an id.
 */
public abstract class ActivityExchangeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.EditText etInputToken;
    @NonNull
    public final android.widget.EditText etInputWalletAddress;
    @NonNull
    public final android.widget.ImageView ivRefresh;
    @NonNull
    public final android.widget.TextView tvButtonRequest;
    @NonNull
    public final android.widget.TextView tvEnableTokenAmount;
    @NonNull
    public final android.widget.TextView tvMinLimit;
    @NonNull
    public final android.widget.TextView tvTodayLimitToken;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.ExchangeActivity mHandlers;

    /**
     * Subclasses pass views in parameter order; swapping two arguments of the same type, such as
     * the two EditText inputs, would compile but bind the wrong views.
     */
    protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.EditText etInputToken
        , android.widget.EditText etInputWalletAddress
        , android.widget.ImageView ivRefresh
        , android.widget.TextView tvButtonRequest
        , android.widget.TextView tvEnableTokenAmount
        , android.widget.TextView tvMinLimit
        , android.widget.TextView tvTodayLimitToken
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.etInputToken = etInputToken;
        this.etInputWalletAddress = etInputWalletAddress;
        this.ivRefresh = ivRefresh;
        this.tvButtonRequest = tvButtonRequest;
        this.tvEnableTokenAmount = tvEnableTokenAmount;
        this.tvMinLimit = tvMinLimit;
        this.tvTodayLimitToken = tvTodayLimitToken;
    }

    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.ExchangeActivity Handlers);
    /**
     * Returns null until setHandlers stores a value.
     */
    @Nullable
    public kr.co.welvirel.activity.ExchangeActivity getHandlers() {
        return mHandlers;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters, as in LayoutInflater.
     */
    @NonNull
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the returned root has no parent and no layout parameters
     * from one.
     */
    @NonNull
    @Deprecated
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
    }
    /**
     * The result is cast to ActivityExchangeBinding, so the view is expected to be the root of an
     * R.layout.activity_exchange tree.
     */
    @NonNull
    public static ActivityExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
    }
}
