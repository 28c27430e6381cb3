/*
 * Gives typed access to the views of the activity_edit_user_job layout: a back button, a confirm
 * text view and six CheckBarView rows. Callers get an instance from one of the static inflate or
 * bind methods. Each passes the layout id to the data binding runtime, which builds the concrete
 * subclass and hands the resolved views to the protected constructor. The one bound variable, an
 * EditJobActivity, is stored in mHandlers; it is written only through the abstract setHandlers and
 * read back through getHandlers.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.EditJobActivity;
import kr.co.welvirel.view.CheckBarView;

public abstract class ActivityEditUserJobBinding extends ViewDataBinding {
  @NonNull public final ImageView btnBack;

  @NonNull public final TextView btnConfirm;

  @NonNull public final CheckBarView checkJob001;

  @NonNull public final CheckBarView checkJob002;

  @NonNull public final CheckBarView checkJob003;

  @NonNull public final CheckBarView checkJob004;

  @NonNull public final CheckBarView checkJob005;

  @NonNull public final CheckBarView checkJob999;

  /**
   * Stays null until setHandlers is called on the concrete binding, so getHandlers can return
   * null.
   */
  @Bindable
  protected EditJobActivity mHandlers;

  protected ActivityEditUserJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnConfirm, CheckBarView checkJob001, CheckBarView checkJob002,
      CheckBarView checkJob003, CheckBarView checkJob004, CheckBarView checkJob005,
      CheckBarView checkJob999) {
    // The runtime receives the component, root and local field count before the view fields are
    // assigned; the concrete subclass passes a local field count of zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.checkJob001 = checkJob001;
    this.checkJob002 = checkJob002;
    this.checkJob003 = checkJob003;
    this.checkJob004 = checkJob004;
    this.checkJob005 = checkJob005;
    this.checkJob999 = checkJob999;
  }

  public abstract void setHandlers(@Nullable EditJobActivity handlers);

  @Nullable
  public EditJobActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityEditUserJobBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using DataBindingUtil's default component. When
    // attachToRoot is true, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityEditUserJobBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditUserJobBinding>inflateInternal(inflater, R.layout.activity_edit_user_job, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditUserJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityEditUserJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller places the returned root, for
    // example as an activity's content view.
    return ViewDataBinding.<ActivityEditUserJobBinding>inflateInternal(inflater, R.layout.activity_edit_user_job, null, false, component);
  }

  public static ActivityEditUserJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityEditUserJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of activity_edit_user_job, because the runtime
    // picks the binding class from that layout id.
    return (ActivityEditUserJobBinding)bind(component, view, R.layout.activity_edit_user_job);
  }
}
