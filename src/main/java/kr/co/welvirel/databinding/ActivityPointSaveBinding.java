/*
 * Declares typed view fields and factory methods for the activity_point_save layout, plus a
 * bindable PointSaveActivity handlers reference. Every inflate path reaches inflateInternal with
 * that layout id, and bind wraps an already inflated tree. A concrete subclass then passes the
 * located views into the protected constructor in parameter order.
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
import kr.co.welvirel.activity.PointSaveActivity;

public abstract class ActivityPointSaveBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdsAccess;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnGameAccess;

  @NonNull
  public final RelativeLayout btnTodayAccess;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final RelativeLayout layoutAlarmRoot;

  @NonNull
  public final RelativeLayout layoutGameRoot;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * The root is a LinearLayout, so any cast of the root view must use that type.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutTodayAccessRoot;

  /**
   * Typed as an ImageView, so only ImageView methods are available on it without a further cast.
   */
  @NonNull
  public final ImageView swAlarm;

  @NonNull
  public final TextView tvAlarmTime;

  @NonNull
  public final TextView tvAlarmTitle;

  @NonNull
  public final TextView tvMineTokenTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayAccess;

  /**
   * Null until setHandlers is called; getHandlers returns it as it is.
   */
  @Bindable
  protected PointSaveActivity mHandlers;

  /**
   * Views are stored positionally. Many parameters share the TextView or RelativeLayout type, so a
   * swapped argument would compile but bind the wrong view.
   */
  protected ActivityPointSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAdsAccess, ImageView btnBack, TextView btnGameAccess,
      RelativeLayout btnTodayAccess, ImageView ivAlarm, RelativeLayout layoutAlarmRoot,
      RelativeLayout layoutGameRoot, RelativeLayout layoutHeader, LinearLayout layoutRoot,
      RelativeLayout layoutTodayAccessRoot, ImageView swAlarm, TextView tvAlarmTime,
      TextView tvAlarmTitle, TextView tvMineTokenTitle, TextView tvTitle, TextView tvTodayAccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdsAccess = btnAdsAccess;
    this.btnBack = btnBack;
    this.btnGameAccess = btnGameAccess;
    this.btnTodayAccess = btnTodayAccess;
    this.ivAlarm = ivAlarm;
    this.layoutAlarmRoot = layoutAlarmRoot;
    this.layoutGameRoot = layoutGameRoot;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.layoutTodayAccessRoot = layoutTodayAccessRoot;
    this.swAlarm = swAlarm;
    this.tvAlarmTime = tvAlarmTime;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvMineTokenTitle = tvMineTokenTitle;
    this.tvTitle = tvTitle;
    this.tvTodayAccess = tvTodayAccess;
  }

  public abstract void setHandlers(@Nullable PointSaveActivity handlers);

  @Nullable
  public PointSaveActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityPointSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the caller must add the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointSaveBinding>inflateInternal(inflater, R.layout.activity_point_save, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPointSaveBinding>inflateInternal(inflater, R.layout.activity_point_save, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_point_save tree; the result is cast to this
   * type.
   */
  public static ActivityPointSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointSaveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPointSaveBinding)bind(component, view, R.layout.activity_point_save);
  }
}
