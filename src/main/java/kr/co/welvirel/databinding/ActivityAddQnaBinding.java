/*
 * Gives typed access to three views of the layout R.layout.activity_add_qna (a back ImageView, a
 * confirm TextView and a message EditText) and carries one bindable handler of type
 * AddQnaActivity. The static inflate and bind methods all resolve to that layout id through
 * ViewDataBinding, filling in DataBindingUtil.getDefaultComponent() when no component is given.
 * The subclass supplies the views through the constructor and implements setHandlers, and
 * getHandlers returns the handler last stored, or null before one is set.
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
import kr.co.welvirel.activity.AddQnaActivity;

public abstract class ActivityAddQnaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etQnaMessage;

  @Bindable
  protected AddQnaActivity mHandlers;

  /**
   * The subclass must pass the views in this order; btnConfirm and etQnaMessage differ in type, so
   * swapping them would not compile.
   */
  protected ActivityAddQnaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnConfirm, EditText etQnaMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.etQnaMessage = etQnaMessage;
  }

  public abstract void setHandlers(@Nullable AddQnaActivity handlers);

  @Nullable
  public AddQnaActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityAddQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityAddQnaBinding>inflateInternal(inflater, R.layout.activity_add_qna, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddQnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ActivityAddQnaBinding>inflateInternal(inflater, R.layout.activity_add_qna, null, false, component);
  }

  @NonNull
  public static ActivityAddQnaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddQnaBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree from R.layout.activity_add_qna, casting the library's general
    // result to this type.
    return (ActivityAddQnaBinding)bind(component, view, R.layout.activity_add_qna);
  }
}
