/*
 * Keeps typed handles to the fragment_select_friend layout's views: top and bottom scroll buttons,
 * a RecyclerView and a gradient view. It also keeps a slot for a SelectFriendFragment handler. All
 * inflate and bind overloads route through ViewDataBinding and cast its result to this type; the
 * short forms supply DataBindingUtil.getDefaultComponent(). The view fields are final and set once
 * in the constructor, while the handler is replaced only through setHandlers.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.welvirel.R;
import kr.co.welvirel.fragment.SelectFriendFragment;

public abstract class FragmentSelectFriendBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView btnScrollBottom;

  @NonNull
  public final ImageView btnScrollTop;

  @NonNull
  public final RecyclerView recyclerView;

  // variables

  @Bindable
  protected SelectFriendFragment mHandlers;

  @NonNull
  public final View viewGradient;

  /**
   * The subclass resolves these views before calling this constructor; the field count goes
   * straight to ViewDataBinding.
   */
  protected FragmentSelectFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnScrollBottom, ImageView btnScrollTop,
      RecyclerView recyclerView, View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScrollBottom = btnScrollBottom;
    this.btnScrollTop = btnScrollTop;
    this.recyclerView = recyclerView;
    this.viewGradient = viewGradient;
  }

  /**
   * Returns null until setHandlers has stored a handler.
   */
  @Nullable
  public SelectFriendFragment getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentSelectFriendBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectFriendBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root is added to root; otherwise root only provides
    // layout parameters.
    return (FragmentSelectFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectFriendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectFriendBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back unattached.
    return (FragmentSelectFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_friend, null, false, component);
  }

  @NonNull
  public static FragmentSelectFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_select_friend; the binding ViewDataBinding returns for it
    // is cast to this type.
    return (FragmentSelectFriendBinding)bind(component, view, R.layout.fragment_select_friend);
  }

  /**
   * Implemented by the subclass, which stores the handler that getHandlers returns.
   */
  public abstract void setHandlers(@Nullable SelectFriendFragment Handlers);
}
