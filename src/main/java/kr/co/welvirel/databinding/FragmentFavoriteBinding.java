/*
 * Holds typed references to the views of the fragment_favorite layout, plus two bindable
 * variables: a FavoriteFragment handler and a list of FriendListModel entries. Callers get an
 * instance from one of the static inflate overloads, or from bind on a view that already exists.
 * Every one of these ends in the library's inflate or bind routine keyed by
 * R.layout.fragment_favorite, and that routine builds the concrete subclass. The view fields are
 * set once in the constructor, while the two variables change only through the abstract setters.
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
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.fragment.FavoriteFragment;

public abstract class FragmentFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final Button btSortList;

  @NonNull
  public final ImageView btnScrollBottom;

  @NonNull
  public final ImageView btnScrollTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvFavoriteCount;

  @NonNull
  public final View viewGradient;

  /**
   * Read back by getHandlers; it is written only by the subclass's setHandlers and may be null.
   */
  @Bindable
  protected FavoriteFragment mHandlers;

  /**
   * The getter returns the same list reference that setFriendList stored, and may return null.
   */
  @Bindable
  protected List<FriendListModel> mFriendList;

  /**
   * The subclass passes in views it has already located. _localFieldCount tells the base class how
   * many observable fields it must watch.
   */
  protected FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSortList, ImageView btnScrollBottom, ImageView btnScrollTop, RecyclerView recyclerView,
      RelativeLayout rlHeader, TextView tvFavoriteCount, View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSortList = btSortList;
    this.btnScrollBottom = btnScrollBottom;
    this.btnScrollTop = btnScrollTop;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.tvFavoriteCount = tvFavoriteCount;
    this.viewGradient = viewGradient;
  }

  public abstract void setHandlers(@Nullable FavoriteFragment handlers);

  @Nullable
  public FavoriteFragment getHandlers() {
    return mHandlers;
  }

  public abstract void setFriendList(@Nullable List<FriendListModel> FriendList);

  @Nullable
  public List<FriendListModel> getFriendList() {
    return mFriendList;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_favorite instead of inflating a new one.
   */
  public static FragmentFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentFavoriteBinding)bind(bindingComponent, view, R.layout.fragment_favorite);
  }
}
