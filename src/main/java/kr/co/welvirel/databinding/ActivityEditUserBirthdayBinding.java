/*
 * Declares typed handles for the views of R.layout.activity_edit_user_birthday and the static
 * factories that create them. inflate inflates and binds that layout, while bind wraps a view that
 * is already inflated. Both go through ViewDataBinding, which constructs the subclass and passes
 * the mapped views up to the constructor here. mHandlers holds the handler variable: setHandlers
 * is left to the subclass, and getHandlers reads the field directly.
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
 * Binding of R.layout.activity_edit_user_birthday: one field per view that has an id.
 */
public abstract class ActivityEditUserBirthdayBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.TextView btnConfirm;
    /**
     * etBirthDay is the only EditText among the three handles.
     */
    @NonNull
    public final android.widget.EditText etBirthDay;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.EditUserBirthDayActivity mHandlers;

    protected ActivityEditUserBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.TextView btnConfirm
        , android.widget.EditText etBirthDay
    ) {
        // The local field count is passed straight through; the subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Final fields, so each reference stays fixed to the tree this binding was made from.
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.etBirthDay = etBirthDay;
    }

    /**
     * The subclass decides what setting a handler does. getHandlers returns the last stored value,
     * which is null until one is set.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.EditUserBirthDayActivity Handlers);
    @Nullable
    public kr.co.welvirel.activity.EditUserBirthDayActivity getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static ActivityEditUserBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component in DataBindingUtil, null unless setDefaultComponent
        // was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditUserBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view is not added to root, but root still supplies its
        // layout parameters.
        return ViewDataBinding.<ActivityEditUserBirthdayBinding>inflateInternal(inflater, R.layout.activity_edit_user_birthday, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditUserBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditUserBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null root and false mean the view comes back detached, with no parent layout parameters.
        return ViewDataBinding.<ActivityEditUserBirthdayBinding>inflateInternal(inflater, R.layout.activity_edit_user_birthday, null, false, component);
    }
    @NonNull
    public static ActivityEditUserBirthdayBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditUserBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated activity_edit_user_birthday layout; the binding
        // found or made for it is cast to this type.
        return (ActivityEditUserBirthdayBinding)bind(component, view, R.layout.activity_edit_user_birthday);
    }
}
