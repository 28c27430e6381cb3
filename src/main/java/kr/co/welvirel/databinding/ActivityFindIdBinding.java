/*
 * Declares the typed binding for the activity_find_id layout, exposing its views as public final
 * fields and one FindIdActivity handler. Callers get an instance through the static inflate or
 * bind methods, which pass R.layout.activity_find_id to the ViewDataBinding helpers. The concrete
 * subclass maps the view tree into an array and calls the protected constructor with the matching
 * views. After that, the handler is stored with setHandlers and read back with getHandlers.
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
import kr.co.welvirel.activity.FindIdActivity;

/**
 * Abstract because setHandlers, executeBindings and the dirty-flag bookkeeping belong to the
 * subclass, while this class only holds references and factory methods.
 */
public abstract class ActivityFindIdBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so the reference stays fixed
   * for the life of the binding.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSendId;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageButton ibFacebook;

  @NonNull
  public final ImageButton ibGoogle;

  @NonNull
  public final ImageButton ibKakao;

  @NonNull
  public final ImageView ivSendEmail;

  @NonNull
  public final ImageView ivWaringEmail;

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
  public final AppCompatSpinner snSenderType;

  @NonNull
  public final TextView tvFindPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNationCode;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvRegistDesc;

  @NonNull
  public final TextView tvSnsDesc;

  @NonNull
  public final TextView tvTypeDesc;

  /**
   * Stays null until the subclass setHandlers stores a value; getHandlers returns whatever was
   * stored last, so it may be null.
   */
  @Bindable
  protected FindIdActivity mHandlers;

  /**
   * The view parameters arrive in the order of the field list, not the order of the layout.
   * _localFieldCount goes to the base class, which uses it for its tracking of observed fields.
   */
  protected ActivityFindIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnSendId, EditText etEmail, ImageButton ibFacebook,
      ImageButton ibGoogle, ImageButton ibKakao, ImageView ivSendEmail, ImageView ivWaringEmail,
      RelativeLayout layoutBtnFacebook, RelativeLayout layoutBtnGoogle,
      RelativeLayout layoutBtnKakao, RelativeLayout layoutHeader, RelativeLayout layoutNationCode,
      RelativeLayout layoutSendEmail, RelativeLayout layoutSenderSpinnerRoot,
      AppCompatSpinner snSenderType, TextView tvFindPassword, TextView tvLogin, TextView tvNameTitle,
      TextView tvNationCode, TextView tvRegist, TextView tvRegistDesc, TextView tvSnsDesc,
      TextView tvTypeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSendId = btnSendId;
    this.etEmail = etEmail;
    this.ibFacebook = ibFacebook;
    this.ibGoogle = ibGoogle;
    this.ibKakao = ibKakao;
    this.ivSendEmail = ivSendEmail;
    this.ivWaringEmail = ivWaringEmail;
    this.layoutBtnFacebook = layoutBtnFacebook;
    this.layoutBtnGoogle = layoutBtnGoogle;
    this.layoutBtnKakao = layoutBtnKakao;
    this.layoutHeader = layoutHeader;
    this.layoutNationCode = layoutNationCode;
    this.layoutSendEmail = layoutSendEmail;
    this.layoutSenderSpinnerRoot = layoutSenderSpinnerRoot;
    this.snSenderType = snSenderType;
    this.tvFindPassword = tvFindPassword;
    this.tvLogin = tvLogin;
    this.tvNameTitle = tvNameTitle;
    this.tvNationCode = tvNationCode;
    this.tvRegist = tvRegist;
    this.tvRegistDesc = tvRegistDesc;
    this.tvSnsDesc = tvSnsDesc;
    this.tvTypeDesc = tvTypeDesc;
  }

  /**
   * Implemented by the subclass; the value given, null included, is what getHandlers returns
   * afterwards.
   */
  public abstract void setHandlers(@Nullable FindIdActivity handlers);

  @Nullable
  public FindIdActivity getHandlers() {
    return mHandlers;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new view is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFindIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_find_id and returns the binding created for that
    // layout, typed as this class.
    return ViewDataBinding.<ActivityFindIdBinding>inflateInternal(inflater, R.layout.activity_find_id, root, attachToRoot, component);
  }

  /**
   * Form with no parent: it reaches inflateInternal with null root and false, so the view is
   * neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ActivityFindIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindIdBinding>inflateInternal(inflater, R.layout.activity_find_id, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static ActivityFindIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id deciding which binding type the base bind creates.
    return (ActivityFindIdBinding)bind(component, view, R.layout.activity_find_id);
  }
}
