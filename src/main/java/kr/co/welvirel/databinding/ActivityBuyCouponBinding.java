/*
 * Holds typed references to the views of the coupon purchase layout together with a
 * BuyCouponActivity handler, and offers the static factories that create or wrap that layout's
 * binding. The inflate overloads inflate R.layout.activity_buy_coupon through
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated. The overloads
 * that take no component forward DataBindingUtil's default component. A subclass supplies all
 * forty views once through the long constructor and implements setHandlers; after that, only
 * mHandlers changes.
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
import kr.co.welvirel.activity.BuyCouponActivity;

public abstract class ActivityBuyCouponBinding extends ViewDataBinding {
  /**
   * btnBack is an ImageView, whereas the two other button fields that follow are TextViews, so
   * code treating all three alike must stay with View methods.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnPurchaseHistory;

  @NonNull
  public final RelativeLayout layoutButtonDailyToken;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutSpinnerPayRoot;

  @NonNull
  public final RelativeLayout layoutSpinnerRoot;

  /**
   * snCouponType and snPayType are AppCompatSpinner views; this class stores no selected value, so
   * the current choice is read from the spinner itself.
   */
  @NonNull
  public final AppCompatSpinner snCouponType;

  @NonNull
  public final AppCompatSpinner snPayType;

  /**
   * This class never writes to any of these TextViews; their text comes from the layout or from
   * code that holds the binding.
   */
  @NonNull
  public final TextView tvBankInfoTitle;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNum;

  @NonNull
  public final TextView tvBuyGuideTitle;

  @NonNull
  public final TextView tvBuyInfo1Title;

  @NonNull
  public final TextView tvBuyInfo2Title;

  @NonNull
  public final TextView tvBuyInfo3Title;

  @NonNull
  public final TextView tvBuyInfo4Title;

  @NonNull
  public final TextView tvBuySubInfo1Title;

  @NonNull
  public final TextView tvBuySubInfo2Title;

  @NonNull
  public final TextView tvBuySubInfo3Title;

  @NonNull
  public final TextView tvBuySubInfo4Title;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvInfo1Title;

  @NonNull
  public final TextView tvInfo2Title;

  @NonNull
  public final TextView tvInputUserName;

  @NonNull
  public final TextView tvInputUserTitle;

  @NonNull
  public final TextView tvMineCashAmount;

  @NonNull
  public final TextView tvPayWayInfoTitle;

  @NonNull
  public final TextView tvPayWayTitle;

  @NonNull
  public final TextView tvProductCategoryTitle;

  @NonNull
  public final TextView tvProductInfoTitle;

  @NonNull
  public final TextView tvPurchaseAmount;

  @NonNull
  public final TextView tvPurchaseAmountTitle;

  @NonNull
  public final TextView tvQnaTitle;

  @NonNull
  public final TextView tvRecommendLimitAmount;

  @NonNull
  public final TextView tvSelCouponTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserLimitAmount;

  /**
   * Declared as a plain View, while layoutButtonDailyToken is a RelativeLayout, so RelativeLayout
   * methods need a cast on this field.
   */
  @NonNull
  public final View viewButtonMonthlyToken;

  /**
   * Bindable handler exposed to the layout; it is null until a subclass's setHandlers stores one.
   */
  @Bindable
  protected BuyCouponActivity mHandlers;

  /**
   * Parameters follow the field order, which is alphabetical by field name, and each view must
   * already be cast to its widget type because the assignments below store it without checks. A
   * subclass must pass views in exactly this order: 31 of the 40 views are TextViews, so swapping
   * two of them compiles and binds the wrong widget without any error. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass watches.
   */
  protected ActivityBuyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnConfirm, TextView btnPurchaseHistory,
      RelativeLayout layoutButtonDailyToken, RelativeLayout layoutHeader, LinearLayout layoutRoot,
      RelativeLayout layoutSpinnerPayRoot, RelativeLayout layoutSpinnerRoot,
      AppCompatSpinner snCouponType, AppCompatSpinner snPayType, TextView tvBankInfoTitle,
      TextView tvBankName, TextView tvBankNum, TextView tvBuyGuideTitle, TextView tvBuyInfo1Title,
      TextView tvBuyInfo2Title, TextView tvBuyInfo3Title, TextView tvBuyInfo4Title,
      TextView tvBuySubInfo1Title, TextView tvBuySubInfo2Title, TextView tvBuySubInfo3Title,
      TextView tvBuySubInfo4Title, TextView tvCompanyName, TextView tvInfo1Title,
      TextView tvInfo2Title, TextView tvInputUserName, TextView tvInputUserTitle,
      TextView tvMineCashAmount, TextView tvPayWayInfoTitle, TextView tvPayWayTitle,
      TextView tvProductCategoryTitle, TextView tvProductInfoTitle, TextView tvPurchaseAmount,
      TextView tvPurchaseAmountTitle, TextView tvQnaTitle, TextView tvRecommendLimitAmount,
      TextView tvSelCouponTitle, TextView tvTitle, TextView tvUserLimitAmount,
      View viewButtonMonthlyToken) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnPurchaseHistory = btnPurchaseHistory;
    this.layoutButtonDailyToken = layoutButtonDailyToken;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.layoutSpinnerPayRoot = layoutSpinnerPayRoot;
    this.layoutSpinnerRoot = layoutSpinnerRoot;
    this.snCouponType = snCouponType;
    this.snPayType = snPayType;
    this.tvBankInfoTitle = tvBankInfoTitle;
    this.tvBankName = tvBankName;
    this.tvBankNum = tvBankNum;
    this.tvBuyGuideTitle = tvBuyGuideTitle;
    this.tvBuyInfo1Title = tvBuyInfo1Title;
    this.tvBuyInfo2Title = tvBuyInfo2Title;
    this.tvBuyInfo3Title = tvBuyInfo3Title;
    this.tvBuyInfo4Title = tvBuyInfo4Title;
    this.tvBuySubInfo1Title = tvBuySubInfo1Title;
    this.tvBuySubInfo2Title = tvBuySubInfo2Title;
    this.tvBuySubInfo3Title = tvBuySubInfo3Title;
    this.tvBuySubInfo4Title = tvBuySubInfo4Title;
    this.tvCompanyName = tvCompanyName;
    this.tvInfo1Title = tvInfo1Title;
    this.tvInfo2Title = tvInfo2Title;
    this.tvInputUserName = tvInputUserName;
    this.tvInputUserTitle = tvInputUserTitle;
    this.tvMineCashAmount = tvMineCashAmount;
    this.tvPayWayInfoTitle = tvPayWayInfoTitle;
    this.tvPayWayTitle = tvPayWayTitle;
    this.tvProductCategoryTitle = tvProductCategoryTitle;
    this.tvProductInfoTitle = tvProductInfoTitle;
    this.tvPurchaseAmount = tvPurchaseAmount;
    this.tvPurchaseAmountTitle = tvPurchaseAmountTitle;
    this.tvQnaTitle = tvQnaTitle;
    this.tvRecommendLimitAmount = tvRecommendLimitAmount;
    this.tvSelCouponTitle = tvSelCouponTitle;
    this.tvTitle = tvTitle;
    this.tvUserLimitAmount = tvUserLimitAmount;
    this.viewButtonMonthlyToken = viewButtonMonthlyToken;
  }

  public abstract void setHandlers(@Nullable BuyCouponActivity handlers);

  /**
   * Returns whatever setHandlers last stored, or null if nothing has been stored yet.
   */
  @Nullable
  public BuyCouponActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityBuyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated layout to root, while false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityBuyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyCouponBinding>inflateInternal(inflater, R.layout.activity_buy_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityBuyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned root unattached, so the caller must add it to a
    // container.
    return ViewDataBinding.<ActivityBuyCouponBinding>inflateInternal(inflater, R.layout.activity_buy_coupon, null, false, component);
  }

  @NonNull
  public static ActivityBuyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityBuyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_buy_coupon, since the base bind
    // chooses the binding class by that layout id.
    return (ActivityBuyCouponBinding)bind(component, view, R.layout.activity_buy_coupon);
  }
}
