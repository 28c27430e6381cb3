/*
 * Gives typed access to the send-point layout. It keeps a final reference to each of the layout's
 * views that has an id, plus a bindable slot for a PointSendActivity handler. Every static inflate
 * and bind factory ends in ViewDataBinding, which builds the concrete subclass for
 * R.layout.activity_send_point and passes the views it finds up through the protected constructor.
 * Callers get an instance from one of the factories, read the view fields directly, and may store
 * a handler through setHandlers. The abstract setter leaves it to the subclass to decide how that
 * value is kept.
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
import kr.co.welvirel.activity.PointSendActivity;
import kr.co.welvirel.ui.CustomScrollView;
import kr.co.welvirel.view.image.CornerRoundImageView;

/**
 * Abstract, so instances come only from the static factories below. Those resolve the layout
 * resource to its concrete binding.
 */
public abstract class ActivitySendPointBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, so callers can use it without a null check. Each
   * is assigned once, in the constructor.
   */
  @NonNull
  public final TextView btnAuth;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText edCoin;

  @NonNull
  public final EditText etAuthNumber;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final CornerRoundImageView ivUserImage;

  @NonNull
  public final LinearLayout layoutAuthRoot;

  @NonNull
  public final LinearLayout layoutButtonInfo1;

  @NonNull
  public final LinearLayout layoutButtonInfo2;

  @NonNull
  public final LinearLayout layoutButtonInfo3;

  @NonNull
  public final RelativeLayout layoutNationCode;

  @NonNull
  public final RelativeLayout layoutNoAuth;

  @NonNull
  public final LinearLayout layoutTokenInfo;

  @NonNull
  public final RelativeLayout layoutTopDesc;

  @NonNull
  public final RelativeLayout layoutWithdrawWarning;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final TextView tvAuthConfirmInfo;

  @NonNull
  public final TextView tvAuthInfo;

  @NonNull
  public final TextView tvAuthNumTitle;

  @NonNull
  public final TextView tvAuthTitle;

  @NonNull
  public final TextView tvCheckCash;

  @NonNull
  public final TextView tvCheckToken;

  @NonNull
  public final TextView tvConfirmInfo;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo1Title;

  @NonNull
  public final TextView tvInfo1Title1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo2Title;

  @NonNull
  public final TextView tvInfo2Title1;

  @NonNull
  public final TextView tvInfo3;

  @NonNull
  public final TextView tvInfo3Title;

  @NonNull
  public final TextView tvInfo3Title1;

  @NonNull
  public final TextView tvNationCode;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvPossibleCount;

  @NonNull
  public final TextView tvPossibleDayLimit;

  @NonNull
  public final TextView tvPossibleMonthLimit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToUserName;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvUserNameTitle;

  @NonNull
  public final TextView tvUserPoint;

  @NonNull
  public final TextView tvWarning1;

  @NonNull
  public final TextView tvWarning2;

  @NonNull
  public final TextView tvWarning3;

  @NonNull
  public final View viewGradient;

  @Bindable
  protected PointSendActivity mHandlers;

  /**
   * Receives views the subclass has already located and forwards the binding component, root and
   * observable-field count to ViewDataBinding before storing each view. Most parameters share the
   * TextView type, so the argument order in the subclass must match this list exactly. A swap
   * still compiles but binds the wrong view.
   */
  protected ActivitySendPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAuth, ImageView btnBack, TextView btnConfirm, EditText edCoin,
      EditText etAuthNumber, EditText etPhoneNumber, CornerRoundImageView ivUserImage,
      LinearLayout layoutAuthRoot, LinearLayout layoutButtonInfo1, LinearLayout layoutButtonInfo2,
      LinearLayout layoutButtonInfo3, RelativeLayout layoutNationCode,
      RelativeLayout layoutNoAuth, LinearLayout layoutTokenInfo, RelativeLayout layoutTopDesc,
      RelativeLayout layoutWithdrawWarning, CustomScrollView scrollView,
      TextView tvAuthConfirmInfo, TextView tvAuthInfo, TextView tvAuthNumTitle,
      TextView tvAuthTitle, TextView tvCheckCash, TextView tvCheckToken, TextView tvConfirmInfo,
      TextView tvDelay, TextView tvInfo1, TextView tvInfo1Title, TextView tvInfo1Title1,
      TextView tvInfo2, TextView tvInfo2Title, TextView tvInfo2Title1, TextView tvInfo3,
      TextView tvInfo3Title, TextView tvInfo3Title1, TextView tvNationCode, TextView tvNormal,
      TextView tvPossibleCount, TextView tvPossibleDayLimit, TextView tvPossibleMonthLimit,
      TextView tvTitle, TextView tvToUserName, TextView tvTypeTitle, TextView tvUserNameTitle,
      TextView tvUserPoint, TextView tvWarning1, TextView tvWarning2, TextView tvWarning3,
      View viewGradient) {
    // The base class records the root and component before any view field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuth = btnAuth;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.edCoin = edCoin;
    this.etAuthNumber = etAuthNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.ivUserImage = ivUserImage;
    this.layoutAuthRoot = layoutAuthRoot;
    this.layoutButtonInfo1 = layoutButtonInfo1;
    this.layoutButtonInfo2 = layoutButtonInfo2;
    this.layoutButtonInfo3 = layoutButtonInfo3;
    this.layoutNationCode = layoutNationCode;
    this.layoutNoAuth = layoutNoAuth;
    this.layoutTokenInfo = layoutTokenInfo;
    this.layoutTopDesc = layoutTopDesc;
    this.layoutWithdrawWarning = layoutWithdrawWarning;
    this.scrollView = scrollView;
    this.tvAuthConfirmInfo = tvAuthConfirmInfo;
    this.tvAuthInfo = tvAuthInfo;
    this.tvAuthNumTitle = tvAuthNumTitle;
    this.tvAuthTitle = tvAuthTitle;
    this.tvCheckCash = tvCheckCash;
    this.tvCheckToken = tvCheckToken;
    this.tvConfirmInfo = tvConfirmInfo;
    this.tvDelay = tvDelay;
    this.tvInfo1 = tvInfo1;
    this.tvInfo1Title = tvInfo1Title;
    this.tvInfo1Title1 = tvInfo1Title1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo2Title = tvInfo2Title;
    this.tvInfo2Title1 = tvInfo2Title1;
    this.tvInfo3 = tvInfo3;
    this.tvInfo3Title = tvInfo3Title;
    this.tvInfo3Title1 = tvInfo3Title1;
    this.tvNationCode = tvNationCode;
    this.tvNormal = tvNormal;
    this.tvPossibleCount = tvPossibleCount;
    this.tvPossibleDayLimit = tvPossibleDayLimit;
    this.tvPossibleMonthLimit = tvPossibleMonthLimit;
    this.tvTitle = tvTitle;
    this.tvToUserName = tvToUserName;
    this.tvTypeTitle = tvTypeTitle;
    this.tvUserNameTitle = tvUserNameTitle;
    this.tvUserPoint = tvUserPoint;
    this.tvWarning1 = tvWarning1;
    this.tvWarning2 = tvWarning2;
    this.tvWarning3 = tvWarning3;
    this.viewGradient = viewGradient;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored. Passing null clears the
   * handler.
   */
  public abstract void setHandlers(@Nullable PointSendActivity handlers);

  @Nullable
  public PointSendActivity getHandlers() {
    // Returns whatever setHandlers last stored. It is null before the first call, or after null
    // was passed.
    return mHandlers;
  }

  @NonNull
  public static ActivitySendPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The root supplies layout parameters for
    // the inflated view, and with attachToRoot true the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding the library
    // creates for it. The type argument relies on that resource resolving to this class.
    return ViewDataBinding.<ActivitySendPointBinding>inflateInternal(inflater, R.layout.activity_send_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent. It uses the same default component and returns a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the layout root's layout_ attributes are not resolved against
    // any parent. The caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivitySendPointBinding>inflateInternal(inflater, R.layout.activity_send_point, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_send_point, for example through setContentView,
   * instead of inflating a second copy.
   */
  public static ActivitySendPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_send_point, so that the lookup by layout id
    // yields this binding type.
    return (ActivitySendPointBinding)bind(component, view, R.layout.activity_send_point);
  }
}
