/*
 * Declares the typed binding for the activity_find_password layout, exposing an id field, an email
 * field, a sender spinner, warning and send icons and social-login buttons as public final views.
 * One FindPasswordWithIdActivity handler is held as well. Instances come from the static inflate
 * or bind methods, which hand R.layout.activity_find_password to the ViewDataBinding helpers. A
 * concrete subclass then supplies the found views to the protected constructor. The handler is
 * kept in mHandlers through setHandlers and read with getHandlers.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.FindPasswordWithIdActivity;

/**
 * Abstract so that handler storage and rebinding are left to the subclass; this class holds only
 * view references and factory methods.
 */
public abstract class ActivityFindPasswordBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so code holding the binding can rely
   * on the same view instance throughout.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSendId;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etId;

  @NonNull
  public final ImageButton ibFacebook;

  @NonNull
  public final ImageButton ibGoogle;

  @NonNull
  public final ImageButton ibKakao;

  @NonNull
  public final ImageView ivSendPassword;

  @NonNull
  public final ImageView ivWaringPassword;

  @NonNull
  public final RelativeLayout layoutBtnFacebook;

  @NonNull
  public final RelativeLayout layoutBtnGoogle;

  @NonNull
  public final RelativeLayout layoutBtnKakao;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutNationCode;

  @NonNull
  public final RelativeLayout layoutSendEmail;

  @NonNull
  public final RelativeLayout layoutSenderSpinnerRoot;

  @NonNull
  public final RelativeLayout layoutWarningEmail;

  @NonNull
  public final AppCompatSpinner snSenderType;

  @NonNull
  public final TextView tvGoFindId;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvGoRegist;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNationCode;

  @NonNull
  public final TextView tvRegistDesc;

  @NonNull
  public final TextView tvSnsDesc;

  @NonNull
  public final TextView tvTypeDesc;

  /**
   * Null until setHandlers stores a value; getHandlers hands back the latest one, which may still
   * be null.
   */
  @Bindable
  protected FindPasswordWithIdActivity mHandlers;

  /**
   * Parameters follow the field list order, which differs from the layout's slot order.
   * _localFieldCount is passed up for the base class's observed-field tracking.
   */
  protected ActivityFindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnSendId, EditText etEmail, EditText etId,
      ImageButton ibFacebook, ImageButton ibGoogle, ImageButton ibKakao, ImageView ivSendPassword,
      ImageView ivWaringPassword, RelativeLayout layoutBtnFacebook, RelativeLayout layoutBtnGoogle,
      RelativeLayout layoutBtnKakao, RelativeLayout layoutHeader, RelativeLayout layoutNationCode,
      RelativeLayout layoutSendEmail, RelativeLayout layoutSenderSpinnerRoot,
      RelativeLayout layoutWarningEmail, AppCompatSpinner snSenderType, TextView tvGoFindId,
      TextView tvGoLogin, TextView tvGoRegist, TextView tvIdTitle, TextView tvNameTitle,
      TextView tvNationCode, TextView tvRegistDesc, TextView tvSnsDesc, TextView tvTypeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSendId = btnSendId;
    this.etEmail = etEmail;
    this.etId = etId;
    this.ibFacebook = ibFacebook;
    this.ibGoogle = ibGoogle;
    this.ibKakao = ibKakao;
    this.ivSendPassword = ivSendPassword;
    this.ivWaringPassword = ivWaringPassword;
    this.layoutBtnFacebook = layoutBtnFacebook;
    this.layoutBtnGoogle = layoutBtnGoogle;
    this.layoutBtnKakao = layoutBtnKakao;
    this.layoutHeader = layoutHeader;
    this.layoutNationCode = layoutNationCode;
    this.layoutSendEmail = layoutSendEmail;
    this.layoutSenderSpinnerRoot = layoutSenderSpinnerRoot;
    this.layoutWarningEmail = layoutWarningEmail;
    this.snSenderType = snSenderType;
    this.tvGoFindId = tvGoFindId;
    this.tvGoLogin = tvGoLogin;
    this.tvGoRegist = tvGoRegist;
    this.tvIdTitle = tvIdTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvNationCode = tvNationCode;
    this.tvRegistDesc = tvRegistDesc;
    this.tvSnsDesc = tvSnsDesc;
    this.tvTypeDesc = tvTypeDesc;
  }

  /**
   * The subclass implements this; whatever is passed, null included, is what getHandlers then
   * returns.
   */
  public abstract void setHandlers(@Nullable FindPasswordWithIdActivity handlers);

  @Nullable
  public FindPasswordWithIdActivity getHandlers() {
    return mHandlers;
  }

  /**
   * Default-component form. attachToRoot true adds the inflated view to root; false uses root only
   * for layout parameters.
   */
  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_find_password and returns its binding as this
    // type.
    return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, R.layout.activity_find_password, root, attachToRoot, component);
  }

  /**
   * Parentless form; it ends with null root and false, so the view is not attached and gets no
   * parent layout parameters.
   */
  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, R.layout.activity_find_password, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it creates or finds its binding instead of
   * inflating.
   */
  public static ActivityFindPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed picks the binding type the base bind returns.
    return (ActivityFindPasswordBinding)bind(component, view, R.layout.activity_find_password);
  }
}
