/*
 * Gives typed access to the five views of layout_chat_list_item_org and holds a bound
 * AdListItemView. The inflate overloads build the view tree from that layout, and bind attaches to
 * an existing root; each hands off to ViewDataBinding and casts the result to this type. The
 * constructor fixes the views in final fields. The AdListItemView is set through the abstract
 * setView and read back through getView.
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
import kr.co.welvirel.view.AdListItemView;
import kr.co.welvirel.view.image.CornerRoundImageView;

public abstract class LayoutChatListItemOrgBinding extends ViewDataBinding {
  @NonNull
  public final CornerRoundImageView ivUserImage;

  @NonNull
  public final LinearLayout layoutAdItemRoot;

  @NonNull
  public final TextView tvLastDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected AdListItemView mView;

  /**
   * The views arrive already found and cast, and a subclass must pass them in this parameter
   * order.
   */
  protected LayoutChatListItemOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerRoundImageView ivUserImage, LinearLayout layoutAdItemRoot, TextView tvLastDate,
      TextView tvStatus, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserImage = ivUserImage;
    this.layoutAdItemRoot = layoutAdItemRoot;
    this.tvLastDate = tvLastDate;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
  }

  public abstract void setView(@Nullable AdListItemView view);

  /**
   * Returns null until setView stores a value.
   */
  @Nullable
  public AdListItemView getView() {
    return mView;
  }

  /**
   * Uses the default component. When attachToRoot is false, root still supplies layout parameters
   * for the inflated view.
   */
  @NonNull
  public static LayoutChatListItemOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutChatListItemOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatListItemOrgBinding>inflateInternal(inflater, R.layout.layout_chat_list_item_org, root, attachToRoot, component);
  }

  /**
   * The parentless form passes a null root and false onward, so the caller must attach the
   * returned root view.
   */
  @NonNull
  public static LayoutChatListItemOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutChatListItemOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatListItemOrgBinding>inflateInternal(inflater, R.layout.layout_chat_list_item_org, null, false, component);
  }

  /**
   * view must be the root of a layout_chat_list_item_org tree; the default component is used.
   */
  public static LayoutChatListItemOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutChatListItemOrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to produce, which is why the result is
    // cast.
    return (LayoutChatListItemOrgBinding)bind(component, view, R.layout.layout_chat_list_item_org);
  }
}
