/*
 * Gives typed access to the views of the point-report-more layout, plus a handler slot typed to
 * PointReportMoreActivity. The layout is built from a header, RelativeLayout button containers,
 * ImageView icons, TextView labels and controls, and plain View elements. A caller gets an
 * instance through inflate, which builds the tree from R.layout.activity_point_report_more, or
 * through bind, which wraps a tree already inflated from it. Every view field is final and set
 * once in the constructor. Only setHandlers is left abstract, so the concrete subclass decides
 * whether assigning the handler triggers any rebind.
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
import kr.co.welvirel.activity.PointReportMoreActivity;

public abstract class ActivityPointReportMoreBinding extends ViewDataBinding {
  /**
   * This back control is typed ImageView, unlike the btn fields that follow it, which are all
   * TextView.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * Declared as TextView, so any click behaviour comes from a listener set on the text view
   * itself, not from a Button subclass.
   */
  @NonNull
  public final TextView btnCashHistory;

  @NonNull
  public final TextView btnCashLockHistory;

  /**
   * The refresh controls on this screen are TextView fields. The point-history and point-report
   * bindings instead expose their refresh control as an ImageView named ivRefresh.
   */
  @NonNull
  public final TextView btnCashRefresh;

  @NonNull
  public final TextView btnTokenLockHistory;

  @NonNull
  public final TextView btnTokenNormalHistory;

  @NonNull
  public final TextView btnTokenRefresh;

  /**
   * Icons are typed ImageView and are separate fields from the RelativeLayout containers below, so
   * an image and its container are reached through different references.
   */
  @NonNull
  public final ImageView ivCashCharge;

  @NonNull
  public final ImageView ivCashGift;

  @NonNull
  public final ImageView ivCashGiftQr;

  @NonNull
  public final ImageView ivCashHistory;

  @NonNull
  public final ImageView ivCashMember;

  @NonNull
  public final ImageView ivTokenGift;

  @NonNull
  public final ImageView ivTokenGiftQr;

  @NonNull
  public final ImageView ivTokenHistory;

  /**
   * Containers typed RelativeLayout. Setting visibility on one of these hides or shows all of its
   * children with it, whatever individual child fields are set to.
   */
  @NonNull
  public final RelativeLayout layoutButtonCash;

  @NonNull
  public final RelativeLayout layoutButtonCashCharge;

  @NonNull
  public final RelativeLayout layoutButtonCashGift;

  @NonNull
  public final RelativeLayout layoutButtonCashGiftQr;

  @NonNull
  public final RelativeLayout layoutButtonCashHistory;

  @NonNull
  public final RelativeLayout layoutButtonCashLock;

  @NonNull
  public final RelativeLayout layoutButtonCashMember;

  @NonNull
  public final RelativeLayout layoutButtonCashNormal;

  @NonNull
  public final RelativeLayout layoutButtonTokenGift;

  @NonNull
  public final RelativeLayout layoutButtonTokenGiftQr;

  @NonNull
  public final RelativeLayout layoutButtonTokenHistory;

  @NonNull
  public final RelativeLayout layoutButtonTokenLock;

  @NonNull
  public final RelativeLayout layoutButtonTokenMtck;

  @NonNull
  public final RelativeLayout layoutButtonTokenNormal;

  /**
   * The header container, typed RelativeLayout as it is in the point-report binding.
   */
  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * The root here is a LinearLayout, whereas ActivityPointReportBinding types its root as
   * RelativeLayout. Code that casts the root or reads its layout parameters must use the type
   * declared here.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Text fields are typed TextView, so any text shown in them is set directly on these references.
   */
  @NonNull
  public final TextView tvCashCharge;

  @NonNull
  public final TextView tvCashHistory;

  @NonNull
  public final TextView tvCashLock;

  @NonNull
  public final TextView tvCashLockTitle;

  @NonNull
  public final TextView tvCashMember;

  @NonNull
  public final TextView tvCashNormal;

  @NonNull
  public final TextView tvCashNormalTitle;

  @NonNull
  public final TextView tvCashSendPresent;

  @NonNull
  public final TextView tvCashSendPresentQr;

  @NonNull
  public final TextView tvCashTitle;

  @NonNull
  public final TextView tvCashTotal;

  @NonNull
  public final TextView tvMctkTitle;

  @NonNull
  public final TextView tvMineCashTitle;

  @NonNull
  public final TextView tvMineTokenTitle;

  @NonNull
  public final TextView tvSendPresent;

  @NonNull
  public final TextView tvSendPresentQr;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTokenHistory;

  @NonNull
  public final TextView tvTokenLock;

  @NonNull
  public final TextView tvTokenLockTitle;

  @NonNull
  public final TextView tvTokenMctk;

  @NonNull
  public final TextView tvTokenMine;

  @NonNull
  public final TextView tvTokenNormalTitle;

  /**
   * Declared as plain View, so only View-level operations such as visibility, background and
   * listeners are available without a cast.
   */
  @NonNull
  public final View viewButtonCash;

  @NonNull
  public final View viewButtonCashNormal;

  @NonNull
  public final View viewButtonTokenNormal;

  @NonNull
  public final View viewTokenMtck;

  /**
   * Null until a subclass's setHandlers stores a value. getHandlers simply returns the current
   * reference.
   */
  @Bindable
  protected PointReportMoreActivity mHandlers;

  /**
   * Parameters come in alphabetical order of field name, which mixes types: btnBack, an ImageView,
   * is followed by six TextView parameters. Two same-typed arguments passed in swapped positions
   * still compile but bind the wrong views, so the call site must match this order exactly.
   */
  protected ActivityPointReportMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView btnCashHistory,
      TextView btnCashLockHistory, TextView btnCashRefresh, TextView btnTokenLockHistory,
      TextView btnTokenNormalHistory, TextView btnTokenRefresh, ImageView ivCashCharge,
      ImageView ivCashGift, ImageView ivCashGiftQr, ImageView ivCashHistory,
      ImageView ivCashMember, ImageView ivTokenGift, ImageView ivTokenGiftQr,
      ImageView ivTokenHistory, RelativeLayout layoutButtonCash, RelativeLayout layoutButtonCashCharge,
      RelativeLayout layoutButtonCashGift, RelativeLayout layoutButtonCashGiftQr,
      RelativeLayout layoutButtonCashHistory, RelativeLayout layoutButtonCashLock,
      RelativeLayout layoutButtonCashMember, RelativeLayout layoutButtonCashNormal,
      RelativeLayout layoutButtonTokenGift, RelativeLayout layoutButtonTokenGiftQr,
      RelativeLayout layoutButtonTokenHistory, RelativeLayout layoutButtonTokenLock,
      RelativeLayout layoutButtonTokenMtck, RelativeLayout layoutButtonTokenNormal,
      RelativeLayout layoutHeader, LinearLayout layoutRoot, TextView tvCashCharge,
      TextView tvCashHistory, TextView tvCashLock, TextView tvCashLockTitle, TextView tvCashMember,
      TextView tvCashNormal, TextView tvCashNormalTitle, TextView tvCashSendPresent,
      TextView tvCashSendPresentQr, TextView tvCashTitle, TextView tvCashTotal,
      TextView tvMctkTitle, TextView tvMineCashTitle, TextView tvMineTokenTitle,
      TextView tvSendPresent, TextView tvSendPresentQr, TextView tvTitle, TextView tvTokenHistory,
      TextView tvTokenLock, TextView tvTokenLockTitle, TextView tvTokenMctk, TextView tvTokenMine,
      TextView tvTokenNormalTitle, View viewButtonCash, View viewButtonCashNormal,
      View viewButtonTokenNormal, View viewTokenMtck) {
    // The base class records the component and root before any field is assigned. _localFieldCount
    // is forwarded as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCashHistory = btnCashHistory;
    this.btnCashLockHistory = btnCashLockHistory;
    this.btnCashRefresh = btnCashRefresh;
    this.btnTokenLockHistory = btnTokenLockHistory;
    this.btnTokenNormalHistory = btnTokenNormalHistory;
    this.btnTokenRefresh = btnTokenRefresh;
    this.ivCashCharge = ivCashCharge;
    this.ivCashGift = ivCashGift;
    this.ivCashGiftQr = ivCashGiftQr;
    this.ivCashHistory = ivCashHistory;
    this.ivCashMember = ivCashMember;
    this.ivTokenGift = ivTokenGift;
    this.ivTokenGiftQr = ivTokenGiftQr;
    this.ivTokenHistory = ivTokenHistory;
    this.layoutButtonCash = layoutButtonCash;
    this.layoutButtonCashCharge = layoutButtonCashCharge;
    this.layoutButtonCashGift = layoutButtonCashGift;
    this.layoutButtonCashGiftQr = layoutButtonCashGiftQr;
    this.layoutButtonCashHistory = layoutButtonCashHistory;
    this.layoutButtonCashLock = layoutButtonCashLock;
    this.layoutButtonCashMember = layoutButtonCashMember;
    this.layoutButtonCashNormal = layoutButtonCashNormal;
    this.layoutButtonTokenGift = layoutButtonTokenGift;
    this.layoutButtonTokenGiftQr = layoutButtonTokenGiftQr;
    this.layoutButtonTokenHistory = layoutButtonTokenHistory;
    this.layoutButtonTokenLock = layoutButtonTokenLock;
    this.layoutButtonTokenMtck = layoutButtonTokenMtck;
    this.layoutButtonTokenNormal = layoutButtonTokenNormal;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.tvCashCharge = tvCashCharge;
    this.tvCashHistory = tvCashHistory;
    this.tvCashLock = tvCashLock;
    this.tvCashLockTitle = tvCashLockTitle;
    this.tvCashMember = tvCashMember;
    this.tvCashNormal = tvCashNormal;
    this.tvCashNormalTitle = tvCashNormalTitle;
    this.tvCashSendPresent = tvCashSendPresent;
    this.tvCashSendPresentQr = tvCashSendPresentQr;
    this.tvCashTitle = tvCashTitle;
    this.tvCashTotal = tvCashTotal;
    this.tvMctkTitle = tvMctkTitle;
    this.tvMineCashTitle = tvMineCashTitle;
    this.tvMineTokenTitle = tvMineTokenTitle;
    this.tvSendPresent = tvSendPresent;
    this.tvSendPresentQr = tvSendPresentQr;
    this.tvTitle = tvTitle;
    this.tvTokenHistory = tvTokenHistory;
    this.tvTokenLock = tvTokenLock;
    this.tvTokenLockTitle = tvTokenLockTitle;
    this.tvTokenMctk = tvTokenMctk;
    this.tvTokenMine = tvTokenMine;
    this.tvTokenNormalTitle = tvTokenNormalTitle;
    this.viewButtonCash = viewButtonCash;
    this.viewButtonCashNormal = viewButtonCashNormal;
    this.viewButtonTokenNormal = viewButtonTokenNormal;
    this.viewTokenMtck = viewTokenMtck;
  }

  /**
   * Abstract, so the concrete subclass chooses what, if anything, happens beyond storing the
   * handler.
   */
  public abstract void setHandlers(@Nullable PointReportMoreActivity handlers);

  @Nullable
  public PointReportMoreActivity getHandlers() {
    return mHandlers;
  }

  /**
   * When root is non-null it supplies layout parameters, and attachToRoot true also adds the
   * inflated tree to root, following LayoutInflater rules.
   */
  @NonNull
  public static ActivityPointReportMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes the component as a plain Object and hands it, along with the
   * layout id, to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityPointReportMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointReportMoreBinding>inflateInternal(inflater, R.layout.activity_point_report_more, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so no container layout parameters are applied yet.
   */
  @NonNull
  public static ActivityPointReportMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointReportMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPointReportMoreBinding>inflateInternal(inflater, R.layout.activity_point_report_more, null, false, component);
  }

  /**
   * Returns the binding already attached to the view if DataBindingUtil finds one, otherwise
   * builds one for this layout.
   */
  public static ActivityPointReportMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the mapper which binding class to build for a view that has none. The
   * result is cast to this type.
   */
  @Deprecated
  public static ActivityPointReportMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPointReportMoreBinding)bind(component, view, R.layout.activity_point_report_more);
  }
}
