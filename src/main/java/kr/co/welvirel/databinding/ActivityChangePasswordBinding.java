/*
 * Gives typed fields for the seven id'd views of the change-password layout, including its root
 * RelativeLayout, two EditText inputs and a TextView named btnConfirm. The constructor stores each
 * view once from arguments that a subclass has already looked up and cast. The static inflate
 * overloads create a new tree from R.layout.activity_change_password, and the bind overloads wrap
 * an existing one. Each non-deprecated overload supplies DataBindingUtil.getDefaultComponent() to
 * its deprecated counterpart.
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
 * Binding of R.layout.activity_change_password: one field per view that has an id.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etPasswordConfirm;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * A subclass must pass the views in this parameter order. Note that btnConfirm is declared as
     * a TextView, so the subclass casts that slot to TextView. _localFieldCount is handed to the
     * parent unchanged.
     */
    protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.TextView btnConfirm
        , android.widget.EditText etPassword
        , android.widget.EditText etPasswordConfirm
        , android.widget.RelativeLayout layoutHeader
        , android.widget.RelativeLayout layoutRoot
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.etPassword = etPassword;
        this.etPasswordConfirm = etPasswordConfirm;
        this.layoutHeader = layoutHeader;
        this.layoutRoot = layoutRoot;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses inflateInternal with the change-password layout id. attachToRoot controls whether
        // the inflated tree is added to root or only sized with its layout params.
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached tree with no parent layout params.
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
    }
    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds for a view tree that came from R.layout.activity_change_password.
        return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
    }
}
