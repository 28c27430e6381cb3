/*
 * Exposes typed references to the views of the point-history layout, plus a handler slot typed to
 * PointHistoryActivity. Callers get an instance in one of two ways: inflate builds the view tree
 * from R.layout.activity_point_history, and bind wraps a tree that already exists. Both routes use
 * the default binding component unless one is passed in. A concrete subclass fills every view
 * field once in its constructor and supplies setHandlers.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.PointHistoryActivity;

public abstract class ActivityPointHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout layoutTokenInfo;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvCheckCash;

  @NonNull
  public final TextView tvCheckToken;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPoint;

  @Bindable
  protected PointHistoryActivity mHandlers;

  /**
   * Receives each view already located in the inflated tree. _localFieldCount is the number of
   * observable fields the subclass tracks, and it is forwarded unchanged to ViewDataBinding.
   */
  protected ActivityPointHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView ivRefresh, LinearLayout layoutTokenInfo, ListView listView,
      TextView tvCheckCash, TextView tvCheckToken, TextView tvDelay, TextView tvNormal,
      TextView tvTotal, TextView tvTotalPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivRefresh = ivRefresh;
    this.layoutTokenInfo = layoutTokenInfo;
    this.listView = listView;
    this.tvCheckCash = tvCheckCash;
    this.tvCheckToken = tvCheckToken;
    this.tvDelay = tvDelay;
    this.tvNormal = tvNormal;
    this.tvTotal = tvTotal;
    this.tvTotalPoint = tvTotalPoint;
  }

  /**
   * Abstract so the subclass decides whether assigning the handler also schedules a rebind.
   */
  public abstract void setHandlers(@Nullable PointHistoryActivity handlers);

  @Nullable
  public PointHistoryActivity getHandlers() {
    return mHandlers;
  }

  /**
   * root may be null. When it is non-null it supplies layout parameters, and attachToRoot true
   * also adds the inflated tree to it, following LayoutInflater rules.
   */
  @NonNull
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id, so inflateInternal builds that tree and returns the binding created
    // for it.
    return ViewDataBinding.<ActivityPointHistoryBinding>inflateInternal(inflater, R.layout.activity_point_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout parameters
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPointHistoryBinding>inflateInternal(inflater, R.layout.activity_point_history, null, false, component);
  }

  /**
   * Wraps an existing view tree. If DataBindingUtil finds a binding already attached to that view,
   * it returns that one instead of creating a second.
   */
  public static ActivityPointHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPointHistoryBinding)bind(component, view, R.layout.activity_point_history);
  }
}
