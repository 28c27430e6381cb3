/*
 * Declares the typed binding for the activity_find_password_org layout: phone number and auth
 * number inputs, a nation code area and the auth, copy, find and back controls, plus one
 * FindPasswordActivity handler. The static inflate and bind methods pass
 * R.layout.activity_find_password_org to the ViewDataBinding helpers to obtain an instance. A
 * subclass supplies the nine views to the protected constructor, and setHandlers and getHandlers
 * manage mHandlers.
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
import kr.co.welvirel.activity.FindPasswordActivity;

public abstract class ActivityFindPasswordOrgBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so the reference never changes after
   * creation.
   */
  @NonNull
  public final TextView btnAuth;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnFind;

  @NonNull
  public final EditText etAuthNumber;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final RelativeLayout layoutNationCode;

  @NonNull
  public final TextView tvFindPassword;

  @NonNull
  public final TextView tvNationCode;

  /**
   * Null until setHandlers stores one; getHandlers returns the last value stored.
   */
  @Bindable
  protected FindPasswordActivity mHandlers;

  /**
   * Views arrive in field-list order; _localFieldCount goes to the base class for its
   * observed-field tracking.
   */
  protected ActivityFindPasswordOrgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAuth, ImageView btnBack, TextView btnCopy, TextView btnFind,
      EditText etAuthNumber, EditText etPhoneNumber, RelativeLayout layoutNationCode,
      TextView tvFindPassword, TextView tvNationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuth = btnAuth;
    this.btnBack = btnBack;
    this.btnCopy = btnCopy;
    this.btnFind = btnFind;
    this.etAuthNumber = etAuthNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.layoutNationCode = layoutNationCode;
    this.tvFindPassword = tvFindPassword;
    this.tvNationCode = tvNationCode;
  }

  public abstract void setHandlers(@Nullable FindPasswordActivity handlers);

  @Nullable
  public FindPasswordActivity getHandlers() {
    return mHandlers;
  }

  /**
   * With attachToRoot true the view joins root; with false, root only provides layout parameters.
   * Uses the default component.
   */
  @NonNull
  public static ActivityFindPasswordOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPasswordOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPasswordOrgBinding>inflateInternal(inflater, R.layout.activity_find_password_org, root, attachToRoot, component);
  }

  /**
   * Passes null root and false, so the view is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static ActivityFindPasswordOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPasswordOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPasswordOrgBinding>inflateInternal(inflater, R.layout.activity_find_password_org, null, false, component);
  }

  /**
   * Binds an existing view of this layout rather than inflating a new one.
   */
  public static ActivityFindPasswordOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPasswordOrgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given decides the binding type the base bind creates, which is what makes this
    // cast hold.
    return (ActivityFindPasswordOrgBinding)bind(component, view, R.layout.activity_find_password_org);
  }
}
