/*
 * Gives typed access to the five text views of the recommend list item layout and holds one
 * bindable RecommendListItemView. The static inflate and bind methods pass this layout's id to the
 * data-binding library and return the binding it builds, so callers never look views up by id. A
 * concrete subclass supplies setView, and getView reads the shared mView field that setView
 * writes.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.view.RecommendListItemView;

public abstract class LayoutRecommendListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRegDate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUserCerti;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * The bindable row item, shared with the subclass: its setView writes it and getView reads it.
   * It stays null until a caller sets it.
   */
  @Bindable
  protected RecommendListItemView mView;

  /**
   * Each view argument must be the instance found in the inflated layout. The fields are final, so
   * a binding keeps the same views for its whole life.
   */
  protected LayoutRecommendListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRegDate, TextView tvState, TextView tvUserCerti, TextView tvUserName,
      TextView tvUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRegDate = tvRegDate;
    this.tvState = tvState;
    this.tvUserCerti = tvUserCerti;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  public abstract void setView(@Nullable RecommendListItemView view);

  @Nullable
  public RecommendListItemView getView() {
    return mView;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static LayoutRecommendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecommendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecommendListItemBinding>inflateInternal(inflater, R.layout.layout_recommend_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root view has no layout parameters
   * from a container until the caller adds it to one.
   */
  @NonNull
  public static LayoutRecommendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecommendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRecommendListItemBinding>inflateInternal(inflater, R.layout.layout_recommend_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the view must
   * come from this layout for the cast in the overload below to hold.
   */
  public static LayoutRecommendListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecommendListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRecommendListItemBinding)bind(component, view, R.layout.layout_recommend_list_item);
  }
}
