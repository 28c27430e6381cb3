/*
 * Holds typed references to the views of the activity_room_member layout and two bindable values:
 * a ChatRoomFriendActivity handler and a list of FriendListModel selections. The static inflate
 * and bind methods either inflate that layout or attach to views already inflated from it, and
 * return an instance of a concrete subclass. That subclass hands every view to the protected
 * constructor, which stores each one in a final field. The two setters are abstract, so storing
 * and reacting to a value is left to the subclass, while the getters read the protected fields
 * directly.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import kr.co.welvirel.activity.ChatRoomFriendActivity;
import kr.co.welvirel.api.model.FriendListModel;

public abstract class ActivityRoomMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnScrollBottom;

  @NonNull
  public final ImageView btnScrollTop;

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
  public final TextView tvSelectCount;

  @NonNull
  public final View viewGradient;

  /**
   * Starts as null and stays null until a subclass setter writes it; getHandlers returns whatever
   * is stored here.
   */
  @Bindable
  protected ChatRoomFriendActivity mHandlers;

  /**
   * May hold null, in which case getSelectList returns null too; the list reference is kept as
   * given by the setter, not copied here.
   */
  @Bindable
  protected List<FriendListModel> mSelectList;

  /**
   * Receives each view already resolved from the inflated layout and keeps it in a final field, so
   * these references do not change for the life of the binding; _localFieldCount is passed to the
   * base class unchanged.
   */
  protected ActivityRoomMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnConfirm, ImageView btnScrollBottom, ImageView btnScrollTop,
      Button ibSortList, ImageView ivListType, RelativeLayout layoutHeader,
      RelativeLayout layoutRoot, RecyclerView recyclerView, RelativeLayout rlHeader,
      TextView tvActivityTitle, TextView tvSelectCount, View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnScrollBottom = btnScrollBottom;
    this.btnScrollTop = btnScrollTop;
    this.ibSortList = ibSortList;
    this.ivListType = ivListType;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.tvActivityTitle = tvActivityTitle;
    this.tvSelectCount = tvSelectCount;
    this.viewGradient = viewGradient;
  }

  /**
   * Abstract so that the concrete class decides what happens beyond storing the handler;
   * ActivityRoomMemberBindingImpl only assigns mHandlers.
   */
  public abstract void setHandlers(@Nullable ChatRoomFriendActivity handlers);

  @Nullable
  public ChatRoomFriendActivity getHandlers() {
    return mHandlers;
  }

  public abstract void setSelectList(@Nullable List<FriendListModel> selectList);

  @Nullable
  public List<FriendListModel> getSelectList() {
    return mSelectList;
  }

  /**
   * Uses the default binding component from DataBindingUtil; with attachToRoot true the views are
   * added to root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRoomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRoomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the result of inflateInternal, and the fixed layout resource means every
    // inflate overload here builds this same layout.
    return (ActivityRoomMemberBinding)ViewDataBinding.<ActivityRoomMemberBinding>inflateInternal(inflater, R.layout.activity_room_member, root, attachToRoot, component);
  }

  /**
   * Builds the views with no parent and without attaching them, by way of the overload below.
   */
  @NonNull
  public static ActivityRoomMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRoomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned views have no parent and no parent-derived layout
    // parameters until the caller adds them somewhere.
    return (ActivityRoomMemberBinding)ViewDataBinding.<ActivityRoomMemberBinding>inflateInternal(inflater, R.layout.activity_room_member, null, false, component);
  }

  /**
   * Attaches to a view hierarchy already inflated from activity_room_member instead of inflating a
   * new one.
   */
  public static ActivityRoomMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRoomMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base class resolves the binding for that layout.
    return (ActivityRoomMemberBinding)bind(component, view, R.layout.activity_room_member);
  }
}
