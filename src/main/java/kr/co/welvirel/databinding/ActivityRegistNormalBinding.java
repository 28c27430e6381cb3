/*
 * Declares the view handles and the handler variable for the activity_regist_normal layout, and
 * offers static factories that either inflate that layout or attach to a view tree already
 * inflated from it. The protected constructor sets each public view field once. The handler is the
 * only field that can change afterwards, through the abstract setHandlers. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which do the actual inflating or binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.RegistNormalActivity;

public abstract class ActivityRegistNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCheckEmail;

  @NonNull
  public final TextView btnCheckId;

  @NonNull
  public final TextView btnRecommendConfirm;

  @NonNull
  public final TextView btnRegist;

  /**
   * The cb* views are plain ImageViews, which have no checked state, so these fields alone do not
   * record whether an agreement was accepted.
   */
  @NonNull
  public final ImageView cbAllAgree;

  @NonNull
  public final ImageView cbContentsAgree;

  @NonNull
  public final ImageView cbMinechatAgree;

  @NonNull
  public final ImageView cbOperationAgree;

  @NonNull
  public final ImageView cbPrivacyAgree;

  /**
   * The five EditText fields are the only text inputs this binding exposes: email, id, password,
   * its repeat, and the recommending user.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRePassword;

  @NonNull
  public final EditText etRecommandUser;

  @NonNull
  public final ImageButton ibFacebook;

  @NonNull
  public final ImageButton ibGoogle;

  @NonNull
  public final ImageButton ibKakao;

  @NonNull
  public final ImageView ivMatchEmail;

  @NonNull
  public final RelativeLayout layoutBtnFacebook;

  @NonNull
  public final RelativeLayout layoutBtnGoogle;

  @NonNull
  public final RelativeLayout layoutBtnKakao;

  @NonNull
  public final TextView tvAllAgree;

  @NonNull
  public final TextView tvContentsAgree;

  @NonNull
  public final TextView tvMinechatAgree;

  @NonNull
  public final TextView tvOperationAgree;

  @NonNull
  public final TextView tvPrivacyAgree;

  @NonNull
  public final TextView tvRegistDesc;

  @NonNull
  public final TextView tvSnsDesc;

  @Bindable
  protected RegistNormalActivity mHandlers;

  /**
   * Views arrive in alphabetical field order, which differs from their slot order in the layout.
   * Each argument is stored once into a final field, so a binding never switches to a different
   * view. _localFieldCount tells the parent how many observed fields it must track.
   */
  protected ActivityRegistNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnCheckEmail, TextView btnCheckId, TextView btnRecommendConfirm,
      TextView btnRegist, ImageView cbAllAgree, ImageView cbContentsAgree,
      ImageView cbMinechatAgree, ImageView cbOperationAgree, ImageView cbPrivacyAgree,
      EditText etEmail, EditText etId, EditText etPassword, EditText etRePassword,
      EditText etRecommandUser, ImageButton ibFacebook, ImageButton ibGoogle, ImageButton ibKakao,
      ImageView ivMatchEmail, RelativeLayout layoutBtnFacebook, RelativeLayout layoutBtnGoogle,
      RelativeLayout layoutBtnKakao, TextView tvAllAgree, TextView tvContentsAgree,
      TextView tvMinechatAgree, TextView tvOperationAgree, TextView tvPrivacyAgree,
      TextView tvRegistDesc, TextView tvSnsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCheckEmail = btnCheckEmail;
    this.btnCheckId = btnCheckId;
    this.btnRecommendConfirm = btnRecommendConfirm;
    this.btnRegist = btnRegist;
    this.cbAllAgree = cbAllAgree;
    this.cbContentsAgree = cbContentsAgree;
    this.cbMinechatAgree = cbMinechatAgree;
    this.cbOperationAgree = cbOperationAgree;
    this.cbPrivacyAgree = cbPrivacyAgree;
    this.etEmail = etEmail;
    this.etId = etId;
    this.etPassword = etPassword;
    this.etRePassword = etRePassword;
    this.etRecommandUser = etRecommandUser;
    this.ibFacebook = ibFacebook;
    this.ibGoogle = ibGoogle;
    this.ibKakao = ibKakao;
    this.ivMatchEmail = ivMatchEmail;
    this.layoutBtnFacebook = layoutBtnFacebook;
    this.layoutBtnGoogle = layoutBtnGoogle;
    this.layoutBtnKakao = layoutBtnKakao;
    this.tvAllAgree = tvAllAgree;
    this.tvContentsAgree = tvContentsAgree;
    this.tvMinechatAgree = tvMinechatAgree;
    this.tvOperationAgree = tvOperationAgree;
    this.tvPrivacyAgree = tvPrivacyAgree;
    this.tvRegistDesc = tvRegistDesc;
    this.tvSnsDesc = tvSnsDesc;
  }

  public abstract void setHandlers(@Nullable RegistNormalActivity Handlers);

  @Nullable
  public RegistNormalActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityRegistNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component. When attachToRoot is true,
    // the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_regist_normal and returns the binding created for that layout,
    // cast to this type.
    return ViewDataBinding.<ActivityRegistNormalBinding>inflateInternal(inflater, R.layout.activity_regist_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container; the caller must attach the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistNormalBinding>inflateInternal(inflater, R.layout.activity_regist_normal, null, false, component);
  }

  @NonNull
  public static ActivityRegistNormalBinding bind(@NonNull View view) {
    // For an existing view inflated from activity_regist_normal; binds it using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's protected static bind with this layout id and casts the
    // result to this type.
    return (ActivityRegistNormalBinding)bind(component, view, R.layout.activity_regist_normal);
  }
}
