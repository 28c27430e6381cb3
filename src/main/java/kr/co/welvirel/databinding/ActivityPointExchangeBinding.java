/*
 * Holds typed references to the views of the point exchange screen layout, and provides static
 * factories that inflate that layout or bind to a view already inflated from it. The inflate and
 * bind overloads pass the layout resource to ViewDataBinding, which builds the concrete subclass.
 * That subclass fills every final view field through the protected constructor and supplies
 * setHandlers. The only variable this binding carries is a PointExchangeActivity, stored in
 * mHandlers and read back through getHandlers.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.PointExchangeActivity;

/**
 * Abstract, so the concrete type created at inflate time supplies setHandlers and the binding
 * pass. Callers work only with this type and its public view fields.
 */
public abstract class ActivityPointExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnDepositList;

  @NonNull
  public final TextView btnRefreshHistory;

  @NonNull
  public final TextView btnRequestWithdrawCash;

  @NonNull
  public final TextView btnWithdrawList;

  @NonNull
  public final RelativeLayout layoutButtonDailyToken;

  @NonNull
  public final RelativeLayout layoutButtonMaxDailyToken;

  @NonNull
  public final RelativeLayout layoutButtonMonthlyToken;

  @NonNull
  public final RelativeLayout layoutButtonTokenMtck;

  @NonNull
  public final RelativeLayout layoutCoinType;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutSpinnerRoot;

  @NonNull
  public final RelativeLayout layoutUserMineToken;

  /**
   * Typed as AppCompatSpinner rather than a plain Spinner, so callers can use the AppCompat
   * spinner API directly without a cast.
   */
  @NonNull
  public final AppCompatSpinner snCoinType;

  @NonNull
  public final TextView tvCoinInputTitle;

  @NonNull
  public final TextView tvCoinTitle;

  @NonNull
  public final TextView tvCoinTypeTitle;

  @NonNull
  public final TextView tvDailyLimit;

  @NonNull
  public final TextView tvDailyLimitTitle;

  @NonNull
  public final TextView tvDailyMaxLimit;

  @NonNull
  public final TextView tvDailyMaxLimitTitle;

  @NonNull
  public final TextView tvDepositTitle;

  @NonNull
  public final TextView tvExchangeExtraInfo;

  @NonNull
  public final TextView tvExchangeWithdrawTitle;

  @NonNull
  public final TextView tvInfo1Title;

  @NonNull
  public final TextView tvInfo2Title;

  @NonNull
  public final TextView tvInfo3Title;

  @NonNull
  public final TextView tvInputTotal;

  @NonNull
  public final TextView tvMonthlyLimit;

  @NonNull
  public final TextView tvMonthlyLimitTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserMinTitle;

  @NonNull
  public final TextView tvUserMineToken;

  /**
   * Declared as a plain View, so only the base View API is reachable through this field.
   */
  @NonNull
  public final View viewButtonDailyToken;

  @NonNull
  public final View viewButtonMonthlyToken;

  @NonNull
  public final View viewUserMineToken;

  @Bindable
  protected PointExchangeActivity mHandlers;

  /**
   * Each view argument is stored unchanged in the field of the same name. The parameter order is
   * therefore the contract with the subclass call: swapping two arguments of the same type still
   * compiles but wires the wrong view.
   */
  protected ActivityPointExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnDepositList, TextView btnRefreshHistory,
      TextView btnRequestWithdrawCash, TextView btnWithdrawList,
      RelativeLayout layoutButtonDailyToken, RelativeLayout layoutButtonMaxDailyToken,
      RelativeLayout layoutButtonMonthlyToken, RelativeLayout layoutButtonTokenMtck,
      RelativeLayout layoutCoinType, RelativeLayout layoutHeader, LinearLayout layoutRoot,
      RelativeLayout layoutSpinnerRoot, RelativeLayout layoutUserMineToken,
      AppCompatSpinner snCoinType, TextView tvCoinInputTitle, TextView tvCoinTitle,
      TextView tvCoinTypeTitle, TextView tvDailyLimit, TextView tvDailyLimitTitle,
      TextView tvDailyMaxLimit, TextView tvDailyMaxLimitTitle, TextView tvDepositTitle,
      TextView tvExchangeExtraInfo, TextView tvExchangeWithdrawTitle, TextView tvInfo1Title,
      TextView tvInfo2Title, TextView tvInfo3Title, TextView tvInputTotal,
      TextView tvMonthlyLimit, TextView tvMonthlyLimitTitle, TextView tvTitle,
      TextView tvUserMinTitle, TextView tvUserMineToken, View viewButtonDailyToken,
      View viewButtonMonthlyToken, View viewUserMineToken) {
    // _localFieldCount tells the base class how many observable fields it will watch. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDepositList = btnDepositList;
    this.btnRefreshHistory = btnRefreshHistory;
    this.btnRequestWithdrawCash = btnRequestWithdrawCash;
    this.btnWithdrawList = btnWithdrawList;
    this.layoutButtonDailyToken = layoutButtonDailyToken;
    this.layoutButtonMaxDailyToken = layoutButtonMaxDailyToken;
    this.layoutButtonMonthlyToken = layoutButtonMonthlyToken;
    this.layoutButtonTokenMtck = layoutButtonTokenMtck;
    this.layoutCoinType = layoutCoinType;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.layoutSpinnerRoot = layoutSpinnerRoot;
    this.layoutUserMineToken = layoutUserMineToken;
    this.snCoinType = snCoinType;
    this.tvCoinInputTitle = tvCoinInputTitle;
    this.tvCoinTitle = tvCoinTitle;
    this.tvCoinTypeTitle = tvCoinTypeTitle;
    this.tvDailyLimit = tvDailyLimit;
    this.tvDailyLimitTitle = tvDailyLimitTitle;
    this.tvDailyMaxLimit = tvDailyMaxLimit;
    this.tvDailyMaxLimitTitle = tvDailyMaxLimitTitle;
    this.tvDepositTitle = tvDepositTitle;
    this.tvExchangeExtraInfo = tvExchangeExtraInfo;
    this.tvExchangeWithdrawTitle = tvExchangeWithdrawTitle;
    this.tvInfo1Title = tvInfo1Title;
    this.tvInfo2Title = tvInfo2Title;
    this.tvInfo3Title = tvInfo3Title;
    this.tvInputTotal = tvInputTotal;
    this.tvMonthlyLimit = tvMonthlyLimit;
    this.tvMonthlyLimitTitle = tvMonthlyLimitTitle;
    this.tvTitle = tvTitle;
    this.tvUserMinTitle = tvUserMinTitle;
    this.tvUserMineToken = tvUserMineToken;
    this.viewButtonDailyToken = viewButtonDailyToken;
    this.viewButtonMonthlyToken = viewButtonMonthlyToken;
    this.viewUserMineToken = viewUserMineToken;
  }

  /**
   * Implemented by the concrete subclass, which decides whether storing the value also schedules a
   * rebind.
   */
  public abstract void setHandlers(@Nullable PointExchangeActivity handlers);

  @Nullable
  public PointExchangeActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which stays null unless the app installed
    // one through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_point_exchange and wraps it in the matching binding. When
    // attachToRoot is false, root only supplies layout params and the new view is not added to it.
    return ViewDataBinding.<ActivityPointExchangeBinding>inflateInternal(inflater, R.layout.activity_point_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the overload below, which passes no parent, so the returned root view is detached and
    // has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag mean the caller must add binding.getRoot() to a parent
    // or a window itself.
    return ViewDataBinding.<ActivityPointExchangeBinding>inflateInternal(inflater, R.layout.activity_point_exchange, null, false, component);
  }

  public static ActivityPointExchangeBinding bind(@NonNull View view) {
    // Expects view to be the root of a hierarchy already inflated from activity_point_exchange. It
    // does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id, and the result is cast to this
    // type.
    return (ActivityPointExchangeBinding)bind(component, view, R.layout.activity_point_exchange);
  }
}
