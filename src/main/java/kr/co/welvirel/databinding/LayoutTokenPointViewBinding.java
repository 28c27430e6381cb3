/*
 * Exposes the views of the layout_token_point_view layout as typed final fields, together with one
 * bindable PointTokenItemView. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, either with a parent ViewGroup or detached. The bind overloads
 * wrap a tree that was already inflated. The abstract setView is implemented by
 * LayoutTokenPointViewBindingImpl, whose constructor hands the located views to the protected
 * constructor here.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.view.PointTokenItemView;

public abstract class LayoutTokenPointViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutNoticeHeader;

  @NonNull
  public final TextView tvPointAmount;

  @NonNull
  public final TextView tvPointTitle;

  @NonNull
  public final TextView tvPointType;

  /**
   * Holds the item view last given to setView and returned by getView; it is null until a value is
   * stored.
   */
  @Bindable
  protected PointTokenItemView mView;

  /**
   * The four views are stored once and never reassigned, since every field is final.
   */
  protected LayoutTokenPointViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutNoticeHeader, TextView tvPointAmount, TextView tvPointTitle,
      TextView tvPointType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoticeHeader = layoutNoticeHeader;
    this.tvPointAmount = tvPointAmount;
    this.tvPointTitle = tvPointTitle;
    this.tvPointType = tvPointType;
  }

  public abstract void setView(@Nullable PointTokenItemView view);

  @Nullable
  public PointTokenItemView getView() {
    return mView;
  }

  @NonNull
  public static LayoutTokenPointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root may be null, and with attachToRoot false
    // it only shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTokenPointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTokenPointViewBinding>inflateInternal(inflater, R.layout.layout_token_point_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTokenPointViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTokenPointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller receives a detached tree and is responsible for
    // adding it to the hierarchy.
    return ViewDataBinding.<LayoutTokenPointViewBinding>inflateInternal(inflater, R.layout.layout_token_point_view, null, false, component);
  }

  public static LayoutTokenPointViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTokenPointViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a layout_token_point_view tree.
    return (LayoutTokenPointViewBinding)bind(component, view, R.layout.layout_token_point_view);
  }
}
