/*
 * Gives typed access to the views of the activity_event layout: a back button, a header, a list
 * container, a root layout, a CustomScrollView and a title. The static inflate and bind methods
 * pass the layout id to the data binding runtime, which creates the concrete binding and hands
 * those views to the protected constructor. The only bound variable is an EventActivity, stored in
 * mHandlers through the abstract setHandlers and returned by getHandlers.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import kr.co.welvirel.activity.EventActivity;
import kr.co.welvirel.ui.CustomScrollView;

public abstract class ActivityEventBinding extends ViewDataBinding {
  @NonNull public final ImageView btnBack;

  @NonNull public final RelativeLayout layoutHeader;

  @NonNull public final LinearLayout layoutListContainer;

  /**
   * A view with an id inside the layout, held separately from the root the binding was created
   * for.
   */
  @NonNull public final RelativeLayout layoutRoot;

  @NonNull public final CustomScrollView scrollView;

  @NonNull public final TextView tvTitle;

  /**
   * Remains null until setHandlers is called on the concrete binding, so getHandlers may return
   * null.
   */
  @Bindable
  protected EventActivity mHandlers;

  protected ActivityEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RelativeLayout layoutHeader, LinearLayout layoutListContainer,
      RelativeLayout layoutRoot, CustomScrollView scrollView, TextView tvTitle) {
    // The superclass is set up before the six view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutHeader = layoutHeader;
    this.layoutListContainer = layoutListContainer;
    this.layoutRoot = layoutRoot;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  public abstract void setHandlers(@Nullable EventActivity handlers);

  @Nullable
  public EventActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated views are
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_event and returns the binding created for it.
    return ViewDataBinding.<ActivityEventBinding>inflateInternal(inflater, R.layout.activity_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so nothing is attached until the caller
    // places the root.
    return ViewDataBinding.<ActivityEventBinding>inflateInternal(inflater, R.layout.activity_event, null, false, component);
  }

  public static ActivityEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of activity_event, because the runtime picks the
    // binding by that layout id.
    return (ActivityEventBinding)bind(component, view, R.layout.activity_event);
  }
}
