/*
 * Declares the typed handle for the account-editing screen's layout. It holds one final reference
 * for each named view in R.layout.activity_edit_account and one bindable variable holding the
 * EditAccountActivity used as handlers. The static inflate and bind factories pass that layout id
 * to ViewDataBinding, which returns a binding instance for it. That instance's constructor passes
 * each looked-up view into the protected constructor here, which only copies them into the public
 * fields. Callers then read views straight from the fields and supply the handlers through
 * setHandlers.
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
import kr.co.welvirel.activity.EditAccountActivity;

/**
 * Abstract so that a subclass supplies setHandlers and the binding work. Every view field is final
 * and set once in the constructor, so the references stay fixed for the life of the binding.
 */
public abstract class ActivityEditAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnChangeAddress;

  @NonNull
  public final TextView btnChangeBirth;

  @NonNull
  public final TextView btnChangeCustomNum;

  @NonNull
  public final TextView btnChangeRecommend;

  @NonNull
  public final TextView btnEditId;

  @NonNull
  public final TextView btnEmailAuth;

  @NonNull
  public final TextView btnPhoneAuth;

  @NonNull
  public final TextView btnUserPassword;

  @NonNull
  public final TextView btnUserWithdraw;

  /**
   * etEmail and etPhoneNumber are typed TextView, unlike etStateMessage and etUserName below. Only
   * TextView methods are available on these two without a cast.
   */
  @NonNull
  public final TextView etEmail;

  @NonNull
  public final TextView etPhoneNumber;

  @NonNull
  public final EditText etStateMessage;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final RelativeLayout layoutAccount;

  @NonNull
  public final RelativeLayout layoutButtonId;

  @NonNull
  public final RelativeLayout layoutButtonRegType;

  @NonNull
  public final RelativeLayout layoutCustoms;

  @NonNull
  public final LinearLayout layoutEmailAuthRoot;

  @NonNull
  public final RelativeLayout layoutGenderSpinnerRoot;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutJobSpinnerRoot;

  @NonNull
  public final LinearLayout layoutPhoneAuthRoot;

  @NonNull
  public final RelativeLayout layoutRecommend;

  /**
   * The outermost view of the layout. The subclass fills it from slot 0 of its bindings array
   * rather than from an entry in its id table.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutStateMessage;

  @NonNull
  public final RelativeLayout layoutUserAddress;

  @NonNull
  public final RelativeLayout layoutUserBirthDay;

  @NonNull
  public final RelativeLayout layoutUserGender;

  @NonNull
  public final RelativeLayout layoutUserJob;

  @NonNull
  public final RelativeLayout layoutUserName;

  @NonNull
  public final RelativeLayout layoutUserPassword;

  /**
   * Both spinners come without adapter or listener. The binding sets neither, so the caller must
   * attach them before the spinners show choices.
   */
  @NonNull
  public final AppCompatSpinner snGenderType;

  @NonNull
  public final AppCompatSpinner snJobType;

  @NonNull
  public final TextView tvAccountStatus;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvAddInfoTitle;

  @NonNull
  public final TextView tvAddrTitle;

  @NonNull
  public final TextView tvBirthTitle;

  @NonNull
  public final TextView tvCustomNum;

  @NonNull
  public final TextView tvCustomTitle;

  @NonNull
  public final TextView tvEmailAuthInfoTitle;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvExtraInfoTitle;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNormalInfoTitle;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvPhoneAuthInfoTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvRecommedInfoTitle;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvRecommendUser;

  @NonNull
  public final TextView tvSnsId;

  @NonNull
  public final TextView tvSnsTitle;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserBirthDay;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserPassword;

  @NonNull
  public final TextView tvWithdrawInfoTitle;

  @NonNull
  public final View viewAddress;

  @NonNull
  public final View viewAuthInfo;

  @NonNull
  public final View viewBirth;

  @NonNull
  public final View viewGender;

  @NonNull
  public final View viewGob;

  @NonNull
  public final View viewId;

  @NonNull
  public final View viewName;

  @NonNull
  public final View viewPassword;

  @NonNull
  public final View viewRegType;

  @NonNull
  public final View viewStatusMessage;

  /**
   * Backing field for the "handlers" layout variable. The subclass's setHandlers writes it and
   * getHandlers reads it; it stays null until something is set.
   */
  @Bindable
  protected EditAccountActivity mHandlers;

  /**
   * Takes the binding component, the root view, the count of observed local fields, and then one
   * view per field in declaration order. The caller's argument order decides which view ends up
   * under which name, because several parameters share a type and would not be caught by the
   * compiler if swapped.
   */
  protected ActivityEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnChangeAddress, TextView btnChangeBirth,
      TextView btnChangeCustomNum, TextView btnChangeRecommend, TextView btnEditId,
      TextView btnEmailAuth, TextView btnPhoneAuth, TextView btnUserPassword,
      TextView btnUserWithdraw, TextView etEmail, TextView etPhoneNumber,
      EditText etStateMessage, EditText etUserName, RelativeLayout layoutAccount,
      RelativeLayout layoutButtonId, RelativeLayout layoutButtonRegType,
      RelativeLayout layoutCustoms, LinearLayout layoutEmailAuthRoot,
      RelativeLayout layoutGenderSpinnerRoot, RelativeLayout layoutHeader,
      RelativeLayout layoutJobSpinnerRoot, LinearLayout layoutPhoneAuthRoot,
      RelativeLayout layoutRecommend, RelativeLayout layoutRoot,
      RelativeLayout layoutStateMessage, RelativeLayout layoutUserAddress,
      RelativeLayout layoutUserBirthDay, RelativeLayout layoutUserGender,
      RelativeLayout layoutUserJob, RelativeLayout layoutUserName,
      RelativeLayout layoutUserPassword, AppCompatSpinner snGenderType,
      AppCompatSpinner snJobType, TextView tvAccountStatus, TextView tvAccountTitle,
      TextView tvAddInfoTitle, TextView tvAddrTitle, TextView tvBirthTitle,
      TextView tvCustomNum, TextView tvCustomTitle, TextView tvEmailAuthInfoTitle,
      TextView tvEmailTitle, TextView tvExtraInfoTitle, TextView tvGenderTitle,
      TextView tvIdTitle, TextView tvJobTitle, TextView tvNameTitle,
      TextView tvNormalInfoTitle, TextView tvPasswordTitle, TextView tvPhoneAuthInfoTitle,
      TextView tvPhoneTitle, TextView tvRecommedInfoTitle, TextView tvRecommendTitle,
      TextView tvRecommendUser, TextView tvSnsId, TextView tvSnsTitle, TextView tvStatusTitle,
      TextView tvTitle, TextView tvUserAddress, TextView tvUserBirthDay, TextView tvUserId,
      TextView tvUserPassword, TextView tvWithdrawInfoTitle, View viewAddress, View viewAuthInfo,
      View viewBirth, View viewGender, View viewGob, View viewId, View viewName,
      View viewPassword, View viewRegType, View viewStatusMessage) {
    // Java requires this call first. ViewDataBinding keeps the root and component and sizes its
    // table of field observers from _localFieldCount, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain copies with no checks or casts: each parameter lands in the field of the same name.
    this.btnBack = btnBack;
    this.btnChangeAddress = btnChangeAddress;
    this.btnChangeBirth = btnChangeBirth;
    this.btnChangeCustomNum = btnChangeCustomNum;
    this.btnChangeRecommend = btnChangeRecommend;
    this.btnEditId = btnEditId;
    this.btnEmailAuth = btnEmailAuth;
    this.btnPhoneAuth = btnPhoneAuth;
    this.btnUserPassword = btnUserPassword;
    this.btnUserWithdraw = btnUserWithdraw;
    this.etEmail = etEmail;
    this.etPhoneNumber = etPhoneNumber;
    this.etStateMessage = etStateMessage;
    this.etUserName = etUserName;
    this.layoutAccount = layoutAccount;
    this.layoutButtonId = layoutButtonId;
    this.layoutButtonRegType = layoutButtonRegType;
    this.layoutCustoms = layoutCustoms;
    this.layoutEmailAuthRoot = layoutEmailAuthRoot;
    this.layoutGenderSpinnerRoot = layoutGenderSpinnerRoot;
    this.layoutHeader = layoutHeader;
    this.layoutJobSpinnerRoot = layoutJobSpinnerRoot;
    this.layoutPhoneAuthRoot = layoutPhoneAuthRoot;
    this.layoutRecommend = layoutRecommend;
    this.layoutRoot = layoutRoot;
    this.layoutStateMessage = layoutStateMessage;
    this.layoutUserAddress = layoutUserAddress;
    this.layoutUserBirthDay = layoutUserBirthDay;
    this.layoutUserGender = layoutUserGender;
    this.layoutUserJob = layoutUserJob;
    this.layoutUserName = layoutUserName;
    this.layoutUserPassword = layoutUserPassword;
    this.snGenderType = snGenderType;
    this.snJobType = snJobType;
    this.tvAccountStatus = tvAccountStatus;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAddInfoTitle = tvAddInfoTitle;
    this.tvAddrTitle = tvAddrTitle;
    this.tvBirthTitle = tvBirthTitle;
    this.tvCustomNum = tvCustomNum;
    this.tvCustomTitle = tvCustomTitle;
    this.tvEmailAuthInfoTitle = tvEmailAuthInfoTitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvExtraInfoTitle = tvExtraInfoTitle;
    this.tvGenderTitle = tvGenderTitle;
    this.tvIdTitle = tvIdTitle;
    this.tvJobTitle = tvJobTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvNormalInfoTitle = tvNormalInfoTitle;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvPhoneAuthInfoTitle = tvPhoneAuthInfoTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRecommedInfoTitle = tvRecommedInfoTitle;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvRecommendUser = tvRecommendUser;
    this.tvSnsId = tvSnsId;
    this.tvSnsTitle = tvSnsTitle;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTitle = tvTitle;
    this.tvUserAddress = tvUserAddress;
    this.tvUserBirthDay = tvUserBirthDay;
    this.tvUserId = tvUserId;
    this.tvUserPassword = tvUserPassword;
    this.tvWithdrawInfoTitle = tvWithdrawInfoTitle;
    this.viewAddress = viewAddress;
    this.viewAuthInfo = viewAuthInfo;
    this.viewBirth = viewBirth;
    this.viewGender = viewGender;
    this.viewGob = viewGob;
    this.viewId = viewId;
    this.viewName = viewName;
    this.viewPassword = viewPassword;
    this.viewRegType = viewRegType;
    this.viewStatusMessage = viewStatusMessage;
  }

  /**
   * Abstract so each implementation decides what storing the handlers triggers; the subclass shown
   * here only assigns mHandlers.
   */
  public abstract void setHandlers(@Nullable EditAccountActivity handlers);

  /**
   * Returns whatever was last passed to setHandlers, or null if nothing has been.
   */
  @Nullable
  public EditAccountActivity getHandlers() {
    return mHandlers;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil. With attachToRoot true the inflated
   * tree is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that lets a caller pass a specific binding component. inflateInternal inflates
   * R.layout.activity_edit_account and returns the binding for it typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditAccountBinding>inflateInternal(inflater, R.layout.activity_edit_account, root, attachToRoot, component);
  }

  /**
   * For a tree with no parent. It behaves like passing a null root and attachToRoot false, going
   * through the component overload below.
   */
  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditAccountBinding>inflateInternal(inflater, R.layout.activity_edit_account, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must come from
   * R.layout.activity_edit_account.
   */
  public static ActivityEditAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind helper returns a general ViewDataBinding for the layout id, hence the
    // cast to this type.
    return (ActivityEditAccountBinding)bind(component, view, R.layout.activity_edit_account);
  }
}
