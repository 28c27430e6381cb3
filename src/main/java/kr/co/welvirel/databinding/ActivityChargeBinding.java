/*
 * Exposes the eighteen id'd views of the charge layout as public final fields, including the root
 * RelativeLayout, a LinearLayout container and many TextViews, plus one bindable variable,
 * mHandlers, typed as ChargeActivity. The constructor stores views that a subclass has already
 * resolved and cast, in parameter order. setHandlers is abstract, so the subclass chooses how the
 * value is stored, and getHandlers reads the protected field as it stands. The static inflate and
 * bind overloads create or attach the binding for R.layout.activity_charge, and each
 * non-deprecated one passes DataBindingUtil.getDefaultComponent() to its deprecated twin.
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
 * Binding of R.layout.activity_charge: one field per view that has an id.
 */
public abstract class ActivityChargeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonAmount;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonGrade;
    @NonNull
    public final android.widget.LinearLayout layoutContainer;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvAccountInfo;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvAmountTitle;
    @NonNull
    public final android.widget.TextView tvBankName;
    @NonNull
    public final android.widget.TextView tvButtonCopy;
    @NonNull
    public final android.widget.TextView tvButtonRequest;
    @NonNull
    public final android.widget.TextView tvButtonTel;
    @NonNull
    public final android.widget.TextView tvDepositor;
    @NonNull
    public final android.widget.TextView tvGradeDate;
    @NonNull
    public final android.widget.TextView tvGradeTitle;
    @NonNull
    public final android.widget.TextView tvTelNumber;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.ChargeActivity mHandlers;

    /**
     * The views follow this parameter order rather than layout order, so a subclass must line up
     * its casts with this exact sequence. Three RelativeLayouts and one LinearLayout come first
     * after btnBack, followed by the TextViews. _localFieldCount is forwarded to ViewDataBinding.
     */
    protected ActivityChargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.RelativeLayout layoutButtonAmount
        , android.widget.RelativeLayout layoutButtonGrade
        , android.widget.LinearLayout layoutContainer
        , android.widget.RelativeLayout layoutHeader
        , android.widget.RelativeLayout layoutRoot
        , android.widget.TextView tvAccountInfo
        , android.widget.TextView tvAmount
        , android.widget.TextView tvAmountTitle
        , android.widget.TextView tvBankName
        , android.widget.TextView tvButtonCopy
        , android.widget.TextView tvButtonRequest
        , android.widget.TextView tvButtonTel
        , android.widget.TextView tvDepositor
        , android.widget.TextView tvGradeDate
        , android.widget.TextView tvGradeTitle
        , android.widget.TextView tvTelNumber
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.layoutButtonAmount = layoutButtonAmount;
        this.layoutButtonGrade = layoutButtonGrade;
        this.layoutContainer = layoutContainer;
        this.layoutHeader = layoutHeader;
        this.layoutRoot = layoutRoot;
        this.tvAccountInfo = tvAccountInfo;
        this.tvAmount = tvAmount;
        this.tvAmountTitle = tvAmountTitle;
        this.tvBankName = tvBankName;
        this.tvButtonCopy = tvButtonCopy;
        this.tvButtonRequest = tvButtonRequest;
        this.tvButtonTel = tvButtonTel;
        this.tvDepositor = tvDepositor;
        this.tvGradeDate = tvGradeDate;
        this.tvGradeTitle = tvGradeTitle;
        this.tvTelNumber = tvTelNumber;
        this.tvTitle = tvTitle;
    }

    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.ChargeActivity Handlers);
    @Nullable
    public kr.co.welvirel.activity.ChargeActivity getHandlers() {
        // Gives null until some call has stored a ChargeActivity in mHandlers.
        return mHandlers;
    }

    @NonNull
    public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates via inflateInternal with the charge layout's id. root provides layout params,
        // and when attachToRoot is true it also receives the new tree as a child.
        return ViewDataBinding.<ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the tree is detached and has no layout params from a
        // parent.
        return ViewDataBinding.<ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, null, false, component);
    }
    @NonNull
    public static ActivityChargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view tree inflated from R.layout.activity_charge.
        return (ActivityChargeBinding)bind(component, view, R.layout.activity_charge);
    }
}
