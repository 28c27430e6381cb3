/*
 * Gives typed, non-null access to each view of the fragment_mymine layout that has an id, plus one
 * bindable variable holding a MyMineFragment as its handlers. Callers get an instance from the
 * static inflate or bind factories, which pass the layout id to ViewDataBinding. The library then
 * builds the concrete subclass, which finds the views and passes them into the protected
 * constructor in a fixed order. The view fields are final and set once, so they do not change for
 * the binding's life. Only the handlers variable can change, through the abstract setHandlers, and
 * getHandlers reads it back.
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

import kr.co.welvirel.R;
import kr.co.welvirel.fragment.MyMineFragment;
import kr.co.welvirel.view.image.CornerRoundImageView;

/**
 * Instances come from the static factories, not from new: the constructor is protected and the
 * class is abstract, so a subclass must supply setHandlers.
 */
public abstract class FragmentMymineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCs;

  @NonNull
  public final ImageView btnQr;

  @NonNull
  public final ImageView btnQrVending;

  @NonNull
  public final ImageView btnUserSet;

  @NonNull
  public final ImageView ivEmoticon;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMarket;

  @NonNull
  public final ImageView ivMining;

  @NonNull
  public final ImageView ivNton;

  @NonNull
  public final ImageView ivPetNote;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivSwapPay;

  /**
   * Typed as CornerRoundImageView rather than plain ImageView, so callers can reach that class's
   * own members without a cast.
   */
  @NonNull
  public final CornerRoundImageView ivUserImage;

  @NonNull
  public final ImageView ivWallet;

  /**
   * Despite the layoutButton prefix, this is a CornerRoundImageView, not a LinearLayout like the
   * other layoutButton fields.
   */
  @NonNull
  public final CornerRoundImageView layoutButtonAds;

  @NonNull
  public final LinearLayout layoutButtonEmoticon;

  @NonNull
  public final LinearLayout layoutButtonGame;

  @NonNull
  public final LinearLayout layoutButtonGift;

  @NonNull
  public final LinearLayout layoutButtonMarket;

  @NonNull
  public final LinearLayout layoutButtonMining;

  @NonNull
  public final LinearLayout layoutButtonNton;

  @NonNull
  public final LinearLayout layoutButtonPetNote;

  @NonNull
  public final LinearLayout layoutButtonPoint;

  @NonNull
  public final LinearLayout layoutButtonReceipt;

  @NonNull
  public final LinearLayout layoutButtonStore;

  @NonNull
  public final LinearLayout layoutButtonSwapPay;

  @NonNull
  public final LinearLayout layoutButtonWallet;

  @NonNull
  public final RelativeLayout layoutMinecash;

  /**
   * The outermost RelativeLayout of the layout: the subclass fills it from mapping slot 0, which
   * holds the root view.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutShortcut;

  @NonNull
  public final RelativeLayout layoutUserInfo;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCashDetail;

  /**
   * Declared as a plain View, so only View methods such as visibility apply to it, despite the tv
   * prefix.
   */
  @NonNull
  public final View tvCashDivider;

  @NonNull
  public final TextView tvCashPresent;

  @NonNull
  public final TextView tvCashTitle;

  @NonNull
  public final TextView tvEmoticon;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvHashPower;

  @NonNull
  public final TextView tvMarketTitle;

  @NonNull
  public final TextView tvMiningDeposit;

  @NonNull
  public final TextView tvMiningTitle;

  @NonNull
  public final TextView tvNextGear;

  @NonNull
  public final TextView tvNton;

  @NonNull
  public final TextView tvPetNote;

  @NonNull
  public final TextView tvPointTitle;

  @NonNull
  public final TextView tvReceiptTitle;

  @NonNull
  public final TextView tvShortcutTitle;

  @NonNull
  public final TextView tvStoreTitle;

  @NonNull
  public final TextView tvSwapPayTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWalletTitle;

  /**
   * Also a plain View rather than a TextView or layout, so no text or child methods are available
   * on it.
   */
  @NonNull
  public final View viewShortcutGab;

  @Bindable
  protected MyMineFragment mHandlers;

  /**
   * Views arrive by position in exactly this parameter order. The subclass passes them
   * positionally, so adding, removing or reordering a parameter means changing that call to match.
   * Two swapped arguments of the same type would compile and silently bind the wrong view.
   */
  protected FragmentMymineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCs, ImageView btnQr, ImageView btnQrVending, ImageView btnUserSet,
      ImageView ivEmoticon, ImageView ivGame, ImageView ivGift, ImageView ivMarket,
      ImageView ivMining, ImageView ivNton, ImageView ivPetNote, ImageView ivPoint,
      ImageView ivReceipt, ImageView ivStore, ImageView ivSwapPay, CornerRoundImageView ivUserImage,
      ImageView ivWallet, CornerRoundImageView layoutButtonAds, LinearLayout layoutButtonEmoticon,
      LinearLayout layoutButtonGame, LinearLayout layoutButtonGift,
      LinearLayout layoutButtonMarket, LinearLayout layoutButtonMining,
      LinearLayout layoutButtonNton, LinearLayout layoutButtonPetNote,
      LinearLayout layoutButtonPoint, LinearLayout layoutButtonReceipt,
      LinearLayout layoutButtonStore, LinearLayout layoutButtonSwapPay,
      LinearLayout layoutButtonWallet, RelativeLayout layoutMinecash, RelativeLayout layoutRoot,
      RelativeLayout layoutShortcut, RelativeLayout layoutUserInfo, TextView tvCash,
      TextView tvCashDetail, View tvCashDivider, TextView tvCashPresent, TextView tvCashTitle,
      TextView tvEmoticon, TextView tvGameTitle, TextView tvGiftTitle, TextView tvHashPower,
      TextView tvMarketTitle, TextView tvMiningDeposit, TextView tvMiningTitle,
      TextView tvNextGear, TextView tvNton, TextView tvPetNote, TextView tvPointTitle,
      TextView tvReceiptTitle, TextView tvShortcutTitle, TextView tvStoreTitle,
      TextView tvSwapPayTitle, TextView tvTitle, TextView tvUserEmail, TextView tvUserName,
      TextView tvWalletTitle, View viewShortcutGab) {
    // _localFieldCount sizes the base class's table of observed objects; the subclass passes 0
    // because it watches none.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCs = btnCs;
    this.btnQr = btnQr;
    this.btnQrVending = btnQrVending;
    this.btnUserSet = btnUserSet;
    this.ivEmoticon = ivEmoticon;
    this.ivGame = ivGame;
    this.ivGift = ivGift;
    this.ivMarket = ivMarket;
    this.ivMining = ivMining;
    this.ivNton = ivNton;
    this.ivPetNote = ivPetNote;
    this.ivPoint = ivPoint;
    this.ivReceipt = ivReceipt;
    this.ivStore = ivStore;
    this.ivSwapPay = ivSwapPay;
    this.ivUserImage = ivUserImage;
    this.ivWallet = ivWallet;
    this.layoutButtonAds = layoutButtonAds;
    this.layoutButtonEmoticon = layoutButtonEmoticon;
    this.layoutButtonGame = layoutButtonGame;
    this.layoutButtonGift = layoutButtonGift;
    this.layoutButtonMarket = layoutButtonMarket;
    this.layoutButtonMining = layoutButtonMining;
    this.layoutButtonNton = layoutButtonNton;
    this.layoutButtonPetNote = layoutButtonPetNote;
    this.layoutButtonPoint = layoutButtonPoint;
    this.layoutButtonReceipt = layoutButtonReceipt;
    this.layoutButtonStore = layoutButtonStore;
    this.layoutButtonSwapPay = layoutButtonSwapPay;
    this.layoutButtonWallet = layoutButtonWallet;
    this.layoutMinecash = layoutMinecash;
    this.layoutRoot = layoutRoot;
    this.layoutShortcut = layoutShortcut;
    this.layoutUserInfo = layoutUserInfo;
    this.tvCash = tvCash;
    this.tvCashDetail = tvCashDetail;
    this.tvCashDivider = tvCashDivider;
    this.tvCashPresent = tvCashPresent;
    this.tvCashTitle = tvCashTitle;
    this.tvEmoticon = tvEmoticon;
    this.tvGameTitle = tvGameTitle;
    this.tvGiftTitle = tvGiftTitle;
    this.tvHashPower = tvHashPower;
    this.tvMarketTitle = tvMarketTitle;
    this.tvMiningDeposit = tvMiningDeposit;
    this.tvMiningTitle = tvMiningTitle;
    this.tvNextGear = tvNextGear;
    this.tvNton = tvNton;
    this.tvPetNote = tvPetNote;
    this.tvPointTitle = tvPointTitle;
    this.tvReceiptTitle = tvReceiptTitle;
    this.tvShortcutTitle = tvShortcutTitle;
    this.tvStoreTitle = tvStoreTitle;
    this.tvSwapPayTitle = tvSwapPayTitle;
    this.tvTitle = tvTitle;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvWalletTitle = tvWalletTitle;
    this.viewShortcutGab = viewShortcutGab;
  }

  /**
   * The subclass implements this; a null argument is allowed and simply clears the stored
   * handlers.
   */
  public abstract void setHandlers(@Nullable MyMineFragment handlers);

  /**
   * Returns whatever setHandlers last stored, or null if it was never called.
   */
  @Nullable
  public MyMineFragment getHandlers() {
    return mHandlers;
  }

  /**
   * Inflates fragment_mymine with the app's default binding component. With attachToRoot true the
   * new views are added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMymineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument form below. inflateInternal inflates
   * the fixed layout id and returns the binding, typed by the type argument.
   */
  @NonNull
  @Deprecated
  public static FragmentMymineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMymineBinding>inflateInternal(inflater, R.layout.fragment_mymine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the views stay detached and the root gets no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentMymineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attachToRoot, matching the one-argument form above.
   */
  @NonNull
  @Deprecated
  public static FragmentMymineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMymineBinding>inflateInternal(inflater, R.layout.fragment_mymine, null, false, component);
  }

  /**
   * Wraps views already inflated from fragment_mymine, such as a fragment's existing view, using
   * the default component.
   */
  public static FragmentMymineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMymineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from fragment_mymine, since the base bind builds the
    // binding for this layout id.
    return (FragmentMymineBinding)bind(component, view, R.layout.fragment_mymine);
  }
}
