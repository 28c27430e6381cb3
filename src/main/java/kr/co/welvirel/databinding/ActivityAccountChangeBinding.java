/*
 * Gives typed access to the views of the layout R.layout.activity_account_change and carries one
 * bindable handler object of type AccountChangeActivity. Callers get an instance through the
 * static inflate or bind methods, all of which resolve to that layout id and pass the work to
 * ViewDataBinding. The concrete subclass looks up the views, hands them to the constructor and
 * implements setHandlers. The view fields are final and set once at construction, so they stay the
 * same for the life of the binding; the handler can be stored later and read back through
 * getHandlers.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.AccountChangeActivity;

public abstract class ActivityAccountChangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirmChange;

  @NonNull
  public final TextView btnPhoneAuth;

  @NonNull
  public final TextView btnSendAuth;

  @NonNull
  public final EditText etAuthNumber;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final RelativeLayout layoutNationCode;

  @NonNull
  public final RelativeLayout layoutNoAuth;

  @NonNull
  public final RelativeLayout layoutTopDesc;

  @NonNull
  public final RelativeLayout layoutWithdrawWarning;

  @NonNull
  public final TextView tvExchangeExtraInfo;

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
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNationCode;

  @NonNull
  public final TextView tvPhoneAuthInfoTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvRemainTime;

  /**
   * Handler object offered to the layout; it is null until setHandlers stores a value, and marking
   * it Bindable gives it a variable id in the data binding library.
   */
  @Bindable
  protected AccountChangeActivity mHandlers;

  /**
   * Receives every view reference already found by the subclass. The subclass must pass them in
   * exactly this parameter order, because views of the same type, such as the many TextViews, can
   * be swapped without any compile error.
   */
  protected ActivityAccountChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnConfirmChange, TextView btnPhoneAuth, TextView btnSendAuth,
      EditText etAuthNumber, EditText etPhoneNumber, RelativeLayout layoutNationCode,
      RelativeLayout layoutNoAuth, RelativeLayout layoutTopDesc,
      RelativeLayout layoutWithdrawWarning, TextView tvExchangeExtraInfo, TextView tvInfo1Title,
      TextView tvInfo2Title, TextView tvInfo3Title, TextView tvInfo4Title,
      TextView tvInputAuthNumDesc, TextView tvNameTitle, TextView tvNationCode,
      TextView tvPhoneAuthInfoTitle, TextView tvPhoneTitle, TextView tvRemainTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirmChange = btnConfirmChange;
    this.btnPhoneAuth = btnPhoneAuth;
    this.btnSendAuth = btnSendAuth;
    this.etAuthNumber = etAuthNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.layoutNationCode = layoutNationCode;
    this.layoutNoAuth = layoutNoAuth;
    this.layoutTopDesc = layoutTopDesc;
    this.layoutWithdrawWarning = layoutWithdrawWarning;
    this.tvExchangeExtraInfo = tvExchangeExtraInfo;
    this.tvInfo1Title = tvInfo1Title;
    this.tvInfo2Title = tvInfo2Title;
    this.tvInfo3Title = tvInfo3Title;
    this.tvInfo4Title = tvInfo4Title;
    this.tvInputAuthNumDesc = tvInputAuthNumDesc;
    this.tvNameTitle = tvNameTitle;
    this.tvNationCode = tvNationCode;
    this.tvPhoneAuthInfoTitle = tvPhoneAuthInfoTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRemainTime = tvRemainTime;
  }

  /**
   * Left abstract so the concrete binding decides how a new handler is stored and whether it
   * triggers any view update.
   */
  public abstract void setHandlers(@Nullable AccountChangeActivity handlers);

  @Nullable
  public AccountChangeActivity getHandlers() {
    // Returns the handler last stored, or null if none has been set.
    return mHandlers;
  }

  /**
   * Inflates the layout for the given parent using the default binding component; with
   * attachToRoot false, the parent only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static ActivityAccountChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit binding component; the overload above routes here with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityAccountChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountChangeBinding>inflateInternal(inflater, R.layout.activity_account_change, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityAccountChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountChangeBinding>inflateInternal(inflater, R.layout.activity_account_change, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from R.layout.activity_account_change instead of inflating
   * a new one.
   */
  @NonNull
  public static ActivityAccountChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the layout id, so the result is
    // cast to this type.
    return (ActivityAccountChangeBinding)bind(component, view, R.layout.activity_account_change);
  }
}
