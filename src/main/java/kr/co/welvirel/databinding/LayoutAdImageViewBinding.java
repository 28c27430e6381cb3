/*
 * Provides typed access to the four views of layout_ad_image_view that have ids: a delete button
 * image, the ad image, the file-name text and the root LinearLayout. It also provides the static
 * ways to obtain a binding. The component-free inflate and bind overloads use the default
 * component and delegate to deprecated overloads that call ViewDataBinding with this layout id.
 * The fields are final, so a binding refers to the same views for its whole life.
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
 * Binding of R.layout.layout_ad_image_view: one field per view that has an id.
 */
public abstract class LayoutAdImageViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnDel;
    @NonNull
    public final android.widget.ImageView ivAdImage;
    /**
     * Unlike most list item layouts here, the root is a LinearLayout, so code that changes the
     * layout's root type must change this field too.
     */
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvFileName;

    /**
     * Views are assigned in the order btnDel, ivAdImage, layoutRoot, tvFileName; the subclass
     * passes them in exactly this order.
     */
    protected LayoutAdImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnDel
        , android.widget.ImageView ivAdImage
        , android.widget.LinearLayout layoutRoot
        , android.widget.TextView tvFileName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDel = btnDel;
        this.ivAdImage = ivAdImage;
        this.layoutRoot = layoutRoot;
        this.tvFileName = tvFileName;
    }

    /**
     * Adds the new tree to root only when attachToRoot is true; otherwise root, if given, only
     * shapes the layout params.
     */
    @NonNull
    public static LayoutAdImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAdImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAdImageViewBinding>inflateInternal(inflater, R.layout.layout_ad_image_view, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and leaves attaching to the caller.
     */
    @NonNull
    public static LayoutAdImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAdImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutAdImageViewBinding>inflateInternal(inflater, R.layout.layout_ad_image_view, null, false, component);
    }
    /**
     * The view should be the root of an inflated layout_ad_image_view; its children are reused,
     * not recreated.
     */
    @NonNull
    public static LayoutAdImageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAdImageViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutAdImageViewBinding)bind(component, view, R.layout.layout_ad_image_view);
    }
}
