/*
 * Exposes the camera and gallery buttons of the bottom media popup as final public fields. Static
 * factories reach them by inflating R.layout.layout_bottom_popup_media or by binding a view built
 * from that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() and
 * then follow the same path as the deprecated ones. A concrete subclass resolves the two views and
 * passes them to the protected constructor.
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
 * Binding of R.layout.layout_bottom_popup_media: one field per view that has an id.
 */
public abstract class LayoutBottomPopupMediaBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView tvButtonCamera;
    /**
     * Set once in the constructor and never reassigned, so callers can keep the reference for the
     * binding's lifetime.
     */
    @NonNull
    public final android.widget.TextView tvButtonGallery;

    protected LayoutBottomPopupMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvButtonCamera
        , android.widget.TextView tvButtonGallery
    ) {
        // The local field count goes to ViewDataBinding unchanged; the subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvButtonCamera = tvButtonCamera;
        this.tvButtonGallery = tvButtonGallery;
    }

    @NonNull
    public static LayoutBottomPopupMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the popup to root. With false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBottomPopupMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument variant, both keyed by this
        // layout id.
        return ViewDataBinding.<LayoutBottomPopupMediaBinding>inflateInternal(inflater, R.layout.layout_bottom_popup_media, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutBottomPopupMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBottomPopupMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent, so the caller decides where to place it.
        return ViewDataBinding.<LayoutBottomPopupMediaBinding>inflateInternal(inflater, R.layout.layout_bottom_popup_media, null, false, component);
    }
    @NonNull
    public static LayoutBottomPopupMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBottomPopupMediaBinding bind(@NonNull View view, @Nullable Object component) {
        // view must come from this layout for the cast to hold. The same binding type is returned
        // for that view.
        return (LayoutBottomPopupMediaBinding)bind(component, view, R.layout.layout_bottom_popup_media);
    }
}
