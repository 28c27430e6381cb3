/*
 * Gives typed access to the shop layout's views as final fields: a back ImageView, a loading
 * ImageView, header and web-progress RelativeLayouts, a root LinearLayout, a title TextView and a
 * WebView. It also keeps a bindable ShopActivity handler. The static inflate and bind factories
 * resolve R.layout.activity_shop through ViewDataBinding, which builds the concrete subclass and
 * passes the located views to the protected constructor.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.ShopActivity;

public abstract class ActivityShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutWebProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Written by the subclass's setHandlers. getHandlers returns null until a handler is set.
   */
  @Bindable
  protected ShopActivity mHandlers;

  /**
   * btnBack and ivLoading are both ImageViews, and layoutHeader and layoutWebProgress are both
   * RelativeLayouts. Swapping either pair in the subclass's call would compile but bind each field
   * to the other view.
   */
  protected ActivityShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView ivLoading, RelativeLayout layoutHeader, LinearLayout layoutRoot,
      RelativeLayout layoutWebProgress, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivLoading = ivLoading;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.layoutWebProgress = layoutWebProgress;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Passing null clears the stored handler.
   */
  public abstract void setHandlers(@Nullable ShopActivity handlers);

  @Nullable
  public ShopActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated root view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is left detached for the caller to place.
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_shop instead of inflating a new one.
   */
  public static ActivityShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_shop.
    return (ActivityShopBinding)bind(component, view, R.layout.activity_shop);
  }
}
