/*
 * Gives typed access to the twelve views with ids in the fragment_profile layout, and holds a
 * ProfileFragment as the one bindable handlers variable. The static inflate and bind factories
 * pass the layout id to ViewDataBinding, which builds the concrete subclass; that subclass passes
 * the views by position into the protected constructor. View fields are final and set once, and
 * only the handlers can change, through the abstract setHandlers.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.fragment.ProfileFragment;
import kr.co.welvirel.view.image.CornerRoundImageView;

/**
 * No field here exposes the root layout; getRoot is the way to reach it.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final View centerView;

  @NonNull
  public final ImageView ivCamera;

  /**
   * A CornerRoundImageView, so its own members are reachable without a cast.
   */
  @NonNull
  public final CornerRoundImageView ivUserImage;

  @NonNull
  public final TextView tvButtonChatMe;

  @NonNull
  public final TextView tvButtonEditAccount;

  @NonNull
  public final TextView tvButtonEditProfile;

  @NonNull
  public final TextView tvButtonPoint;

  @NonNull
  public final TextView tvButtonQr;

  @NonNull
  public final TextView tvButtonWallet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvStatusMe;

  /**
   * Null until setHandlers, or setVariable calling it, stores a fragment.
   */
  @Bindable
  protected ProfileFragment mHandlers;

  /**
   * Parameters are positional, so the subclass must pass the views in exactly this order; swapping
   * two TextViews would still compile.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerView, ImageView ivCamera, CornerRoundImageView ivUserImage,
      TextView tvButtonChatMe, TextView tvButtonEditAccount, TextView tvButtonEditProfile,
      TextView tvButtonPoint, TextView tvButtonQr, TextView tvButtonWallet, TextView tvName,
      TextView tvPhoneNum, TextView tvStatusMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerView = centerView;
    this.ivCamera = ivCamera;
    this.ivUserImage = ivUserImage;
    this.tvButtonChatMe = tvButtonChatMe;
    this.tvButtonEditAccount = tvButtonEditAccount;
    this.tvButtonEditProfile = tvButtonEditProfile;
    this.tvButtonPoint = tvButtonPoint;
    this.tvButtonQr = tvButtonQr;
    this.tvButtonWallet = tvButtonWallet;
    this.tvName = tvName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvStatusMe = tvStatusMe;
  }

  public abstract void setHandlers(@Nullable ProfileFragment handlers);

  /**
   * Returns the last stored handlers, or null.
   */
  @Nullable
  public ProfileFragment getHandlers() {
    return mHandlers;
  }

  /**
   * Uses the default binding component, and attaches the new views to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument form.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast in the overload below relies on that view coming from
   * fragment_profile.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
