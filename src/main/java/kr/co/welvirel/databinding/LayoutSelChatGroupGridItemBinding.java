/*
 * Gives typed access to the 24 views of the chat group grid item: a selection image, eleven
 * profile images including the groups named for two, three and four pictures, the layouts around
 * them, and six text views. The static inflate and bind methods pass this layout's id to the
 * data-binding library and return the binding it builds. A bindable ThreadData is shared with the
 * concrete subclass, which writes it through setThreadList while getThreadList reads it here.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class LayoutSelChatGroupGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbSelect;

  @NonNull
  public final CornerRoundImageView ivUserImage;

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

  /**
   * Root view of the layout; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout layoutAdItemRoot;

  @NonNull
  public final LinearLayout layoutChatStatus;

  @NonNull
  public final LinearLayout layoutFourProfile;

  @NonNull
  public final RelativeLayout layoutOneProfile;

  @NonNull
  public final FrameLayout layoutProfileRoot;

  @NonNull
  public final RelativeLayout layoutThreeProfile;

  @NonNull
  public final RelativeLayout layoutTwoProfile;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvLastMsg;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvMsgDate;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * The bindable thread item for this grid cell. It stays null until setThreadList is called.
   */
  @Bindable
  protected ThreadData mThreadList;

  /**
   * Arguments are bound by position, and many share a type. Swapping two RoundedImageView or
   * TextView arguments still compiles but wires each field to the wrong view, so the order must
   * match the subclass's call exactly.
   */
  protected LayoutSelChatGroupGridItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cbSelect, CornerRoundImageView ivUserImage,
      RoundedImageView ivUserImageFour1, RoundedImageView ivUserImageFour2,
      RoundedImageView ivUserImageFour3, RoundedImageView ivUserImageFour4,
      RoundedImageView ivUserImageThree1, RoundedImageView ivUserImageThree2,
      RoundedImageView ivUserImageThree3, RoundedImageView ivUserImageTwo1,
      RoundedImageView ivUserImageTwo2, RelativeLayout layoutAdItemRoot,
      LinearLayout layoutChatStatus, LinearLayout layoutFourProfile,
      RelativeLayout layoutOneProfile, FrameLayout layoutProfileRoot,
      RelativeLayout layoutThreeProfile, RelativeLayout layoutTwoProfile, TextView tvGroupTitle,
      TextView tvLastMsg, TextView tvMemberCount, TextView tvMsgDate, TextView tvUnreadCount,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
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
    this.layoutChatStatus = layoutChatStatus;
    this.layoutFourProfile = layoutFourProfile;
    this.layoutOneProfile = layoutOneProfile;
    this.layoutProfileRoot = layoutProfileRoot;
    this.layoutThreeProfile = layoutThreeProfile;
    this.layoutTwoProfile = layoutTwoProfile;
    this.tvGroupTitle = tvGroupTitle;
    this.tvLastMsg = tvLastMsg;
    this.tvMemberCount = tvMemberCount;
    this.tvMsgDate = tvMsgDate;
    this.tvUnreadCount = tvUnreadCount;
    this.tvUserName = tvUserName;
  }

  /**
   * The concrete subclass stores the value in mThreadList; getThreadList then returns it.
   */
  public abstract void setThreadList(@Nullable ThreadData threadList);

  @Nullable
  public ThreadData getThreadList() {
    return mThreadList;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static LayoutSelChatGroupGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and hands it, with this layout's id, to the library's
   * inflater, which returns a binding typed for this layout.
   */
  @Deprecated
  @NonNull
  public static LayoutSelChatGroupGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelChatGroupGridItemBinding>inflateInternal(inflater, R.layout.layout_sel_chat_group_grid_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the returned root view
   * in a container.
   */
  @NonNull
  public static LayoutSelChatGroupGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelChatGroupGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSelChatGroupGridItemBinding>inflateInternal(inflater, R.layout.layout_sel_chat_group_grid_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutSelChatGroupGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelChatGroupGridItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_sel_chat_group_grid_item; a view
    // from another layout yields a binding of a different type.
    return (LayoutSelChatGroupGridItemBinding)bind(component, view, R.layout.layout_sel_chat_group_grid_item);
  }
}
