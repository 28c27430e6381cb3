/*
 * Holds typed references to every view in the activity_chat_option layout for the chat options
 * screen, plus two bindable variables: a ChatOptionActivity used as the handler object and a list
 * of FriendListModel. The static inflate and bind methods pass creation to ViewDataBinding, which
 * builds the layout's concrete subclass. That subclass casts each mapped view and passes it to the
 * protected constructor, which stores it in a final field. Callers then read the public view
 * fields directly and set the two variables through setHandlers and setSelectList, whose values
 * live in mHandlers and mSelectList.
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
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.ChatOptionActivity;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.ui.CustomScrollView;

/**
 * Abstract because the two variable setters are left to the layout's subclass. Every view field is
 * public, final and assigned exactly once in the constructor, so a view cannot be swapped after
 * construction.
 */
public abstract class ActivityChatOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  /**
   * The five cb fields are ImageViews, not CheckBox widgets. This class keeps no on/off state for
   * them, so any toggle look has to come from whoever changes their images.
   */
  @NonNull
  public final ImageView cbAutoAlert;

  @NonNull
  public final ImageView cbAutoTrans;

  @NonNull
  public final ImageView cbBlockMode;

  @NonNull
  public final ImageView cbInviteMode;

  @NonNull
  public final ImageView cbLectureMode;

  /**
   * Typed as the app's CustomScrollView. The subclass casts the custom_scrollview view to that
   * type, so the layout must use this class there or construction throws ClassCastException.
   */
  @NonNull
  public final CustomScrollView customScrollview;

  @NonNull
  public final RelativeLayout layoutAlert;

  @NonNull
  public final RelativeLayout layoutAutoTrans;

  @NonNull
  public final RelativeLayout layoutBlockMode;

  /**
   * Declared as a TextView even though its name starts with layout. The subclass casts the view
   * with id layout_button_chat_exit to TextView.
   */
  @NonNull
  public final TextView layoutButtonChatExit;

  @NonNull
  public final RelativeLayout layoutChatName;

  @NonNull
  public final RelativeLayout layoutDelCaptinFriend;

  /**
   * This is the only LinearLayout field. Code that adds member rows at run time can rely on
   * LinearLayout's methods here without a cast.
   */
  @NonNull
  public final LinearLayout layoutFriendMemberContainer;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutInviteFriend;

  @NonNull
  public final RelativeLayout layoutInviteMode;

  @NonNull
  public final RelativeLayout layoutKick;

  @NonNull
  public final RelativeLayout layoutLectureMode;

  @NonNull
  public final RelativeLayout layoutOriginLan;

  /**
   * This is the layout's root view itself, which the subclass takes from array slot 0, rather than
   * a child view looked up by id.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutSubCaptinFriend;

  @NonNull
  public final RelativeLayout layoutTransLan;

  @NonNull
  public final RelativeLayout layoutViewFriend;

  /**
   * Only the reference is held. No adapter or layout manager is attached here, and a RecyclerView
   * shows nothing until both are set by the code that uses it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAutoAlert;

  @NonNull
  public final TextView tvAutoAlertInfo;

  @NonNull
  public final TextView tvAutoTrans;

  @NonNull
  public final TextView tvAutoTransInfo;

  @NonNull
  public final TextView tvBlockPopup;

  @NonNull
  public final TextView tvBlockPopupInfo;

  @NonNull
  public final TextView tvButtonChatName;

  @NonNull
  public final TextView tvButtonFriendDelCaptin;

  @NonNull
  public final TextView tvButtonFriendInvite;

  @NonNull
  public final TextView tvButtonFriendKick;

  @NonNull
  public final TextView tvButtonFriendSubCaptin;

  @NonNull
  public final TextView tvButtonOriginLanguage;

  @NonNull
  public final TextView tvButtonSelFriend;

  @NonNull
  public final TextView tvButtonTransLanguage;

  @NonNull
  public final TextView tvChatNameSubTitle;

  @NonNull
  public final TextView tvChatNameTitle;

  @NonNull
  public final TextView tvDelCaptinFriendListTitle;

  @NonNull
  public final TextView tvDelCaptinFriendSubInfo;

  @NonNull
  public final TextView tvDelCaptinFriendThirdInfo;

  @NonNull
  public final TextView tvInviteFriendListTitle;

  @NonNull
  public final TextView tvInviteFriendSubInfo;

  @NonNull
  public final TextView tvInviteFriendThirdInfo;

  @NonNull
  public final TextView tvInviteMode;

  @NonNull
  public final TextView tvInviteModeInfo;

  @NonNull
  public final TextView tvKickFriendListTitle;

  @NonNull
  public final TextView tvKickFriendSubInfo;

  @NonNull
  public final TextView tvKickFriendThirdInfo;

  @NonNull
  public final TextView tvLectureMode;

  @NonNull
  public final TextView tvLectureModeInfo;

  @NonNull
  public final TextView tvOriginLan;

  @NonNull
  public final TextView tvOriginLanInfo;

  @NonNull
  public final TextView tvRoomMemberSubTitle;

  @NonNull
  public final TextView tvRoomMemberTitle;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvSecurityInfo;

  @NonNull
  public final TextView tvSecuritySubInfo;

  /**
   * The trailing 2 is part of the id tv_security_sub_info2. It is a separate view from
   * tvSecuritySubInfo.
   */
  @NonNull
  public final TextView tvSecuritySubInfo2;

  @NonNull
  public final TextView tvSubCaptinFriendListTitle;

  @NonNull
  public final TextView tvSubCaptinFriendSubInfo;

  @NonNull
  public final TextView tvSubCaptinFriendThirdInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTranslateLan;

  @NonNull
  public final TextView tvTranslateLanInfo;

  /**
   * The Gab fields are plain Views numbered 1 to 11, plus a header one. The numbers do not follow
   * layout order: for example, view_10_gab maps to slot 22, between the sub-captin and del-captin
   * blocks, while view_3_gab maps to slot 35.
   */
  @NonNull
  public final View view10Gab;

  @NonNull
  public final View view11Gab;

  @NonNull
  public final View view1Gab;

  @NonNull
  public final View view2Gab;

  @NonNull
  public final View view3Gab;

  @NonNull
  public final View view4Gab;

  @NonNull
  public final View view5Gab;

  @NonNull
  public final View view6Gab;

  @NonNull
  public final View view7Gab;

  @NonNull
  public final View view8Gab;

  @NonNull
  public final View view9Gab;

  @NonNull
  public final View viewHeaderGab;

  /**
   * The value is stored by the subclass's setHandlers and read by getHandlers. It stays null until
   * a caller sets it, either directly or through setVariable.
   */
  @Bindable
  protected ChatOptionActivity mHandlers;

  /**
   * Holds whatever list reference the caller passes to setSelectList. Nothing in this class copies
   * the list, fills it or reads from it.
   */
  @Bindable
  protected List<FriendListModel> mSelectList;

  /**
   * The parameter order must match the argument order in the subclass's call exactly. Many
   * parameters share a type, such as 48 TextViews, so swapping two of them still compiles but
   * silently binds the wrong view to a field. _localFieldCount tells ViewDataBinding how many
   * observable fields to track; the subclass passes 0.
   */
  protected ActivityChatOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView cbAutoAlert, ImageView cbAutoTrans, ImageView cbBlockMode,
      ImageView cbInviteMode, ImageView cbLectureMode, CustomScrollView customScrollview,
      RelativeLayout layoutAlert, RelativeLayout layoutAutoTrans, RelativeLayout layoutBlockMode,
      TextView layoutButtonChatExit, RelativeLayout layoutChatName,
      RelativeLayout layoutDelCaptinFriend, LinearLayout layoutFriendMemberContainer,
      RelativeLayout layoutHeader, RelativeLayout layoutInviteFriend,
      RelativeLayout layoutInviteMode, RelativeLayout layoutKick,
      RelativeLayout layoutLectureMode, RelativeLayout layoutOriginLan, RelativeLayout layoutRoot,
      RelativeLayout layoutSubCaptinFriend, RelativeLayout layoutTransLan,
      RelativeLayout layoutViewFriend, RecyclerView recyclerView, TextView tvAutoAlert,
      TextView tvAutoAlertInfo, TextView tvAutoTrans, TextView tvAutoTransInfo,
      TextView tvBlockPopup, TextView tvBlockPopupInfo, TextView tvButtonChatName,
      TextView tvButtonFriendDelCaptin, TextView tvButtonFriendInvite,
      TextView tvButtonFriendKick, TextView tvButtonFriendSubCaptin,
      TextView tvButtonOriginLanguage, TextView tvButtonSelFriend,
      TextView tvButtonTransLanguage, TextView tvChatNameSubTitle, TextView tvChatNameTitle,
      TextView tvDelCaptinFriendListTitle, TextView tvDelCaptinFriendSubInfo,
      TextView tvDelCaptinFriendThirdInfo, TextView tvInviteFriendListTitle,
      TextView tvInviteFriendSubInfo, TextView tvInviteFriendThirdInfo, TextView tvInviteMode,
      TextView tvInviteModeInfo, TextView tvKickFriendListTitle, TextView tvKickFriendSubInfo,
      TextView tvKickFriendThirdInfo, TextView tvLectureMode, TextView tvLectureModeInfo,
      TextView tvOriginLan, TextView tvOriginLanInfo, TextView tvRoomMemberSubTitle,
      TextView tvRoomMemberTitle, TextView tvSecurity, TextView tvSecurityInfo,
      TextView tvSecuritySubInfo, TextView tvSecuritySubInfo2,
      TextView tvSubCaptinFriendListTitle, TextView tvSubCaptinFriendSubInfo,
      TextView tvSubCaptinFriendThirdInfo, TextView tvTitle, TextView tvTranslateLan,
      TextView tvTranslateLanInfo, View view10Gab, View view11Gab, View view1Gab, View view2Gab,
      View view3Gab, View view4Gab, View view5Gab, View view6Gab, View view7Gab, View view8Gab,
      View view9Gab, View viewHeaderGab) {
    // Java requires the super call first. It registers the root view and the tracked-field count
    // with ViewDataBinding before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cbAutoAlert = cbAutoAlert;
    this.cbAutoTrans = cbAutoTrans;
    this.cbBlockMode = cbBlockMode;
    this.cbInviteMode = cbInviteMode;
    this.cbLectureMode = cbLectureMode;
    this.customScrollview = customScrollview;
    this.layoutAlert = layoutAlert;
    this.layoutAutoTrans = layoutAutoTrans;
    this.layoutBlockMode = layoutBlockMode;
    this.layoutButtonChatExit = layoutButtonChatExit;
    this.layoutChatName = layoutChatName;
    this.layoutDelCaptinFriend = layoutDelCaptinFriend;
    this.layoutFriendMemberContainer = layoutFriendMemberContainer;
    this.layoutHeader = layoutHeader;
    this.layoutInviteFriend = layoutInviteFriend;
    this.layoutInviteMode = layoutInviteMode;
    this.layoutKick = layoutKick;
    this.layoutLectureMode = layoutLectureMode;
    this.layoutOriginLan = layoutOriginLan;
    this.layoutRoot = layoutRoot;
    this.layoutSubCaptinFriend = layoutSubCaptinFriend;
    this.layoutTransLan = layoutTransLan;
    this.layoutViewFriend = layoutViewFriend;
    this.recyclerView = recyclerView;
    this.tvAutoAlert = tvAutoAlert;
    this.tvAutoAlertInfo = tvAutoAlertInfo;
    this.tvAutoTrans = tvAutoTrans;
    this.tvAutoTransInfo = tvAutoTransInfo;
    this.tvBlockPopup = tvBlockPopup;
    this.tvBlockPopupInfo = tvBlockPopupInfo;
    this.tvButtonChatName = tvButtonChatName;
    this.tvButtonFriendDelCaptin = tvButtonFriendDelCaptin;
    this.tvButtonFriendInvite = tvButtonFriendInvite;
    this.tvButtonFriendKick = tvButtonFriendKick;
    this.tvButtonFriendSubCaptin = tvButtonFriendSubCaptin;
    this.tvButtonOriginLanguage = tvButtonOriginLanguage;
    this.tvButtonSelFriend = tvButtonSelFriend;
    this.tvButtonTransLanguage = tvButtonTransLanguage;
    this.tvChatNameSubTitle = tvChatNameSubTitle;
    this.tvChatNameTitle = tvChatNameTitle;
    this.tvDelCaptinFriendListTitle = tvDelCaptinFriendListTitle;
    this.tvDelCaptinFriendSubInfo = tvDelCaptinFriendSubInfo;
    this.tvDelCaptinFriendThirdInfo = tvDelCaptinFriendThirdInfo;
    this.tvInviteFriendListTitle = tvInviteFriendListTitle;
    this.tvInviteFriendSubInfo = tvInviteFriendSubInfo;
    this.tvInviteFriendThirdInfo = tvInviteFriendThirdInfo;
    this.tvInviteMode = tvInviteMode;
    this.tvInviteModeInfo = tvInviteModeInfo;
    this.tvKickFriendListTitle = tvKickFriendListTitle;
    this.tvKickFriendSubInfo = tvKickFriendSubInfo;
    this.tvKickFriendThirdInfo = tvKickFriendThirdInfo;
    this.tvLectureMode = tvLectureMode;
    this.tvLectureModeInfo = tvLectureModeInfo;
    this.tvOriginLan = tvOriginLan;
    this.tvOriginLanInfo = tvOriginLanInfo;
    this.tvRoomMemberSubTitle = tvRoomMemberSubTitle;
    this.tvRoomMemberTitle = tvRoomMemberTitle;
    this.tvSecurity = tvSecurity;
    this.tvSecurityInfo = tvSecurityInfo;
    this.tvSecuritySubInfo = tvSecuritySubInfo;
    this.tvSecuritySubInfo2 = tvSecuritySubInfo2;
    this.tvSubCaptinFriendListTitle = tvSubCaptinFriendListTitle;
    this.tvSubCaptinFriendSubInfo = tvSubCaptinFriendSubInfo;
    this.tvSubCaptinFriendThirdInfo = tvSubCaptinFriendThirdInfo;
    this.tvTitle = tvTitle;
    this.tvTranslateLan = tvTranslateLan;
    this.tvTranslateLanInfo = tvTranslateLanInfo;
    this.view10Gab = view10Gab;
    this.view11Gab = view11Gab;
    this.view1Gab = view1Gab;
    this.view2Gab = view2Gab;
    this.view3Gab = view3Gab;
    this.view4Gab = view4Gab;
    this.view5Gab = view5Gab;
    this.view6Gab = view6Gab;
    this.view7Gab = view7Gab;
    this.view8Gab = view8Gab;
    this.view9Gab = view9Gab;
    this.viewHeaderGab = viewHeaderGab;
  }

  /**
   * Left abstract so that the subclass decides whether setting the handler also marks bindings
   * dirty. In the subclass shown, it only stores the value.
   */
  public abstract void setHandlers(@Nullable ChatOptionActivity handlers);

  /**
   * Returns whatever was last stored, with no lookup. The result is null before the first
   * setHandlers call or after passing null.
   */
  @Nullable
  public ChatOptionActivity getHandlers() {
    return mHandlers;
  }

  /**
   * Left abstract like setHandlers. The subclass's version stores the reference without copying
   * it.
   */
  public abstract void setSelectList(@Nullable List<FriendListModel> selectList);

  /**
   * Returns the same list reference the caller passed in, so changes made to that list after the
   * call are visible here.
   */
  @Nullable
  public List<FriendListModel> getSelectList() {
    return mSelectList;
  }

  /**
   * Inflates a fresh copy of the layout. When attachToRoot is true, the new views are added to
   * root.
   */
  @NonNull
  public static ActivityChatOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_chat_option with the given root and attach flag,
    // then maps the result to a binding for that layout. The generic type argument only fixes the
    // declared return type.
    return ViewDataBinding.<ActivityChatOptionBinding>inflateInternal(inflater, R.layout.activity_chat_option, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. Because no parent is given, the layout root's layout_ attributes
   * are not turned into LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static ActivityChatOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then follows the same null-root path as the two-argument
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null for root and false for attachToRoot returns detached views. The caller must add
    // getRoot() to a window or parent itself.
    return ViewDataBinding.<ActivityChatOptionBinding>inflateInternal(inflater, R.layout.activity_chat_option, null, false, component);
  }

  /**
   * Wraps views that were already inflated, instead of inflating new ones. The view must be the
   * root of an activity_chat_option layout.
   */
  public static ActivityChatOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view. The cast then
    // narrows the result to this type.
    return (ActivityChatOptionBinding)bind(component, view, R.layout.activity_chat_option);
  }
}
