/*
 * Exposes five views of the recommend-editing layout as public final fields and holds an
 * EditRecommendActivity as the bindable handlers variable. The static inflate and bind factories
 * pass R.layout.activity_edit_recommend to ViewDataBinding, whose mapper creates the concrete
 * subclass that fills the fields through the protected constructor. setHandlers is left abstract
 * for that subclass, and getHandlers returns the stored activity, or null before one is set.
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
import kr.co.welvirel.activity.EditRecommendActivity;

public abstract class ActivityEditRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCheckDuplicate;

  @NonNull
  public final TextView btnRecommendConfirm;

  @NonNull
  public final EditText etRecommendUser;

  @NonNull
  public final TextView tvPhoneAuthInfoTitle;

  @Bindable
  protected EditRecommendActivity mHandlers;

  /**
   * The arguments map one-to-one onto the same-named fields, so the subclass must pass the views
   * in exactly this order.
   */
  protected ActivityEditRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView btnCheckDuplicate,
      TextView btnRecommendConfirm, EditText etRecommendUser, TextView tvPhoneAuthInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCheckDuplicate = btnCheckDuplicate;
    this.btnRecommendConfirm = btnRecommendConfirm;
    this.etRecommendUser = etRecommendUser;
    this.tvPhoneAuthInfoTitle = tvPhoneAuthInfoTitle;
  }

  /**
   * Left to the subclass, which decides whether storing the activity also triggers a rebind.
   */
  public abstract void setHandlers(EditRecommendActivity handlers);

  public EditRecommendActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityEditRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null when none has been set, and defers to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityEditRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_edit_recommend under root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityEditRecommendBinding>inflateInternal(inflater, R.layout.activity_edit_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)} version instead.
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityEditRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment, for a layout used as an activity's content view.
    return ViewDataBinding.<ActivityEditRecommendBinding>inflateInternal(inflater, R.layout.activity_edit_recommend, null, false, component);
  }

  public static ActivityEditRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bind(View)} version instead.
   * @deprecated
   */
  @Deprecated
  public static ActivityEditRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails unless the view's layout tag names activity_edit_recommend; the result is cast to this
    // type.
    return (ActivityEditRecommendBinding)bind(component, view, R.layout.activity_edit_recommend);
  }
}
