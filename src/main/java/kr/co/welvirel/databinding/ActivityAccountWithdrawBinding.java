/*
 * Gives typed access to the views of the layout R.layout.activity_account_withdraw and carries one
 * bindable handler object of type AccountWithdrawActivity. Every static inflate and bind method
 * resolves to that layout id and hands the work to ViewDataBinding, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The concrete subclass finds the 36
 * views, passes them to the constructor and implements setHandlers. View fields are final and
 * fixed for the life of the binding, while the handler is stored later and read back through
 * getHandlers.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.AccountWithdrawActivity;

public abstract class ActivityAccountWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirmWithdraw;

  @NonNull
  public final TextView btnEditId;

  @NonNull
  public final TextView btnPhoneAuth;

  @NonNull
  public final TextView btnSendAuth;

  @NonNull
  public final TextView btnUserPassword;

  @NonNull
  public final EditText etAuthNumber;

  @NonNull
  public final EditText etUserPassword;

  @NonNull
  public final RelativeLayout layoutButtonId;

  @NonNull
  public final RelativeLayout layoutButtonRegType;

  @NonNull
  public final RelativeLayout layoutNoAuth;

  /**
   * Unlike the other layout fields, this one is a LinearLayout, so the subclass must cast its slot
   * to that type.
   */
  @NonNull
  public final LinearLayout layoutOrgRoot;

  @NonNull
  public final RelativeLayout layoutPasswordMatch;

  @NonNull
  public final RelativeLayout layoutTopDesc;

  @NonNull
  public final RelativeLayout layoutUserPassword;

  @NonNull
  public final RelativeLayout layoutWithdrawWarning;

  @NonNull
  public final TextView tvExchangeExtraInfo;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvInfo1Title;

  @NonNull
  public final TextView tvInfo2Title;

  @NonNull
  public final TextView tvInfo3Title;

  @NonNull
  public final TextView tvInfo4Title;

  @NonNull
  public final TextView tvInputAuthNumDesc;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNormalInfoTitle;

  @NonNull
  public final TextView tvPasswordMatchDesc;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvPhoneAuthInfoTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvSnsTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * viewId, viewPassword and viewRegType are typed only as View, so callers get just the plain
   * View methods without a further cast.
   */
  @NonNull
  public final View viewId;

  @NonNull
  public final View viewPassword;

  @NonNull
  public final View viewRegType;

  /**
   * Handler object offered to the layout; it is null until setHandlers stores a value, and the
   * Bindable mark gives it a variable id in the data binding library.
   */
  @Bindable
  protected AccountWithdrawActivity mHandlers;

  /**
   * Receives every view reference already found by the subclass. The order must match this
   * parameter list exactly: with dozens of TextView and RelativeLayout parameters, swapping two of
   * the same type still compiles but wires a field to the wrong view.
   */
  protected ActivityAccountWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView btnConfirmWithdraw, TextView btnEditId,
      TextView btnPhoneAuth, TextView btnSendAuth, TextView btnUserPassword, EditText etAuthNumber,
      EditText etUserPassword, RelativeLayout layoutButtonId,
      RelativeLayout layoutButtonRegType, RelativeLayout layoutNoAuth,
      LinearLayout layoutOrgRoot, RelativeLayout layoutPasswordMatch,
      RelativeLayout layoutTopDesc, RelativeLayout layoutUserPassword,
      RelativeLayout layoutWithdrawWarning, TextView tvExchangeExtraInfo, TextView tvIdTitle,
      TextView tvInfo1Title, TextView tvInfo2Title, TextView tvInfo3Title, TextView tvInfo4Title,
      TextView tvInputAuthNumDesc, TextView tvNickname, TextView tvNormalInfoTitle,
      TextView tvPasswordMatchDesc, TextView tvPasswordTitle, TextView tvPhoneAuthInfoTitle,
      TextView tvPhoneTitle, TextView tvRemainTime, TextView tvSnsTitle, TextView tvUserId,
      TextView tvUserPhone, View viewId, View viewPassword, View viewRegType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirmWithdraw = btnConfirmWithdraw;
    this.btnEditId = btnEditId;
    this.btnPhoneAuth = btnPhoneAuth;
    this.btnSendAuth = btnSendAuth;
    this.btnUserPassword = btnUserPassword;
    this.etAuthNumber = etAuthNumber;
    this.etUserPassword = etUserPassword;
    this.layoutButtonId = layoutButtonId;
    this.layoutButtonRegType = layoutButtonRegType;
    this.layoutNoAuth = layoutNoAuth;
    this.layoutOrgRoot = layoutOrgRoot;
    this.layoutPasswordMatch = layoutPasswordMatch;
    this.layoutTopDesc = layoutTopDesc;
    this.layoutUserPassword = layoutUserPassword;
    this.layoutWithdrawWarning = layoutWithdrawWarning;
    this.tvExchangeExtraInfo = tvExchangeExtraInfo;
    this.tvIdTitle = tvIdTitle;
    this.tvInfo1Title = tvInfo1Title;
    this.tvInfo2Title = tvInfo2Title;
    this.tvInfo3Title = tvInfo3Title;
    this.tvInfo4Title = tvInfo4Title;
    this.tvInputAuthNumDesc = tvInputAuthNumDesc;
    this.tvNickname = tvNickname;
    this.tvNormalInfoTitle = tvNormalInfoTitle;
    this.tvPasswordMatchDesc = tvPasswordMatchDesc;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvPhoneAuthInfoTitle = tvPhoneAuthInfoTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRemainTime = tvRemainTime;
    this.tvSnsTitle = tvSnsTitle;
    this.tvUserId = tvUserId;
    this.tvUserPhone = tvUserPhone;
    this.viewId = viewId;
    this.viewPassword = viewPassword;
    this.viewRegType = viewRegType;
  }

  /**
   * Left abstract so the concrete binding decides how a new handler is stored and whether it
   * triggers any view update.
   */
  public abstract void setHandlers(@Nullable AccountWithdrawActivity handlers);

  @Nullable
  public AccountWithdrawActivity getHandlers() {
    // Returns the handler last stored, or null if none has been set.
    return mHandlers;
  }

  /**
   * Inflates the layout for the given parent with the default binding component; when attachToRoot
   * is false, the parent only supplies layout parameters and the result is not added to it.
   */
  @NonNull
  public static ActivityAccountWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit binding component; the three-argument overload above routes here.
   */
  @Deprecated
  @NonNull
  public static ActivityAccountWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountWithdrawBinding>inflateInternal(inflater, R.layout.activity_account_withdraw, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given layout parameters by a
   * container.
   */
  @NonNull
  public static ActivityAccountWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false is the form the no-parent overload relies on.
    return ViewDataBinding.<ActivityAccountWithdrawBinding>inflateInternal(inflater, R.layout.activity_account_withdraw, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from R.layout.activity_account_withdraw instead of
   * inflating a new one.
   */
  @NonNull
  public static ActivityAccountWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the layout id, so the result is
    // cast to this type.
    return (ActivityAccountWithdrawBinding)bind(component, view, R.layout.activity_account_withdraw);
  }
}
