/*
 * Gives typed access to the fragment_select_group_chat_list layout: two scroll buttons, a
 * RecyclerView and a gradient view. It also holds a SelectGroupChatListFragment handler. Each
 * static inflate and bind overload ends in ViewDataBinding, and the result is cast to this type;
 * the overloads without a component use DataBindingUtil.getDefaultComponent(). The final view
 * fields are set once by the constructor, and only the handler can change afterwards, through
 * setHandlers.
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
import kr.co.welvirel.fragment.SelectGroupChatListFragment;

public abstract class FragmentSelectGroupChatListBinding
    extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView btnScrollBottom;

  @NonNull
  public final ImageView btnScrollTop;

  @NonNull
  public final RecyclerView recyclerView;

  // variables

  @Bindable
  protected SelectGroupChatListFragment mHandlers;

  @NonNull
  public final View viewGradient;

  /**
   * Accepts views that the subclass has already looked up; the local field count is forwarded to
   * ViewDataBinding.
   */
  protected FragmentSelectGroupChatListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnScrollBottom, ImageView btnScrollTop,
      RecyclerView recyclerView, View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScrollBottom = btnScrollBottom;
    this.btnScrollTop = btnScrollTop;
    this.recyclerView = recyclerView;
    this.viewGradient = viewGradient;
  }

  /**
   * Returns the handler last set, or null if none was set.
   */
  @Nullable
  public SelectGroupChatListFragment getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentSelectGroupChatListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectGroupChatListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses LayoutInflater semantics: when attachToRoot is false, root only contributes layout
    // parameters and the returned root view is left for the caller to attach.
    return (FragmentSelectGroupChatListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_group_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectGroupChatListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectGroupChatListBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters and is not
    // attached.
    return (FragmentSelectGroupChatListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_group_chat_list, null, false, component);
  }

  @NonNull
  public static FragmentSelectGroupChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectGroupChatListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from fragment_select_group_chat_list; the binding
    // ViewDataBinding returns is cast to this type.
    return (FragmentSelectGroupChatListBinding)bind(component, view, R.layout.fragment_select_group_chat_list);
  }

  /**
   * The subclass implements this; its stored value is what getHandlers returns.
   */
  public abstract void setHandlers(@Nullable SelectGroupChatListFragment Handlers);
}
