/*
 * Declares final fields for layout_profile_sel_view: a LinearLayout named layoutRoot and three
 * TextViews for the camera, close and gallery entries. It also offers static factories that create
 * the binding by inflating that layout or by wrapping a view of it. Each factory without a
 * component argument passes DataBindingUtil's default component to the matching deprecated
 * overload. The deprecated overloads reach the binding through ViewDataBinding.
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
 * Binding of R.layout.layout_profile_sel_view: one field per view that has an id.
 */
public abstract class LayoutProfileSelViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvButtonCamera;
    @NonNull
    public final android.widget.TextView tvButtonClose;
    @NonNull
    public final android.widget.TextView tvButtonGallery;

    /**
     * All four views arrive already cast by a subclass; the fields are final and are set only
     * here.
     */
    protected LayoutProfileSelViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutRoot
        , android.widget.TextView tvButtonCamera
        , android.widget.TextView tvButtonClose
        , android.widget.TextView tvButtonGallery
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.tvButtonCamera = tvButtonCamera;
        this.tvButtonClose = tvButtonClose;
        this.tvButtonGallery = tvButtonGallery;
    }

    @NonNull
    public static LayoutProfileSelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProfileSelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.layout_profile_sel_view and returns its binding typed
        // as this class.
        return ViewDataBinding.<LayoutProfileSelViewBinding>inflateInternal(inflater, R.layout.layout_profile_sel_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutProfileSelViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and attachToRoot false, so the caller attaches the root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProfileSelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutProfileSelViewBinding>inflateInternal(inflater, R.layout.layout_profile_sel_view, null, false, component);
    }
    @NonNull
    public static LayoutProfileSelViewBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProfileSelViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of layout_profile_sel_view, whose binding is
        // this type.
        return (LayoutProfileSelViewBinding)bind(component, view, R.layout.layout_profile_sel_view);
    }
}
