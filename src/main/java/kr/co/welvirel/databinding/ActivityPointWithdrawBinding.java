/*
 * Declares typed references to the fifty-five views of the point-withdraw layout, a handlers slot,
 * and static factories that inflate or bind R.layout.activity_point_withdraw. Callers get a
 * binding from inflate or bind, then reach each view through its public final field instead of
 * searching the tree. The protected constructor is the only place those fields are set, so each
 * reference is fixed for the life of the binding. Factories without a component argument use
 * DataBindingUtil's default one; the ones that take a component are marked deprecated.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import kr.co.welvirel.activity.PointWithDrawActivity;

public abstract class ActivityPointWithdrawBinding extends ViewDataBinding {
  /**
   * The btn names do not fix the type. btnAuth, btnConfirm, btnGoExchange and btnPasteWalletAddr
   * are TextViews and btnBack is an ImageView, so only those classes' methods are available
   * without a cast.
   */
  @NonNull
  public final TextView btnAuth;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnGoExchange;

  @NonNull
  public final TextView btnPasteWalletAddr;

  /**
   * The four et fields are EditText inputs. The binding keeps no text of its own, so their current
   * values come from the views themselves.
   */
  @NonNull
  public final EditText etAuthNumber;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etWalletAddr;

  @NonNull
  public final EditText etWithdrawNumber;

  /**
   * layoutAuthRoot, layoutAuthSubRoot, layoutRoot and layoutWalletContainer are LinearLayouts,
   * while the other layout fields are RelativeLayouts. This decides which LayoutParams class
   * children added at runtime need.
   */
  @NonNull
  public final LinearLayout layoutAuthRoot;

  @NonNull
  public final LinearLayout layoutAuthSubRoot;

  @NonNull
  public final RelativeLayout layoutButtonRequestToken;

  @NonNull
  public final RelativeLayout layoutButtonTotalUserMineToken;

  @NonNull
  public final RelativeLayout layoutButtonWalletAddr;

  @NonNull
  public final RelativeLayout layoutButtonWalletAddrSub;

  @NonNull
  public final RelativeLayout layoutCoinTitle;

  @NonNull
  public final RelativeLayout layoutCoinType;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutNationCode;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutSpinnerExchange;

  @NonNull
  public final RelativeLayout layoutSpinnerRoot;

  @NonNull
  public final RelativeLayout layoutUserMineToken;

  @NonNull
  public final RelativeLayout layoutUserMineTokenFee;

  @NonNull
  public final RelativeLayout layoutUserPossibleMineToken;

  @NonNull
  public final LinearLayout layoutWalletContainer;

  /**
   * Declared as AppCompatSpinner, so callers reach its adapter and selection methods without a
   * cast.
   */
  @NonNull
  public final AppCompatSpinner snCoinType;

  @NonNull
  public final AppCompatSpinner snExchangeType;

  @NonNull
  public final TextView tvAuthConfirmInfo;

  @NonNull
  public final TextView tvAuthInfo;

  @NonNull
  public final TextView tvAuthInfoTitle;

  @NonNull
  public final TextView tvAuthTitle;

  @NonNull
  public final TextView tvCoinAddrTitle;

  @NonNull
  public final TextView tvCoinInfoTitle;

  @NonNull
  public final TextView tvCoinListTitle;

  @NonNull
  public final TextView tvCoinTitle;

  @NonNull
  public final TextView tvExchangeInfoTitle;

  @NonNull
  public final TextView tvFeeUserMinTitle;

  @NonNull
  public final TextView tvFeeUserMineToken;

  @NonNull
  public final TextView tvNationCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalUserMineToken;

  @NonNull
  public final TextView tvTotalUserMineTokenTitle;

  @NonNull
  public final TextView tvUserMinTitle;

  @NonNull
  public final TextView tvUserMineToken;

  @NonNull
  public final TextView tvUserPossibleTitle;

  @NonNull
  public final TextView tvUserRequestMineTokenTitle;

  @NonNull
  public final TextView tvWalletAddr;

  @NonNull
  public final TextView tvWalletAddrTitle;

  @NonNull
  public final TextView tvWithdrawTitle;

  /**
   * The view fields are typed only as View, so anything beyond View's methods needs a cast to the
   * class used in the layout.
   */
  @NonNull
  public final View viewAuthInfo;

  @NonNull
  public final View viewCoinAddr;

  @NonNull
  public final View viewMineTokenFee;

  @NonNull
  public final View viewPossibleMineToken;

  @NonNull
  public final View viewRequestToken;

  @Bindable
  protected PointWithDrawActivity mHandlers;

  /**
   * Implementations pass views positionally, so the parameter order must match theirs. Neighbours
   * of the same type, such as etAuthNumber and etPhoneNumber, would swap silently if reordered.
   */
  protected ActivityPointWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAuth, ImageView btnBack, TextView btnConfirm,
      TextView btnGoExchange, TextView btnPasteWalletAddr, EditText etAuthNumber,
      EditText etPhoneNumber, EditText etWalletAddr, EditText etWithdrawNumber,
      LinearLayout layoutAuthRoot, LinearLayout layoutAuthSubRoot,
      RelativeLayout layoutButtonRequestToken, RelativeLayout layoutButtonTotalUserMineToken,
      RelativeLayout layoutButtonWalletAddr, RelativeLayout layoutButtonWalletAddrSub,
      RelativeLayout layoutCoinTitle, RelativeLayout layoutCoinType, RelativeLayout layoutHeader,
      RelativeLayout layoutNationCode, LinearLayout layoutRoot,
      RelativeLayout layoutSpinnerExchange, RelativeLayout layoutSpinnerRoot,
      RelativeLayout layoutUserMineToken, RelativeLayout layoutUserMineTokenFee,
      RelativeLayout layoutUserPossibleMineToken, LinearLayout layoutWalletContainer,
      AppCompatSpinner snCoinType, AppCompatSpinner snExchangeType, TextView tvAuthConfirmInfo,
      TextView tvAuthInfo, TextView tvAuthInfoTitle, TextView tvAuthTitle,
      TextView tvCoinAddrTitle, TextView tvCoinInfoTitle, TextView tvCoinListTitle,
      TextView tvCoinTitle, TextView tvExchangeInfoTitle, TextView tvFeeUserMinTitle,
      TextView tvFeeUserMineToken, TextView tvNationCode, TextView tvTitle,
      TextView tvTotalUserMineToken, TextView tvTotalUserMineTokenTitle, TextView tvUserMinTitle,
      TextView tvUserMineToken, TextView tvUserPossibleTitle,
      TextView tvUserRequestMineTokenTitle, TextView tvWalletAddr, TextView tvWalletAddrTitle,
      TextView tvWithdrawTitle, View viewAuthInfo, View viewCoinAddr, View viewMineTokenFee,
      View viewPossibleMineToken, View viewRequestToken) {
    // _localFieldCount is the number of observable fields the superclass tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuth = btnAuth;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnGoExchange = btnGoExchange;
    this.btnPasteWalletAddr = btnPasteWalletAddr;
    this.etAuthNumber = etAuthNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.etWalletAddr = etWalletAddr;
    this.etWithdrawNumber = etWithdrawNumber;
    this.layoutAuthRoot = layoutAuthRoot;
    this.layoutAuthSubRoot = layoutAuthSubRoot;
    this.layoutButtonRequestToken = layoutButtonRequestToken;
    this.layoutButtonTotalUserMineToken = layoutButtonTotalUserMineToken;
    this.layoutButtonWalletAddr = layoutButtonWalletAddr;
    this.layoutButtonWalletAddrSub = layoutButtonWalletAddrSub;
    this.layoutCoinTitle = layoutCoinTitle;
    this.layoutCoinType = layoutCoinType;
    this.layoutHeader = layoutHeader;
    this.layoutNationCode = layoutNationCode;
    this.layoutRoot = layoutRoot;
    this.layoutSpinnerExchange = layoutSpinnerExchange;
    this.layoutSpinnerRoot = layoutSpinnerRoot;
    this.layoutUserMineToken = layoutUserMineToken;
    this.layoutUserMineTokenFee = layoutUserMineTokenFee;
    this.layoutUserPossibleMineToken = layoutUserPossibleMineToken;
    this.layoutWalletContainer = layoutWalletContainer;
    this.snCoinType = snCoinType;
    this.snExchangeType = snExchangeType;
    this.tvAuthConfirmInfo = tvAuthConfirmInfo;
    this.tvAuthInfo = tvAuthInfo;
    this.tvAuthInfoTitle = tvAuthInfoTitle;
    this.tvAuthTitle = tvAuthTitle;
    this.tvCoinAddrTitle = tvCoinAddrTitle;
    this.tvCoinInfoTitle = tvCoinInfoTitle;
    this.tvCoinListTitle = tvCoinListTitle;
    this.tvCoinTitle = tvCoinTitle;
    this.tvExchangeInfoTitle = tvExchangeInfoTitle;
    this.tvFeeUserMinTitle = tvFeeUserMinTitle;
    this.tvFeeUserMineToken = tvFeeUserMineToken;
    this.tvNationCode = tvNationCode;
    this.tvTitle = tvTitle;
    this.tvTotalUserMineToken = tvTotalUserMineToken;
    this.tvTotalUserMineTokenTitle = tvTotalUserMineTokenTitle;
    this.tvUserMinTitle = tvUserMinTitle;
    this.tvUserMineToken = tvUserMineToken;
    this.tvUserPossibleTitle = tvUserPossibleTitle;
    this.tvUserRequestMineTokenTitle = tvUserRequestMineTokenTitle;
    this.tvWalletAddr = tvWalletAddr;
    this.tvWalletAddrTitle = tvWalletAddrTitle;
    this.tvWithdrawTitle = tvWithdrawTitle;
    this.viewAuthInfo = viewAuthInfo;
    this.viewCoinAddr = viewCoinAddr;
    this.viewMineTokenFee = viewMineTokenFee;
    this.viewPossibleMineToken = viewPossibleMineToken;
    this.viewRequestToken = viewRequestToken;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored; getHandlers below only
   * reads mHandlers.
   */
  public abstract void setHandlers(@Nullable PointWithDrawActivity handlers);

  @Nullable
  public PointWithDrawActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityPointWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the withdraw layout and returns the binding the library associates
    // with it, typed as this class.
    return ViewDataBinding.<ActivityPointWithdrawBinding>inflateInternal(inflater, R.layout.activity_point_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the result is detached and gets no
    // parent-derived layout params.
    return ViewDataBinding.<ActivityPointWithdrawBinding>inflateInternal(inflater, R.layout.activity_point_withdraw, null, false, component);
  }

  public static ActivityPointWithdrawBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointWithdrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id, for a view that is already the
    // inflated root of this layout.
    return (ActivityPointWithdrawBinding)bind(component, view, R.layout.activity_point_withdraw);
  }
}
