/*
 * Holds typed references to the five named views of activity_edit_chat_name, plus a nullable
 * EditChatNameActivity handler. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass fills the final view fields
 * through the protected constructor and implements setHandlers, while getHandlers returns whatever
 * is stored in mHandlers.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.EditChatNameActivity;

public abstract class ActivityEditChatNameBinding extends ViewDataBinding {
  @NonNull

  public final ImageView btnBack;

  @NonNull

  public final TextView btnConfirm;

  @NonNull

  public final EditText etName;

  @NonNull

  public final ImageView ivClear;

  @NonNull

  public final TextView tvCurChatName;

  @Bindable
  protected EditChatNameActivity mHandlers;

  /**
   * The subclass supplies the views in this fixed order, reading each one by index from its mapped
   * array. Any change to the parameter list must be matched there.
   */
  protected ActivityEditChatNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnConfirm, EditText etName, ImageView ivClear,
      TextView tvCurChatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.etName = etName;
    this.ivClear = ivClear;
    this.tvCurChatName = tvCurChatName;
  }

  public abstract void setHandlers(@Nullable EditChatNameActivity handlers);

  @Nullable
  public EditChatNameActivity getHandlers() {
    return mHandlers;
  }

  /**
   * Delegates using DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityEditChatNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditChatNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_edit_chat_name and returns the binding typed as this class.
    return ViewDataBinding.<ActivityEditChatNameBinding>inflateInternal(inflater, R.layout.activity_edit_chat_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditChatNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditChatNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back detached and without
    // container layout parameters.
    return ViewDataBinding.<ActivityEditChatNameBinding>inflateInternal(inflater, R.layout.activity_edit_chat_name, null, false, component);
  }

  public static ActivityEditChatNameBinding bind(@NonNull View view) {
    // Binds to an already inflated view instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditChatNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the chat-name layout id and casts the generic result.
    return (ActivityEditChatNameBinding)bind(component, view, R.layout.activity_edit_chat_name);
  }
}
