/*
 * Declares the typed view references and the handlers slot for the point-token-gain layout, plus
 * static factories that inflate or bind it. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_point_token_gain. The library maps that layout to
 * the concrete subclass it returns. The constructor only stores the six views it receives.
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
import kr.co.welvirel.activity.PointTokenGainActivity;
import kr.co.welvirel.ui.CustomScrollView;

public abstract class ActivityPointTokenGainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutListContainer;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PointTokenGainActivity mHandlers;

  protected ActivityPointTokenGainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RelativeLayout layoutHeader, LinearLayout layoutListContainer,
      RelativeLayout layoutRoot, CustomScrollView scrollView, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the superclass tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutHeader = layoutHeader;
    this.layoutListContainer = layoutListContainer;
    this.layoutRoot = layoutRoot;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  public abstract void setHandlers(@Nullable PointTokenGainActivity handlers);

  @Nullable
  public PointTokenGainActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityPointTokenGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component; the deprecated overload below takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointTokenGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointTokenGainBinding>inflateInternal(inflater, R.layout.activity_point_token_gain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointTokenGainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointTokenGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout unattached and without layout
    // params from any parent.
    return ViewDataBinding.<ActivityPointTokenGainBinding>inflateInternal(inflater, R.layout.activity_point_token_gain, null, false, component);
  }

  public static ActivityPointTokenGainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointTokenGainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that is already inflated, rather than inflating a new one.
    return (ActivityPointTokenGainBinding)bind(component, view, R.layout.activity_point_token_gain);
  }
}
