/*
 * Holds typed references to the views of the point-report layout, including its root, header and
 * title row, plus a handler slot typed to PointReportActivity. Instances come from inflate, which
 * builds the tree from R.layout.activity_point_report, or from bind, which wraps a tree already in
 * place. Every view field is final and set once by the subclass constructor, so a binding never
 * points at a different view later. The subclass also decides what setHandlers does beyond storing
 * the value.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.PointReportActivity;

public abstract class ActivityPointReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * The layout's root view, exposed on the base rather than kept in the subclass. The subclass
   * fills it from slot 0 and clears its tag during construction.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutTitleRoot;

  @NonNull
  public final LinearLayout layoutTokenInfo;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvCheckCash;

  @NonNull
  public final TextView tvCheckToken;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPoint;

  /**
   * Null until setHandlers stores a value. getHandlers returns the last stored reference, null
   * included.
   */
  @Bindable
  protected PointReportActivity mHandlers;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order. Two same-typed
   * views swapped at the call site would still compile but wire the wrong fields.
   */
  protected ActivityPointReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView ivRefresh, RelativeLayout layoutHeader,
      RelativeLayout layoutRoot, LinearLayout layoutTitleRoot, LinearLayout layoutTokenInfo,
      ListView listView, TextView tvAmountTitle, TextView tvCheckCash, TextView tvCheckToken,
      TextView tvDateTitle, TextView tvDelay, TextView tvHistoryTitle, TextView tvNormal,
      TextView tvTitle, TextView tvTotal, TextView tvTotalPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivRefresh = ivRefresh;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.layoutTitleRoot = layoutTitleRoot;
    this.layoutTokenInfo = layoutTokenInfo;
    this.listView = listView;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCheckCash = tvCheckCash;
    this.tvCheckToken = tvCheckToken;
    this.tvDateTitle = tvDateTitle;
    this.tvDelay = tvDelay;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvNormal = tvNormal;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalPoint = tvTotalPoint;
  }

  /**
   * Abstract so the concrete binding owns any dirty-flag bookkeeping tied to the handler.
   */
  public abstract void setHandlers(@Nullable PointReportActivity handlers);

  @Nullable
  public PointReportActivity getHandlers() {
    return mHandlers;
  }

  /**
   * root may be null. When non-null it supplies layout parameters, and attachToRoot true also adds
   * the new tree to it under the usual LayoutInflater rules.
   */
  @NonNull
  public static ActivityPointReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through to inflateInternal unchanged, and null is accepted.
    return ViewDataBinding.<ActivityPointReportBinding>inflateInternal(inflater, R.layout.activity_point_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container and no attachment; the caller adds the root view later.
   */
  @NonNull
  public static ActivityPointReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPointReportBinding>inflateInternal(inflater, R.layout.activity_point_report, null, false, component);
  }

  /**
   * Uses the default component. If the view already has a binding attached, DataBindingUtil
   * returns that one rather than building another.
   */
  public static ActivityPointReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding mapper which binding class to create for a view that
    // has none yet. The result is cast to this type.
    return (ActivityPointReportBinding)bind(component, view, R.layout.activity_point_report);
  }
}
