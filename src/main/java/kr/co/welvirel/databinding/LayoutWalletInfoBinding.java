/*
 * Gives typed access to the three text views of a wallet info block and creates instances from an
 * inflater or from an existing view. The protected constructor only stores the references a
 * subclass passes, in the order address, amount, name. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which calls
 * ViewDataBinding with R.layout.layout_wallet_info.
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
 * Binding of R.layout.layout_wallet_info: one field per view that has an id.
 */
public abstract class LayoutWalletInfoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView tvWalletAddr;
    /**
     * All three view fields are final and assigned once in the constructor.
     */
    @NonNull
    public final android.widget.TextView tvWalletAmount;
    @NonNull
    public final android.widget.TextView tvWalletName;

    /**
     * The local field count goes to ViewDataBinding unchanged. A subclass must pass the views in
     * the declared order.
     */
    protected LayoutWalletInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvWalletAddr
        , android.widget.TextView tvWalletAmount
        , android.widget.TextView tvWalletName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWalletAddr = tvWalletAddr;
        this.tvWalletAmount = tvWalletAmount;
        this.tvWalletName = tvWalletName;
    }

    @NonNull
    public static LayoutWalletInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none has been set, and it is forwarded as it is.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutWalletInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<LayoutWalletInfoBinding>inflateInternal(inflater, R.layout.layout_wallet_info, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutWalletInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view stays detached and its root layout parameters are not
        // resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutWalletInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutWalletInfoBinding>inflateInternal(inflater, R.layout.layout_wallet_info, null, false, component);
    }
    @NonNull
    public static LayoutWalletInfoBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutWalletInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding produced for this layout id is of this type.
        return (LayoutWalletInfoBinding)bind(component, view, R.layout.layout_wallet_info);
    }
}
