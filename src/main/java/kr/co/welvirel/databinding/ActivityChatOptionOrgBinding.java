/*
 * Declares typed, final references to every id-bearing view of the activity_chat_option_org
 * layout, plus static factories that inflate that layout or bind to an existing view of it. The
 * concrete subclass builds the view array and passes each view through the long protected
 * constructor. Many parameters share a type, so the argument order must match the parameter order
 * exactly; a swap would still compile. Non-deprecated factories supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones that take the component
 * explicitly and pass this layout's resource id to ViewDataBinding.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

/**
 * Binding of R.layout.activity_chat_option_org: one field per view that has an id.
 */
public abstract class ActivityChatOptionOrgBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    /**
     * ImageView from view id cb_auto_alert, which the subclass reads from slot 57 of its bindings
     * array.
     */
    @NonNull
    public final android.widget.ImageView cbAutoAlert;
    /**
     * ImageView from cb_auto_trans, slot 57's neighbour row at slot 52.
     */
    @NonNull
    public final android.widget.ImageView cbAutoTrans;
    /**
     * ImageView from cb_block_mode, slot 62.
     */
    @NonNull
    public final android.widget.ImageView cbBlockMode;
    /**
     * ImageView from cb_invite_mode, slot 72.
     */
    @NonNull
    public final android.widget.ImageView cbInviteMode;
    /**
     * ImageView from cb_lecture_mode, slot 67.
     */
    @NonNull
    public final android.widget.ImageView cbLectureMode;
    /**
     * Cast from slot 33 (custom_scrollview) to the project's CustomScrollView, so a view of any
     * other class under that id fails the cast in the subclass.
     */
    @NonNull
    public final kr.co.welvirel.ui.CustomScrollView customScrollview;
    /**
     * RelativeLayout from layout_alert, slot 56.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutAlert;
    /**
     * RelativeLayout from layout_auto_trans, slot 51.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutAutoTrans;
    /**
     * RelativeLayout from layout_block_mode, slot 61.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutBlockMode;
    /**
     * Declared as a TextView, unlike the other layout fields: the view under
     * layout_button_chat_exit, slot 79, is cast to TextView.
     */
    @NonNull
    public final android.widget.TextView layoutButtonChatExit;
    /**
     * RelativeLayout from layout_chat_name, slot 5.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutChatName;
    /**
     * RelativeLayout from layout_del_captin_friend, slot 23.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutDelCaptinFriend;
    /**
     * LinearLayout, not RelativeLayout, from layout_friend_member_container, slot 34.
     */
    @NonNull
    public final android.widget.LinearLayout layoutFriendMemberContainer;
    /**
     * RelativeLayout from layout_header, slot 1.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    /**
     * RelativeLayout from layout_invite_friend, slot 10.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutInviteFriend;
    /**
     * RelativeLayout from layout_invite_mode, slot 71.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutInviteMode;
    /**
     * RelativeLayout from layout_kick, slot 36.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutKick;
    /**
     * RelativeLayout from layout_lecture_mode, slot 66.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutLectureMode;
    /**
     * RelativeLayout from layout_origin_lan, slot 41.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutOriginLan;
    /**
     * The layout's root view at slot 0, which mapBindings takes from the root itself rather than
     * from the id table. The subclass clears its tag before attaching the binding to it.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    /**
     * RelativeLayout from layout_sub_captin_friend, slot 17.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutSubCaptinFriend;
    /**
     * RelativeLayout from layout_trans_lan, slot 46.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutTransLan;
    /**
     * RelativeLayout from layout_view_friend, slot 29.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutViewFriend;
    /**
     * androidx RecyclerView from recycler_view, slot 15.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * tv_auto_alert is slot 59 and tv_auto_alert_info, on the next field, is slot 58.
     */
    @NonNull
    public final android.widget.TextView tvAutoAlert;
    @NonNull
    public final android.widget.TextView tvAutoAlertInfo;
    /**
     * tv_auto_trans is slot 54; its info view is slot 53.
     */
    @NonNull
    public final android.widget.TextView tvAutoTrans;
    @NonNull
    public final android.widget.TextView tvAutoTransInfo;
    /**
     * tv_block_popup is slot 64; its info view is slot 63.
     */
    @NonNull
    public final android.widget.TextView tvBlockPopup;
    @NonNull
    public final android.widget.TextView tvBlockPopupInfo;
    /**
     * The tv_button_ TextViews, in declaration order from here, come from slots 8, 27, 14, 40, 21,
     * 44, 32 and 49.
     */
    @NonNull
    public final android.widget.TextView tvButtonChatName;
    @NonNull
    public final android.widget.TextView tvButtonFriendDelCaptin;
    @NonNull
    public final android.widget.TextView tvButtonFriendInvite;
    @NonNull
    public final android.widget.TextView tvButtonFriendKick;
    @NonNull
    public final android.widget.TextView tvButtonFriendSubCaptin;
    @NonNull
    public final android.widget.TextView tvButtonOriginLanguage;
    @NonNull
    public final android.widget.TextView tvButtonSelFriend;
    @NonNull
    public final android.widget.TextView tvButtonTransLanguage;
    /**
     * Chat-name subtitle is slot 7; the title on the next field is slot 6.
     */
    @NonNull
    public final android.widget.TextView tvChatNameSubTitle;
    @NonNull
    public final android.widget.TextView tvChatNameTitle;
    /**
     * tv_del_captin_friend list title, sub info and third info are slots 24, 25 and 26.
     */
    @NonNull
    public final android.widget.TextView tvDelCaptinFriendListTitle;
    @NonNull
    public final android.widget.TextView tvDelCaptinFriendSubInfo;
    @NonNull
    public final android.widget.TextView tvDelCaptinFriendThirdInfo;
    /**
     * tv_invite_friend list title, sub info and third info are slots 11, 12 and 13.
     */
    @NonNull
    public final android.widget.TextView tvInviteFriendListTitle;
    @NonNull
    public final android.widget.TextView tvInviteFriendSubInfo;
    @NonNull
    public final android.widget.TextView tvInviteFriendThirdInfo;
    /**
     * tv_invite_mode is slot 74; its info view is slot 73.
     */
    @NonNull
    public final android.widget.TextView tvInviteMode;
    @NonNull
    public final android.widget.TextView tvInviteModeInfo;
    /**
     * tv_kick_friend list title, sub info and third info are slots 37, 38 and 39.
     */
    @NonNull
    public final android.widget.TextView tvKickFriendListTitle;
    @NonNull
    public final android.widget.TextView tvKickFriendSubInfo;
    @NonNull
    public final android.widget.TextView tvKickFriendThirdInfo;
    /**
     * tv_lecture_mode is slot 69; its info view is slot 68.
     */
    @NonNull
    public final android.widget.TextView tvLectureMode;
    @NonNull
    public final android.widget.TextView tvLectureModeInfo;
    /**
     * tv_origin_lan is slot 42; its info view is slot 43.
     */
    @NonNull
    public final android.widget.TextView tvOriginLan;
    @NonNull
    public final android.widget.TextView tvOriginLanInfo;
    /**
     * Room-member subtitle is slot 31; the title on the next field is slot 30.
     */
    @NonNull
    public final android.widget.TextView tvRoomMemberSubTitle;
    @NonNull
    public final android.widget.TextView tvRoomMemberTitle;
    /**
     * tv_security is slot 78; its info, sub info and sub info2 views follow at slots 75, 76 and
     * 77.
     */
    @NonNull
    public final android.widget.TextView tvSecurity;
    @NonNull
    public final android.widget.TextView tvSecurityInfo;
    @NonNull
    public final android.widget.TextView tvSecuritySubInfo;
    @NonNull
    public final android.widget.TextView tvSecuritySubInfo2;
    /**
     * tv_sub_captin_friend list title, sub info and third info are slots 18, 19 and 20.
     */
    @NonNull
    public final android.widget.TextView tvSubCaptinFriendListTitle;
    @NonNull
    public final android.widget.TextView tvSubCaptinFriendSubInfo;
    @NonNull
    public final android.widget.TextView tvSubCaptinFriendThirdInfo;
    /**
     * tv_title, slot 3.
     */
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * tv_translate_lan is slot 47; its info view is slot 48.
     */
    @NonNull
    public final android.widget.TextView tvTranslateLan;
    @NonNull
    public final android.widget.TextView tvTranslateLanInfo;
    /**
     * Plain View fields. In declaration order from here, view10Gab through view9Gab come from
     * slots 22, 28, 9, 16, 35, 50, 55, 60, 65, 45 and 70.
     */
    @NonNull
    public final android.view.View view10Gab;
    @NonNull
    public final android.view.View view11Gab;
    @NonNull
    public final android.view.View view1Gab;
    @NonNull
    public final android.view.View view2Gab;
    @NonNull
    public final android.view.View view3Gab;
    @NonNull
    public final android.view.View view4Gab;
    @NonNull
    public final android.view.View view5Gab;
    @NonNull
    public final android.view.View view6Gab;
    @NonNull
    public final android.view.View view7Gab;
    @NonNull
    public final android.view.View view8Gab;
    @NonNull
    public final android.view.View view9Gab;
    /**
     * Plain View from view_header_gab, slot 4.
     */
    @NonNull
    public final android.view.View viewHeaderGab;

    /**
     * Views arrive already cast by the subclass. The parameter list fixes the order in which the
     * subclass must pass its slots, which is not slot order.
     */
    protected ActivityChatOptionOrgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.ImageView cbAutoAlert
        , android.widget.ImageView cbAutoTrans
        , android.widget.ImageView cbBlockMode
        , android.widget.ImageView cbInviteMode
        , android.widget.ImageView cbLectureMode
        , kr.co.welvirel.ui.CustomScrollView customScrollview
        , android.widget.RelativeLayout layoutAlert
        , android.widget.RelativeLayout layoutAutoTrans
        , android.widget.RelativeLayout layoutBlockMode
        , android.widget.TextView layoutButtonChatExit
        , android.widget.RelativeLayout layoutChatName
        , android.widget.RelativeLayout layoutDelCaptinFriend
        , android.widget.LinearLayout layoutFriendMemberContainer
        , android.widget.RelativeLayout layoutHeader
        , android.widget.RelativeLayout layoutInviteFriend
        , android.widget.RelativeLayout layoutInviteMode
        , android.widget.RelativeLayout layoutKick
        , android.widget.RelativeLayout layoutLectureMode
        , android.widget.RelativeLayout layoutOriginLan
        , android.widget.RelativeLayout layoutRoot
        , android.widget.RelativeLayout layoutSubCaptinFriend
        , android.widget.RelativeLayout layoutTransLan
        , android.widget.RelativeLayout layoutViewFriend
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvAutoAlert
        , android.widget.TextView tvAutoAlertInfo
        , android.widget.TextView tvAutoTrans
        , android.widget.TextView tvAutoTransInfo
        , android.widget.TextView tvBlockPopup
        , android.widget.TextView tvBlockPopupInfo
        , android.widget.TextView tvButtonChatName
        , android.widget.TextView tvButtonFriendDelCaptin
        , android.widget.TextView tvButtonFriendInvite
        , android.widget.TextView tvButtonFriendKick
        , android.widget.TextView tvButtonFriendSubCaptin
        , android.widget.TextView tvButtonOriginLanguage
        , android.widget.TextView tvButtonSelFriend
        , android.widget.TextView tvButtonTransLanguage
        , android.widget.TextView tvChatNameSubTitle
        , android.widget.TextView tvChatNameTitle
        , android.widget.TextView tvDelCaptinFriendListTitle
        , android.widget.TextView tvDelCaptinFriendSubInfo
        , android.widget.TextView tvDelCaptinFriendThirdInfo
        , android.widget.TextView tvInviteFriendListTitle
        , android.widget.TextView tvInviteFriendSubInfo
        , android.widget.TextView tvInviteFriendThirdInfo
        , android.widget.TextView tvInviteMode
        , android.widget.TextView tvInviteModeInfo
        , android.widget.TextView tvKickFriendListTitle
        , android.widget.TextView tvKickFriendSubInfo
        , android.widget.TextView tvKickFriendThirdInfo
        , android.widget.TextView tvLectureMode
        , android.widget.TextView tvLectureModeInfo
        , android.widget.TextView tvOriginLan
        , android.widget.TextView tvOriginLanInfo
        , android.widget.TextView tvRoomMemberSubTitle
        , android.widget.TextView tvRoomMemberTitle
        , android.widget.TextView tvSecurity
        , android.widget.TextView tvSecurityInfo
        , android.widget.TextView tvSecuritySubInfo
        , android.widget.TextView tvSecuritySubInfo2
        , android.widget.TextView tvSubCaptinFriendListTitle
        , android.widget.TextView tvSubCaptinFriendSubInfo
        , android.widget.TextView tvSubCaptinFriendThirdInfo
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTranslateLan
        , android.widget.TextView tvTranslateLanInfo
        , android.view.View view10Gab
        , android.view.View view11Gab
        , android.view.View view1Gab
        , android.view.View view2Gab
        , android.view.View view3Gab
        , android.view.View view4Gab
        , android.view.View view5Gab
        , android.view.View view6Gab
        , android.view.View view7Gab
        , android.view.View view8Gab
        , android.view.View view9Gab
        , android.view.View viewHeaderGab
    ) {
        // Passes the component, the root and the local field count to ViewDataBinding before any
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given, with no null check.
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

    @NonNull
    public static ActivityChatOptionOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component path; the four-argument overload does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatOptionOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_chat_option_org under root; attachToRoot decides whether the result is
        // added to root.
        return ViewDataBinding.<ActivityChatOptionOrgBinding>inflateInternal(inflater, R.layout.activity_chat_option_org, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChatOptionOrgBinding inflate(@NonNull LayoutInflater inflater) {
        // Default-component path to the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatOptionOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the returned root view has no parent until the caller
        // adds it somewhere.
        return ViewDataBinding.<ActivityChatOptionOrgBinding>inflateInternal(inflater, R.layout.activity_chat_option_org, null, false, component);
    }
    @NonNull
    public static ActivityChatOptionOrgBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatOptionOrgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from activity_chat_option_org, the layout id passed
        // along with it.
        return (ActivityChatOptionOrgBinding)bind(component, view, R.layout.activity_chat_option_org);
    }
}
