/*
 * Gives typed access to the views of the layout_update_view layout and holds one bindable
 * UpdateItemView. The static inflate methods send the layout id to
 * ViewDataBinding.inflateInternal, with or without a parent. The bind methods wrap a view tree
 * that was already inflated. LayoutUpdateViewBindingImpl implements setView and fills the six
 * final view fields through the protected constructor. The field set matches the terms layout
 * except for tvUpdateTitle.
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
import kr.co.welvirel.view.UpdateItemView;

public abstract class LayoutUpdateViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivArrow;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutNoticeHeader;

  @NonNull
  public final TextView tvDetailContent;

  @NonNull
  public final TextView tvRegDate;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * Item view stored by setView and read back by getView; it remains null until set.
   */
  @Bindable
  protected UpdateItemView mView;

  /**
   * Each view is assigned once here; the final fields make the references fixed for the binding's
   * lifetime.
   */
  protected LayoutUpdateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivArrow, LinearLayout layoutDetail, LinearLayout layoutNoticeHeader,
      TextView tvDetailContent, TextView tvRegDate, TextView tvUpdateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.layoutDetail = layoutDetail;
    this.layoutNoticeHeader = layoutNoticeHeader;
    this.tvDetailContent = tvDetailContent;
    this.tvRegDate = tvRegDate;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  public abstract void setView(@Nullable UpdateItemView view);

  @Nullable
  public UpdateItemView getView() {
    return mView;
  }

  @NonNull
  public static LayoutUpdateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chooses the default binding component; with attachToRoot false the parent only provides
    // layout parameters, and the tree stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpdateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUpdateViewBinding>inflateInternal(inflater, R.layout.layout_update_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpdateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpdateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching give a free-standing tree the caller has to place in a parent.
    return ViewDataBinding.<LayoutUpdateViewBinding>inflateInternal(inflater, R.layout.layout_update_view, null, false, component);
  }

  public static LayoutUpdateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpdateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a layout_update_view tree.
    return (LayoutUpdateViewBinding)bind(component, view, R.layout.layout_update_view);
  }
}
