/*
 * Gives typed access to the views of layout_chat_list_item_test and holds the ThreadData bound to
 * it. Instances come from the static inflate methods, which build the view tree from that layout,
 * or from bind, which attaches to an existing root; each hands off to ViewDataBinding and casts
 * the result to this type. The constructor stores the views it is given in final fields, and all
 * ten image views are CornerRoundImageView. The ThreadData is written through the abstract
 * setThreadList, which a subclass supplies, and read back with getThreadList.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.view.image.CornerRoundImageView;

public abstract class LayoutChatListItemTestBinding extends ViewDataBinding {
  @NonNull
  public final CornerRoundImageView ivUserImage;

  /**
   * The numbered image views come in groups of four, three and two. They share the
   * CornerRoundImageView type with ivUserImage, so the same calls work on any of them.
   */
  @NonNull
  public final CornerRoundImageView ivUserImageFour1;

  @NonNull
  public final CornerRoundImageView ivUserImageFour2;

  @NonNull
  public final CornerRoundImageView ivUserImageFour3;

  @NonNull
  public final CornerRoundImageView ivUserImageFour4;

  @NonNull
  public final CornerRoundImageView ivUserImageThree1;

  @NonNull
  public final CornerRoundImageView ivUserImageThree2;

  @NonNull
  public final CornerRoundImageView ivUserImageThree3;

  @NonNull
  public final CornerRoundImageView ivUserImageTwo1;

  @NonNull
  public final CornerRoundImageView ivUserImageTwo2;

  @NonNull
  public final LinearLayout layoutAdItemRoot;

  @NonNull
  public final LinearLayout layoutFourProfile;

  @NonNull
  public final RelativeLayout layoutOneProfile;

  /**
   * The layout's root is exposed here as a LinearLayout, so callers can use it without calling
   * getRoot and casting.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutThreeProfile;

  @NonNull
  public final RelativeLayout layoutTwoProfile;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvLastDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected ThreadData mThreadList;

  /**
   * A subclass must pass the views in exactly this order. All ten image parameters share one type,
   * so a swapped pair would still compile but would store the wrong view in each field.
   */
  protected LayoutChatListItemTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CornerRoundImageView ivUserImage,
      CornerRoundImageView ivUserImageFour1, CornerRoundImageView ivUserImageFour2,
      CornerRoundImageView ivUserImageFour3, CornerRoundImageView ivUserImageFour4,
      CornerRoundImageView ivUserImageThree1, CornerRoundImageView ivUserImageThree2,
      CornerRoundImageView ivUserImageThree3, CornerRoundImageView ivUserImageTwo1,
      CornerRoundImageView ivUserImageTwo2, LinearLayout layoutAdItemRoot,
      LinearLayout layoutFourProfile, RelativeLayout layoutOneProfile, LinearLayout layoutRoot,
      RelativeLayout layoutThreeProfile, RelativeLayout layoutTwoProfile, TextView tvGroupTitle,
      TextView tvLastDate, TextView tvStatus, TextView tvUnreadCount, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserImage = ivUserImage;
    this.ivUserImageFour1 = ivUserImageFour1;
    this.ivUserImageFour2 = ivUserImageFour2;
    this.ivUserImageFour3 = ivUserImageFour3;
    this.ivUserImageFour4 = ivUserImageFour4;
    this.ivUserImageThree1 = ivUserImageThree1;
    this.ivUserImageThree2 = ivUserImageThree2;
    this.ivUserImageThree3 = ivUserImageThree3;
    this.ivUserImageTwo1 = ivUserImageTwo1;
    this.ivUserImageTwo2 = ivUserImageTwo2;
    this.layoutAdItemRoot = layoutAdItemRoot;
    this.layoutFourProfile = layoutFourProfile;
    this.layoutOneProfile = layoutOneProfile;
    this.layoutRoot = layoutRoot;
    this.layoutThreeProfile = layoutThreeProfile;
    this.layoutTwoProfile = layoutTwoProfile;
    this.tvGroupTitle = tvGroupTitle;
    this.tvLastDate = tvLastDate;
    this.tvStatus = tvStatus;
    this.tvUnreadCount = tvUnreadCount;
    this.tvUserName = tvUserName;
  }

  /**
   * A subclass decides the effect of a new value; null is accepted.
   */
  public abstract void setThreadList(@Nullable ThreadData threadList);

  /**
   * Returns null until setThreadList stores something.
   */
  @Nullable
  public ThreadData getThreadList() {
    return mThreadList;
  }

  /**
   * Uses the default component. When attachToRoot is false, root still supplies layout parameters
   * for the inflated view.
   */
  @NonNull
  public static LayoutChatListItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutChatListItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_chat_list_item_test and returns the binding for its root
    // view.
    return ViewDataBinding.<LayoutChatListItemTestBinding>inflateInternal(inflater, R.layout.layout_chat_list_item_test, root, attachToRoot, component);
  }

  /**
   * The parentless form passes a null root and false onward, so the caller must add the returned
   * view to a container.
   */
  @NonNull
  public static LayoutChatListItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutChatListItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatListItemTestBinding>inflateInternal(inflater, R.layout.layout_chat_list_item_test, null, false, component);
  }

  /**
   * view must be the root of a layout_chat_list_item_test tree; the default component is used.
   */
  public static LayoutChatListItemTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutChatListItemTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the base class pick the binding for that layout, and the cast
    // narrows the result to this type.
    return (LayoutChatListItemTestBinding)bind(component, view, R.layout.layout_chat_list_item_test);
  }
}
