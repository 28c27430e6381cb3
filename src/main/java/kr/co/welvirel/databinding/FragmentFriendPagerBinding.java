/*
 * Holds typed references to the views of the fragment_friend_pager layout, which include a tab
 * layout with four tab items, a view pager, a title and several image buttons. It also holds one
 * bindable FriendPagerFragment handler. The static inflate overloads inflate
 * R.layout.fragment_friend_pager and return the concrete subclass, and bind wraps a view already
 * inflated from it; the overloads without a component use DataBindingUtil's default. The view
 * fields are fixed when constructed, and the handler changes only through the abstract
 * setHandlers.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import kr.co.welvirel.R;
import kr.co.welvirel.fragment.FriendPagerFragment;

public abstract class FragmentFriendPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnQrFriend;

  @NonNull
  public final ImageView btnUserFind;

  @NonNull
  public final ImageView btnUserSet;

  @NonNull
  public final ImageView ivListType;

  /**
   * The layout's root view itself, exposed as a field rather than held separately by the subclass.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * The four tab items are typed as TabItem, as declared in the layout, not as TabLayout tabs.
   */
  @NonNull
  public final TabItem tabCalls;

  @NonNull
  public final TabItem tabChats;

  @NonNull
  public final TabItem tabContact;

  @NonNull
  public final TabItem tabStatus;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvFriendTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Getter returns this reference unchanged; it stays null until setHandlers stores a value.
   */
  @Bindable
  protected FriendPagerFragment mHandlers;

  /**
   * The subclass supplies twelve views, in the order of the declared parameters; the constructor
   * stores each in its final field.
   */
  protected FragmentFriendPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnQrFriend, ImageView btnUserFind, ImageView btnUserSet, ImageView ivListType,
      RelativeLayout layoutRoot, TabItem tabCalls, TabItem tabChats, TabItem tabContact,
      TabItem tabStatus, TabLayout tablayout, TextView tvFriendTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQrFriend = btnQrFriend;
    this.btnUserFind = btnUserFind;
    this.btnUserSet = btnUserSet;
    this.ivListType = ivListType;
    this.layoutRoot = layoutRoot;
    this.tabCalls = tabCalls;
    this.tabChats = tabChats;
    this.tabContact = tabContact;
    this.tabStatus = tabStatus;
    this.tablayout = tablayout;
    this.tvFriendTitle = tvFriendTitle;
    this.viewPager = viewPager;
  }

  public abstract void setHandlers(@Nullable FriendPagerFragment handlers);

  @Nullable
  public FriendPagerFragment getHandlers() {
    return mHandlers;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root stays
   * unattached.
   */
  @NonNull
  public static FragmentFriendPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component instead of the default one; the non-deprecated overloads call
   * these.
   */
  @Deprecated
  @NonNull
  public static FragmentFriendPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentFriendPagerBinding>inflateInternal(inflater, R.layout.fragment_friend_pager, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the root has no parent layout parameters.
   */
  @NonNull
  public static FragmentFriendPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentFriendPagerBinding>inflateInternal(inflater, R.layout.fragment_friend_pager, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view from fragment_friend_pager rather than inflating anew.
   */
  public static FragmentFriendPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendPagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentFriendPagerBinding)bind(bindingComponent, view, R.layout.fragment_friend_pager);
  }
}
