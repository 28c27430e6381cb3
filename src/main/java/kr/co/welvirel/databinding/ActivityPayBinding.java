/*
 * Holds references to a back button and a FrameLayout content container from the activity_pay
 * layout, plus a PayActivity handler. Static factories inflate activity_pay or wrap a view already
 * inflated from it. The factories go through ViewDataBinding, which builds the concrete subclass.
 * That subclass's constructor fills the two final view fields, and the handler is written through
 * the abstract setHandlers and read through getHandlers.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.PayActivity;

public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Bindable gives the name handlers a BR id; the field is null until setHandlers is called.
   */
  @Bindable
  protected PayActivity mHandlers;

  /**
   * Both views arrive already located; _localFieldCount sizes the base class's observer slots.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.contentFrame = contentFrame;
  }

  public abstract void setHandlers(@Nullable PayActivity handlers);

  @Nullable
  public PayActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent, which is null unless one was registered
    // with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root view is detached and the caller
    // must add it or set it as content.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_pay.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
