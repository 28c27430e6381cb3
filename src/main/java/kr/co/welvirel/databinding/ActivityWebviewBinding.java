/*
 * Gives typed access to the views of the web view screen's layout, including its WebView, header
 * and loading indicator, plus the WebViewActivity set as its handler. The static inflate methods
 * build a new tree from R.layout.activity_webview, and the bind methods wrap an existing one. Both
 * go through ViewDataBinding, which creates the concrete subclass, and that subclass fills the
 * final view fields once through the protected constructor. mHandlers changes only through the
 * subclass's setHandlers.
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
 * Binding of R.layout.activity_webview: one field per view that has an id.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnAddMarket;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.ImageView btnSetting;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.ImageView ivLoading;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    @NonNull
    public final android.widget.RelativeLayout layoutWebProgress;
    @NonNull
    public final android.widget.TextView tvActivityTitle;
    @NonNull
    public final android.view.View viewHeaderGab;
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.WebViewActivity mHandlers;

    /**
     * The subclass passes the views in this parameter order. The superclass call, which Java
     * requires first, gives the base class the root and an observed-field count, which the
     * subclass passes as 0.
     */
    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnAddMarket
        , android.widget.ImageView btnBack
        , android.widget.ImageView btnSetting
        , android.widget.FrameLayout contentFrame
        , android.widget.ImageView ivLoading
        , android.widget.RelativeLayout layoutHeader
        , android.widget.RelativeLayout layoutWebProgress
        , android.widget.TextView tvActivityTitle
        , android.view.View viewHeaderGab
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddMarket = btnAddMarket;
        this.btnBack = btnBack;
        this.btnSetting = btnSetting;
        this.contentFrame = contentFrame;
        this.ivLoading = ivLoading;
        this.layoutHeader = layoutHeader;
        this.layoutWebProgress = layoutWebProgress;
        this.tvActivityTitle = tvActivityTitle;
        this.viewHeaderGab = viewHeaderGab;
        this.webView = webView;
    }

    /**
     * The subclass implements this. A setVariable call with variable id 8 is routed here too.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.WebViewActivity Handlers);
    @Nullable
    public kr.co.welvirel.activity.WebViewActivity getHandlers() {
        // Returns null until setHandlers is given a non-null WebViewActivity.
        return mHandlers;
    }

    /**
     * Uses the default DataBindingComponent, which is null unless the app set one.
     */
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true and root is non-null, the tree is added to root. Otherwise root
     * only supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, using the default component.
     */
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the tree is only returned.
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
    }
    /**
     * Wraps a tree that was already inflated from R.layout.activity_webview.
     */
    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the matching concrete binding. The cast assumes the view came from
        // this layout.
        return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
    }
}
