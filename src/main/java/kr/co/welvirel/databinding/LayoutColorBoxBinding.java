/*
 * Keeps the three views of the color box layout as public final fields, and gives static helpers
 * that inflate R.layout.layout_color_box or wrap an existing view of it. Overloads without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * ones. Those call the base class with this layout's id. The constructor assigns each field once
 * from views that a subclass has already found.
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
 * Binding of R.layout.layout_color_box: one field per view that has an id.
 */
public abstract class LayoutColorBoxBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivCheck;
    /**
     * Comes from slot 0 of the mapped array, the inflated root, and is a RelativeLayout rather
     * than a LinearLayout.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    /**
     * A plain View under R.id.view_color, not a widget subclass.
     */
    @NonNull
    public final android.view.View viewColor;

    protected LayoutColorBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCheck
        , android.widget.RelativeLayout layoutRoot
        , android.view.View viewColor
    ) {
        // The field count tells the base class how many observable fields to track;
        // LayoutColorBoxBindingImpl gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.layoutRoot = layoutRoot;
        this.viewColor = viewColor;
    }

    /**
     * With attachToRoot false the view only borrows root's layout params and comes back
     * unattached; with true it is added to root.
     */
    @NonNull
    public static LayoutColorBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutColorBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutColorBoxBinding>inflateInternal(inflater, R.layout.layout_color_box, root, attachToRoot, component);
    }
    /**
     * There is no parent, so the root view gets no parent-based layout params, and the caller must
     * attach it.
     */
    @NonNull
    public static LayoutColorBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutColorBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutColorBoxBinding>inflateInternal(inflater, R.layout.layout_color_box, null, false, component);
    }
    /**
     * Takes the root of an inflated R.layout.layout_color_box and casts the binding that the base
     * class returns.
     */
    @NonNull
    public static LayoutColorBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutColorBoxBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutColorBoxBinding)bind(component, view, R.layout.layout_color_box);
    }
}
