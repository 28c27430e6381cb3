/*
 * Declares the typed view fields and factory methods for the activity_point_report_renewal layout.
 * Every inflate overload ends in inflateInternal with that layout id, while bind attaches to a
 * view tree that is already inflated. Either way, a concrete subclass supplies the located views
 * through the protected constructor. The handlers reference, typed as PointReportMoreActivity,
 * sits in a bindable field that subclasses fill through setHandlers.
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
import kr.co.welvirel.activity.PointReportMoreActivity;

public abstract class ActivityPointReportRenewalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCashRefresh;

  @NonNull
  public final RelativeLayout btnEditProfile;

  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final TextView btnExchangeInHistory;

  @NonNull
  public final TextView btnHistoryData;

  @NonNull
  public final ImageView btnSendPresent;

  @NonNull
  public final TextView btnTokenRefresh;

  @NonNull
  public final ImageView btnUserSet;

  @NonNull
  public final RelativeLayout layoutButtonExchange;

  @NonNull
  public final RelativeLayout layoutButtonFaq;

  @NonNull
  public final RelativeLayout layoutButtonNotice;

  @NonNull
  public final RelativeLayout layoutButtonPoint;

  @NonNull
  public final RelativeLayout layoutButtonPointInfo;

  /**
   * Root container of the layout; the implementation passes slot 0, the inflated root itself, into
   * this field.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvButtonTokenHistory;

  @NonNull
  public final TextView tvCashTotal;

  @NonNull
  public final TextView tvExchangeDay;

  @NonNull
  public final TextView tvExchangeInTotal;

  @NonNull
  public final TextView tvExchangeMonth;

  @NonNull
  public final TextView tvExchangeTotal;

  @NonNull
  public final TextView tvTokenDelay;

  @NonNull
  public final TextView tvTokenNormal;

  @NonNull
  public final TextView tvTokenTotal;

  /**
   * Filled only through the abstract setHandlers, so it stays null until a caller supplies one,
   * and getHandlers may return null.
   */
  @Bindable
  protected PointReportMoreActivity mHandlers;

  /**
   * Views arrive positionally and are stored one to one. Many parameters share the TextView or
   * RelativeLayout type, so a swapped argument would still compile but wire the wrong view.
   * _localFieldCount is forwarded to ViewDataBinding for observable-field tracking.
   */
  protected ActivityPointReportRenewalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView btnCashRefresh,
      RelativeLayout btnEditProfile, TextView btnExchange, TextView btnExchangeInHistory,
      TextView btnHistoryData, ImageView btnSendPresent, TextView btnTokenRefresh,
      ImageView btnUserSet, RelativeLayout layoutButtonExchange, RelativeLayout layoutButtonFaq,
      RelativeLayout layoutButtonNotice, RelativeLayout layoutButtonPoint,
      RelativeLayout layoutButtonPointInfo, RelativeLayout layoutRoot, TextView tvActivityTitle,
      TextView tvButtonTokenHistory, TextView tvCashTotal, TextView tvExchangeDay,
      TextView tvExchangeInTotal, TextView tvExchangeMonth, TextView tvExchangeTotal,
      TextView tvTokenDelay, TextView tvTokenNormal, TextView tvTokenTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCashRefresh = btnCashRefresh;
    this.btnEditProfile = btnEditProfile;
    this.btnExchange = btnExchange;
    this.btnExchangeInHistory = btnExchangeInHistory;
    this.btnHistoryData = btnHistoryData;
    this.btnSendPresent = btnSendPresent;
    this.btnTokenRefresh = btnTokenRefresh;
    this.btnUserSet = btnUserSet;
    this.layoutButtonExchange = layoutButtonExchange;
    this.layoutButtonFaq = layoutButtonFaq;
    this.layoutButtonNotice = layoutButtonNotice;
    this.layoutButtonPoint = layoutButtonPoint;
    this.layoutButtonPointInfo = layoutButtonPointInfo;
    this.layoutRoot = layoutRoot;
    this.tvActivityTitle = tvActivityTitle;
    this.tvButtonTokenHistory = tvButtonTokenHistory;
    this.tvCashTotal = tvCashTotal;
    this.tvExchangeDay = tvExchangeDay;
    this.tvExchangeInTotal = tvExchangeInTotal;
    this.tvExchangeMonth = tvExchangeMonth;
    this.tvExchangeTotal = tvExchangeTotal;
    this.tvTokenDelay = tvTokenDelay;
    this.tvTokenNormal = tvTokenNormal;
    this.tvTokenTotal = tvTokenTotal;
  }

  public abstract void setHandlers(@Nullable PointReportMoreActivity handlers);

  @Nullable
  public PointReportMoreActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityPointReportRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent only supplies layout
    // params, and the caller must add the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointReportRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointReportRenewalBinding>inflateInternal(inflater, R.layout.activity_point_report_renewal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointReportRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointReportRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPointReportRenewalBinding>inflateInternal(inflater, R.layout.activity_point_report_renewal, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_point_report_renewal tree.
   */
  public static ActivityPointReportRenewalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointReportRenewalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind with this layout id creates or finds the binding for the view; the
    // cast narrows it to this class.
    return (ActivityPointReportRenewalBinding)bind(component, view, R.layout.activity_point_report_renewal);
  }
}
