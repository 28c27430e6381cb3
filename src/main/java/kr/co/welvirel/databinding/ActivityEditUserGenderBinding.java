/*
 * Declares typed handles for the views of R.layout.activity_edit_user_gender, plus its factory
 * methods. The layout exposes a back button, a confirm button and two CheckBarView items. inflate
 * creates the tree and bind wraps one that already exists, and both end in ViewDataBinding helpers
 * that build the subclass. That subclass passes its mapped views to this constructor. mHandlers
 * stores the handler variable: the subclass implements setHandlers, and getHandlers returns the
 * field.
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
 * Binding of R.layout.activity_edit_user_gender: one field per view that has an id.
 */
public abstract class ActivityEditUserGenderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.TextView btnConfirm;
    /**
     * checkGenderMan and checkGenderWomen are both CheckBarView; the binding only holds the
     * references and sets nothing on them.
     */
    @NonNull
    public final kr.co.welvirel.view.CheckBarView checkGenderMan;
    @NonNull
    public final kr.co.welvirel.view.CheckBarView checkGenderWomen;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.EditGenderActivity mHandlers;

    protected ActivityEditUserGenderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.TextView btnConfirm
        , kr.co.welvirel.view.CheckBarView checkGenderMan
        , kr.co.welvirel.view.CheckBarView checkGenderWomen
    ) {
        // _localFieldCount goes straight to ViewDataBinding; the subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each of the four references is final and set only here.
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.checkGenderMan = checkGenderMan;
        this.checkGenderWomen = checkGenderWomen;
    }

    /**
     * The subclass decides whether storing the handler triggers anything. getHandlers returns null
     * until a handler has been stored.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.EditGenderActivity Handlers);
    @Nullable
    public kr.co.welvirel.activity.EditGenderActivity getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static ActivityEditUserGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless setDefaultComponent was called first.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditUserGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters, and it also receives the view as a child only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityEditUserGenderBinding>inflateInternal(inflater, R.layout.activity_edit_user_gender, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditUserGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditUserGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no root and attachToRoot false, the inflated view has no parent.
        return ViewDataBinding.<ActivityEditUserGenderBinding>inflateInternal(inflater, R.layout.activity_edit_user_gender, null, false, component);
    }
    @NonNull
    public static ActivityEditUserGenderBinding bind(@NonNull View view) {
        // Adds the default component and follows the deprecated overload's path.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditUserGenderBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated activity_edit_user_gender layout; the binding is
        // cast to this type.
        return (ActivityEditUserGenderBinding)bind(component, view, R.layout.activity_edit_user_gender);
    }
}
