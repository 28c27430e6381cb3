/*
 * Gives typed access to the views of the layout_chat_list_item layout and holds the ThreadData
 * bound to it. Callers get an instance from the static inflate methods, which build the view tree
 * from that layout, or from bind, which attaches to a root that is already inflated. Both hand off
 * to ViewDataBinding and cast the returned binding to this type. The constructor receives every
 * view already located and keeps it in a final field, so the view references never change for the
 * life of the binding. The bound ThreadData is written only through the abstract setThreadList and
 * read back through getThreadList.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import kr.co.welvirel.R;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.view.image.CornerRoundImageView;

public abstract class LayoutChatListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSecurity;

  @NonNull
  public final CornerRoundImageView ivUserImage;

  /**
   * The numbered image views are RoundedImageView from the makeramen library, while ivUserImage
   * above is a CornerRoundImageView, so code that styles or loads images must use the API of each
   * view's own class.
   */
  @NonNull
  public final RoundedImageView ivUserImageFour1;

  @NonNull
  public final RoundedImageView ivUserImageFour2;

  @NonNull
  public final RoundedImageView ivUserImageFour3;

  @NonNull
  public final RoundedImageView ivUserImageFour4;

  @NonNull
  public final RoundedImageView ivUserImageThree1;

  @NonNull
  public final RoundedImageView ivUserImageThree2;

  @NonNull
  public final RoundedImageView ivUserImageThree3;

  @NonNull
  public final RoundedImageView ivUserImageTwo1;

  @NonNull
  public final RoundedImageView ivUserImageTwo2;

  @NonNull
  public final LinearLayout layoutAdItemRoot;

  @NonNull
  public final RelativeLayout layoutCrown;

  @NonNull
  public final LinearLayout layoutFourProfile;

  @NonNull
  public final RelativeLayout layoutOneProfile;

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
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected ThreadData mThreadList;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The other arguments must already be cast to
   * the view types below and must arrive in exactly this order, because a subclass passes them by
   * position.
   */
  protected LayoutChatListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSecurity, CornerRoundImageView ivUserImage, RoundedImageView ivUserImageFour1,
      RoundedImageView ivUserImageFour2, RoundedImageView ivUserImageFour3,
      RoundedImageView ivUserImageFour4, RoundedImageView ivUserImageThree1,
      RoundedImageView ivUserImageThree2, RoundedImageView ivUserImageThree3,
      RoundedImageView ivUserImageTwo1, RoundedImageView ivUserImageTwo2,
      LinearLayout layoutAdItemRoot, RelativeLayout layoutCrown, LinearLayout layoutFourProfile,
      RelativeLayout layoutOneProfile, LinearLayout layoutRoot, RelativeLayout layoutThreeProfile,
      RelativeLayout layoutTwoProfile, TextView tvGroupTitle, TextView tvLastDate,
      TextView tvMemberCount, TextView tvStatus, TextView tvUnreadCount, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSecurity = ivSecurity;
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
    this.layoutCrown = layoutCrown;
    this.layoutFourProfile = layoutFourProfile;
    this.layoutOneProfile = layoutOneProfile;
    this.layoutRoot = layoutRoot;
    this.layoutThreeProfile = layoutThreeProfile;
    this.layoutTwoProfile = layoutTwoProfile;
    this.tvGroupTitle = tvGroupTitle;
    this.tvLastDate = tvLastDate;
    this.tvMemberCount = tvMemberCount;
    this.tvStatus = tvStatus;
    this.tvUnreadCount = tvUnreadCount;
    this.tvUserName = tvUserName;
  }

  /**
   * A subclass decides what storing a new ThreadData does; null is accepted.
   */
  public abstract void setThreadList(@Nullable ThreadData threadList);

  /**
   * Returns whatever setThreadList last stored, or null if it has never been called.
   */
  @Nullable
  public ThreadData getThreadList() {
    return mThreadList;
  }

  /**
   * Uses the app-wide default DataBindingComponent. When attachToRoot is false, root still
   * supplies layout parameters for the inflated view, as with LayoutInflater.
   */
  @NonNull
  public static LayoutChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_chat_list_item and returns the binding for its root view.
    return ViewDataBinding.<LayoutChatListItemBinding>inflateInternal(inflater, R.layout.layout_chat_list_item, root, attachToRoot, component);
  }

  /**
   * The parentless form passes a null root and false onward, so the root view gets no layout
   * parameters from a container and the caller must add it to one.
   */
  @NonNull
  public static LayoutChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatListItemBinding>inflateInternal(inflater, R.layout.layout_chat_list_item, null, false, component);
  }

  /**
   * view must be the root of a layout_chat_list_item tree; the default component is used.
   */
  public static LayoutChatListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutChatListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to produce for view, and the result is cast
    // down to this type.
    return (LayoutChatListItemBinding)bind(component, view, R.layout.layout_chat_list_item);
  }
}
