/*
 * Declares typed handles for the views of R.layout.activity_edit_state_message, plus the factory
 * methods that produce them. Each inflate and bind overload ends in a ViewDataBinding helper for
 * that layout id. That helper builds the subclass, whose constructor passes the mapped views up to
 * this one. The handler variable lives in mHandlers: subclasses decide in setHandlers what storing
 * it involves, and getHandlers just returns it.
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
 * Binding of R.layout.activity_edit_state_message: one field per view that has an id.
 */
public abstract class ActivityEditStateMessageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.TextView btnConfirm;
    /**
     * etStateMessage is the only editable view here; btnBack is an ImageView and btnConfirm a
     * TextView.
     */
    @NonNull
    public final android.widget.EditText etStateMessage;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.EditStateMessageActivity mHandlers;

    protected ActivityEditStateMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.TextView btnConfirm
        , android.widget.EditText etStateMessage
    ) {
        // _localFieldCount is forwarded untouched. The subclass shown for this layout passes 0
        // because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        // The view references are final, so they stay tied to this one inflated tree for the
        // binding's whole life.
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.etStateMessage = etStateMessage;
    }

    /**
     * Abstract, so the subclass decides whether storing a handler also marks bindings dirty.
     * getHandlers returns whatever was last stored, or null before any call.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.EditStateMessageActivity Handlers);
    @Nullable
    public kr.co.welvirel.activity.EditStateMessageActivity getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static ActivityEditStateMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set
        // with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditStateMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, also becomes the parent
        // the inflated view is added to.
        return ViewDataBinding.<ActivityEditStateMessageBinding>inflateInternal(inflater, R.layout.activity_edit_state_message, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditStateMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditStateMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false gives a view with no parent and no parent-derived layout
        // parameters.
        return ViewDataBinding.<ActivityEditStateMessageBinding>inflateInternal(inflater, R.layout.activity_edit_state_message, null, false, component);
    }
    @NonNull
    public static ActivityEditStateMessageBinding bind(@NonNull View view) {
        // Same as the deprecated overload, but with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditStateMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an already inflated activity_edit_state_message
        // layout. The result is cast to this type.
        return (ActivityEditStateMessageBinding)bind(component, view, R.layout.activity_edit_state_message);
    }
}
