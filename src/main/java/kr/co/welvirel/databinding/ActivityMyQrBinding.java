/*
 * Holds typed references to the id-bearing views of activity_my_qr, among them the ivQr ImageView,
 * a CornerRoundImageView and the btnQrDownload TextView, plus a bindable MyQrActivity reference
 * for the handlers variable. All static factories resolve to ViewDataBinding with
 * R.layout.activity_my_qr. ActivityMyQrBindingImpl extends this class to supply the views and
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

import kr.co.welvirel.R;
import kr.co.welvirel.activity.MyQrActivity;
import kr.co.welvirel.view.image.CornerRoundImageView;

public abstract class ActivityMyQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnQrDownload;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final CornerRoundImageView ivUserImage;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserNameInfo;

  /**
   * Set only through the subclass's setHandlers; null before then.
   */
  @Bindable
  protected MyQrActivity mHandlers;

  /**
   * Views come in already located. _localFieldCount, which is 0 from the subclass, sizes
   * ViewDataBinding's observed-field slots.
   */
  protected ActivityMyQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnQrDownload, ImageView ivQr,
      CornerRoundImageView ivUserImage, RelativeLayout layoutHeader, RelativeLayout layoutRoot,
      TextView tvTitle, TextView tvUserNameInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnQrDownload = btnQrDownload;
    this.ivQr = ivQr;
    this.ivUserImage = ivUserImage;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
    this.tvUserNameInfo = tvUserNameInfo;
  }

  public abstract void setHandlers(@Nullable MyQrActivity handlers);

  @Nullable
  public MyQrActivity getHandlers() {
    return mHandlers;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root is used only for
   * layout parameters. The default component is used.
   */
  @NonNull
  public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that the three-argument overload forwards to.
   */
  @NonNull
  @Deprecated
  public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyQrBinding>inflateInternal(inflater, R.layout.activity_my_qr, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the tree unattached.
   */
  @NonNull
  public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyQrBinding>inflateInternal(inflater, R.layout.activity_my_qr, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_my_qr tree, since that layout id is what gets
   * passed on.
   */
  public static ActivityMyQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyQrBinding)bind(component, view, R.layout.activity_my_qr);
  }
}
