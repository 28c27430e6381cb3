/*
 * Exposes the views of the edit-profile layout as public final fields and ties the layout to an
 * EditProfileActivity held as the bindable handlers variable. The static inflate and bind
 * factories pass R.layout.activity_edit_profile to ViewDataBinding, whose mapper creates the
 * concrete ActivityEditProfileBindingImpl. That subclass fills these fields through the protected
 * constructor. Callers obtain a binding from inflate or bind, then pass the activity to
 * setHandlers. getHandlers returns whatever was last stored there.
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
import kr.co.welvirel.activity.EditProfileActivity;
import kr.co.welvirel.view.image.CornerRoundImageView;

/**
 * setHandlers is left abstract and is supplied by ActivityEditProfileBindingImpl, which also keeps
 * the dirty-flag state; every view field here is final and assigned once in the constructor, so it
 * stays valid for the life of the binding.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  /**
   * The only plain ImageView field; the Impl casts bindings[2], the view with id btn_back, into
   * it, so giving that id another view type in the layout would make the cast throw at
   * construction.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnChangeAddress;

  @NonNull
  public final TextView btnChangeBirth;

  @NonNull
  public final TextView btnChangeCustomNum;

  @NonNull
  public final TextView btnChangeImage;

  @NonNull
  public final TextView btnChangeRecommend;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnDeleteImage;

  @NonNull
  public final TextView btnEditId;

  @NonNull
  public final TextView btnEmailAuth;

  @NonNull
  public final TextView btnModify;

  @NonNull
  public final TextView btnPhoneAuth;

  @NonNull
  public final TextView btnUserPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etStateMessage;

  @NonNull
  public final EditText etUserName;

  /**
   * Typed as the app's CornerRoundImageView, so the layout element with id iv_user_image must be
   * that class or a subclass, or the cast in the Impl constructor throws ClassCastException.
   */
  @NonNull
  public final CornerRoundImageView ivUserImage;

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
  public final RelativeLayout layoutNationCode;

  @NonNull
  public final LinearLayout layoutPhoneAuthRoot;

  @NonNull
  public final RelativeLayout layoutRecommend;

  /**
   * Root of the inflated layout: the Impl passes bindings[0] here, the slot reserved for the root
   * view, which is found by its tag rather than through an id entry in sViewsWithIds.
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
   * The binding sets no adapter or selection on this spinner or on snJobType, because
   * executeBindings in the Impl writes nothing to views; the caller owns their contents.
   */
  @NonNull
  public final AppCompatSpinner snGenderType;

  @NonNull
  public final AppCompatSpinner snJobType;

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
  public final TextView tvNationCode;

  @NonNull
  public final TextView tvNormalInfoTitle;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvPhoneAuthInfoTitle;

  @NonNull
  public final TextView tvProfileTitle;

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

  /**
   * Declared as plain View, so the layout may use any view class for these ids without breaking
   * the casts in the Impl constructor.
   */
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
   * The only layout variable; the Impl's setVariable routes binding id 8 to it, and the Impl's
   * setHandlers writes it directly.
   */
  @Bindable
  protected EditProfileActivity mHandlers;

  /**
   * Each view argument is stored in the same-named field; the Impl supplies them as casts of the
   * mapped bindings array, so the parameter order here must match the order of casts there
   * exactly.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnChangeAddress, TextView btnChangeBirth,
      TextView btnChangeCustomNum, TextView btnChangeImage, TextView btnChangeRecommend,
      TextView btnConfirm, TextView btnDeleteImage, TextView btnEditId, TextView btnEmailAuth,
      TextView btnModify, TextView btnPhoneAuth, TextView btnUserPassword, EditText etEmail,
      EditText etPhoneNumber, EditText etStateMessage, EditText etUserName,
      CornerRoundImageView ivUserImage, RelativeLayout layoutButtonId,
      RelativeLayout layoutButtonRegType, RelativeLayout layoutCustoms,
      LinearLayout layoutEmailAuthRoot, RelativeLayout layoutGenderSpinnerRoot,
      RelativeLayout layoutHeader, RelativeLayout layoutJobSpinnerRoot,
      RelativeLayout layoutNationCode, LinearLayout layoutPhoneAuthRoot,
      RelativeLayout layoutRecommend, RelativeLayout layoutRoot,
      RelativeLayout layoutStateMessage, RelativeLayout layoutUserAddress,
      RelativeLayout layoutUserBirthDay, RelativeLayout layoutUserGender,
      RelativeLayout layoutUserJob, RelativeLayout layoutUserName,
      RelativeLayout layoutUserPassword, AppCompatSpinner snGenderType, AppCompatSpinner snJobType,
      TextView tvAddInfoTitle, TextView tvAddrTitle, TextView tvBirthTitle, TextView tvCustomNum,
      TextView tvCustomTitle, TextView tvEmailAuthInfoTitle, TextView tvExtraInfoTitle,
      TextView tvGenderTitle, TextView tvIdTitle, TextView tvJobTitle, TextView tvNameTitle,
      TextView tvNationCode, TextView tvNormalInfoTitle, TextView tvPasswordTitle,
      TextView tvPhoneAuthInfoTitle, TextView tvProfileTitle, TextView tvRecommedInfoTitle,
      TextView tvRecommendTitle, TextView tvRecommendUser, TextView tvSnsId, TextView tvSnsTitle,
      TextView tvStatusTitle, TextView tvTitle, TextView tvUserAddress, TextView tvUserBirthDay,
      TextView tvUserId, TextView tvUserPassword, View viewAddress, View viewAuthInfo,
      View viewBirth, View viewGender, View viewGob, View viewId, View viewName,
      View viewPassword, View viewRegType, View viewStatusMessage) {
    // The component, root and local field count go up first; the Impl passes 0 as the count
    // because this binding watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnChangeAddress = btnChangeAddress;
    this.btnChangeBirth = btnChangeBirth;
    this.btnChangeCustomNum = btnChangeCustomNum;
    this.btnChangeImage = btnChangeImage;
    this.btnChangeRecommend = btnChangeRecommend;
    this.btnConfirm = btnConfirm;
    this.btnDeleteImage = btnDeleteImage;
    this.btnEditId = btnEditId;
    this.btnEmailAuth = btnEmailAuth;
    this.btnModify = btnModify;
    this.btnPhoneAuth = btnPhoneAuth;
    this.btnUserPassword = btnUserPassword;
    this.etEmail = etEmail;
    this.etPhoneNumber = etPhoneNumber;
    this.etStateMessage = etStateMessage;
    this.etUserName = etUserName;
    this.ivUserImage = ivUserImage;
    this.layoutButtonId = layoutButtonId;
    this.layoutButtonRegType = layoutButtonRegType;
    this.layoutCustoms = layoutCustoms;
    this.layoutEmailAuthRoot = layoutEmailAuthRoot;
    this.layoutGenderSpinnerRoot = layoutGenderSpinnerRoot;
    this.layoutHeader = layoutHeader;
    this.layoutJobSpinnerRoot = layoutJobSpinnerRoot;
    this.layoutNationCode = layoutNationCode;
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
    this.tvAddInfoTitle = tvAddInfoTitle;
    this.tvAddrTitle = tvAddrTitle;
    this.tvBirthTitle = tvBirthTitle;
    this.tvCustomNum = tvCustomNum;
    this.tvCustomTitle = tvCustomTitle;
    this.tvEmailAuthInfoTitle = tvEmailAuthInfoTitle;
    this.tvExtraInfoTitle = tvExtraInfoTitle;
    this.tvGenderTitle = tvGenderTitle;
    this.tvIdTitle = tvIdTitle;
    this.tvJobTitle = tvJobTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvNationCode = tvNationCode;
    this.tvNormalInfoTitle = tvNormalInfoTitle;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvPhoneAuthInfoTitle = tvPhoneAuthInfoTitle;
    this.tvProfileTitle = tvProfileTitle;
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
   * Implemented in the Impl, which only stores the activity in mHandlers and neither sets a dirty
   * bit nor requests a rebind, so setting it refreshes no views.
   */
  public abstract void setHandlers(EditProfileActivity handlers);

  /**
   * Returns null until setHandlers or setVariable has stored an activity.
   */
  public EditProfileActivity getHandlers() {
    return mHandlers;
  }

  /**
   * Supplies the process-wide default DataBindingComponent, which is null when none has been set,
   * and defers to the four-argument form.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_edit_profile under root and attaches it only when attachToRoot is
    // true; when not attaching, root still supplies layout params.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  /**
   * Form for screens that use the result as their whole content: no parent and no attachment.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)} version instead.
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view carries no parent layout params
    // until something adds it to a container.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bind(View)} version instead.
   * @deprecated
   */
  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view's layout tag against R.layout.activity_edit_profile and rejects
    // a view from another layout; the result is cast to this type.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
