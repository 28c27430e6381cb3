/*
 * Holds typed references to the views of the point game layout: a header and four entries, each
 * with an image, a container, a title and a description. It also provides static factories to
 * inflate or bind that layout. The factories hand the layout resource to ViewDataBinding, which
 * creates the concrete subclass that fills the final fields through the protected constructor. The
 * one variable carried is a PointGameActivity, kept in mHandlers and returned by getHandlers.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import kr.co.welvirel.activity.PointGameActivity;

/**
 * Abstract, so the concrete type built at inflate time supplies setHandlers and the binding pass.
 * Callers hold only this type.
 */
public abstract class ActivityPointGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivGameBasket;

  @NonNull
  public final ImageView ivGameBlock;

  @NonNull
  public final ImageView ivGameRps;

  @NonNull
  public final ImageView ivGameTycoon;

  @NonNull
  public final RelativeLayout layoutBasketRoot;

  @NonNull
  public final RelativeLayout layoutBlockRoot;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutRpsRoot;

  @NonNull
  public final RelativeLayout layoutTycoonRoot;

  @NonNull
  public final TextView tvBasketDesc;

  @NonNull
  public final TextView tvBasketTitle;

  @NonNull
  public final TextView tvBlockDesc;

  @NonNull
  public final TextView tvBlockTitle;

  @NonNull
  public final TextView tvRpsDesc;

  @NonNull
  public final TextView tvRpsTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTycoonDesc;

  @NonNull
  public final TextView tvTycoonTitle;

  @Bindable
  protected PointGameActivity mHandlers;

  /**
   * Each argument is copied into the field of the same name, so the parameter order is what the
   * subclass must follow. Many parameters share the types ImageView and TextView, so a swap
   * compiles but attaches the wrong view.
   */
  protected ActivityPointGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView ivGameBasket, ImageView ivGameBlock, ImageView ivGameRps,
      ImageView ivGameTycoon, RelativeLayout layoutBasketRoot, RelativeLayout layoutBlockRoot,
      RelativeLayout layoutHeader, LinearLayout layoutRoot, RelativeLayout layoutRpsRoot,
      RelativeLayout layoutTycoonRoot, TextView tvBasketDesc, TextView tvBasketTitle,
      TextView tvBlockDesc, TextView tvBlockTitle, TextView tvRpsDesc, TextView tvRpsTitle,
      TextView tvTitle, TextView tvTycoonDesc, TextView tvTycoonTitle) {
    // _localFieldCount is the number of observable fields the base class will watch. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivGameBasket = ivGameBasket;
    this.ivGameBlock = ivGameBlock;
    this.ivGameRps = ivGameRps;
    this.ivGameTycoon = ivGameTycoon;
    this.layoutBasketRoot = layoutBasketRoot;
    this.layoutBlockRoot = layoutBlockRoot;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.layoutRpsRoot = layoutRpsRoot;
    this.layoutTycoonRoot = layoutTycoonRoot;
    this.tvBasketDesc = tvBasketDesc;
    this.tvBasketTitle = tvBasketTitle;
    this.tvBlockDesc = tvBlockDesc;
    this.tvBlockTitle = tvBlockTitle;
    this.tvRpsDesc = tvRpsDesc;
    this.tvRpsTitle = tvRpsTitle;
    this.tvTitle = tvTitle;
    this.tvTycoonDesc = tvTycoonDesc;
    this.tvTycoonTitle = tvTycoonTitle;
  }

  /**
   * The subclass implementation decides whether storing the handler also triggers a rebind.
   */
  public abstract void setHandlers(@Nullable PointGameActivity handlers);

  @Nullable
  public PointGameActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityPointGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which is null unless the app set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_point_game and wraps it. With attachToRoot false, root only provides
    // layout params and the view is not added to it.
    return ViewDataBinding.<ActivityPointGameBinding>inflateInternal(inflater, R.layout.activity_point_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and the caller must attach
    // it.
    return ViewDataBinding.<ActivityPointGameBinding>inflateInternal(inflater, R.layout.activity_point_game, null, false, component);
  }

  public static ActivityPointGameBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_point_game rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for the given layout id, which is cast to this type.
    return (ActivityPointGameBinding)bind(component, view, R.layout.activity_point_game);
  }
}
