/*
 * Declares typed references to the nine id-bearing views of the gifticon layout, and the handler
 * variable. A concrete subclass fills the views once through the protected constructor and
 * implements setHandlers; getHandlers returns the stored handler. Each static factory resolves
 * through ViewDataBinding to that subclass, passing the default component when none is given.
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
 * Binding of R.layout.activity_gifticon: one field per view that has an id.
 */
public abstract class ActivityGifticonBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    /**
     * btnBuyList and btnSetting are TextViews, not buttons, so they are used through TextView's
     * interface.
     */
    @NonNull
    public final android.widget.TextView btnBuyList;
    @NonNull
    public final android.widget.TextView btnSetting;
    @NonNull
    public final android.widget.ImageView ivLoading;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    @NonNull
    public final android.widget.RelativeLayout layoutWebProgress;
    @NonNull
    public final android.widget.TextView tvActivityTitle;
    @NonNull
    public final android.webkit.WebView webGuide;
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.GiftiConActivity mHandlers;

    /**
     * Order matters: btnBuyList and btnSetting, the two WebViews, and the two RelativeLayouts each
     * share a class, so a swapped pair would compile and silently bind the wrong views.
     */
    protected ActivityGifticonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.TextView btnBuyList
        , android.widget.TextView btnSetting
        , android.widget.ImageView ivLoading
        , android.widget.RelativeLayout layoutHeader
        , android.widget.RelativeLayout layoutWebProgress
        , android.widget.TextView tvActivityTitle
        , android.webkit.WebView webGuide
        , android.webkit.WebView webView
    ) {
        // The superclass is built before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnBuyList = btnBuyList;
        this.btnSetting = btnSetting;
        this.ivLoading = ivLoading;
        this.layoutHeader = layoutHeader;
        this.layoutWebProgress = layoutWebProgress;
        this.tvActivityTitle = tvActivityTitle;
        this.webGuide = webGuide;
        this.webView = webView;
    }

    /**
     * Implemented by the concrete binding; the shown one only assigns mHandlers.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.GiftiConActivity Handlers);
    /**
     * Null until setHandlers stores a handler.
     */
    @Nullable
    public kr.co.welvirel.activity.GiftiConActivity getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static ActivityGifticonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGifticonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent, if given, supplies layout parameters; attachToRoot decides whether the new
        // root is added to it.
        return ViewDataBinding.<ActivityGifticonBinding>inflateInternal(inflater, R.layout.activity_gifticon, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGifticonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGifticonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and returned unattached.
        return ViewDataBinding.<ActivityGifticonBinding>inflateInternal(inflater, R.layout.activity_gifticon, null, false, component);
    }
    @NonNull
    public static ActivityGifticonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGifticonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an inflated activity_gifticon for the cast to
        // hold.
        return (ActivityGifticonBinding)bind(component, view, R.layout.activity_gifticon);
    }
}
