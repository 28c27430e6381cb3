/*
 * Typed view handle for the phone edit layout. It has four final view fields that the protected
 * constructor sets once, and a nullable handler that a subclass stores and getHandlers returns.
 * Instances come only from the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding so the library builds the concrete subclass. The overloads without a component
 * use DataBindingUtil's default component.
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
 * Binding of R.layout.activity_edit_phone: one field per view that has an id.
 */
public abstract class ActivityEditPhoneBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView btnAuth;
    @NonNull
    public final android.widget.TextView btnAuthConfirm;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.TextView btnConfirm;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.EditPhoneActivity mHandlers;

    /**
     * Views are taken by position and assigned without checks. btnAuth, btnAuthConfirm and
     * btnConfirm are all TextView, so reordering them would still compile and wire each field to
     * the wrong view.
     */
    protected ActivityEditPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnAuth
        , android.widget.TextView btnAuthConfirm
        , android.widget.ImageView btnBack
        , android.widget.TextView btnConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAuth = btnAuth;
        this.btnAuthConfirm = btnAuthConfirm;
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
    }

    /**
     * The subclass defines what storing does; getHandlers just returns the protected field, which
     * is null until something is stored.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.EditPhoneActivity Handlers);
    @Nullable
    public kr.co.welvirel.activity.EditPhoneActivity getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_edit_phone. With attachToRoot false, root only supplies layout
        // parameters and may be null.
        return ViewDataBinding.<ActivityEditPhoneBinding>inflateInternal(inflater, R.layout.activity_edit_phone, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must place binding.getRoot() itself.
        return ViewDataBinding.<ActivityEditPhoneBinding>inflateInternal(inflater, R.layout.activity_edit_phone, null, false, component);
    }
    @NonNull
    public static ActivityEditPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of activity_edit_phone; the cast lets the result be used through
        // its typed fields.
        return (ActivityEditPhoneBinding)bind(component, view, R.layout.activity_edit_phone);
    }
}
