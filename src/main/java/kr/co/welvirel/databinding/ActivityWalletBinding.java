/*
 * Gives typed access to the views of the wallet screen's layout and to the WalletActivity set as
 * its handler. The static inflate and bind methods are the entry points: inflate builds a new view
 * tree from R.layout.activity_wallet, and bind wraps a tree that already exists. Both go through
 * ViewDataBinding, which creates the concrete subclass, and that subclass fills every view field
 * once through the protected constructor. The view fields are final and never change after that.
 * mHandlers changes only through setHandlers, which the subclass implements.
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
 * Binding of R.layout.activity_wallet: one field per view that has an id.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonExchange;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonMypoint;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    @NonNull
    public final android.widget.RelativeLayout layoutPointRoot;
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.LinearLayout layoutWalletContainer;
    @NonNull
    public final kr.co.welvirel.ui.CustomScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvExchange;
    @NonNull
    public final android.widget.TextView tvMyPoint;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View view1Gab;
    @NonNull
    public final android.view.View viewGradient;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.WalletActivity mHandlers;

    /**
     * The subclass passes the views in this parameter order. Java requires the superclass call
     * first; it gives ViewDataBinding the root view and the number of observed fields, which the
     * subclass passes as 0.
     */
    protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.RelativeLayout layoutButtonExchange
        , android.widget.RelativeLayout layoutButtonMypoint
        , android.widget.RelativeLayout layoutHeader
        , android.widget.RelativeLayout layoutPointRoot
        , android.widget.RelativeLayout layoutRoot
        , android.widget.LinearLayout layoutWalletContainer
        , kr.co.welvirel.ui.CustomScrollView scrollView
        , android.widget.TextView tvExchange
        , android.widget.TextView tvMyPoint
        , android.widget.TextView tvTitle
        , android.view.View view1Gab
        , android.view.View viewGradient
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.layoutButtonExchange = layoutButtonExchange;
        this.layoutButtonMypoint = layoutButtonMypoint;
        this.layoutHeader = layoutHeader;
        this.layoutPointRoot = layoutPointRoot;
        this.layoutRoot = layoutRoot;
        this.layoutWalletContainer = layoutWalletContainer;
        this.scrollView = scrollView;
        this.tvExchange = tvExchange;
        this.tvMyPoint = tvMyPoint;
        this.tvTitle = tvTitle;
        this.view1Gab = view1Gab;
        this.viewGradient = viewGradient;
    }

    /**
     * The subclass implements this. A setVariable call with variable id 8 also arrives here, and
     * getHandlers reads back the stored value.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.WalletActivity Handlers);
    @Nullable
    public kr.co.welvirel.activity.WalletActivity getHandlers() {
        // Returns null until setHandlers is called with a non-null value, and again after it is
        // called with null.
        return mHandlers;
    }

    /**
     * Uses the process-wide default DataBindingComponent, which is null if the app never set one.
     */
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot follows LayoutInflater. When it is true and root is non-null, the new tree is
     * added to root. When it is false, root only supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root is attached nowhere and gets no layout
     * parameters from a container.
     */
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the new tree is only returned, never
        // attached.
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
    }
    /**
     * Wraps a view tree that was already inflated from R.layout.activity_wallet instead of
     * building a new one.
     */
    @NonNull
    public static ActivityWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the matching concrete binding. The cast assumes
        // the view really came from this layout.
        return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
    }
}
