/*
 * Exposes typed references to the fragment_shop layout: a WebView, a RelativeLayout progress
 * container and a ProgressBar. It also holds a ShopFragment handler slot. The static inflate and
 * bind overloads all go through ViewDataBinding and cast its result to this type, with
 * DataBindingUtil.getDefaultComponent() filled in when no component is given. The view fields are
 * fixed by the constructor, while the handler can be replaced through setHandlers.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.fragment.ShopFragment;

public abstract class FragmentShopBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutWebProgress;

  @NonNull
  public final ProgressBar pbWebProgress;

  // variables

  @Bindable
  protected ShopFragment mHandlers;

  @NonNull
  public final WebView webView;

  /**
   * Receives the three views already resolved by the subclass and forwards the field count to
   * ViewDataBinding.
   */
  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutWebProgress, ProgressBar pbWebProgress, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutWebProgress = layoutWebProgress;
    this.pbWebProgress = pbWebProgress;
    this.webView = webView;
  }

  /**
   * Returns the handler from the last setHandlers call, or null.
   */
  @Nullable
  public ShopFragment getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentShopBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes the layout parameters and the caller attaches
    // the returned view.
    return (FragmentShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is a detached root view.
    return (FragmentShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be inflated from fragment_shop; the binding ViewDataBinding returns is
    // cast to this type.
    return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
  }

  /**
   * The subclass implements this; getHandlers reads back what it stores.
   */
  public abstract void setHandlers(@Nullable ShopFragment Handlers);
}
