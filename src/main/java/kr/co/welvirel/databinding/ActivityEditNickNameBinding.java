/*
 * Typed view handle for the nickname edit layout. It has five final view fields that the protected
 * constructor sets once, and a nullable handler that a subclass stores and getHandlers reads back.
 * Callers obtain instances through the static inflate and bind methods. These give ViewDataBinding
 * the layout id so the library constructs the concrete subclass with the views already found. The
 * short overloads forward to the component-taking ones with DataBindingUtil's default component.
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
 * Binding of R.layout.activity_edit_nick_name: one field per view that has an id.
 */
public abstract class ActivityEditNickNameBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.TextView tvCurNickName;
    @NonNull
    public final android.widget.TextView tvPrevName;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.EditNickNameActivity mHandlers;

    /**
     * Views are taken by position and assigned without checks. tvCurNickName and tvPrevName are
     * both TextView, so swapping them would still compile and show each value in the other view.
     */
    protected ActivityEditNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.TextView btnConfirm
        , android.widget.EditText etName
        , android.widget.TextView tvCurNickName
        , android.widget.TextView tvPrevName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.etName = etName;
        this.tvCurNickName = tvCurNickName;
        this.tvPrevName = tvPrevName;
    }

    /**
     * The subclass defines storing; getHandlers just returns the protected field, which is null
     * until set.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.EditNickNameActivity Handlers);
    @Nullable
    public kr.co.welvirel.activity.EditNickNameActivity getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_edit_nick_name. attachToRoot true adds the result to root; false uses
        // root only for layout parameters.
        return ViewDataBinding.<ActivityEditNickNameBinding>inflateInternal(inflater, R.layout.activity_edit_nick_name, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root is neither sized by a parent nor attached; the
        // caller adds binding.getRoot() itself.
        return ViewDataBinding.<ActivityEditNickNameBinding>inflateInternal(inflater, R.layout.activity_edit_nick_name, null, false, component);
    }
    @NonNull
    public static ActivityEditNickNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditNickNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_edit_nick_name for the cast to give a usable typed
        // binding.
        return (ActivityEditNickNameBinding)bind(component, view, R.layout.activity_edit_nick_name);
    }
}
