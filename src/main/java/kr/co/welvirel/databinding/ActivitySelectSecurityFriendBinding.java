/*
 * Declares the view holder for the security-friend selection screen. It has final fields for the
 * header, count labels, confirm button, search box, sort and list-type controls, recycler list and
 * scroll buttons of activity_select_security_friend, plus two bindable values: the handlers
 * reference and a list of FriendListModel. inflate builds the tree from that layout and bind wraps
 * an existing one; both return the concrete subclass, which fills the fields and implements the
 * two setters. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.SelectSecurityFriendActivity;
import kr.co.welvirel.api.model.FriendListModel;

public abstract class ActivitySelectSecurityFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as a TextView, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnScrollBottom;

  @NonNull
  public final ImageView btnScrollTop;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed as a Button.
   */
  @NonNull
  public final Button ibSortList;

  @NonNull
  public final ImageView ivListType;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * The binding only holds this reference; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final View viewGradient;

  /**
   * Null until setHandlers runs; the subclass routes setVariable id 8 here.
   */
  @Bindable
  protected SelectSecurityFriendActivity mHandlers;

  /**
   * Holds the list reference that setSelectList received, not a copy, so later changes the caller
   * makes to that list show through getSelectList; the subclass routes setVariable id 2 here.
   */
  @Bindable
  protected List<FriendListModel> mSelectList;

  /**
   * Each view argument is assigned to the field of the same name; _localFieldCount goes to the
   * parent, and the subclass passes 0.
   */
  protected ActivitySelectSecurityFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView btnConfirm, ImageView btnScrollBottom,
      ImageView btnScrollTop, EditText etSearch, Button ibSortList, ImageView ivListType,
      RelativeLayout layoutHeader, RelativeLayout layoutRoot, RecyclerView recyclerView,
      RelativeLayout rlHeader, TextView tvActivityTitle, TextView tvCount, TextView tvSelectCount,
      View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnScrollBottom = btnScrollBottom;
    this.btnScrollTop = btnScrollTop;
    this.etSearch = etSearch;
    this.ibSortList = ibSortList;
    this.ivListType = ivListType;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.tvActivityTitle = tvActivityTitle;
    this.tvCount = tvCount;
    this.tvSelectCount = tvSelectCount;
    this.viewGradient = viewGradient;
  }

  public abstract void setHandlers(@Nullable SelectSecurityFriendActivity handlers);

  @Nullable
  public SelectSecurityFriendActivity getHandlers() {
    return mHandlers;
  }

  /**
   * The subclass implementation stores the list and triggers no rebind.
   */
  public abstract void setSelectList(@Nullable List<FriendListModel> selectList);

  /**
   * Returns null until a list has been set.
   */
  @Nullable
  public List<FriendListModel> getSelectList() {
    return mSelectList;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySelectSecurityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSecurityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in this inflateInternal call with the fixed layout id.
    return ViewDataBinding.<ActivitySelectSecurityFriendBinding>inflateInternal(inflater, R.layout.activity_select_security_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectSecurityFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSecurityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectSecurityFriendBinding>inflateInternal(inflater, R.layout.activity_select_security_friend, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_select_security_friend instead of building a new
   * one.
   */
  public static ActivitySelectSecurityFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectSecurityFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectSecurityFriendBinding)bind(component, view, R.layout.activity_select_security_friend);
  }
}
