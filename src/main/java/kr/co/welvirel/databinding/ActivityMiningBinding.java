/*
 * Holds typed references to the id-bearing views of the activity_mining layout, plus a bindable
 * MiningActivity reference used as the layout's handlers variable. Callers get an instance through
 * the static inflate or bind factories, which all resolve to ViewDataBinding with
 * R.layout.activity_mining. ActivityMiningBindingImpl extends this class, locates each view and
 * implements setHandlers. Every view field is final and assigned once in the constructor, so a
 * binding's views never change after creation, while mHandlers stays null until setHandlers is
 * called.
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
import kr.co.welvirel.activity.MiningActivity;

public abstract class ActivityMiningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout layoutBuyLookup;

  @NonNull
  public final RelativeLayout layoutDepositLimit;

  @NonNull
  public final RelativeLayout layoutDepositLookup;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutLimitLookup;

  @NonNull
  public final LinearLayout layoutMiningInfo;

  @NonNull
  public final RelativeLayout layoutRemainLimit;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvBuyCoupon;

  @NonNull
  public final TextView tvBuyLookup;

  @NonNull
  public final TextView tvBuyLookupTitle;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositLookup;

  @NonNull
  public final TextView tvDepositLookupTitle;

  @NonNull
  public final TextView tvDepositTitle;

  @NonNull
  public final TextView tvDoDeposit;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLimitLookup;

  @NonNull
  public final TextView tvLimitLookupTitle;

  @NonNull
  public final TextView tvLimitTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1Gab;

  @NonNull
  public final View viewDepositGab;

  @NonNull
  public final View viewHeaderGab;

  @NonNull
  public final View viewLimitGab;

  @Bindable
  protected MiningActivity mHandlers;

  /**
   * Takes views the subclass has already found. _localFieldCount is passed to ViewDataBinding,
   * which sizes its observed-field slots from it; ActivityMiningBindingImpl passes 0 because this
   * layout observes no fields.
   */
  protected ActivityMiningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RelativeLayout layoutBuyLookup, RelativeLayout layoutDepositLimit,
      RelativeLayout layoutDepositLookup, RelativeLayout layoutHeader,
      RelativeLayout layoutLimitLookup, LinearLayout layoutMiningInfo,
      RelativeLayout layoutRemainLimit, RelativeLayout layoutRoot, TextView tvBuyCoupon,
      TextView tvBuyLookup, TextView tvBuyLookupTitle, TextView tvDeposit,
      TextView tvDepositLookup, TextView tvDepositLookupTitle, TextView tvDepositTitle,
      TextView tvDoDeposit, TextView tvLimit, TextView tvLimitLookup, TextView tvLimitLookupTitle,
      TextView tvLimitTitle, TextView tvTitle, View view1Gab, View viewDepositGab,
      View viewHeaderGab, View viewLimitGab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutBuyLookup = layoutBuyLookup;
    this.layoutDepositLimit = layoutDepositLimit;
    this.layoutDepositLookup = layoutDepositLookup;
    this.layoutHeader = layoutHeader;
    this.layoutLimitLookup = layoutLimitLookup;
    this.layoutMiningInfo = layoutMiningInfo;
    this.layoutRemainLimit = layoutRemainLimit;
    this.layoutRoot = layoutRoot;
    this.tvBuyCoupon = tvBuyCoupon;
    this.tvBuyLookup = tvBuyLookup;
    this.tvBuyLookupTitle = tvBuyLookupTitle;
    this.tvDeposit = tvDeposit;
    this.tvDepositLookup = tvDepositLookup;
    this.tvDepositLookupTitle = tvDepositLookupTitle;
    this.tvDepositTitle = tvDepositTitle;
    this.tvDoDeposit = tvDoDeposit;
    this.tvLimit = tvLimit;
    this.tvLimitLookup = tvLimitLookup;
    this.tvLimitLookupTitle = tvLimitLookupTitle;
    this.tvLimitTitle = tvLimitTitle;
    this.tvTitle = tvTitle;
    this.view1Gab = view1Gab;
    this.viewDepositGab = viewDepositGab;
    this.viewHeaderGab = viewHeaderGab;
    this.viewLimitGab = viewLimitGab;
  }

  public abstract void setHandlers(@Nullable MiningActivity handlers);

  /**
   * Returns the last value given to setHandlers, or null if none was set.
   */
  @Nullable
  public MiningActivity getHandlers() {
    return mHandlers;
  }

  /**
   * Uses the app-wide default DataBindingComponent. With attachToRoot true the inflated tree is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component; the three-argument overload above forwards
   * here with the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityMiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMiningBinding>inflateInternal(inflater, R.layout.activity_mining, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout attributes have no parent to be resolved
   * against, and the tree is not attached anywhere.
   */
  @NonNull
  public static ActivityMiningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMiningBinding>inflateInternal(inflater, R.layout.activity_mining, null, false, component);
  }

  /**
   * Wraps an already inflated view, which should be the root of an activity_mining tree because
   * the layout id passed on is fixed.
   */
  public static ActivityMiningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMiningBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMiningBinding)bind(component, view, R.layout.activity_mining);
  }
}
