/*
 * Declares the typed view fields and the handlers variable for activity_login, plus static
 * factories that inflate or bind that layout. Each factory without a component argument forwards
 * to its deprecated twin with DataBindingUtil.getDefaultComponent(). Those twins call the
 * ViewDataBinding helpers with R.layout.activity_login. A subclass supplies the views through the
 * protected constructor and implements setHandlers, while getHandlers reads the protected
 * mHandlers that the subclass writes.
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
 * Binding of R.layout.activity_login: one field per view that has an id.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView btnChangeAccount;
    @NonNull
    public final android.widget.TextView btnFindId;
    @NonNull
    public final android.widget.TextView btnFindPassword;
    @NonNull
    public final android.widget.TextView btnLogin;
    @NonNull
    public final android.widget.TextView btnRegist;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etPhoneNumber;
    @NonNull
    public final android.widget.RelativeLayout layoutBtnFacebook;
    @NonNull
    public final android.widget.RelativeLayout layoutBtnGoogle;
    @NonNull
    public final android.widget.RelativeLayout layoutBtnKakao;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.LoginActivity mHandlers;

    /**
     * Every view arrives already cast from the subclass, in exactly this parameter order. The
     * fields are final, so each one holds the same view for the binding's whole life.
     * _localFieldCount tells ViewDataBinding how many observed local fields to track.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnChangeAccount
        , android.widget.TextView btnFindId
        , android.widget.TextView btnFindPassword
        , android.widget.TextView btnLogin
        , android.widget.TextView btnRegist
        , android.widget.EditText etPassword
        , android.widget.EditText etPhoneNumber
        , android.widget.RelativeLayout layoutBtnFacebook
        , android.widget.RelativeLayout layoutBtnGoogle
        , android.widget.RelativeLayout layoutBtnKakao
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangeAccount = btnChangeAccount;
        this.btnFindId = btnFindId;
        this.btnFindPassword = btnFindPassword;
        this.btnLogin = btnLogin;
        this.btnRegist = btnRegist;
        this.etPassword = etPassword;
        this.etPhoneNumber = etPhoneNumber;
        this.layoutBtnFacebook = layoutBtnFacebook;
        this.layoutBtnGoogle = layoutBtnGoogle;
        this.layoutBtnKakao = layoutBtnKakao;
    }

    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.LoginActivity Handlers);
    /**
     * Returns null until setHandlers, called directly or through setVariable, has stored an
     * activity.
     */
    @Nullable
    public kr.co.welvirel.activity.LoginActivity getHandlers() {
        return mHandlers;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, as with LayoutInflater;
     * when it is true, the new tree is added to root.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    /**
     * Binds an already inflated activity_login tree instead of inflating a new one; the cast
     * relies on the view coming from that layout.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
