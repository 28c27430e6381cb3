/*
 * Typed view handle for the name edit layout. It has three final view fields that the protected
 * constructor sets once, and a nullable handler that a subclass stores and getHandlers returns.
 * Instances come only from the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding so the library creates the concrete subclass. Overloads without a component use
 * DataBindingUtil's default component.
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
 * Binding of R.layout.activity_edit_name: one field per view that has an id.
 */
public abstract class ActivityEditNameBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.EditText etName;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.EditNameActivity mHandlers;

    /**
     * Views are taken by position and assigned without checks, so a subclass must pass btnBack,
     * btnConfirm and etName in this order.
     */
    protected ActivityEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.TextView btnConfirm
        , android.widget.EditText etName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.etName = etName;
    }

    /**
     * The subclass defines what storing does; getHandlers only returns the protected field, so it
     * is null until something is stored.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.EditNameActivity Handlers);
    @Nullable
    public kr.co.welvirel.activity.EditNameActivity getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned root view
        // is not yet in any hierarchy.
        return ViewDataBinding.<ActivityEditNameBinding>inflateInternal(inflater, R.layout.activity_edit_name, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add binding.getRoot() to a window
        // or container.
        return ViewDataBinding.<ActivityEditNameBinding>inflateInternal(inflater, R.layout.activity_edit_name, null, false, component);
    }
    @NonNull
    public static ActivityEditNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditNameBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of activity_edit_name; the cast lets the result be used through
        // the typed fields.
        return (ActivityEditNameBinding)bind(component, view, R.layout.activity_edit_name);
    }
}
