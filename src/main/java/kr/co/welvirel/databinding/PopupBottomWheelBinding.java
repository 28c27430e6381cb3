/*
 * Abstract binding for the bottom wheel popup that holds its cancel and confirm TextViews and the
 * WheelView as public final fields. The inflate overloads inflate R.layout.popup_bottom_wheel
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view that has already been
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * which may be null. The concrete subclass supplies the mapped views through the protected
 * constructor.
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
 * Binding of R.layout.popup_bottom_wheel: one field per view that has an id.
 */
public abstract class PopupBottomWheelBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView popupCancel;
    @NonNull
    public final android.widget.TextView popupConfirm;
    @NonNull
    public final kr.co.welvirel.ui.widget.WheelView wheelNum;

    protected PopupBottomWheelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView popupCancel
        , android.widget.TextView popupConfirm
        , kr.co.welvirel.ui.widget.WheelView wheelNum
    ) {
        // The base class needs the root and field count before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.popupCancel = popupCancel;
        this.popupConfirm = popupConfirm;
        this.wheelNum = wheelNum;
    }

    @NonNull
    public static PopupBottomWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view joins root only when attachToRoot is true; otherwise root can still supply
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupBottomWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the popup's layout id and returns the binding created
        // for it.
        return ViewDataBinding.<PopupBottomWheelBinding>inflateInternal(inflater, R.layout.popup_bottom_wheel, root, attachToRoot, component);
    }
    @NonNull
    public static PopupBottomWheelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupBottomWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // itself.
        return ViewDataBinding.<PopupBottomWheelBinding>inflateInternal(inflater, R.layout.popup_bottom_wheel, null, false, component);
    }
    @NonNull
    public static PopupBottomWheelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupBottomWheelBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for the root view of a popup_bottom_wheel layout; the mapper must return this
        // type for the cast to hold.
        return (PopupBottomWheelBinding)bind(component, view, R.layout.popup_bottom_wheel);
    }
}
