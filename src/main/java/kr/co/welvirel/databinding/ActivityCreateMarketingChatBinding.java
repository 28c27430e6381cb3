/*
 * Holds typed references to the views of the activity_create_marketing_chat layout and a handlers
 * reference of type CreateMarketingChatActivity. Static factories produce the object either by
 * inflating that layout, optionally into a parent, or by wrapping a view already inflated from it.
 * Every overload without a component argument forwards with DataBindingUtil's default component.
 * The subclass finds the views and passes them, in parameter order, into the protected
 * constructor, which only assigns fields. setHandlers is left abstract for that subclass, and
 * getHandlers returns whatever it last stored in mHandlers.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.CreateMarketingChatActivity;
import kr.co.welvirel.ui.CustomScrollView;

public abstract class ActivityCreateMarketingChatBinding extends ViewDataBinding {
  /**
   * Several fields named like buttons, including this one, btnConfirm and btnFileAdd, are typed
   * TextView, so callers see only TextView methods on them.
   */
  @NonNull
  public final TextView btnAdList;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnFileAdd;

  @NonNull
  public final TextView btnFileAddNew;

  @NonNull
  public final TextView btnSendAddTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etSubject;

  /**
   * Typed TextView, not EditText, despite the et prefix. Code that needs editing methods must cast
   * it, and that cast works only if the layout places an EditText under this id.
   */
  @NonNull
  public final TextView etUnitPay;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final LinearLayout layoutAdListContainer;

  /**
   * Start and end times use matching sets of views: a date container, a time row holding hour and
   * minute containers, and a TextView for each of date, hour and minute.
   */
  @NonNull
  public final LinearLayout layoutBtnEndTime;

  @NonNull
  public final LinearLayout layoutBtnStartTime;

  @NonNull
  public final RelativeLayout layoutButtonEndDate;

  @NonNull
  public final RelativeLayout layoutButtonEndHour;

  @NonNull
  public final RelativeLayout layoutButtonEndMin;

  @NonNull
  public final RelativeLayout layoutButtonSelectImage;

  @NonNull
  public final RelativeLayout layoutButtonStartDate;

  @NonNull
  public final RelativeLayout layoutButtonStartHour;

  @NonNull
  public final RelativeLayout layoutButtonStartMin;

  @NonNull
  public final RelativeLayout layoutButtonTarget;

  @NonNull
  public final RelativeLayout layoutButtonTargetCountCombo;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * The layout's root view. The subclass passes slot 0 here and clears its tag.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSubject;

  /**
   * Both scroll fields are kr.co.welvirel.ui.CustomScrollView. The layout must use that class for
   * these ids, or the subclass cast fails.
   */
  @NonNull
  public final CustomScrollView scrollSendAd;

  @NonNull
  public final CustomScrollView scrollView;

  /**
   * Nothing in this class sets an adapter or selection listener on either Spinner.
   */
  @NonNull
  public final Spinner snCoinType;

  @NonNull
  public final Spinner snType;

  @NonNull
  public final TextView tvBurnToken;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndHour;

  @NonNull
  public final TextView tvEndMin;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartHour;

  @NonNull
  public final TextView tvStartMin;

  @NonNull
  public final TextView tvTargetCount;

  @NonNull
  public final TextView tvTargetCountCombo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setHandlers runs; only the subclass writes it.
   */
  @Bindable
  protected CreateMarketingChatActivity mHandlers;

  /**
   * Only assigns fields; _localFieldCount goes to the superclass. Arguments bind by position, so a
   * swap between same-typed views, such as tvStartHour and tvStartMin, would compile yet show
   * values in the wrong place.
   */
  protected ActivityCreateMarketingChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAdList, ImageView btnBack, TextView btnConfirm,
      TextView btnFileAdd, TextView btnFileAddNew, TextView btnSendAddTitle, EditText etContent,
      EditText etSubject, TextView etUnitPay, ImageView ivSelectImage,
      LinearLayout layoutAdListContainer, LinearLayout layoutBtnEndTime,
      LinearLayout layoutBtnStartTime, RelativeLayout layoutButtonEndDate,
      RelativeLayout layoutButtonEndHour, RelativeLayout layoutButtonEndMin,
      RelativeLayout layoutButtonSelectImage, RelativeLayout layoutButtonStartDate,
      RelativeLayout layoutButtonStartHour, RelativeLayout layoutButtonStartMin,
      RelativeLayout layoutButtonTarget, RelativeLayout layoutButtonTargetCountCombo,
      LinearLayout layoutContainer, LinearLayout layoutContent, RelativeLayout layoutHeader,
      RelativeLayout layoutRoot, LinearLayout layoutSubject, CustomScrollView scrollSendAd,
      CustomScrollView scrollView, Spinner snCoinType, Spinner snType, TextView tvBurnToken,
      TextView tvEndDate, TextView tvEndHour, TextView tvEndMin, TextView tvStartDate,
      TextView tvStartHour, TextView tvStartMin, TextView tvTargetCount,
      TextView tvTargetCountCombo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdList = btnAdList;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnFileAdd = btnFileAdd;
    this.btnFileAddNew = btnFileAddNew;
    this.btnSendAddTitle = btnSendAddTitle;
    this.etContent = etContent;
    this.etSubject = etSubject;
    this.etUnitPay = etUnitPay;
    this.ivSelectImage = ivSelectImage;
    this.layoutAdListContainer = layoutAdListContainer;
    this.layoutBtnEndTime = layoutBtnEndTime;
    this.layoutBtnStartTime = layoutBtnStartTime;
    this.layoutButtonEndDate = layoutButtonEndDate;
    this.layoutButtonEndHour = layoutButtonEndHour;
    this.layoutButtonEndMin = layoutButtonEndMin;
    this.layoutButtonSelectImage = layoutButtonSelectImage;
    this.layoutButtonStartDate = layoutButtonStartDate;
    this.layoutButtonStartHour = layoutButtonStartHour;
    this.layoutButtonStartMin = layoutButtonStartMin;
    this.layoutButtonTarget = layoutButtonTarget;
    this.layoutButtonTargetCountCombo = layoutButtonTargetCountCombo;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.layoutSubject = layoutSubject;
    this.scrollSendAd = scrollSendAd;
    this.scrollView = scrollView;
    this.snCoinType = snCoinType;
    this.snType = snType;
    this.tvBurnToken = tvBurnToken;
    this.tvEndDate = tvEndDate;
    this.tvEndHour = tvEndHour;
    this.tvEndMin = tvEndMin;
    this.tvStartDate = tvStartDate;
    this.tvStartHour = tvStartHour;
    this.tvStartMin = tvStartMin;
    this.tvTargetCount = tvTargetCount;
    this.tvTargetCountCombo = tvTargetCountCombo;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implements this by storing the value in mHandlers.
   */
  public abstract void setHandlers(@Nullable CreateMarketingChatActivity Handlers);

  @Nullable
  public CreateMarketingChatActivity getHandlers() {
    return mHandlers;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityCreateMarketingChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMarketingChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateMarketingChatBinding>inflateInternal(inflater, R.layout.activity_create_marketing_chat, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root is detached and gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ActivityCreateMarketingChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMarketingChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateMarketingChatBinding>inflateInternal(inflater, R.layout.activity_create_marketing_chat, null, false, component);
  }

  /**
   * For a view already inflated from activity_create_marketing_chat; no new inflation happens.
   */
  public static ActivityCreateMarketingChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateMarketingChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library resolving this layout id to a binding of this type.
    return (ActivityCreateMarketingChatBinding)bind(component, view, R.layout.activity_create_marketing_chat);
  }
}
