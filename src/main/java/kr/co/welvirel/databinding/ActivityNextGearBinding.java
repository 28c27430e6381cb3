/*
 * Holds typed references to the views of the activity_next_gear layout and to a NextGearActivity
 * handler, and offers static factories that inflate that layout or wrap a view already inflated
 * from it. The factories go through ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * create the concrete subclass. That subclass's constructor passes each located view into the
 * protected constructor here, which fills the final fields. The handler is written through the
 * abstract setHandlers and read back through getHandlers. Because the view fields are final, they
 * are fixed once construction ends and cannot later be pointed at other views.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import kr.co.welvirel.activity.NextGearActivity;

/**
 * Abstract so that view lookup, handler storage and rebinding live in a subclass; callers work
 * with this type, which every factory below returns.
 */
public abstract class ActivityNextGearBinding extends ViewDataBinding {
  /**
   * The constructor fills each public view field from the matching view in the layout, and each is
   * marked NonNull. The subclass therefore has to pass a located view for every one; a null would
   * reach callers who do not check for it.
   */
  @NonNull
  public final TextView btnAuthNum;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnChangeCustomNum;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnEditId;

  @NonNull
  public final TextView btnSendAuth;

  @NonNull
  public final TextView btnUserAddr;

  @NonNull
  public final TextView btnUserPostcode;

  @NonNull
  public final EditText etAuthNumber;

  @NonNull
  public final EditText etUserAddrDetail;

  @NonNull
  public final EditText etUserPartner;

  /**
   * Unlike the other layout* fields, which are RelativeLayouts, this one is typed LinearLayout,
   * matching the cast the subclass applies to its slot.
   */
  @NonNull
  public final LinearLayout layoutAuthNum;

  @NonNull
  public final RelativeLayout layoutButtonCoupon;

  @NonNull
  public final RelativeLayout layoutButtonId;

  @NonNull
  public final RelativeLayout layoutButtonNickname;

  @NonNull
  public final RelativeLayout layoutCustoms;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutPartner;

  @NonNull
  public final RelativeLayout layoutPartnerDesc;

  @NonNull
  public final RelativeLayout layoutPhoneNum;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutUserAddr;

  @NonNull
  public final RelativeLayout layoutUserAddrDetail;

  @NonNull
  public final RelativeLayout layoutUserPostcode;

  @NonNull
  public final TextView tvAddrDetailTitle;

  @NonNull
  public final TextView tvAddrTitle;

  @NonNull
  public final TextView tvAuthComplete;

  @NonNull
  public final TextView tvAuthTitle;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCustomNum;

  @NonNull
  public final TextView tvCustomTitle;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvInputAuthNumDesc;

  @NonNull
  public final TextView tvNextGearInfo1Title;

  @NonNull
  public final TextView tvNextGearInfo2Title;

  @NonNull
  public final TextView tvNextGearSubInfo1Title;

  @NonNull
  public final TextView tvNextGearSubInfo2Title;

  @NonNull
  public final TextView tvNextgearInfoTitle;

  @NonNull
  public final TextView tvNicknameTitle;

  @NonNull
  public final TextView tvPartnerTitle;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPostcodeTitle;

  @NonNull
  public final TextView tvQnaTitle;

  @NonNull
  public final TextView tvRecommedInfoTitle;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserAddr;

  @NonNull
  public final TextView tvUserCoupon;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserInfoTitle;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUserPostcode;

  /**
   * viewCoupon, viewId and viewNickname are typed as plain View, so only View methods such as
   * setVisibility are available without a cast.
   */
  @NonNull
  public final View viewCoupon;

  @NonNull
  public final View viewId;

  @NonNull
  public final View viewNickname;

  /**
   * Bindable gives the name handlers an id in the BR class, and the subclass's setVariable matches
   * on that id. The field stays null until setHandlers is called.
   */
  @Bindable
  protected NextGearActivity mHandlers;

  /**
   * Receives views that are already located, in this fixed parameter order. Many TextView
   * parameters sit side by side, so a swapped argument still compiles but binds the wrong view.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityNextGearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAuthNum, ImageView btnBack, TextView btnChangeCustomNum, TextView btnConfirm,
      TextView btnEditId, TextView btnSendAuth, TextView btnUserAddr, TextView btnUserPostcode,
      EditText etAuthNumber, EditText etUserAddrDetail, EditText etUserPartner,
      LinearLayout layoutAuthNum, RelativeLayout layoutButtonCoupon, RelativeLayout layoutButtonId,
      RelativeLayout layoutButtonNickname, RelativeLayout layoutCustoms,
      RelativeLayout layoutHeader, RelativeLayout layoutPartner, RelativeLayout layoutPartnerDesc,
      RelativeLayout layoutPhoneNum, RelativeLayout layoutRoot, RelativeLayout layoutUserAddr,
      RelativeLayout layoutUserAddrDetail, RelativeLayout layoutUserPostcode,
      TextView tvAddrDetailTitle, TextView tvAddrTitle, TextView tvAuthComplete,
      TextView tvAuthTitle, TextView tvCouponTitle, TextView tvCustomNum, TextView tvCustomTitle,
      TextView tvIdTitle, TextView tvInputAuthNumDesc, TextView tvNextGearInfo1Title,
      TextView tvNextGearInfo2Title, TextView tvNextGearSubInfo1Title,
      TextView tvNextGearSubInfo2Title, TextView tvNextgearInfoTitle, TextView tvNicknameTitle,
      TextView tvPartnerTitle, TextView tvPhoneNum, TextView tvPhoneTitle,
      TextView tvPostcodeTitle, TextView tvQnaTitle, TextView tvRecommedInfoTitle,
      TextView tvRemainTime, TextView tvTitle, TextView tvUserAddr, TextView tvUserCoupon,
      TextView tvUserId, TextView tvUserInfoTitle, TextView tvUserNickname,
      TextView tvUserPostcode, View viewCoupon, View viewId, View viewNickname) {
    // The base class keeps the component and root view and sizes its observer slots from
    // _localFieldCount before the fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthNum = btnAuthNum;
    this.btnBack = btnBack;
    this.btnChangeCustomNum = btnChangeCustomNum;
    this.btnConfirm = btnConfirm;
    this.btnEditId = btnEditId;
    this.btnSendAuth = btnSendAuth;
    this.btnUserAddr = btnUserAddr;
    this.btnUserPostcode = btnUserPostcode;
    this.etAuthNumber = etAuthNumber;
    this.etUserAddrDetail = etUserAddrDetail;
    this.etUserPartner = etUserPartner;
    this.layoutAuthNum = layoutAuthNum;
    this.layoutButtonCoupon = layoutButtonCoupon;
    this.layoutButtonId = layoutButtonId;
    this.layoutButtonNickname = layoutButtonNickname;
    this.layoutCustoms = layoutCustoms;
    this.layoutHeader = layoutHeader;
    this.layoutPartner = layoutPartner;
    this.layoutPartnerDesc = layoutPartnerDesc;
    this.layoutPhoneNum = layoutPhoneNum;
    this.layoutRoot = layoutRoot;
    this.layoutUserAddr = layoutUserAddr;
    this.layoutUserAddrDetail = layoutUserAddrDetail;
    this.layoutUserPostcode = layoutUserPostcode;
    this.tvAddrDetailTitle = tvAddrDetailTitle;
    this.tvAddrTitle = tvAddrTitle;
    this.tvAuthComplete = tvAuthComplete;
    this.tvAuthTitle = tvAuthTitle;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCustomNum = tvCustomNum;
    this.tvCustomTitle = tvCustomTitle;
    this.tvIdTitle = tvIdTitle;
    this.tvInputAuthNumDesc = tvInputAuthNumDesc;
    this.tvNextGearInfo1Title = tvNextGearInfo1Title;
    this.tvNextGearInfo2Title = tvNextGearInfo2Title;
    this.tvNextGearSubInfo1Title = tvNextGearSubInfo1Title;
    this.tvNextGearSubInfo2Title = tvNextGearSubInfo2Title;
    this.tvNextgearInfoTitle = tvNextgearInfoTitle;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvPartnerTitle = tvPartnerTitle;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPostcodeTitle = tvPostcodeTitle;
    this.tvQnaTitle = tvQnaTitle;
    this.tvRecommedInfoTitle = tvRecommedInfoTitle;
    this.tvRemainTime = tvRemainTime;
    this.tvTitle = tvTitle;
    this.tvUserAddr = tvUserAddr;
    this.tvUserCoupon = tvUserCoupon;
    this.tvUserId = tvUserId;
    this.tvUserInfoTitle = tvUserInfoTitle;
    this.tvUserNickname = tvUserNickname;
    this.tvUserPostcode = tvUserPostcode;
    this.viewCoupon = viewCoupon;
    this.viewId = viewId;
    this.viewNickname = viewNickname;
  }

  /**
   * Implemented by the subclass; the annotation allows null, which clears the stored handler.
   */
  public abstract void setHandlers(@Nullable NextGearActivity handlers);

  /**
   * Returns the handler last passed to setHandlers, or null if none has been set.
   */
  @Nullable
  public NextGearActivity getHandlers() {
    return mHandlers;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was registered with
   * DataBindingUtil, and delegates to the four-argument overload. As with LayoutInflater,
   * attachToRoot true adds the inflated view to root.
   */
  @NonNull
  public static ActivityNextGearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNextGearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_next_gear and returns the binding that inflateInternal creates
    // for the new view.
    return ViewDataBinding.<ActivityNextGearBinding>inflateInternal(inflater, R.layout.activity_next_gear, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is detached and the caller must add it or set it as
   * content.
   */
  @NonNull
  public static ActivityNextGearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNextGearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false: the same as the one-argument form, but with a
    // component the caller chooses.
    return ViewDataBinding.<ActivityNextGearBinding>inflateInternal(inflater, R.layout.activity_next_gear, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_next_gear, using the default component.
   */
  @NonNull
  public static ActivityNextGearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNextGearBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up or creates the binding for this layout id and view. The cast
    // holds only when view is the root of activity_next_gear.
    return (ActivityNextGearBinding)bind(component, view, R.layout.activity_next_gear);
  }
}
