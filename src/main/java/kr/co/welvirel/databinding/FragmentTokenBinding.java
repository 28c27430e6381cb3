/*
 * Holds typed references to the eight id-bearing views of the fragment_token layout, plus a
 * nullable TokenFragment handler, and offers static factories that produce them. Each overload
 * without a component argument looks up the default component and forwards to its deprecated twin.
 * That twin hands the layout id to the data binding library, which builds
 * FragmentTokenBindingImpl. Its constructor then feeds the found views into the protected
 * constructor here.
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
 * Binding of R.layout.fragment_token: one field per view that has an id.
 */
public abstract class FragmentTokenBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView btnTokenReport;
    @NonNull
    public final android.widget.TextView btnTokenSend;
    @NonNull
    public final android.widget.ImageView ivRefresh;
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvButtonExchange;
    @NonNull
    public final android.widget.TextView tvButtonPay;
    @NonNull
    public final android.widget.TextView tvDelayToken;
    @NonNull
    public final android.widget.TextView tvToken;
    // variables
    @Bindable
    protected kr.co.welvirel.fragment.TokenFragment mHandlers;

    /**
     * Subclasses pass in views already located in the inflated tree, and _localFieldCount tells
     * the base class how many observable fields to track. Because the view fields are final, a
     * binding keeps the same views for its whole lifetime.
     */
    protected FragmentTokenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnTokenReport
        , android.widget.TextView btnTokenSend
        , android.widget.ImageView ivRefresh
        , android.widget.RelativeLayout layoutRoot
        , android.widget.TextView tvButtonExchange
        , android.widget.TextView tvButtonPay
        , android.widget.TextView tvDelayToken
        , android.widget.TextView tvToken
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTokenReport = btnTokenReport;
        this.btnTokenSend = btnTokenSend;
        this.ivRefresh = ivRefresh;
        this.layoutRoot = layoutRoot;
        this.tvButtonExchange = tvButtonExchange;
        this.tvButtonPay = tvButtonPay;
        this.tvDelayToken = tvDelayToken;
        this.tvToken = tvToken;
    }

    /**
     * Abstract, so the subclass decides what storing a handler triggers. getHandlers only reads
     * mHandlers, which stays null until this is called.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.fragment.TokenFragment Handlers);
    @Nullable
    public kr.co.welvirel.fragment.TokenFragment getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static FragmentTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component so callers need not pick one. When attachToRoot is
        // true, the inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which XML is inflated, and the result is typed as this binding for
        // that layout.
        return ViewDataBinding.<FragmentTokenBinding>inflateInternal(inflater, R.layout.fragment_token, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTokenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and the caller must
        // attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTokenBinding>inflateInternal(inflater, R.layout.fragment_token, null, false, component);
    }
    @NonNull
    public static FragmentTokenBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated fragment_token layout. A binding is
        // attached to that existing tree rather than new views being inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTokenBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTokenBinding)bind(component, view, R.layout.fragment_token);
    }
}
