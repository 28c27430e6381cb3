/*
 * Binds the layout_user_icon_view layout, exposing its rounded user image, its root RelativeLayout
 * and its name text as typed fields, along with one bindable UserIconView. The inflate overloads
 * call ViewDataBinding.inflateInternal with this layout, attached to a parent or detached. The
 * bind overloads wrap a tree that was already inflated. LayoutUserIconViewBindingImpl implements
 * setView and passes in the views it finds. Unlike the other bindings, the root view is a public
 * field here.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.view.UserIconView;
import kr.co.welvirel.view.image.CornerRoundImageView;

public abstract class LayoutUserIconViewBinding extends ViewDataBinding {
  @NonNull
  public final CornerRoundImageView ivUserImage;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvUserName;

  /**
   * Item view set by setView and returned by getView; it stays null until set.
   */
  @Bindable
  protected UserIconView mView;

  /**
   * All three views are assigned once; layoutRoot is the tree's root view itself.
   */
  protected LayoutUserIconViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerRoundImageView ivUserImage, RelativeLayout layoutRoot, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserImage = ivUserImage;
    this.layoutRoot = layoutRoot;
    this.tvUserName = tvUserName;
  }

  public abstract void setView(@Nullable UserIconView view);

  @Nullable
  public UserIconView getView() {
    return mView;
  }

  @NonNull
  public static LayoutUserIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null, and with attachToRoot false it only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserIconViewBinding>inflateInternal(inflater, R.layout.layout_user_icon_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached tree is returned, and the caller must add it to a parent.
    return ViewDataBinding.<LayoutUserIconViewBinding>inflateInternal(inflater, R.layout.layout_user_icon_view, null, false, component);
  }

  public static LayoutUserIconViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserIconViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a layout_user_icon_view tree.
    return (LayoutUserIconViewBinding)bind(component, view, R.layout.layout_user_icon_view);
  }
}
