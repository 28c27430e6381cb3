/*
 * Holds typed references to the views of the activity_select_friend layout, among them a search
 * EditText, a RecyclerView, two count text views and the scroll buttons. It also keeps two
 * bindable values: a SelectFriendActivity handler and a list of FriendListModel selections. The
 * static inflate and bind methods create or attach that layout and return a concrete subclass,
 * which supplies every view to the protected constructor. Both setters are abstract, so how a
 * stored value is used is left to that subclass, while the getters read the protected fields
 * directly.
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
import kr.co.welvirel.activity.SelectFriendActivity;
import kr.co.welvirel.api.model.FriendListModel;

public abstract class ActivitySelectFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnScrollBottom;

  @NonNull
  public final ImageView btnScrollTop;

  /**
   * The only text-entry view in this layout; it is exposed as a final field so callers can attach
   * listeners to it directly.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Button ibSortList;

  @NonNull
  public final ImageView ivListType;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutRoot;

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
   * Starts as null and changes only when a subclass setter writes it; getHandlers returns it as
   * stored.
   */
  @Bindable
  protected SelectFriendActivity mHandlers;

  /**
   * May be null, and getSelectList then returns null; the reference is held as given, not copied
   * here.
   */
  @Bindable
  protected List<FriendListModel> mSelectList;

  /**
   * Stores each view resolved by the subclass in a final field, so the references stay fixed;
   * _localFieldCount passes straight to the base class.
   */
  protected ActivitySelectFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnConfirm, ImageView btnScrollBottom, ImageView btnScrollTop,
      EditText etSearch, Button ibSortList, ImageView ivListType, RelativeLayout layoutHeader,
      RelativeLayout layoutRoot, RecyclerView recyclerView, RelativeLayout rlHeader,
      TextView tvActivityTitle, TextView tvCount, TextView tvSelectCount, View viewGradient) {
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

  /**
   * Abstract, so what happens after the handler is set is decided by the concrete subclass.
   */
  public abstract void setHandlers(@Nullable SelectFriendActivity handlers);

  @Nullable
  public SelectFriendActivity getHandlers() {
    return mHandlers;
  }

  /**
   * Abstract like setHandlers; the stored list is read back through getSelectList.
   */
  public abstract void setSelectList(@Nullable List<FriendListModel> selectList);

  @Nullable
  public List<FriendListModel> getSelectList() {
    return mSelectList;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows inflateInternal's result for the fixed activity_select_friend layout, so
    // every inflate overload here builds the same views.
    return (ActivitySelectFriendBinding)ViewDataBinding.<ActivitySelectFriendBinding>inflateInternal(inflater, R.layout.activity_select_friend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the overload below.
   */
  @NonNull
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the views have no parent until the caller adds them.
    return (ActivitySelectFriendBinding)ViewDataBinding.<ActivitySelectFriendBinding>inflateInternal(inflater, R.layout.activity_select_friend, null, false, component);
  }

  /**
   * Binds to views already inflated from activity_select_friend instead of creating new ones.
   */
  public static ActivitySelectFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySelectFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so that the base class resolves the binding for that layout.
    return (ActivitySelectFriendBinding)bind(component, view, R.layout.activity_select_friend);
  }
}
