/*
 * Gives typed access to the views of the send-point user layout: a back ImageView, a confirm
 * TextView, a search EditText, a ListView and a count TextView, each held as a final field. It
 * also keeps a bindable slot for a SendPointUserActivity handler. The static inflate and bind
 * factories all delegate to ViewDataBinding with R.layout.activity_send_point_user, which creates
 * the concrete subclass and supplies the located views to the protected constructor. Callers then
 * read the fields and may set the handler.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.SendPointUserActivity;

public abstract class ActivitySendPointUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvSearchFriendCount;

  /**
   * Written by the subclass's setHandlers. getHandlers returns null until a handler is set.
   */
  @Bindable
  protected SendPointUserActivity mHandlers;

  /**
   * btnConfirm and tvSearchFriendCount are both TextViews, so swapping their arguments in the
   * subclass would compile but bind each field to the other view.
   */
  protected ActivitySendPointUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView btnConfirm, EditText etSearch,
      ListView listView, TextView tvSearchFriendCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.listView = listView;
    this.tvSearchFriendCount = tvSearchFriendCount;
  }

  /**
   * Passing null clears the stored handler.
   */
  public abstract void setHandlers(@Nullable SendPointUserActivity handlers);

  @Nullable
  public SendPointUserActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivitySendPointUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated root view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendPointUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendPointUserBinding>inflateInternal(inflater, R.layout.activity_send_point_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendPointUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendPointUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned view is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivitySendPointUserBinding>inflateInternal(inflater, R.layout.activity_send_point_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_send_point_user instead of inflating it again.
   */
  public static ActivitySendPointUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendPointUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_send_point_user.
    return (ActivitySendPointUserBinding)bind(component, view, R.layout.activity_send_point_user);
  }
}
