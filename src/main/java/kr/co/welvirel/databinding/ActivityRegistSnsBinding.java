/*
 * Declares the view handles and the handler variable for the activity_regist_sns layout, plus
 * static factories that inflate that layout or bind an existing view tree from it. Apart from the
 * recommending-user input, it holds no text fields; the other handles are the back and register
 * buttons, three social login buttons with their containers, five agreement rows and two text
 * views. The protected constructor fixes every view field once. Only the handler changes later,
 * via the abstract setHandlers. Overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated overloads.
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
import kr.co.welvirel.activity.RegistSnsActivity;

public abstract class ActivityRegistSnsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnRecommendConfirm;

  @NonNull
  public final TextView btnRegist;

  /**
   * These agreement markers are ImageViews, which carry no checked state, so they do not record
   * acceptance by themselves.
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

  @NonNull
  public final EditText etRecommandUser;

  /**
   * The ImageButton fields sit inside the RelativeLayout fields of the same provider suffix, so
   * both exist for each social button and either can receive touches depending on the layout.
   */
  @NonNull
  public final ImageButton ibFacebook;

  @NonNull
  public final ImageButton ibGoogle;

  @NonNull
  public final ImageButton ibKakao;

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
  protected RegistSnsActivity mHandlers;

  /**
   * Parameters are in alphabetical field order, not the slot order used in the layout, so callers
   * must pass views by name. _localFieldCount is passed to the parent as the number of observed
   * fields it tracks.
   */
  protected ActivityRegistSnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnRecommendConfirm, TextView btnRegist, ImageView cbAllAgree,
      ImageView cbContentsAgree, ImageView cbMinechatAgree, ImageView cbOperationAgree,
      ImageView cbPrivacyAgree, EditText etRecommandUser, ImageButton ibFacebook,
      ImageButton ibGoogle, ImageButton ibKakao, RelativeLayout layoutBtnFacebook,
      RelativeLayout layoutBtnGoogle, RelativeLayout layoutBtnKakao, TextView tvAllAgree,
      TextView tvContentsAgree, TextView tvMinechatAgree, TextView tvOperationAgree,
      TextView tvPrivacyAgree, TextView tvRegistDesc, TextView tvSnsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnRecommendConfirm = btnRecommendConfirm;
    this.btnRegist = btnRegist;
    this.cbAllAgree = cbAllAgree;
    this.cbContentsAgree = cbContentsAgree;
    this.cbMinechatAgree = cbMinechatAgree;
    this.cbOperationAgree = cbOperationAgree;
    this.cbPrivacyAgree = cbPrivacyAgree;
    this.etRecommandUser = etRecommandUser;
    this.ibFacebook = ibFacebook;
    this.ibGoogle = ibGoogle;
    this.ibKakao = ibKakao;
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

  public abstract void setHandlers(@Nullable RegistSnsActivity Handlers);

  @Nullable
  public RegistSnsActivity getHandlers() {
    // Returns null until setHandlers has stored a handler.
    return mHandlers;
  }

  @NonNull
  public static ActivityRegistSnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated views are added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistSnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_regist_sns and casts the binding created for that layout to this
    // type.
    return ViewDataBinding.<ActivityRegistSnsBinding>inflateInternal(inflater, R.layout.activity_regist_sns, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistSnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root parameters are not resolved and the returned view is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistSnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistSnsBinding>inflateInternal(inflater, R.layout.activity_regist_sns, null, false, component);
  }

  @NonNull
  public static ActivityRegistSnsBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_regist_sns, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistSnsBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind with this layout id; the result is cast to
    // this type.
    return (ActivityRegistSnsBinding)bind(component, view, R.layout.activity_regist_sns);
  }
}
