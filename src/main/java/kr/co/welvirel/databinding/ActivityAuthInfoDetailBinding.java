/*
 * Holds the view references of the auth-info-detail layout plus the handler. Static factories
 * either inflate R.layout.activity_auth_info_detail or bind an existing view, and return the
 * binding typed as this class. The root RelativeLayout itself is a public field, layoutRoot, so
 * callers reach the root through it. The overloads that take no component delegate to the
 * component variants with DataBindingUtil's default component. A subclass fills the eight final
 * view fields once through the constructor and implements setHandlers.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.AuthInfoDetailActivity;

public abstract class ActivityAuthInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvBottomWarning;

  @NonNull
  public final TextView tvDetailContent;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewHeaderGab;

  /**
   * Bindable handler for the layout's handlers variable; it stays null until setHandlers stores
   * one, and getHandlers returns it as is.
   */
  @Bindable
  protected AuthInfoDetailActivity mHandlers;

  /**
   * Views arrive already cast; ActivityAuthInfoDetailBindingImpl supplies slot 0 of its mapped
   * array as layoutRoot and passes 0 observable fields.
   */
  protected ActivityAuthInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, RelativeLayout layoutHeader,
      RelativeLayout layoutRoot, TextView tvBottomWarning, TextView tvDetailContent,
      TextView tvSubTitle, TextView tvTitle, View viewHeaderGab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.tvBottomWarning = tvBottomWarning;
    this.tvDetailContent = tvDetailContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewHeaderGab = viewHeaderGab;
  }

  public abstract void setHandlers(@Nullable AuthInfoDetailActivity handlers);

  @Nullable
  public AuthInfoDetailActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityAuthInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated layout to root, while false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityAuthInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthInfoDetailBinding>inflateInternal(inflater, R.layout.activity_auth_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityAuthInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<ActivityAuthInfoDetailBinding>inflateInternal(inflater, R.layout.activity_auth_info_detail, null, false, component);
  }

  @NonNull
  public static ActivityAuthInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityAuthInfoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of activity_auth_info_detail for this cast to hold.
    return (ActivityAuthInfoDetailBinding)bind(component, view, R.layout.activity_auth_info_detail);
  }
}
