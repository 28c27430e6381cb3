/*
 * Holds typed references to the views of the fragment_friend layout and one bindable variable, a
 * FriendFragment handler. The static inflate overloads create the views and the binding together,
 * and bind wraps a view that already exists. Both routes end in the library routine keyed by
 * R.layout.fragment_friend, which builds the concrete subclass. The view fields are fixed at
 * construction, and only the abstract setHandlers changes the handler.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.welvirel.R;
import kr.co.welvirel.fragment.FriendFragment;

public abstract class FragmentFriendBinding extends ViewDataBinding {
  @NonNull
  public final Button btSortList;

  @NonNull
  public final ImageView btnScrollBottom;

  @NonNull
  public final ImageView btnScrollTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvFriendCount;

  @NonNull
  public final View viewGradient;

  /**
   * Returned as-is by getHandlers; it is null until a handler is set.
   */
  @Bindable
  protected FriendFragment mHandlers;

  /**
   * Views arrive already located by the subclass, one argument per public field, in this declared
   * order.
   */
  protected FragmentFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSortList, ImageView btnScrollBottom, ImageView btnScrollTop, RecyclerView recyclerView,
      RelativeLayout rlHeader, TextView tvFriendCount, View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSortList = btSortList;
    this.btnScrollBottom = btnScrollBottom;
    this.btnScrollTop = btnScrollTop;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.tvFriendCount = tvFriendCount;
    this.viewGradient = viewGradient;
  }

  public abstract void setHandlers(@Nullable FriendFragment handlers);

  @Nullable
  public FriendFragment getHandlers() {
    return mHandlers;
  }

  /**
   * Pass attachToRoot false when the caller, such as a fragment's view creation, adds the view
   * itself; root then only supplies layout parameters.
   */
  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentFriendBinding>inflateInternal(inflater, R.layout.fragment_friend, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, using DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentFriendBinding>inflateInternal(inflater, R.layout.fragment_friend, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated from fragment_friend, with the default component.
   */
  public static FragmentFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentFriendBinding)bind(bindingComponent, view, R.layout.fragment_friend);
  }
}
