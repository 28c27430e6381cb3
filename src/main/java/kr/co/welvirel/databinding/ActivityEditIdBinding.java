/*
 * Exposes typed references to the four named views of activity_edit_id, plus a nullable
 * EditIDActivity handler. The static inflate and bind methods give the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass fills the final fields
 * through the protected constructor and implements setHandlers, and getHandlers returns the stored
 * value.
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
import kr.co.welvirel.activity.EditIDActivity;

public abstract class ActivityEditIdBinding extends ViewDataBinding {
  @NonNull

  public final ImageView btnBack;

  @NonNull

  public final TextView btnConfirm;

  @NonNull

  public final EditText etId;

  @NonNull

  public final TextView tvCurId;

  @Bindable
  protected EditIDActivity mHandlers;

  /**
   * The subclass must pass views in exactly this order. The first three differ in type, but a swap
   * of like-typed views would pass unnoticed.
   */
  protected ActivityEditIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnConfirm, EditText etId, TextView tvCurId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.etId = etId;
    this.tvCurId = tvCurId;
  }

  public abstract void setHandlers(@Nullable EditIDActivity handlers);

  @Nullable
  public EditIDActivity getHandlers() {
    return mHandlers;
  }

  /**
   * Delegates with DataBindingUtil's default component. attachToRoot false means root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityEditIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_edit_id and returns its binding typed as this class.
    return ViewDataBinding.<ActivityEditIdBinding>inflateInternal(inflater, R.layout.activity_edit_id, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached.
    return ViewDataBinding.<ActivityEditIdBinding>inflateInternal(inflater, R.layout.activity_edit_id, null, false, component);
  }

  public static ActivityEditIdBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_edit_id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditIdBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout's id and casts the generic result.
    return (ActivityEditIdBinding)bind(component, view, R.layout.activity_edit_id);
  }
}
