/*
 * Holds typed references to the six views with ids in activity_qr_vending, plus a handler of type
 * QRVendingActivity. The inflate and bind methods pass the layout id to the library, which returns
 * the concrete subclass. That subclass's constructor passes its found views up to the protected
 * constructor here. The handler is written through the abstract setHandlers and read with
 * getHandlers. The view fields are final and tied to one inflated tree.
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
 * Binding of R.layout.activity_qr_vending: one field per view that has an id.
 */
public abstract class ActivityQrVendingBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    /**
     * Unlike the friend variant of this screen, this layout adds a confirm button.
     */
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.ImageView ivLoading;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.QRVendingActivity mHandlers;

    /**
     * Assigns the views in the order given. btnConfirm and tvTitle are both TextView, and btnBack
     * and ivLoading are both ImageView, so a swapped argument would compile but bind the wrong
     * view.
     */
    protected ActivityQrVendingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.TextView btnConfirm
        , android.widget.FrameLayout contentFrame
        , android.widget.ImageView ivLoading
        , android.widget.RelativeLayout layoutHeader
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.contentFrame = contentFrame;
        this.ivLoading = ivLoading;
        this.layoutHeader = layoutHeader;
        this.tvTitle = tvTitle;
    }

    /**
     * The shown implementation stores the handler and does nothing else.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.QRVendingActivity Handlers);
    /**
     * Returns null until setHandlers has been given a non-null handler.
     */
    @Nullable
    public kr.co.welvirel.activity.QRVendingActivity getHandlers() {
        return mHandlers;
    }

    /**
     * Uses the default component. root, when given, supplies layout parameters, and with
     * attachToRoot true the new tree is also added to root.
     */
    @NonNull
    public static ActivityQrVendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQrVendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.activity_qr_vending tells the library which layout to inflate and which binding
        // to return.
        return ViewDataBinding.<ActivityQrVendingBinding>inflateInternal(inflater, R.layout.activity_qr_vending, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQrVendingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQrVendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityQrVendingBinding>inflateInternal(inflater, R.layout.activity_qr_vending, null, false, component);
    }
    @NonNull
    public static ActivityQrVendingBinding bind(@NonNull View view) {
        // The view should be the root of a tree inflated from activity_qr_vending.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQrVendingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQrVendingBinding)bind(component, view, R.layout.activity_qr_vending);
    }
}
