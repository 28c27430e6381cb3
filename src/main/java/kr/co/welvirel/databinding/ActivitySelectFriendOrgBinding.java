/*
 * Declares the select-friend-org screen binding: public final references to its back button,
 * confirm text, search field, list view and two text views, plus a bindable SelectFriendActivity
 * handler. The static inflate and bind methods are how callers get an instance. Each inflate
 * overload ends in inflateInternal with R.layout.activity_select_friend_org, and the overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 * ActivitySelectFriendOrgBindingImpl supplies setHandlers and the view-to-slot mapping, then
 * passes the views it finds into the protected constructor.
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
import kr.co.welvirel.activity.SelectFriendActivity;

public abstract class ActivitySelectFriendOrgBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvSearchFriendCount;

  /**
   * Held for the layout's binding expressions. It is read through getHandlers and written by
   * setHandlers in the subclass.
   */
  @Bindable
  protected SelectFriendActivity mHandlers;

  /**
   * Only stores the views. _localFieldCount goes to ViewDataBinding, which sizes its
   * observed-field tracking from it.
   */
  protected ActivitySelectFriendOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnConfirm, EditText etSearch, ListView listView,
      TextView tvActivityTitle, TextView tvSearchFriendCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.listView = listView;
    this.tvActivityTitle = tvActivityTitle;
    this.tvSearchFriendCount = tvSearchFriendCount;
  }

  /**
   * The subclass implements this by keeping the value in mHandlers.
   */
  public abstract void setHandlers(@Nullable SelectFriendActivity handlers);

  @Nullable
  public SelectFriendActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivitySelectFriendOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true. A null root means the view is
    // inflated without parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFriendOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectFriendOrgBinding>inflateInternal(inflater, R.layout.activity_select_friend_org, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectFriendOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFriendOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectFriendOrgBinding>inflateInternal(inflater, R.layout.activity_select_friend_org, null, false, component);
  }

  public static ActivitySelectFriendOrgBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_select_friend_org instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectFriendOrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is an ActivitySelectFriendOrgBinding.
    return (ActivitySelectFriendOrgBinding)bind(component, view, R.layout.activity_select_friend_org);
  }
}
