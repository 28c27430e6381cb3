/*
 * Holds typed references to the views of the fragment_select_chat_list layout: two scroll buttons,
 * a RecyclerView and a gradient view. It also holds a SelectChatListFragment handler slot. Every
 * static inflate and bind overload ends in ViewDataBinding, and the returned binding is cast to
 * this type; the overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * constructor sets the final view fields once, so they stay fixed for the binding's life, while
 * the handler can change at any time through setHandlers.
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
import kr.co.welvirel.fragment.SelectChatListFragment;

public abstract class FragmentSelectChatListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView btnScrollBottom;

  @NonNull
  public final ImageView btnScrollTop;

  @NonNull
  public final RecyclerView recyclerView;

  // variables

  @Bindable
  protected SelectChatListFragment mHandlers;

  @NonNull
  public final View viewGradient;

  /**
   * Receives view references that the subclass has already resolved, and passes the local field
   * count to ViewDataBinding unchanged.
   */
  protected FragmentSelectChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnScrollBottom, ImageView btnScrollTop, RecyclerView recyclerView,
      View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScrollBottom = btnScrollBottom;
    this.btnScrollTop = btnScrollTop;
    this.recyclerView = recyclerView;
    this.viewGradient = viewGradient;
  }

  /**
   * Returns whatever setHandlers last stored, or null if it was never called.
   */
  @Nullable
  public SelectChatListFragment getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentSelectChatListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectChatListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: if attachToRoot is false, root only supplies layout
    // parameters, and the caller must add the returned root view itself.
    return (FragmentSelectChatListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectChatListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectChatListBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is created detached and without parent layout parameters.
    return (FragmentSelectChatListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_chat_list, null, false, component);
  }

  @NonNull
  public static FragmentSelectChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectChatListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from fragment_select_chat_list, and casts the binding that
    // ViewDataBinding returns for it to this type.
    return (FragmentSelectChatListBinding)bind(component, view, R.layout.fragment_select_chat_list);
  }

  /**
   * The subclass implements this; getHandlers returns the last value passed here.
   */
  public abstract void setHandlers(@Nullable SelectChatListFragment Handlers);
}
