/*
 * Gives typed access to the views of the activity_edit_user_pass layout: three EditText fields, a
 * match icon, two text views, a back button and a confirm button. The static inflate and bind
 * methods send the layout id to the data binding runtime. The runtime creates the concrete
 * subclass, which passes the views found in the inflated tree into the protected constructor. An
 * EditUserPassActivity is the only bound variable; setHandlers stores it in mHandlers and
 * getHandlers returns it.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.EditUserPassActivity;

public abstract class ActivityEditUserPassBinding extends ViewDataBinding {
  @NonNull public final ImageView btnBack;

  @NonNull public final TextView btnConfirm;

  @NonNull public final EditText etNewPassword;

  @NonNull public final EditText etPassword;

  @NonNull public final EditText etRePassword;

  @NonNull public final ImageView ivMatchPassword;

  @NonNull public final TextView tvCurrentPasswordAccord;

  @NonNull public final TextView tvPhoneAuthInfoTitle;

  /**
   * Null until setHandlers runs on the concrete binding, so callers of getHandlers must allow for
   * null.
   */
  @Bindable
  protected EditUserPassActivity mHandlers;

  protected ActivityEditUserPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnConfirm, EditText etNewPassword, EditText etPassword,
      EditText etRePassword, ImageView ivMatchPassword, TextView tvCurrentPasswordAccord,
      TextView tvPhoneAuthInfoTitle) {
    // The superclass is set up first with the component, root and local field count. The view
    // fields are assigned only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.etNewPassword = etNewPassword;
    this.etPassword = etPassword;
    this.etRePassword = etRePassword;
    this.ivMatchPassword = ivMatchPassword;
    this.tvCurrentPasswordAccord = tvCurrentPasswordAccord;
    this.tvPhoneAuthInfoTitle = tvPhoneAuthInfoTitle;
  }

  public abstract void setHandlers(@Nullable EditUserPassActivity handlers);

  @Nullable
  public EditUserPassActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityEditUserPassBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. Passing attachToRoot as true adds the new views to
    // root; passing false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityEditUserPassBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_edit_user_pass and returns the binding the runtime created
    // for it, cast to this type.
    return ViewDataBinding.<ActivityEditUserPassBinding>inflateInternal(inflater, R.layout.activity_edit_user_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditUserPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityEditUserPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both parent and attach arguments are fixed as null and false, so the returned root is not
    // attached to any view group.
    return ViewDataBinding.<ActivityEditUserPassBinding>inflateInternal(inflater, R.layout.activity_edit_user_pass, null, false, component);
  }

  public static ActivityEditUserPassBinding bind(@NonNull View view) {
    // The single-argument bind uses the default component and is the overload for existing views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityEditUserPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_edit_user_pass; otherwise the runtime returns a
    // binding for a different layout and this cast fails.
    return (ActivityEditUserPassBinding)bind(component, view, R.layout.activity_edit_user_pass);
  }
}
