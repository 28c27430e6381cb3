/*
 * Exposes each view of the chat grid item layout as a typed final field, plus one bindable
 * ThreadData slot, mThreadList. Callers get an instance through the static inflate or bind
 * methods, which pass the layout_chat_grid_item resource to the data binding library. The library
 * builds the concrete subclass, and that subclass fills the fields through the protected
 * constructor. setThreadList is abstract so the subclass controls how a new value is stored, while
 * getThreadList reads the shared field directly. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Abstract, so it cannot be created directly; the static factories below return the concrete
 * subclass that the library picks for this layout.
 */
public abstract class LayoutChatGridItemBinding extends ViewDataBinding {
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

  @NonNull
  public final RelativeLayout layoutAdItemRoot;

  @NonNull
  public final LinearLayout layoutChatName;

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
  public final TextView tvMsgDate;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Backing field shared with the subclass: setThreadList writes it and getThreadList returns it.
   * It may hold null.
   */
  @Bindable
  protected ThreadData mThreadList;

  /**
   * Receives views the subclass has already looked up and stores each one in its final field.
   * _localFieldCount tells the base class how many observable fields to track. Arguments must
   * follow this parameter order exactly: ten of the values are image views of the same two types,
   * so a swapped pair would still compile and wire the wrong view into a field.
   */
  protected LayoutChatGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerRoundImageView ivUserImage, RoundedImageView ivUserImageFour1,
      RoundedImageView ivUserImageFour2, RoundedImageView ivUserImageFour3,
      RoundedImageView ivUserImageFour4, RoundedImageView ivUserImageThree1,
      RoundedImageView ivUserImageThree2, RoundedImageView ivUserImageThree3,
      RoundedImageView ivUserImageTwo1, RoundedImageView ivUserImageTwo2,
      RelativeLayout layoutAdItemRoot, LinearLayout layoutChatName, LinearLayout layoutFourProfile,
      RelativeLayout layoutOneProfile, FrameLayout layoutProfileRoot,
      RelativeLayout layoutThreeProfile, RelativeLayout layoutTwoProfile, TextView tvMsgDate,
      TextView tvMsgTime, TextView tvUnreadCount, TextView tvUserName) {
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
    this.layoutChatName = layoutChatName;
    this.layoutFourProfile = layoutFourProfile;
    this.layoutOneProfile = layoutOneProfile;
    this.layoutProfileRoot = layoutProfileRoot;
    this.layoutThreeProfile = layoutThreeProfile;
    this.layoutTwoProfile = layoutTwoProfile;
    this.tvMsgDate = tvMsgDate;
    this.tvMsgTime = tvMsgTime;
    this.tvUnreadCount = tvUnreadCount;
    this.tvUserName = tvUserName;
  }

  /**
   * Left to the subclass; the annotation allows null as an argument.
   */
  public abstract void setThreadList(@Nullable ThreadData threadList);

  @Nullable
  public ThreadData getThreadList() {
    return mThreadList;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller must add getRoot() to a view group itself.
   */
  @NonNull
  public static LayoutChatGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout resource and returns the binding the library created for
    // it, which is then cast to this type.
    return (LayoutChatGridItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_grid_item, null, false, bindingComponent);
  }

  /**
   * Passing the intended parent with attachToRoot false gives the root layout params from that
   * parent without adding it as a child.
   */
  @NonNull
  public static LayoutChatGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutChatGridItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_grid_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated, using the default component; the cast in the overload
   * below assumes the view was inflated from layout_chat_grid_item.
   */
  public static LayoutChatGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatGridItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutChatGridItemBinding)bind(bindingComponent, view, R.layout.layout_chat_grid_item);
  }
}
