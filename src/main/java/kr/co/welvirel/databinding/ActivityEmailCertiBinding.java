/*
 * Gives typed access to the seventeen views with ids in the activity_email_certi layout, which has
 * email and number inputs, several buttons, warning and sending rows and a remaining-time text.
 * Callers obtain the binding through the static inflate or bind methods, each of which names the
 * layout id to the data binding runtime. The runtime builds the concrete subclass, and that
 * subclass feeds the resolved views into the protected constructor. The only bound variable is an
 * EmailCertiActivity, kept in mHandlers, written by the abstract setHandlers and read by
 * getHandlers.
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
import kr.co.welvirel.activity.EmailCertiActivity;

public abstract class ActivityEmailCertiBinding extends ViewDataBinding {
  @NonNull public final ImageView btnBack;

  @NonNull public final TextView btnCheckDuplicate;

  @NonNull public final TextView btnEmailCerti;

  @NonNull public final TextView btnSendAuth;

  @NonNull public final TextView btnSendAuthNum;

  @NonNull public final EditText etAuthNumber;

  @NonNull public final EditText etEmail;

  @NonNull public final ImageView ivSendPassword;

  @NonNull public final ImageView ivWaringEmail;

  @NonNull public final LinearLayout layoutOrgRoot;

  @NonNull public final RelativeLayout layoutSendEmail;

  @NonNull public final RelativeLayout layoutWarningEmail;

  @NonNull public final TextView tvInputAuthNumDesc;

  @NonNull public final TextView tvOrgEmail;

  @NonNull public final TextView tvPhoneAuthInfoTitle;

  @NonNull public final TextView tvRemainTime;

  @Bindable
  protected EmailCertiActivity mHandlers;

  /**
   * A plain View, typed as the base class, unlike the other fields, which are declared as specific
   * widgets.
   */
  @NonNull public final View viewRowDivder;

  /**
   * The parameter order is alphabetical by field name, with viewRowDivder last even though its
   * field is declared after mHandlers. The subclass must pass the views in exactly this order.
   */
  protected ActivityEmailCertiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnCheckDuplicate, TextView btnEmailCerti, TextView btnSendAuth,
      TextView btnSendAuthNum, EditText etAuthNumber, EditText etEmail, ImageView ivSendPassword,
      ImageView ivWaringEmail, LinearLayout layoutOrgRoot, RelativeLayout layoutSendEmail,
      RelativeLayout layoutWarningEmail, TextView tvInputAuthNumDesc, TextView tvOrgEmail,
      TextView tvPhoneAuthInfoTitle, TextView tvRemainTime, View viewRowDivder) {
    // The superclass receives the component, root and local field count before any of the
    // seventeen view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCheckDuplicate = btnCheckDuplicate;
    this.btnEmailCerti = btnEmailCerti;
    this.btnSendAuth = btnSendAuth;
    this.btnSendAuthNum = btnSendAuthNum;
    this.etAuthNumber = etAuthNumber;
    this.etEmail = etEmail;
    this.ivSendPassword = ivSendPassword;
    this.ivWaringEmail = ivWaringEmail;
    this.layoutOrgRoot = layoutOrgRoot;
    this.layoutSendEmail = layoutSendEmail;
    this.layoutWarningEmail = layoutWarningEmail;
    this.tvInputAuthNumDesc = tvInputAuthNumDesc;
    this.tvOrgEmail = tvOrgEmail;
    this.tvPhoneAuthInfoTitle = tvPhoneAuthInfoTitle;
    this.tvRemainTime = tvRemainTime;
    this.viewRowDivder = viewRowDivder;
  }

  public abstract void setHandlers(@Nullable EmailCertiActivity handlers);

  @Nullable
  public EmailCertiActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityEmailCertiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is false, the caller
    // must add the returned root to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityEmailCertiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the runtime creates for activity_email_certi, cast to this type.
    return ViewDataBinding.<ActivityEmailCertiBinding>inflateInternal(inflater, R.layout.activity_email_certi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailCertiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityEmailCertiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, for use as an activity's whole content.
    return ViewDataBinding.<ActivityEmailCertiBinding>inflateInternal(inflater, R.layout.activity_email_certi, null, false, component);
  }

  public static ActivityEmailCertiBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityEmailCertiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of activity_email_certi, since the runtime chooses
    // the binding class by layout id.
    return (ActivityEmailCertiBinding)bind(component, view, R.layout.activity_email_certi);
  }
}
