/*
 * Maps Android layout resources to data binding classes, so that the data binding runtime can
 * build a binding for an inflated view. A static table turns each R.layout id into a small local
 * number from 1 to 187. getDataBinder switches on that number, checks the root view's tag against
 * the one string expected for that layout, and constructs the matching BindingImpl with the given
 * component and view. getLayoutId goes the other way, from a tag string to an R.layout id, and
 * convertBrIdToString turns a bindable-property id into its name; both use nested tables that are
 * filled on first use. collectDependencies adds the base adapters mapper from the data binding
 * library. Every table is static, filled in a static initialiser and only read afterwards.
 */
package kr.co.welvirel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.co.welvirel.databinding.ActivityAccountChangeBindingImpl;
import kr.co.welvirel.databinding.ActivityAccountWithdrawBindingImpl;
import kr.co.welvirel.databinding.ActivityAddQnaBindingImpl;
import kr.co.welvirel.databinding.ActivityAdsMessageDetailBindingImpl;
import kr.co.welvirel.databinding.ActivityAuthInfoDetailBindingImpl;
import kr.co.welvirel.databinding.ActivityBuyCouponBindingImpl;
import kr.co.welvirel.databinding.ActivityBuyHistoryBindingImpl;
import kr.co.welvirel.databinding.ActivityCameraTranslationBindingImpl;
import kr.co.welvirel.databinding.ActivityCameraTranslationOrgBindingImpl;
import kr.co.welvirel.databinding.ActivityChangePasswordBindingImpl;
import kr.co.welvirel.databinding.ActivityChargeBindingImpl;
import kr.co.welvirel.databinding.ActivityChatBackgroundSettingBindingImpl;
import kr.co.welvirel.databinding.ActivityChatNormalOptionBindingImpl;
import kr.co.welvirel.databinding.ActivityChatOptionBindingImpl;
import kr.co.welvirel.databinding.ActivityChatOptionOrgBindingImpl;
import kr.co.welvirel.databinding.ActivityChatSearchBindingImpl;
import kr.co.welvirel.databinding.ActivityChattingDetailBindingImpl;
import kr.co.welvirel.databinding.ActivityChattingDetailOrgBindingImpl;
import kr.co.welvirel.databinding.ActivityCreateMarketingChatBindingImpl;
import kr.co.welvirel.databinding.ActivityCsBindingImpl;
import kr.co.welvirel.databinding.ActivityEditAccountBindingImpl;
import kr.co.welvirel.databinding.ActivityEditAddressBindingImpl;
import kr.co.welvirel.databinding.ActivityEditChatNameBindingImpl;
import kr.co.welvirel.databinding.ActivityEditCustomBindingImpl;
import kr.co.welvirel.databinding.ActivityEditIdBindingImpl;
import kr.co.welvirel.databinding.ActivityEditNameBindingImpl;
import kr.co.welvirel.databinding.ActivityEditNickNameBindingImpl;
import kr.co.welvirel.databinding.ActivityEditPhoneBindingImpl;
import kr.co.welvirel.databinding.ActivityEditProfileBindingImpl;
import kr.co.welvirel.databinding.ActivityEditRecommendBindingImpl;
import kr.co.welvirel.databinding.ActivityEditStateMessageBindingImpl;
import kr.co.welvirel.databinding.ActivityEditUserBirthdayBindingImpl;
import kr.co.welvirel.databinding.ActivityEditUserEmailBindingImpl;
import kr.co.welvirel.databinding.ActivityEditUserGenderBindingImpl;
import kr.co.welvirel.databinding.ActivityEditUserJobBindingImpl;
import kr.co.welvirel.databinding.ActivityEditUserPassBindingImpl;
import kr.co.welvirel.databinding.ActivityEmailCertiBindingImpl;
import kr.co.welvirel.databinding.ActivityEventBindingImpl;
import kr.co.welvirel.databinding.ActivityExchangeBindingImpl;
import kr.co.welvirel.databinding.ActivityFaqBindingImpl;
import kr.co.welvirel.databinding.ActivityFindAddrBindingImpl;
import kr.co.welvirel.databinding.ActivityFindIdBindingImpl;
import kr.co.welvirel.databinding.ActivityFindPasswordBindingImpl;
import kr.co.welvirel.databinding.ActivityFindPasswordOrgBindingImpl;
import kr.co.welvirel.databinding.ActivityFontChangeBindingImpl;
import kr.co.welvirel.databinding.ActivityFriendBlockBindingImpl;
import kr.co.welvirel.databinding.ActivityFriendBlockOrgBindingImpl;
import kr.co.welvirel.databinding.ActivityFriendManageBindingImpl;
import kr.co.welvirel.databinding.ActivityFriendManageOrgBindingImpl;
import kr.co.welvirel.databinding.ActivityFriendProfileBindingImpl;
import kr.co.welvirel.databinding.ActivityFriendSearchBindingImpl;
import kr.co.welvirel.databinding.ActivityFriendSearchOrgBindingImpl;
import kr.co.welvirel.databinding.ActivityGamePlayBindingImpl;
import kr.co.welvirel.databinding.ActivityGifticonBindingImpl;
import kr.co.welvirel.databinding.ActivityLimitCheckBindingImpl;
import kr.co.welvirel.databinding.ActivityLoginBindingImpl;
import kr.co.welvirel.databinding.ActivityMainBindingImpl;
import kr.co.welvirel.databinding.ActivityMessageTargetBindingImpl;
import kr.co.welvirel.databinding.ActivityMiningBindingImpl;
import kr.co.welvirel.databinding.ActivityMyLanguageBindingImpl;
import kr.co.welvirel.databinding.ActivityMyQrBindingImpl;
import kr.co.welvirel.databinding.ActivityNextGearBindingImpl;
import kr.co.welvirel.databinding.ActivityNoticeBindingImpl;
import kr.co.welvirel.databinding.ActivityPayBindingImpl;
import kr.co.welvirel.databinding.ActivityPhoneCertiBindingImpl;
import kr.co.welvirel.databinding.ActivityPointAmountHistoryBindingImpl;
import kr.co.welvirel.databinding.ActivityPointCashGainBindingImpl;
import kr.co.welvirel.databinding.ActivityPointExchangeBindingImpl;
import kr.co.welvirel.databinding.ActivityPointGameBindingImpl;
import kr.co.welvirel.databinding.ActivityPointHistoryBindingImpl;
import kr.co.welvirel.databinding.ActivityPointReportBindingImpl;
import kr.co.welvirel.databinding.ActivityPointReportMoreBindingImpl;
import kr.co.welvirel.databinding.ActivityPointReportRenewalBindingImpl;
import kr.co.welvirel.databinding.ActivityPointSaveBindingImpl;
import kr.co.welvirel.databinding.ActivityPointTokenGainBindingImpl;
import kr.co.welvirel.databinding.ActivityPointWithdrawBindingImpl;
import kr.co.welvirel.databinding.ActivityQnaListBindingImpl;
import kr.co.welvirel.databinding.ActivityQrFriendBindingImpl;
import kr.co.welvirel.databinding.ActivityQrVendingBindingImpl;
import kr.co.welvirel.databinding.ActivityReceiptBindingImpl;
import kr.co.welvirel.databinding.ActivityRecommendBindingImpl;
import kr.co.welvirel.databinding.ActivityRegistBindingImpl;
import kr.co.welvirel.databinding.ActivityRegistNormalBindingImpl;
import kr.co.welvirel.databinding.ActivityRegistSnsBindingImpl;
import kr.co.welvirel.databinding.ActivityRoomMemberBindingImpl;
import kr.co.welvirel.databinding.ActivitySaveHistoryBindingImpl;
import kr.co.welvirel.databinding.ActivitySelectBackgroundBindingImpl;
import kr.co.welvirel.databinding.ActivitySelectFriendBindingImpl;
import kr.co.welvirel.databinding.ActivitySelectFriendOrgBindingImpl;
import kr.co.welvirel.databinding.ActivitySelectLanguageBindingImpl;
import kr.co.welvirel.databinding.ActivitySelectLanguageOrgBindingImpl;
import kr.co.welvirel.databinding.ActivitySelectNormalOptionBindingImpl;
import kr.co.welvirel.databinding.ActivitySelectSecurityFriendBindingImpl;
import kr.co.welvirel.databinding.ActivitySendPointBindingImpl;
import kr.co.welvirel.databinding.ActivitySendPointUserBindingImpl;
import kr.co.welvirel.databinding.ActivityShopBindingImpl;
import kr.co.welvirel.databinding.ActivityShopOptionBindingImpl;
import kr.co.welvirel.databinding.ActivitySplashBindingImpl;
import kr.co.welvirel.databinding.ActivityTermsBindingImpl;
import kr.co.welvirel.databinding.ActivityTranslationResultsBindingImpl;
import kr.co.welvirel.databinding.ActivityTransmissionBindingImpl;
import kr.co.welvirel.databinding.ActivityUpdateBindingImpl;
import kr.co.welvirel.databinding.ActivityVoiceTranslationBindingImpl;
import kr.co.welvirel.databinding.ActivityWalletBindingImpl;
import kr.co.welvirel.databinding.ActivityWebviewBindingImpl;
import kr.co.welvirel.databinding.ContentMainBindingImpl;
import kr.co.welvirel.databinding.DialogMallAuthBindingImpl;
import kr.co.welvirel.databinding.EmoticonViewHolderBindingImpl;
import kr.co.welvirel.databinding.FragmentCashBindingImpl;
import kr.co.welvirel.databinding.FragmentChatBindingImpl;
import kr.co.welvirel.databinding.FragmentChatChiefBindingImpl;
import kr.co.welvirel.databinding.FragmentChatGroupBindingImpl;
import kr.co.welvirel.databinding.FragmentChatMarketBindingImpl;
import kr.co.welvirel.databinding.FragmentChatMineBindingImpl;
import kr.co.welvirel.databinding.FragmentChatOrgBindingImpl;
import kr.co.welvirel.databinding.FragmentChatPagerBindingImpl;
import kr.co.welvirel.databinding.FragmentChatSearchBindingImpl;
import kr.co.welvirel.databinding.FragmentChatSecurityBindingImpl;
import kr.co.welvirel.databinding.FragmentChiefChatSearchBindingImpl;
import kr.co.welvirel.databinding.FragmentContactBindingImpl;
import kr.co.welvirel.databinding.FragmentFavoriteBindingImpl;
import kr.co.welvirel.databinding.FragmentFriendBindingImpl;
import kr.co.welvirel.databinding.FragmentFriendPagerBindingImpl;
import kr.co.welvirel.databinding.FragmentFriendSearchBindingImpl;
import kr.co.welvirel.databinding.FragmentMarketChatSearchBindingImpl;
import kr.co.welvirel.databinding.FragmentMoreBindingImpl;
import kr.co.welvirel.databinding.FragmentMymineBindingImpl;
import kr.co.welvirel.databinding.FragmentProfileBindingImpl;
import kr.co.welvirel.databinding.FragmentSelectChatListBindingImpl;
import kr.co.welvirel.databinding.FragmentSelectFriendBindingImpl;
import kr.co.welvirel.databinding.FragmentSelectGroupChatListBindingImpl;
import kr.co.welvirel.databinding.FragmentShopBindingImpl;
import kr.co.welvirel.databinding.FragmentShoppingBindingImpl;
import kr.co.welvirel.databinding.FragmentTokenBindingImpl;
import kr.co.welvirel.databinding.FragmentTranslationBindingImpl;
import kr.co.welvirel.databinding.FragmentTranslationOrgBindingImpl;
import kr.co.welvirel.databinding.FriendBlockGridItemBindingImpl;
import kr.co.welvirel.databinding.FriendBlockListItemBindingImpl;
import kr.co.welvirel.databinding.GridContactItemBindingImpl;
import kr.co.welvirel.databinding.GridFriendItemBindingImpl;
import kr.co.welvirel.databinding.LayoutAdImageViewBindingImpl;
import kr.co.welvirel.databinding.LayoutAdListItemBindingImpl;
import kr.co.welvirel.databinding.LayoutAdMessageReceiveBindingImpl;
import kr.co.welvirel.databinding.LayoutAddressListItemViewBindingImpl;
import kr.co.welvirel.databinding.LayoutBottomPopupMediaBindingImpl;
import kr.co.welvirel.databinding.LayoutBottomPopupMicBindingImpl;
import kr.co.welvirel.databinding.LayoutBottomPopupProfileBindingImpl;
import kr.co.welvirel.databinding.LayoutCashPointViewBindingImpl;
import kr.co.welvirel.databinding.LayoutChatGridItemBindingImpl;
import kr.co.welvirel.databinding.LayoutChatGroupGridItemBindingImpl;
import kr.co.welvirel.databinding.LayoutChatListItemBindingImpl;
import kr.co.welvirel.databinding.LayoutChatListItemOrgBindingImpl;
import kr.co.welvirel.databinding.LayoutChatListItemTestBindingImpl;
import kr.co.welvirel.databinding.LayoutCheckBarButtonBindingImpl;
import kr.co.welvirel.databinding.LayoutCheckBarViewBindingImpl;
import kr.co.welvirel.databinding.LayoutColorBoxBindingImpl;
import kr.co.welvirel.databinding.LayoutContactListViewBindingImpl;
import kr.co.welvirel.databinding.LayoutCouponViewBindingImpl;
import kr.co.welvirel.databinding.LayoutCreateChatViewBindingImpl;
import kr.co.welvirel.databinding.LayoutEventViewBindingImpl;
import kr.co.welvirel.databinding.LayoutFaqViewBindingImpl;
import kr.co.welvirel.databinding.LayoutFriendGridItemBindingImpl;
import kr.co.welvirel.databinding.LayoutFriendListViewBindingImpl;
import kr.co.welvirel.databinding.LayoutFriendListViewOrgBindingImpl;
import kr.co.welvirel.databinding.LayoutHorizontalListItemBindingImpl;
import kr.co.welvirel.databinding.LayoutLanguageIconViewBindingImpl;
import kr.co.welvirel.databinding.LayoutListHeaderViewBindingImpl;
import kr.co.welvirel.databinding.LayoutMiningViewBindingImpl;
import kr.co.welvirel.databinding.LayoutNoticeBindingImpl;
import kr.co.welvirel.databinding.LayoutProfileSelViewBindingImpl;
import kr.co.welvirel.databinding.LayoutQnaImageViewBindingImpl;
import kr.co.welvirel.databinding.LayoutQnaViewBindingImpl;
import kr.co.welvirel.databinding.LayoutReceiptListViewBindingImpl;
import kr.co.welvirel.databinding.LayoutRecommendListItemBindingImpl;
import kr.co.welvirel.databinding.LayoutSelChatGroupGridItemBindingImpl;
import kr.co.welvirel.databinding.LayoutSelChatListItemBindingImpl;
import kr.co.welvirel.databinding.LayoutSelectFriendGridItemBindingImpl;
import kr.co.welvirel.databinding.LayoutSelectFriendListItemBindingImpl;
import kr.co.welvirel.databinding.LayoutSelectMyLanguageBindingImpl;
import kr.co.welvirel.databinding.LayoutTermsViewBindingImpl;
import kr.co.welvirel.databinding.LayoutTokenPointViewBindingImpl;
import kr.co.welvirel.databinding.LayoutUpdateViewBindingImpl;
import kr.co.welvirel.databinding.LayoutUserIconViewBindingImpl;
import kr.co.welvirel.databinding.LayoutWalletInfoBindingImpl;
import kr.co.welvirel.databinding.ListContactItemBindingImpl;
import kr.co.welvirel.databinding.MembershipListItemBindingImpl;
import kr.co.welvirel.databinding.PopupBottomWheelBindingImpl;

/**
 * Extends the library's DataBinderMapper and overrides its abstract methods. No override keeps
 * per-instance state; each one reads only the static tables. Two instances therefore behave
 * identically and share the same tables, and creating one costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as "not one of this module's layouts". If this constant were 0,
   * activity_account_change could not be told apart from an unknown id, and its binding would
   * never be built.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTCHANGE = 1;

  /**
   * Each LAYOUT_ constant is used twice: as the value stored in INTERNAL_LAYOUT_ID_LOOKUP and as a
   * case label in getDataBinder's switch. The values must therefore stay distinct. Two equal
   * constants would give the switch duplicate labels, and the class would not compile.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTWITHDRAW = 2;

  /**
   * Values rise by one down this list, from 1 to 187. Nothing depends on that order: the lookup
   * and the switch need only that each value is unique and greater than zero. Renumbering is
   * allowed as long as those two rules still hold.
   */
  private static final int LAYOUT_ACTIVITYADDQNA = 3;

  private static final int LAYOUT_ACTIVITYADSMESSAGEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYAUTHINFODETAIL = 5;

  private static final int LAYOUT_ACTIVITYBUYCOUPON = 6;

  private static final int LAYOUT_ACTIVITYBUYHISTORY = 7;

  private static final int LAYOUT_ACTIVITYCAMERATRANSLATION = 8;

  private static final int LAYOUT_ACTIVITYCAMERATRANSLATIONORG = 9;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYCHARGE = 11;

  private static final int LAYOUT_ACTIVITYCHATBACKGROUNDSETTING = 12;

  private static final int LAYOUT_ACTIVITYCHATNORMALOPTION = 13;

  private static final int LAYOUT_ACTIVITYCHATOPTION = 14;

  private static final int LAYOUT_ACTIVITYCHATOPTIONORG = 15;

  private static final int LAYOUT_ACTIVITYCHATSEARCH = 16;

  private static final int LAYOUT_ACTIVITYCHATTINGDETAIL = 17;

  /**
   * Each _org layout has a constant of its own, as here with 18 against 17 for
   * activity_chatting_detail. The plain layout and its _org variant therefore resolve to different
   * cases and different binding classes, even though their names share a stem.
   */
  private static final int LAYOUT_ACTIVITYCHATTINGDETAILORG = 18;

  private static final int LAYOUT_ACTIVITYCREATEMARKETINGCHAT = 19;

  private static final int LAYOUT_ACTIVITYCS = 20;

  private static final int LAYOUT_ACTIVITYEDITACCOUNT = 21;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 22;

  private static final int LAYOUT_ACTIVITYEDITCHATNAME = 23;

  private static final int LAYOUT_ACTIVITYEDITCUSTOM = 24;

  /**
   * R.layout ids are large numbers fixed only when resources are built. These constants are
   * compile-time ints from 1 to 187, so they can serve as case labels whatever ids the resources
   * receive. The table in the static block links the two kinds of number.
   */
  private static final int LAYOUT_ACTIVITYEDITID = 25;

  private static final int LAYOUT_ACTIVITYEDITNAME = 26;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 27;

  private static final int LAYOUT_ACTIVITYEDITPHONE = 28;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 29;

  private static final int LAYOUT_ACTIVITYEDITRECOMMEND = 30;

  private static final int LAYOUT_ACTIVITYEDITSTATEMESSAGE = 31;

  private static final int LAYOUT_ACTIVITYEDITUSERBIRTHDAY = 32;

  private static final int LAYOUT_ACTIVITYEDITUSEREMAIL = 33;

  private static final int LAYOUT_ACTIVITYEDITUSERGENDER = 34;

  private static final int LAYOUT_ACTIVITYEDITUSERJOB = 35;

  private static final int LAYOUT_ACTIVITYEDITUSERPASS = 36;

  private static final int LAYOUT_ACTIVITYEMAILCERTI = 37;

  private static final int LAYOUT_ACTIVITYEVENT = 38;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 39;

  private static final int LAYOUT_ACTIVITYFAQ = 40;

  private static final int LAYOUT_ACTIVITYFINDADDR = 41;

  private static final int LAYOUT_ACTIVITYFINDID = 42;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 43;

  private static final int LAYOUT_ACTIVITYFINDPASSWORDORG = 44;

  private static final int LAYOUT_ACTIVITYFONTCHANGE = 45;

  private static final int LAYOUT_ACTIVITYFRIENDBLOCK = 46;

  private static final int LAYOUT_ACTIVITYFRIENDBLOCKORG = 47;

  private static final int LAYOUT_ACTIVITYFRIENDMANAGE = 48;

  private static final int LAYOUT_ACTIVITYFRIENDMANAGEORG = 49;

  private static final int LAYOUT_ACTIVITYFRIENDPROFILE = 50;

  private static final int LAYOUT_ACTIVITYFRIENDSEARCH = 51;

  private static final int LAYOUT_ACTIVITYFRIENDSEARCHORG = 52;

  private static final int LAYOUT_ACTIVITYGAMEPLAY = 53;

  private static final int LAYOUT_ACTIVITYGIFTICON = 54;

  private static final int LAYOUT_ACTIVITYLIMITCHECK = 55;

  private static final int LAYOUT_ACTIVITYLOGIN = 56;

  /**
   * Worked example: when the runtime passes R.layout.activity_main, the static table returns 57
   * and the switch enters this constant's case. A view tagged layout/activity_main_0 then becomes
   * an ActivityMainBindingImpl, and any other tag ends in IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 57;

  private static final int LAYOUT_ACTIVITYMESSAGETARGET = 58;

  private static final int LAYOUT_ACTIVITYMINING = 59;

  private static final int LAYOUT_ACTIVITYMYLANGUAGE = 60;

  private static final int LAYOUT_ACTIVITYMYQR = 61;

  private static final int LAYOUT_ACTIVITYNEXTGEAR = 62;

  private static final int LAYOUT_ACTIVITYNOTICE = 63;

  private static final int LAYOUT_ACTIVITYPAY = 64;

  private static final int LAYOUT_ACTIVITYPHONECERTI = 65;

  private static final int LAYOUT_ACTIVITYPOINTAMOUNTHISTORY = 66;

  private static final int LAYOUT_ACTIVITYPOINTCASHGAIN = 67;

  private static final int LAYOUT_ACTIVITYPOINTEXCHANGE = 68;

  private static final int LAYOUT_ACTIVITYPOINTGAME = 69;

  private static final int LAYOUT_ACTIVITYPOINTHISTORY = 70;

  private static final int LAYOUT_ACTIVITYPOINTREPORT = 71;

  private static final int LAYOUT_ACTIVITYPOINTREPORTMORE = 72;

  private static final int LAYOUT_ACTIVITYPOINTREPORTRENEWAL = 73;

  private static final int LAYOUT_ACTIVITYPOINTSAVE = 74;

  private static final int LAYOUT_ACTIVITYPOINTTOKENGAIN = 75;

  private static final int LAYOUT_ACTIVITYPOINTWITHDRAW = 76;

  private static final int LAYOUT_ACTIVITYQNALIST = 77;

  private static final int LAYOUT_ACTIVITYQRFRIEND = 78;

  private static final int LAYOUT_ACTIVITYQRVENDING = 79;

  private static final int LAYOUT_ACTIVITYRECEIPT = 80;

  private static final int LAYOUT_ACTIVITYRECOMMEND = 81;

  /**
   * activity_regist, activity_regist_normal and activity_regist_sns take 82, 83 and 84. The shared
   * stem has no effect on the lookup: each value is matched only by equality in the switch, and
   * each has its own tag string.
   */
  private static final int LAYOUT_ACTIVITYREGIST = 82;

  private static final int LAYOUT_ACTIVITYREGISTNORMAL = 83;

  private static final int LAYOUT_ACTIVITYREGISTSNS = 84;

  private static final int LAYOUT_ACTIVITYROOMMEMBER = 85;

  private static final int LAYOUT_ACTIVITYSAVEHISTORY = 86;

  private static final int LAYOUT_ACTIVITYSELECTBACKGROUND = 87;

  private static final int LAYOUT_ACTIVITYSELECTFRIEND = 88;

  private static final int LAYOUT_ACTIVITYSELECTFRIENDORG = 89;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGE = 90;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGEORG = 91;

  private static final int LAYOUT_ACTIVITYSELECTNORMALOPTION = 92;

  private static final int LAYOUT_ACTIVITYSELECTSECURITYFRIEND = 93;

  private static final int LAYOUT_ACTIVITYSENDPOINT = 94;

  private static final int LAYOUT_ACTIVITYSENDPOINTUSER = 95;

  private static final int LAYOUT_ACTIVITYSHOP = 96;

  private static final int LAYOUT_ACTIVITYSHOPOPTION = 97;

  private static final int LAYOUT_ACTIVITYSPLASH = 98;

  private static final int LAYOUT_ACTIVITYTERMS = 99;

  private static final int LAYOUT_ACTIVITYTRANSLATIONRESULTS = 100;

  private static final int LAYOUT_ACTIVITYTRANSMISSION = 101;

  private static final int LAYOUT_ACTIVITYUPDATE = 102;

  private static final int LAYOUT_ACTIVITYVOICETRANSLATION = 103;

  private static final int LAYOUT_ACTIVITYWALLET = 104;

  /**
   * 105 is the last activity_ layout, so values 1 through 105 cover every activity_ entry.
   * content_main, dialog_mall_auth and emoticon_view_holder follow at 106 to 108, before the
   * fragment_ block starts.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 105;

  /**
   * content_main has neither an activity_ nor a fragment_ prefix but gets a value like any other
   * layout. This class never looks at the name prefix; only the resource id, the local value and
   * the tag string take part in the lookups.
   */
  private static final int LAYOUT_CONTENTMAIN = 106;

  private static final int LAYOUT_DIALOGMALLAUTH = 107;

  /**
   * emoticon_view_holder goes through the same path as the screen layouts. Nothing in this class
   * separates item layouts from activity layouts: all of them pass the same tag check and yield a
   * new BindingImpl.
   */
  private static final int LAYOUT_EMOTICONVIEWHOLDER = 108;

  /**
   * fragment_ layouts take 109 through 136. Each layout appears in four places: once here, once in
   * the static lookup, once as a case label and once in InnerLayoutIdLookup. A new layout needs
   * all four, plus an import of its BindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCASH = 109;

  private static final int LAYOUT_FRAGMENTCHAT = 110;

  private static final int LAYOUT_FRAGMENTCHATCHIEF = 111;

  private static final int LAYOUT_FRAGMENTCHATGROUP = 112;

  private static final int LAYOUT_FRAGMENTCHATMARKET = 113;

  private static final int LAYOUT_FRAGMENTCHATMINE = 114;

  private static final int LAYOUT_FRAGMENTCHATORG = 115;

  private static final int LAYOUT_FRAGMENTCHATPAGER = 116;

  private static final int LAYOUT_FRAGMENTCHATSEARCH = 117;

  private static final int LAYOUT_FRAGMENTCHATSECURITY = 118;

  private static final int LAYOUT_FRAGMENTCHIEFCHATSEARCH = 119;

  private static final int LAYOUT_FRAGMENTCONTACT = 120;

  private static final int LAYOUT_FRAGMENTFAVORITE = 121;

  private static final int LAYOUT_FRAGMENTFRIEND = 122;

  private static final int LAYOUT_FRAGMENTFRIENDPAGER = 123;

  private static final int LAYOUT_FRAGMENTFRIENDSEARCH = 124;

  private static final int LAYOUT_FRAGMENTMARKETCHATSEARCH = 125;

  private static final int LAYOUT_FRAGMENTMORE = 126;

  private static final int LAYOUT_FRAGMENTMYMINE = 127;

  private static final int LAYOUT_FRAGMENTPROFILE = 128;

  private static final int LAYOUT_FRAGMENTSELECTCHATLIST = 129;

  private static final int LAYOUT_FRAGMENTSELECTFRIEND = 130;

  private static final int LAYOUT_FRAGMENTSELECTGROUPCHATLIST = 131;

  private static final int LAYOUT_FRAGMENTSHOP = 132;

  private static final int LAYOUT_FRAGMENTSHOPPING = 133;

  private static final int LAYOUT_FRAGMENTTOKEN = 134;

  private static final int LAYOUT_FRAGMENTTRANSLATION = 135;

  /**
   * 136 closes the fragment_ block. The next value, 137, starts the group of layouts named
   * friend_block_ and grid_, which sits before the layout_ prefixed block.
   */
  private static final int LAYOUT_FRAGMENTTRANSLATIONORG = 136;

  /**
   * friend_block_grid_item through grid_friend_item take 137 to 140, between the fragment_ block
   * and the layout_ block that begins at 141.
   */
  private static final int LAYOUT_FRIENDBLOCKGRIDITEM = 137;

  private static final int LAYOUT_FRIENDBLOCKLISTITEM = 138;

  private static final int LAYOUT_GRIDCONTACTITEM = 139;

  private static final int LAYOUT_GRIDFRIENDITEM = 140;

  /**
   * The name is LAYOUT_ followed by the layout name in upper case with its underscores removed, so
   * layout_ad_image_view gives LAYOUT_LAYOUTADIMAGEVIEW. Only the value 141 takes part in
   * comparisons; the doubled word has no effect.
   */
  private static final int LAYOUT_LAYOUTADIMAGEVIEW = 141;

  private static final int LAYOUT_LAYOUTADLISTITEM = 142;

  private static final int LAYOUT_LAYOUTADMESSAGERECEIVE = 143;

  private static final int LAYOUT_LAYOUTADDRESSLISTITEMVIEW = 144;

  private static final int LAYOUT_LAYOUTBOTTOMPOPUPMEDIA = 145;

  private static final int LAYOUT_LAYOUTBOTTOMPOPUPMIC = 146;

  private static final int LAYOUT_LAYOUTBOTTOMPOPUPPROFILE = 147;

  private static final int LAYOUT_LAYOUTCASHPOINTVIEW = 148;

  private static final int LAYOUT_LAYOUTCHATGRIDITEM = 149;

  private static final int LAYOUT_LAYOUTCHATGROUPGRIDITEM = 150;

  private static final int LAYOUT_LAYOUTCHATLISTITEM = 151;

  private static final int LAYOUT_LAYOUTCHATLISTITEMORG = 152;

  /**
   * layout_chat_list_item and its _org and _test variants take three separate values, 151 to 153.
   * Each therefore resolves to its own binding class and tag string, even though the three names
   * share a stem.
   */
  private static final int LAYOUT_LAYOUTCHATLISTITEMTEST = 153;

  private static final int LAYOUT_LAYOUTCHECKBARBUTTON = 154;

  private static final int LAYOUT_LAYOUTCHECKBARVIEW = 155;

  private static final int LAYOUT_LAYOUTCOLORBOX = 156;

  private static final int LAYOUT_LAYOUTCONTACTLISTVIEW = 157;

  private static final int LAYOUT_LAYOUTCOUPONVIEW = 158;

  private static final int LAYOUT_LAYOUTCREATECHATVIEW = 159;

  private static final int LAYOUT_LAYOUTEVENTVIEW = 160;

  private static final int LAYOUT_LAYOUTFAQVIEW = 161;

  /**
   * layout_friend_grid_item at 162 is a different layout from grid_friend_item at 140. The same
   * words in another order give different resource names, ids and tag strings, and each has its
   * own case.
   */
  private static final int LAYOUT_LAYOUTFRIENDGRIDITEM = 162;

  private static final int LAYOUT_LAYOUTFRIENDLISTVIEW = 163;

  private static final int LAYOUT_LAYOUTFRIENDLISTVIEWORG = 164;

  private static final int LAYOUT_LAYOUTHORIZONTALLISTITEM = 165;

  private static final int LAYOUT_LAYOUTLANGUAGEICONVIEW = 166;

  private static final int LAYOUT_LAYOUTLISTHEADERVIEW = 167;

  private static final int LAYOUT_LAYOUTMININGVIEW = 168;

  private static final int LAYOUT_LAYOUTNOTICE = 169;

  private static final int LAYOUT_LAYOUTPROFILESELVIEW = 170;

  private static final int LAYOUT_LAYOUTQNAIMAGEVIEW = 171;

  private static final int LAYOUT_LAYOUTQNAVIEW = 172;

  private static final int LAYOUT_LAYOUTRECEIPTLISTVIEW = 173;

  private static final int LAYOUT_LAYOUTRECOMMENDLISTITEM = 174;

  private static final int LAYOUT_LAYOUTSELCHATGROUPGRIDITEM = 175;

  private static final int LAYOUT_LAYOUTSELCHATLISTITEM = 176;

  /**
   * layout_select_friend_grid_item at 177 and layout_friend_grid_item at 162 stay separate
   * entries. A view from one, passed with the other's id, is rejected by the tag check.
   */
  private static final int LAYOUT_LAYOUTSELECTFRIENDGRIDITEM = 177;

  private static final int LAYOUT_LAYOUTSELECTFRIENDLISTITEM = 178;

  private static final int LAYOUT_LAYOUTSELECTMYLANGUAGE = 179;

  private static final int LAYOUT_LAYOUTTERMSVIEW = 180;

  private static final int LAYOUT_LAYOUTTOKENPOINTVIEW = 181;

  private static final int LAYOUT_LAYOUTUPDATEVIEW = 182;

  private static final int LAYOUT_LAYOUTUSERICONVIEW = 183;

  private static final int LAYOUT_LAYOUTWALLETINFO = 184;

  private static final int LAYOUT_LISTCONTACTITEM = 185;

  private static final int LAYOUT_MEMBERSHIPLISTITEM = 186;

  /**
   * 187 is the highest value and equals the number of layouts. It is also the initial capacity
   * passed to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. Those capacities are
   * only sizing hints, so the tables still work if more entries are added; a new layout would take
   * 188.
   */
  private static final int LAYOUT_POPUPBOTTOMWHEEL = 187;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants. SparseIntArray stores
   * them in sorted int arrays and finds a key by binary search, without boxing either side. A
   * lookup of an absent key returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(187);

  static {
    // The static block runs once, when the class is initialised, before any method can read the
    // table, so getDataBinder never sees a half-filled map. Each put binds one R.layout id to its
    // local constant. A layout left out here gets 0 from get, and getDataBinder returns null for
    // it even though a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_account_change, LAYOUT_ACTIVITYACCOUNTCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_account_withdraw, LAYOUT_ACTIVITYACCOUNTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_add_qna, LAYOUT_ACTIVITYADDQNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_ads_message_detail, LAYOUT_ACTIVITYADSMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_auth_info_detail, LAYOUT_ACTIVITYAUTHINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_buy_coupon, LAYOUT_ACTIVITYBUYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_buy_history, LAYOUT_ACTIVITYBUYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_camera_translation, LAYOUT_ACTIVITYCAMERATRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_camera_translation_org, LAYOUT_ACTIVITYCAMERATRANSLATIONORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_charge, LAYOUT_ACTIVITYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_chat_background_setting, LAYOUT_ACTIVITYCHATBACKGROUNDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_chat_normal_option, LAYOUT_ACTIVITYCHATNORMALOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_chat_option, LAYOUT_ACTIVITYCHATOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_chat_option_org, LAYOUT_ACTIVITYCHATOPTIONORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_chat_search, LAYOUT_ACTIVITYCHATSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_chatting_detail, LAYOUT_ACTIVITYCHATTINGDETAIL);
    // activity_chatting_detail and activity_chatting_detail_org are separate resources with
    // separate ids. Each gets its own constant, 17 and 18, so the runtime builds the right binding
    // for whichever of the two was inflated.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_chatting_detail_org, LAYOUT_ACTIVITYCHATTINGDETAILORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_create_marketing_chat, LAYOUT_ACTIVITYCREATEMARKETINGCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_cs, LAYOUT_ACTIVITYCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_edit_account, LAYOUT_ACTIVITYEDITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_edit_chat_name, LAYOUT_ACTIVITYEDITCHATNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_edit_custom, LAYOUT_ACTIVITYEDITCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_edit_id, LAYOUT_ACTIVITYEDITID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_edit_name, LAYOUT_ACTIVITYEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_edit_nick_name, LAYOUT_ACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_edit_phone, LAYOUT_ACTIVITYEDITPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_edit_recommend, LAYOUT_ACTIVITYEDITRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_edit_state_message, LAYOUT_ACTIVITYEDITSTATEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_edit_user_birthday, LAYOUT_ACTIVITYEDITUSERBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_edit_user_email, LAYOUT_ACTIVITYEDITUSEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_edit_user_gender, LAYOUT_ACTIVITYEDITUSERGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_edit_user_job, LAYOUT_ACTIVITYEDITUSERJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_edit_user_pass, LAYOUT_ACTIVITYEDITUSERPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_email_certi, LAYOUT_ACTIVITYEMAILCERTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_event, LAYOUT_ACTIVITYEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_find_addr, LAYOUT_ACTIVITYFINDADDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_find_id, LAYOUT_ACTIVITYFINDID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_find_password_org, LAYOUT_ACTIVITYFINDPASSWORDORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_font_change, LAYOUT_ACTIVITYFONTCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_friend_block, LAYOUT_ACTIVITYFRIENDBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_friend_block_org, LAYOUT_ACTIVITYFRIENDBLOCKORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_friend_manage, LAYOUT_ACTIVITYFRIENDMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_friend_manage_org, LAYOUT_ACTIVITYFRIENDMANAGEORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_friend_profile, LAYOUT_ACTIVITYFRIENDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_friend_search, LAYOUT_ACTIVITYFRIENDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_friend_search_org, LAYOUT_ACTIVITYFRIENDSEARCHORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_game_play, LAYOUT_ACTIVITYGAMEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_gifticon, LAYOUT_ACTIVITYGIFTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_limit_check, LAYOUT_ACTIVITYLIMITCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // If this put were dropped, SparseIntArray.get(R.layout.activity_main) would return 0. The > 0
    // test in getDataBinder would fail, and the method would return null instead of
    // ActivityMainBindingImpl, with no exception raised.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_message_target, LAYOUT_ACTIVITYMESSAGETARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_mining, LAYOUT_ACTIVITYMINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_my_language, LAYOUT_ACTIVITYMYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_my_qr, LAYOUT_ACTIVITYMYQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_next_gear, LAYOUT_ACTIVITYNEXTGEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_phone_certi, LAYOUT_ACTIVITYPHONECERTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_point_amount_history, LAYOUT_ACTIVITYPOINTAMOUNTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_point_cash_gain, LAYOUT_ACTIVITYPOINTCASHGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_point_exchange, LAYOUT_ACTIVITYPOINTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_point_game, LAYOUT_ACTIVITYPOINTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_point_history, LAYOUT_ACTIVITYPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_point_report, LAYOUT_ACTIVITYPOINTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_point_report_more, LAYOUT_ACTIVITYPOINTREPORTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_point_report_renewal, LAYOUT_ACTIVITYPOINTREPORTRENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_point_save, LAYOUT_ACTIVITYPOINTSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_point_token_gain, LAYOUT_ACTIVITYPOINTTOKENGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_point_withdraw, LAYOUT_ACTIVITYPOINTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_qna_list, LAYOUT_ACTIVITYQNALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_qr_friend, LAYOUT_ACTIVITYQRFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_qr_vending, LAYOUT_ACTIVITYQRVENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_receipt, LAYOUT_ACTIVITYRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_recommend, LAYOUT_ACTIVITYRECOMMEND);
    // Three related layouts take 82, 83 and 84. A later put with the same key would silently
    // overwrite an earlier one, so each R.layout id must appear only once in this block, as it
    // does here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_regist_normal, LAYOUT_ACTIVITYREGISTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_regist_sns, LAYOUT_ACTIVITYREGISTSNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_room_member, LAYOUT_ACTIVITYROOMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_save_history, LAYOUT_ACTIVITYSAVEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_select_background, LAYOUT_ACTIVITYSELECTBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_select_friend, LAYOUT_ACTIVITYSELECTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_select_friend_org, LAYOUT_ACTIVITYSELECTFRIENDORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_select_language, LAYOUT_ACTIVITYSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_select_language_org, LAYOUT_ACTIVITYSELECTLANGUAGEORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_select_normal_option, LAYOUT_ACTIVITYSELECTNORMALOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_select_security_friend, LAYOUT_ACTIVITYSELECTSECURITYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_send_point, LAYOUT_ACTIVITYSENDPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_send_point_user, LAYOUT_ACTIVITYSENDPOINTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_shop_option, LAYOUT_ACTIVITYSHOPOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_translation_results, LAYOUT_ACTIVITYTRANSLATIONRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_transmission, LAYOUT_ACTIVITYTRANSMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_voice_translation, LAYOUT_ACTIVITYVOICETRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // content_main is registered the same way as the activity_ entries. The table only pairs a
    // resource id with a local value and does not depend on the name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.dialog_mall_auth, LAYOUT_DIALOGMALLAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.emoticon_view_holder, LAYOUT_EMOTICONVIEWHOLDER);
    // fragment_cash is the first fragment_ entry, at 109. From here to fragment_translation_org at
    // 136, each put pairs one fragment layout id with the matching fragment constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_cash, LAYOUT_FRAGMENTCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_chat_chief, LAYOUT_FRAGMENTCHATCHIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_chat_group, LAYOUT_FRAGMENTCHATGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_chat_market, LAYOUT_FRAGMENTCHATMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_chat_mine, LAYOUT_FRAGMENTCHATMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_chat_org, LAYOUT_FRAGMENTCHATORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_chat_pager, LAYOUT_FRAGMENTCHATPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_chat_search, LAYOUT_FRAGMENTCHATSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_chat_security, LAYOUT_FRAGMENTCHATSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_chief_chat_search, LAYOUT_FRAGMENTCHIEFCHATSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_friend_pager, LAYOUT_FRAGMENTFRIENDPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_friend_search, LAYOUT_FRAGMENTFRIENDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_market_chat_search, LAYOUT_FRAGMENTMARKETCHATSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_mymine, LAYOUT_FRAGMENTMYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_select_chat_list, LAYOUT_FRAGMENTSELECTCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_select_friend, LAYOUT_FRAGMENTSELECTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_select_group_chat_list, LAYOUT_FRAGMENTSELECTGROUPCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_shopping, LAYOUT_FRAGMENTSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_token, LAYOUT_FRAGMENTTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_translation, LAYOUT_FRAGMENTTRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.fragment_translation_org, LAYOUT_FRAGMENTTRANSLATIONORG);
    // friend_block_grid_item gets 137. The put order has no meaning for SparseIntArray, which
    // keeps keys sorted by id whatever order they were inserted in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.friend_block_grid_item, LAYOUT_FRIENDBLOCKGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.friend_block_list_item, LAYOUT_FRIENDBLOCKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.grid_contact_item, LAYOUT_GRIDCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.grid_friend_item, LAYOUT_GRIDFRIENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_ad_image_view, LAYOUT_LAYOUTADIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_ad_list_item, LAYOUT_LAYOUTADLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_ad_message_receive, LAYOUT_LAYOUTADMESSAGERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_address_list_item_view, LAYOUT_LAYOUTADDRESSLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_bottom_popup_media, LAYOUT_LAYOUTBOTTOMPOPUPMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_bottom_popup_mic, LAYOUT_LAYOUTBOTTOMPOPUPMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_bottom_popup_profile, LAYOUT_LAYOUTBOTTOMPOPUPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_cash_point_view, LAYOUT_LAYOUTCASHPOINTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_chat_grid_item, LAYOUT_LAYOUTCHATGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_chat_group_grid_item, LAYOUT_LAYOUTCHATGROUPGRIDITEM);
    // layout_chat_list_item at 151 is followed by its _org and _test variants at 152 and 153.
    // Mixing up two of these puts would send a view to the neighbouring case, whose tag check
    // would then throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_chat_list_item, LAYOUT_LAYOUTCHATLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_chat_list_item_org, LAYOUT_LAYOUTCHATLISTITEMORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_chat_list_item_test, LAYOUT_LAYOUTCHATLISTITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_check_bar_button, LAYOUT_LAYOUTCHECKBARBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_check_bar_view, LAYOUT_LAYOUTCHECKBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_color_box, LAYOUT_LAYOUTCOLORBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_contact_list_view, LAYOUT_LAYOUTCONTACTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_coupon_view, LAYOUT_LAYOUTCOUPONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_create_chat_view, LAYOUT_LAYOUTCREATECHATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_event_view, LAYOUT_LAYOUTEVENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_faq_view, LAYOUT_LAYOUTFAQVIEW);
    // Here layout_friend_grid_item is paired with 162. grid_friend_item was paired with 140 a few
    // lines above; the two layouts never share a value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_friend_grid_item, LAYOUT_LAYOUTFRIENDGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_friend_list_view, LAYOUT_LAYOUTFRIENDLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_friend_list_view_org, LAYOUT_LAYOUTFRIENDLISTVIEWORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_horizontal_list_item, LAYOUT_LAYOUTHORIZONTALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_language_icon_view, LAYOUT_LAYOUTLANGUAGEICONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_list_header_view, LAYOUT_LAYOUTLISTHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_mining_view, LAYOUT_LAYOUTMININGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_notice, LAYOUT_LAYOUTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_profile_sel_view, LAYOUT_LAYOUTPROFILESELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_qna_image_view, LAYOUT_LAYOUTQNAIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_qna_view, LAYOUT_LAYOUTQNAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_receipt_list_view, LAYOUT_LAYOUTRECEIPTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_recommend_list_item, LAYOUT_LAYOUTRECOMMENDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_sel_chat_group_grid_item, LAYOUT_LAYOUTSELCHATGROUPGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_sel_chat_list_item, LAYOUT_LAYOUTSELCHATLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_select_friend_grid_item, LAYOUT_LAYOUTSELECTFRIENDGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_select_friend_list_item, LAYOUT_LAYOUTSELECTFRIENDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_select_my_language, LAYOUT_LAYOUTSELECTMYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_terms_view, LAYOUT_LAYOUTTERMSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_token_point_view, LAYOUT_LAYOUTTOKENPOINTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_update_view, LAYOUT_LAYOUTUPDATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_user_icon_view, LAYOUT_LAYOUTUSERICONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.layout_wallet_info, LAYOUT_LAYOUTWALLETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.list_contact_item, LAYOUT_LISTCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.membership_list_item, LAYOUT_MEMBERSHIPLISTITEM);
    // This is the last entry. After this block the table holds 187 pairs, one per constant,
    // matching the 187 case labels in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.welvirel.R.layout.popup_bottom_wheel, LAYOUT_POPUPBOTTOMWHEEL);
  }

  /**
   * Builds the binding for one root view. layoutId is an R.layout id. It is turned into a local
   * constant, the view's tag is checked against the exact string expected for that layout, and the
   * matching BindingImpl is built from component and view. Returns null when layoutId is not one
   * of this module's layouts. Throws when the view has no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for any id not put in the static block, such as a layout from another module
    // or an id of some other resource type. A result of 0 skips the whole block below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 guard keeps view untouched for unknown ids. A null view with an unknown layoutId
    // returns null without failing. A null view with a known id fails at getTag with
    // NullPointerException.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case. Its type is Object because View.setTag
      // accepts any object, which is why the cases compare it with String.equals rather than
      // casting it.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be checked, so the method stops with
      // an unchecked RuntimeException. Because it does not return null, the caller sees a failure
      // rather than the same null that unknown layouts produce.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares the tag with one literal, returns a new binding
      // on a match, and otherwise throws IllegalArgumentException naming the layout and the tag
      // received. Each case ends in return or throw, so none falls through into the next.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.activity_account_change gives 1. A tag of
        // layout/activity_account_change_0 passes and returns ActivityAccountChangeBindingImpl.
        // Any other tag, even one naming another known layout, reaches the throw.
        case  LAYOUT_ACTIVITYACCOUNTCHANGE: {
          // equals is called on the literal rather than on tag. A tag of another type, such as an
          // Integer, therefore just compares unequal and goes on to the throw, instead of failing
          // with a ClassCastException.
          if ("layout/activity_account_change_0".equals(tag)) {
            // The binding receives the same component and view that were passed in. A new object
            // is built on every call, since nothing in this class caches bindings; two calls with
            // the same view give two distinct bindings.
            return new ActivityAccountChangeBindingImpl(component, view);
          }
          // The message concatenates tag, which calls its toString, so the exception shows what
          // was actually found. For example, a view tagged layout/activity_account_withdraw_0 but
          // passed with activity_account_change's id is reported with that withdraw tag.
          throw new IllegalArgumentException("The tag for activity_account_change is invalid. Received: " + tag);
        }
        // activity_account_withdraw maps to 2. Its tag differs from case 1's only in the layout
        // name, so a view inflated from one of these layouts but passed with the other's id fails
        // in the case it was sent to.
        case  LAYOUT_ACTIVITYACCOUNTWITHDRAW: {
          if ("layout/activity_account_withdraw_0".equals(tag)) {
            return new ActivityAccountWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_withdraw is invalid. Received: " + tag);
        }
        // The comparison is exact and case sensitive. A tag such as layout/Activity_Add_Qna_0, or
        // one with a trailing space, would not match and would raise the IllegalArgumentException
        // below.
        case  LAYOUT_ACTIVITYADDQNA: {
          if ("layout/activity_add_qna_0".equals(tag)) {
            return new ActivityAddQnaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_qna is invalid. Received: " + tag);
        }
        // activity_ads_message_detail maps to 4. The whole tag is compared, so a tag that only
        // starts with layout/activity_ads_message_detail but ends differently does not match and
        // throws.
        case  LAYOUT_ACTIVITYADSMESSAGEDETAIL: {
          if ("layout/activity_ads_message_detail_0".equals(tag)) {
            return new ActivityAdsMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ads_message_detail is invalid. Received: " + tag);
        }
        // For local id 5, only layout/activity_auth_info_detail_0 is accepted. component is passed
        // on unchanged; this method never inspects it, so a null component reaches the BindingImpl
        // constructor as is.
        case  LAYOUT_ACTIVITYAUTHINFODETAIL: {
          if ("layout/activity_auth_info_detail_0".equals(tag)) {
            return new ActivityAuthInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_info_detail is invalid. Received: " + tag);
        }
        // When layoutId is R.layout.activity_buy_coupon, the lookup gives 6 and control jumps
        // straight here. The cases are not tried one by one, so their order in the switch does not
        // change which one runs.
        case  LAYOUT_ACTIVITYBUYCOUPON: {
          if ("layout/activity_buy_coupon_0".equals(tag)) {
            return new ActivityBuyCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_coupon is invalid. Received: " + tag);
        }
        // Each case body is wrapped in braces, giving it its own scope. No body declares locals,
        // so the only values the cases share are tag, component and view.
        case  LAYOUT_ACTIVITYBUYHISTORY: {
          if ("layout/activity_buy_history_0".equals(tag)) {
            return new ActivityBuyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_history is invalid. Received: " + tag);
        }
        // activity_camera_translation (8) and activity_camera_translation_org (9) have distinct
        // tag strings. A view carrying the _org tag but passed with the plain id throws here
        // rather than being bound to the wrong class.
        case  LAYOUT_ACTIVITYCAMERATRANSLATION: {
          if ("layout/activity_camera_translation_0".equals(tag)) {
            return new ActivityCameraTranslationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_translation is invalid. Received: " + tag);
        }
        // Case 9 accepts only the _org tag. The reverse mismatch, a plain camera_translation tag
        // passed with the _org id, throws in this case.
        case  LAYOUT_ACTIVITYCAMERATRANSLATIONORG: {
          if ("layout/activity_camera_translation_org_0".equals(tag)) {
            return new ActivityCameraTranslationOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_translation_org is invalid. Received: " + tag);
        }
        // activity_change_password (10) and activity_edit_user_pass (36) are separate layouts with
        // separate tags. A view from one passed with the other's id is rejected rather than bound
        // to a class built for a different view tree.
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        // activity_charge maps to 11. Even a short layout name has to match in full, including the
        // layout/ prefix, for the binding to be built.
        case  LAYOUT_ACTIVITYCHARGE: {
          if ("layout/activity_charge_0".equals(tag)) {
            return new ActivityChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
        }
        // activity_chat_background_setting maps to 12, while activity_select_background has its
        // own value, 87. A view from one sent with the other's id is rejected by the tag check in
        // whichever case it reaches.
        case  LAYOUT_ACTIVITYCHATBACKGROUNDSETTING: {
          if ("layout/activity_chat_background_setting_0".equals(tag)) {
            return new ActivityChatBackgroundSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_background_setting is invalid. Received: " + tag);
        }
        // activity_chat_normal_option (13) and activity_select_normal_option (92) share the words
        // normal_option. Their tags still differ, so each case accepts only views of its own
        // layout.
        case  LAYOUT_ACTIVITYCHATNORMALOPTION: {
          if ("layout/activity_chat_normal_option_0".equals(tag)) {
            return new ActivityChatNormalOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_normal_option is invalid. Received: " + tag);
        }
        // activity_chat_option (14) sits right before activity_chat_option_org (15). Each accepts
        // only its own tag, so swapping the two ids at a call site ends in
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYCHATOPTION: {
          if ("layout/activity_chat_option_0".equals(tag)) {
            return new ActivityChatOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATOPTIONORG: {
          if ("layout/activity_chat_option_org_0".equals(tag)) {
            return new ActivityChatOptionOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_option_org is invalid. Received: " + tag);
        }
        // activity_chat_search at 16 and fragment_chat_search at 117 share a stem but have
        // different prefixes in their tags. Neither case accepts the other's view.
        case  LAYOUT_ACTIVITYCHATSEARCH: {
          if ("layout/activity_chat_search_0".equals(tag)) {
            return new ActivityChatSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_search is invalid. Received: " + tag);
        }
        // activity_chatting_detail maps to 17. On a match the new
        // ActivityChattingDetailBindingImpl is returned at once, and the code after the switch is
        // not reached.
        case  LAYOUT_ACTIVITYCHATTINGDETAIL: {
          if ("layout/activity_chatting_detail_0".equals(tag)) {
            return new ActivityChattingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chatting_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATTINGDETAILORG: {
          if ("layout/activity_chatting_detail_org_0".equals(tag)) {
            return new ActivityChattingDetailOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chatting_detail_org is invalid. Received: " + tag);
        }
        // activity_create_marketing_chat maps to 19, and layout_create_chat_view has its own
        // value, 159. Each is matched by its full tag.
        case  LAYOUT_ACTIVITYCREATEMARKETINGCHAT: {
          if ("layout/activity_create_marketing_chat_0".equals(tag)) {
            return new ActivityCreateMarketingChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_marketing_chat is invalid. Received: " + tag);
        }
        // activity_cs maps to 20. The tag must be exactly layout/activity_cs_0; a longer tag that
        // merely begins with these characters fails equals.
        case  LAYOUT_ACTIVITYCS: {
          if ("layout/activity_cs_0".equals(tag)) {
            return new ActivityCsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cs is invalid. Received: " + tag);
        }
        // activity_edit_account maps to 21 and activity_account_change to 1. Both contain the word
        // account, but the lookup works on resource ids, so the names never collide.
        case  LAYOUT_ACTIVITYEDITACCOUNT: {
          if ("layout/activity_edit_account_0".equals(tag)) {
            return new ActivityEditAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITADDRESS: {
          if ("layout/activity_edit_address_0".equals(tag)) {
            return new ActivityEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
        }
        // activity_edit_chat_name maps to 23. A view with a null tag never gets here, because the
        // null check before the switch throws RuntimeException first.
        case  LAYOUT_ACTIVITYEDITCHATNAME: {
          if ("layout/activity_edit_chat_name_0".equals(tag)) {
            return new ActivityEditChatNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_chat_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCUSTOM: {
          if ("layout/activity_edit_custom_0".equals(tag)) {
            return new ActivityEditCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_custom is invalid. Received: " + tag);
        }
        // activity_edit_id maps to 25 and activity_find_id to 42. Each case checks only its own
        // tag, so a view tagged for one is rejected by the other.
        case  LAYOUT_ACTIVITYEDITID: {
          if ("layout/activity_edit_id_0".equals(tag)) {
            return new ActivityEditIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_id is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNAME: {
          if ("layout/activity_edit_name_0".equals(tag)) {
            return new ActivityEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_name is invalid. Received: " + tag);
        }
        // activity_edit_nick_name (27) and activity_edit_name (26) are separate entries whose tags
        // differ. Neither tag matches the other case, so a swap between them ends in the throw.
        case  LAYOUT_ACTIVITYEDITNICKNAME: {
          if ("layout/activity_edit_nick_name_0".equals(tag)) {
            return new ActivityEditNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPHONE: {
          if ("layout/activity_edit_phone_0".equals(tag)) {
            return new ActivityEditPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_phone is invalid. Received: " + tag);
        }
        // activity_edit_profile at 29 and fragment_profile at 128 are distinct layouts. Each has
        // its own case and tag string.
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITRECOMMEND: {
          if ("layout/activity_edit_recommend_0".equals(tag)) {
            return new ActivityEditRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITSTATEMESSAGE: {
          if ("layout/activity_edit_state_message_0".equals(tag)) {
            return new ActivityEditStateMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_state_message is invalid. Received: " + tag);
        }
        // activity_edit_user_birthday maps to 32 and is one of five edit_user_ layouts, 32 to 36.
        // Each has a distinct tag and binding class.
        case  LAYOUT_ACTIVITYEDITUSERBIRTHDAY: {
          if ("layout/activity_edit_user_birthday_0".equals(tag)) {
            return new ActivityEditUserBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSEREMAIL: {
          if ("layout/activity_edit_user_email_0".equals(tag)) {
            return new ActivityEditUserEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERGENDER: {
          if ("layout/activity_edit_user_gender_0".equals(tag)) {
            return new ActivityEditUserGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERJOB: {
          if ("layout/activity_edit_user_job_0".equals(tag)) {
            return new ActivityEditUserJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_job is invalid. Received: " + tag);
        }
        // activity_edit_user_pass is the last of the edit_user_ group, at 36. The throw below
        // names activity_edit_user_pass, which points straight at the layout id the caller passed.
        case  LAYOUT_ACTIVITYEDITUSERPASS: {
          if ("layout/activity_edit_user_pass_0".equals(tag)) {
            return new ActivityEditUserPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_pass is invalid. Received: " + tag);
        }
        // activity_email_certi maps to 37 and activity_phone_certi to 65. Their tags share the
        // ending certi_0 but differ before it, so equals keeps them apart.
        case  LAYOUT_ACTIVITYEMAILCERTI: {
          if ("layout/activity_email_certi_0".equals(tag)) {
            return new ActivityEmailCertiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_certi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENT: {
          if ("layout/activity_event_0".equals(tag)) {
            return new ActivityEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event is invalid. Received: " + tag);
        }
        // activity_exchange maps to 39 and activity_point_exchange to 68. Each case accepts only
        // its own full tag.
        case  LAYOUT_ACTIVITYEXCHANGE: {
          if ("layout/activity_exchange_0".equals(tag)) {
            return new ActivityExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        }
        // activity_faq (40) and layout_faq_view (161) are separate layouts. A tag for the item
        // layout sent with the activity id fails here.
        case  LAYOUT_ACTIVITYFAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDADDR: {
          if ("layout/activity_find_addr_0".equals(tag)) {
            return new ActivityFindAddrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_addr is invalid. Received: " + tag);
        }
        // activity_find_id maps to 42. The check compares the tag string, never the View object
        // itself, so any view whose tag equals layout/activity_find_id_0 is accepted.
        case  LAYOUT_ACTIVITYFINDID: {
          if ("layout/activity_find_id_0".equals(tag)) {
            return new ActivityFindIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_id is invalid. Received: " + tag);
        }
        // activity_find_password maps to 43 and its _org variant to 44. As in the other pairs,
        // each case accepts only its own tag.
        case  LAYOUT_ACTIVITYFINDPASSWORD: {
          if ("layout/activity_find_password_0".equals(tag)) {
            return new ActivityFindPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPASSWORDORG: {
          if ("layout/activity_find_password_org_0".equals(tag)) {
            return new ActivityFindPasswordOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_password_org is invalid. Received: " + tag);
        }
        // activity_font_change maps to 45. Returning inside the if means the throw below runs only
        // when the tag did not match.
        case  LAYOUT_ACTIVITYFONTCHANGE: {
          if ("layout/activity_font_change_0".equals(tag)) {
            return new ActivityFontChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_font_change is invalid. Received: " + tag);
        }
        // activity_friend_block maps to 46, while friend_block_grid_item and
        // friend_block_list_item have 137 and 138. A tag for one of those item layouts passed with
        // this id throws here.
        case  LAYOUT_ACTIVITYFRIENDBLOCK: {
          if ("layout/activity_friend_block_0".equals(tag)) {
            return new ActivityFriendBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDBLOCKORG: {
          if ("layout/activity_friend_block_org_0".equals(tag)) {
            return new ActivityFriendBlockOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_block_org is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDMANAGE: {
          if ("layout/activity_friend_manage_0".equals(tag)) {
            return new ActivityFriendManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDMANAGEORG: {
          if ("layout/activity_friend_manage_org_0".equals(tag)) {
            return new ActivityFriendManageOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_manage_org is invalid. Received: " + tag);
        }
        // activity_friend_profile maps to 50, apart from activity_edit_profile and
        // fragment_profile. Three layouts whose names end in profile have three cases.
        case  LAYOUT_ACTIVITYFRIENDPROFILE: {
          if ("layout/activity_friend_profile_0".equals(tag)) {
            return new ActivityFriendProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_profile is invalid. Received: " + tag);
        }
        // activity_friend_search maps to 51 and fragment_friend_search to 124. The prefix inside
        // the tag is part of the compared string, so the two never match each other's views.
        case  LAYOUT_ACTIVITYFRIENDSEARCH: {
          if ("layout/activity_friend_search_0".equals(tag)) {
            return new ActivityFriendSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDSEARCHORG: {
          if ("layout/activity_friend_search_org_0".equals(tag)) {
            return new ActivityFriendSearchOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_search_org is invalid. Received: " + tag);
        }
        // activity_game_play maps to 53 and activity_point_game to 69. Each case builds a
        // different BindingImpl.
        case  LAYOUT_ACTIVITYGAMEPLAY: {
          if ("layout/activity_game_play_0".equals(tag)) {
            return new ActivityGamePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTICON: {
          if ("layout/activity_gifticon_0".equals(tag)) {
            return new ActivityGifticonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gifticon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIMITCHECK: {
          if ("layout/activity_limit_check_0".equals(tag)) {
            return new ActivityLimitCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_limit_check is invalid. Received: " + tag);
        }
        // activity_login maps to 56. The IllegalArgumentException thrown below is unchecked, so
        // callers of getDataBinder are not forced to catch it; it propagates up to them.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Worked trace: R.layout.activity_main gives 57, so the switch lands here. With tag
        // layout/activity_main_0 the method returns a new ActivityMainBindingImpl. With tag
        // layout/activity_login_0 it throws "The tag for activity_main is invalid. Received:
        // layout/activity_login_0".
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // ActivityMainBindingImpl is imported at the top of the file. Each BindingImpl named
            // in a case needs such an import, or a qualified name, for the class to compile.
            return new ActivityMainBindingImpl(component, view);
          }
          // The layout name in the message is a literal of its own, not derived from tag. It
          // always names the case that was entered, here activity_main, whatever the tag
          // contained.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGETARGET: {
          if ("layout/activity_message_target_0".equals(tag)) {
            return new ActivityMessageTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_target is invalid. Received: " + tag);
        }
        // activity_mining maps to 59 and layout_mining_view to 168. Each case accepts only its own
        // tag.
        case  LAYOUT_ACTIVITYMINING: {
          if ("layout/activity_mining_0".equals(tag)) {
            return new ActivityMiningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mining is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLANGUAGE: {
          if ("layout/activity_my_language_0".equals(tag)) {
            return new ActivityMyLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_language is invalid. Received: " + tag);
        }
        // activity_my_qr maps to 61, apart from activity_qr_friend (78) and activity_qr_vending
        // (79). Each layout has its own case.
        case  LAYOUT_ACTIVITYMYQR: {
          if ("layout/activity_my_qr_0".equals(tag)) {
            return new ActivityMyQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEXTGEAR: {
          if ("layout/activity_next_gear_0".equals(tag)) {
            return new ActivityNextGearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_next_gear is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        // activity_pay maps to 64. The tag comparison is the only check made on the view; its
        // class and children are not examined here.
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECERTI: {
          if ("layout/activity_phone_certi_0".equals(tag)) {
            return new ActivityPhoneCertiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_certi is invalid. Received: " + tag);
        }
        // activity_point_amount_history maps to 66 and opens the point_ group, which runs to
        // activity_point_withdraw at 76. Each entry in that group has its own tag and binding.
        case  LAYOUT_ACTIVITYPOINTAMOUNTHISTORY: {
          if ("layout/activity_point_amount_history_0".equals(tag)) {
            return new ActivityPointAmountHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_amount_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTCASHGAIN: {
          if ("layout/activity_point_cash_gain_0".equals(tag)) {
            return new ActivityPointCashGainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_cash_gain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTEXCHANGE: {
          if ("layout/activity_point_exchange_0".equals(tag)) {
            return new ActivityPointExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTGAME: {
          if ("layout/activity_point_game_0".equals(tag)) {
            return new ActivityPointGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTHISTORY: {
          if ("layout/activity_point_history_0".equals(tag)) {
            return new ActivityPointHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_history is invalid. Received: " + tag);
        }
        // activity_point_report (71) is followed by its _more and _renewal variants at 72 and 73.
        // Because each is compared in full, a tag for one of the variants does not satisfy this
        // case.
        case  LAYOUT_ACTIVITYPOINTREPORT: {
          if ("layout/activity_point_report_0".equals(tag)) {
            return new ActivityPointReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTREPORTMORE: {
          if ("layout/activity_point_report_more_0".equals(tag)) {
            return new ActivityPointReportMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_report_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTREPORTRENEWAL: {
          if ("layout/activity_point_report_renewal_0".equals(tag)) {
            return new ActivityPointReportRenewalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_report_renewal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTSAVE: {
          if ("layout/activity_point_save_0".equals(tag)) {
            return new ActivityPointSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_save is invalid. Received: " + tag);
        }
        // activity_point_token_gain maps to 75 and activity_point_cash_gain to 67. The two _gain
        // layouts are told apart by their full tags.
        case  LAYOUT_ACTIVITYPOINTTOKENGAIN: {
          if ("layout/activity_point_token_gain_0".equals(tag)) {
            return new ActivityPointTokenGainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_token_gain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTWITHDRAW: {
          if ("layout/activity_point_withdraw_0".equals(tag)) {
            return new ActivityPointWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQNALIST: {
          if ("layout/activity_qna_list_0".equals(tag)) {
            return new ActivityQnaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qna_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRFRIEND: {
          if ("layout/activity_qr_friend_0".equals(tag)) {
            return new ActivityQrFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_friend is invalid. Received: " + tag);
        }
        // activity_qr_vending maps to 79. A non-null tag that is an empty string is not null, so
        // it passes the earlier check, then fails here and is reported in the message.
        case  LAYOUT_ACTIVITYQRVENDING: {
          if ("layout/activity_qr_vending_0".equals(tag)) {
            return new ActivityQrVendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_vending is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPT: {
          if ("layout/activity_receipt_0".equals(tag)) {
            return new ActivityReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMEND: {
          if ("layout/activity_recommend_0".equals(tag)) {
            return new ActivityRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend is invalid. Received: " + tag);
        }
        // activity_regist maps to 82. Its tag is layout/activity_regist_0, which equals neither
        // the _normal nor the _sns tag, so each of the three regist cases accepts only its own
        // view.
        case  LAYOUT_ACTIVITYREGIST: {
          if ("layout/activity_regist_0".equals(tag)) {
            return new ActivityRegistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTNORMAL: {
          if ("layout/activity_regist_normal_0".equals(tag)) {
            return new ActivityRegistNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist_normal is invalid. Received: " + tag);
        }
        // activity_regist_sns maps to 84, the last of the regist trio. Its binding is
        // ActivityRegistSnsBindingImpl.
        case  LAYOUT_ACTIVITYREGISTSNS: {
          if ("layout/activity_regist_sns_0".equals(tag)) {
            return new ActivityRegistSnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist_sns is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMMEMBER: {
          if ("layout/activity_room_member_0".equals(tag)) {
            return new ActivityRoomMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEHISTORY: {
          if ("layout/activity_save_history_0".equals(tag)) {
            return new ActivitySaveHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTBACKGROUND: {
          if ("layout/activity_select_background_0".equals(tag)) {
            return new ActivitySelectBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_background is invalid. Received: " + tag);
        }
        // activity_select_friend maps to 88 and fragment_select_friend to 130. The
        // layout/activity_ and layout/fragment_ prefixes in the tags keep them apart.
        case  LAYOUT_ACTIVITYSELECTFRIEND: {
          if ("layout/activity_select_friend_0".equals(tag)) {
            return new ActivitySelectFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTFRIENDORG: {
          if ("layout/activity_select_friend_org_0".equals(tag)) {
            return new ActivitySelectFriendOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_friend_org is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLANGUAGE: {
          if ("layout/activity_select_language_0".equals(tag)) {
            return new ActivitySelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLANGUAGEORG: {
          if ("layout/activity_select_language_org_0".equals(tag)) {
            return new ActivitySelectLanguageOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_language_org is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTNORMALOPTION: {
          if ("layout/activity_select_normal_option_0".equals(tag)) {
            return new ActivitySelectNormalOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_normal_option is invalid. Received: " + tag);
        }
        // activity_select_security_friend maps to 93, separate from fragment_chat_security at 118.
        // Only the exact tag builds ActivitySelectSecurityFriendBindingImpl.
        case  LAYOUT_ACTIVITYSELECTSECURITYFRIEND: {
          if ("layout/activity_select_security_friend_0".equals(tag)) {
            return new ActivitySelectSecurityFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_security_friend is invalid. Received: " + tag);
        }
        // activity_send_point (94) and activity_send_point_user (95) differ only by a suffix, and
        // each checks its own full tag. A view tagged for 95 but passed with the id for 94 throws
        // here.
        case  LAYOUT_ACTIVITYSENDPOINT: {
          if ("layout/activity_send_point_0".equals(tag)) {
            return new ActivitySendPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDPOINTUSER: {
          if ("layout/activity_send_point_user_0".equals(tag)) {
            return new ActivitySendPointUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_point_user is invalid. Received: " + tag);
        }
        // activity_shop maps to 96 and fragment_shop to 132. activity_shop_option at 97 has its
        // own case as well.
        case  LAYOUT_ACTIVITYSHOP: {
          if ("layout/activity_shop_0".equals(tag)) {
            return new ActivityShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPOPTION: {
          if ("layout/activity_shop_option_0".equals(tag)) {
            return new ActivityShopOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_option is invalid. Received: " + tag);
        }
        // activity_splash maps to 98. No exception handling surrounds the binding constructor, so
        // anything thrown while building the binding passes straight to the caller.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        // activity_translation_results maps to 100. The cases from here onward have three-digit
        // values, which makes no difference to the switch.
        case  LAYOUT_ACTIVITYTRANSLATIONRESULTS: {
          if ("layout/activity_translation_results_0".equals(tag)) {
            return new ActivityTranslationResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_translation_results is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSMISSION: {
          if ("layout/activity_transmission_0".equals(tag)) {
            return new ActivityTransmissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transmission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATE: {
          if ("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        // activity_voice_translation maps to 103, separate from activity_camera_translation at 8
        // and fragment_translation at 135.
        case  LAYOUT_ACTIVITYVOICETRANSLATION: {
          if ("layout/activity_voice_translation_0".equals(tag)) {
            return new ActivityVoiceTranslationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_translation is invalid. Received: " + tag);
        }
        // activity_wallet maps to 104 and layout_wallet_info to 184. Each has its own tag string
        // and binding class.
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        // activity_webview at 105 is the last activity_ case. Values 106 to 108, handled next,
        // belong to layouts with other prefixes.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // content_main maps to 106. Its expected tag has the same form as the others, layout/ plus
        // the name, so no special check is needed.
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        // dialog_mall_auth maps to 107. It goes through exactly the same tag check as the activity
        // and fragment layouts.
        case  LAYOUT_DIALOGMALLAUTH: {
          if ("layout/dialog_mall_auth_0".equals(tag)) {
            return new DialogMallAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mall_auth is invalid. Received: " + tag);
        }
        // emoticon_view_holder maps to 108. The binding built here takes the same two arguments as
        // every other BindingImpl in this switch.
        case  LAYOUT_EMOTICONVIEWHOLDER: {
          if ("layout/emoticon_view_holder_0".equals(tag)) {
            return new EmoticonViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emoticon_view_holder is invalid. Received: " + tag);
        }
        // fragment_cash at 109 opens the fragment_ cases. layout_cash_point_view at 148 is a
        // separate layout with its own case.
        case  LAYOUT_FRAGMENTCASH: {
          if ("layout/fragment_cash_0".equals(tag)) {
            return new FragmentCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash is invalid. Received: " + tag);
        }
        // fragment_chat maps to 110 and is the first of several fragment_chat_ layouts, 110 to
        // 118. Each is compared by its full tag, so a shared prefix never causes a match.
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        // fragment_chat_chief (111) and fragment_chief_chat_search (119) use the same words in a
        // different order. They are different layouts with different ids and tags.
        case  LAYOUT_FRAGMENTCHATCHIEF: {
          if ("layout/fragment_chat_chief_0".equals(tag)) {
            return new FragmentChatChiefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_chief is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATGROUP: {
          if ("layout/fragment_chat_group_0".equals(tag)) {
            return new FragmentChatGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATMARKET: {
          if ("layout/fragment_chat_market_0".equals(tag)) {
            return new FragmentChatMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_market is invalid. Received: " + tag);
        }
        // fragment_chat_mine maps to 114 and fragment_mymine to 127. Their names are similar, but
        // their tags differ, so each case accepts only its own view.
        case  LAYOUT_FRAGMENTCHATMINE: {
          if ("layout/fragment_chat_mine_0".equals(tag)) {
            return new FragmentChatMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATORG: {
          if ("layout/fragment_chat_org_0".equals(tag)) {
            return new FragmentChatOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_org is invalid. Received: " + tag);
        }
        // fragment_chat_pager maps to 116 and fragment_friend_pager to 123. Each builds its own
        // pager binding class.
        case  LAYOUT_FRAGMENTCHATPAGER: {
          if ("layout/fragment_chat_pager_0".equals(tag)) {
            return new FragmentChatPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATSEARCH: {
          if ("layout/fragment_chat_search_0".equals(tag)) {
            return new FragmentChatSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATSECURITY: {
          if ("layout/fragment_chat_security_0".equals(tag)) {
            return new FragmentChatSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_security is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHIEFCHATSEARCH: {
          if ("layout/fragment_chief_chat_search_0".equals(tag)) {
            return new FragmentChiefChatSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chief_chat_search is invalid. Received: " + tag);
        }
        // fragment_contact maps to 120. grid_contact_item, list_contact_item and
        // layout_contact_list_view are three further contact layouts, each with a case of its own.
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        // fragment_favorite maps to 121. Once the value is known, control jumps straight to its
        // case, so the position of the case in the switch has no effect on speed or result.
        case  LAYOUT_FRAGMENTFAVORITE: {
          if ("layout/fragment_favorite_0".equals(tag)) {
            return new FragmentFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIEND: {
          if ("layout/fragment_friend_0".equals(tag)) {
            return new FragmentFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDPAGER: {
          if ("layout/fragment_friend_pager_0".equals(tag)) {
            return new FragmentFriendPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDSEARCH: {
          if ("layout/fragment_friend_search_0".equals(tag)) {
            return new FragmentFriendSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETCHATSEARCH: {
          if ("layout/fragment_market_chat_search_0".equals(tag)) {
            return new FragmentMarketChatSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_chat_search is invalid. Received: " + tag);
        }
        // fragment_more maps to 126. The thrown message repeats the layout name as written in the
        // case, fragment_more, so it can be matched against the tag shown after it.
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYMINE: {
          if ("layout/fragment_mymine_0".equals(tag)) {
            return new FragmentMymineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mymine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCHATLIST: {
          if ("layout/fragment_select_chat_list_0".equals(tag)) {
            return new FragmentSelectChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTFRIEND: {
          if ("layout/fragment_select_friend_0".equals(tag)) {
            return new FragmentSelectFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTGROUPCHATLIST: {
          if ("layout/fragment_select_group_chat_list_0".equals(tag)) {
            return new FragmentSelectGroupChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_group_chat_list is invalid. Received: " + tag);
        }
        // fragment_shop (132) and fragment_shopping (133) differ by a suffix. equals compares the
        // whole string, so layout/fragment_shopping_0 does not satisfy this case.
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPING: {
          if ("layout/fragment_shopping_0".equals(tag)) {
            return new FragmentShoppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping is invalid. Received: " + tag);
        }
        // fragment_token maps to 134 and layout_token_point_view to 181. Each is matched only by
        // its own tag.
        case  LAYOUT_FRAGMENTTOKEN: {
          if ("layout/fragment_token_0".equals(tag)) {
            return new FragmentTokenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_token is invalid. Received: " + tag);
        }
        // fragment_translation maps to 135 and its _org variant to 136, the last fragment_ case.
        // The pair follows the same one-layout, one-case rule as the other _org pairs.
        case  LAYOUT_FRAGMENTTRANSLATION: {
          if ("layout/fragment_translation_0".equals(tag)) {
            return new FragmentTranslationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_translation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSLATIONORG: {
          if ("layout/fragment_translation_org_0".equals(tag)) {
            return new FragmentTranslationOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_translation_org is invalid. Received: " + tag);
        }
        // friend_block_grid_item maps to 137 and friend_block_list_item to 138. Grid and list
        // versions of the same content are separate layouts here.
        case  LAYOUT_FRIENDBLOCKGRIDITEM: {
          if ("layout/friend_block_grid_item_0".equals(tag)) {
            return new FriendBlockGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_block_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDBLOCKLISTITEM: {
          if ("layout/friend_block_list_item_0".equals(tag)) {
            return new FriendBlockListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_block_list_item is invalid. Received: " + tag);
        }
        // grid_contact_item maps to 139 and list_contact_item to 185. A list item view passed with
        // the grid item id throws here.
        case  LAYOUT_GRIDCONTACTITEM: {
          if ("layout/grid_contact_item_0".equals(tag)) {
            return new GridContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_contact_item is invalid. Received: " + tag);
        }
        // grid_friend_item at 140 closes the group before the layout_ entries. Its tag differs
        // from layout/layout_friend_grid_item_0, so the two never satisfy each other's cases.
        case  LAYOUT_GRIDFRIENDITEM: {
          if ("layout/grid_friend_item_0".equals(tag)) {
            return new GridFriendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_friend_item is invalid. Received: " + tag);
        }
        // layout_ad_image_view at 141 opens the layout_ cases. Its tag contains layout twice, once
        // as the folder-like prefix and once as the start of the name, and both must be present to
        // match.
        case  LAYOUT_LAYOUTADIMAGEVIEW: {
          if ("layout/layout_ad_image_view_0".equals(tag)) {
            return new LayoutAdImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ad_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADLISTITEM: {
          if ("layout/layout_ad_list_item_0".equals(tag)) {
            return new LayoutAdListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ad_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADMESSAGERECEIVE: {
          if ("layout/layout_ad_message_receive_0".equals(tag)) {
            return new LayoutAdMessageReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ad_message_receive is invalid. Received: " + tag);
        }
        // layout_address_list_item_view maps to 144. The layout_ad_ names before it share their
        // first letters with it, but only the full tag string decides which case matches.
        case  LAYOUT_LAYOUTADDRESSLISTITEMVIEW: {
          if ("layout/layout_address_list_item_view_0".equals(tag)) {
            return new LayoutAddressListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_address_list_item_view is invalid. Received: " + tag);
        }
        // layout_bottom_popup_media starts a trio with _mic and _profile at 145 to 147. Each
        // builds a different BindingImpl.
        case  LAYOUT_LAYOUTBOTTOMPOPUPMEDIA: {
          if ("layout/layout_bottom_popup_media_0".equals(tag)) {
            return new LayoutBottomPopupMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_popup_media is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMPOPUPMIC: {
          if ("layout/layout_bottom_popup_mic_0".equals(tag)) {
            return new LayoutBottomPopupMicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_popup_mic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMPOPUPPROFILE: {
          if ("layout/layout_bottom_popup_profile_0".equals(tag)) {
            return new LayoutBottomPopupProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_popup_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCASHPOINTVIEW: {
          if ("layout/layout_cash_point_view_0".equals(tag)) {
            return new LayoutCashPointViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cash_point_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATGRIDITEM: {
          if ("layout/layout_chat_grid_item_0".equals(tag)) {
            return new LayoutChatGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATGROUPGRIDITEM: {
          if ("layout/layout_chat_group_grid_item_0".equals(tag)) {
            return new LayoutChatGroupGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_group_grid_item is invalid. Received: " + tag);
        }
        // layout_chat_list_item maps to 151. A view tagged for the _org or _test variant but
        // passed with this id ends in IllegalArgumentException.
        case  LAYOUT_LAYOUTCHATLISTITEM: {
          if ("layout/layout_chat_list_item_0".equals(tag)) {
            return new LayoutChatListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_list_item is invalid. Received: " + tag);
        }
        // layout_chat_list_item_org maps to 152. Its binding, LayoutChatListItemOrgBindingImpl, is
        // a separate class from the one built in case 151.
        case  LAYOUT_LAYOUTCHATLISTITEMORG: {
          if ("layout/layout_chat_list_item_org_0".equals(tag)) {
            return new LayoutChatListItemOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_list_item_org is invalid. Received: " + tag);
        }
        // layout_chat_list_item_test maps to 153 and is handled exactly like the other two chat
        // list item layouts.
        case  LAYOUT_LAYOUTCHATLISTITEMTEST: {
          if ("layout/layout_chat_list_item_test_0".equals(tag)) {
            return new LayoutChatListItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_list_item_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHECKBARBUTTON: {
          if ("layout/layout_check_bar_button_0".equals(tag)) {
            return new LayoutCheckBarButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_check_bar_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHECKBARVIEW: {
          if ("layout/layout_check_bar_view_0".equals(tag)) {
            return new LayoutCheckBarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_check_bar_view is invalid. Received: " + tag);
        }
        // layout_color_box maps to 156. Like every case, it returns a fresh binding, so repeated
        // calls for the same view are not deduplicated here.
        case  LAYOUT_LAYOUTCOLORBOX: {
          if ("layout/layout_color_box_0".equals(tag)) {
            return new LayoutColorBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_color_box is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTACTLISTVIEW: {
          if ("layout/layout_contact_list_view_0".equals(tag)) {
            return new LayoutContactListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contact_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUPONVIEW: {
          if ("layout/layout_coupon_view_0".equals(tag)) {
            return new LayoutCouponViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coupon_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCREATECHATVIEW: {
          if ("layout/layout_create_chat_view_0".equals(tag)) {
            return new LayoutCreateChatViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_create_chat_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEVENTVIEW: {
          if ("layout/layout_event_view_0".equals(tag)) {
            return new LayoutEventViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_event_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAQVIEW: {
          if ("layout/layout_faq_view_0".equals(tag)) {
            return new LayoutFaqViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_faq_view is invalid. Received: " + tag);
        }
        // layout_friend_grid_item maps to 162, while grid_friend_item had 140. A view tagged
        // layout/grid_friend_item_0 but passed with this id is rejected, and the message shows
        // that tag.
        case  LAYOUT_LAYOUTFRIENDGRIDITEM: {
          if ("layout/layout_friend_grid_item_0".equals(tag)) {
            return new LayoutFriendGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_friend_grid_item is invalid. Received: " + tag);
        }
        // layout_friend_list_view (163) and layout_friend_list_view_org (164) follow the same
        // pattern as the other _org pairs: separate ids, tags and classes.
        case  LAYOUT_LAYOUTFRIENDLISTVIEW: {
          if ("layout/layout_friend_list_view_0".equals(tag)) {
            return new LayoutFriendListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_friend_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRIENDLISTVIEWORG: {
          if ("layout/layout_friend_list_view_org_0".equals(tag)) {
            return new LayoutFriendListViewOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_friend_list_view_org is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHORIZONTALLISTITEM: {
          if ("layout/layout_horizontal_list_item_0".equals(tag)) {
            return new LayoutHorizontalListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_horizontal_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLANGUAGEICONVIEW: {
          if ("layout/layout_language_icon_view_0".equals(tag)) {
            return new LayoutLanguageIconViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_language_icon_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTHEADERVIEW: {
          if ("layout/layout_list_header_view_0".equals(tag)) {
            return new LayoutListHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMININGVIEW: {
          if ("layout/layout_mining_view_0".equals(tag)) {
            return new LayoutMiningViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mining_view is invalid. Received: " + tag);
        }
        // layout_notice maps to 169 and activity_notice to 63. The layout/layout_ and
        // layout/activity_ prefixes keep their tags apart.
        case  LAYOUT_LAYOUTNOTICE: {
          if ("layout/layout_notice_0".equals(tag)) {
            return new LayoutNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILESELVIEW: {
          if ("layout/layout_profile_sel_view_0".equals(tag)) {
            return new LayoutProfileSelViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_sel_view is invalid. Received: " + tag);
        }
        // layout_qna_image_view (171) and layout_qna_view (172) are separate layouts, and each
        // accepts only its own full tag.
        case  LAYOUT_LAYOUTQNAIMAGEVIEW: {
          if ("layout/layout_qna_image_view_0".equals(tag)) {
            return new LayoutQnaImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_qna_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQNAVIEW: {
          if ("layout/layout_qna_view_0".equals(tag)) {
            return new LayoutQnaViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_qna_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECEIPTLISTVIEW: {
          if ("layout/layout_receipt_list_view_0".equals(tag)) {
            return new LayoutReceiptListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_receipt_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECOMMENDLISTITEM: {
          if ("layout/layout_recommend_list_item_0".equals(tag)) {
            return new LayoutRecommendListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recommend_list_item is invalid. Received: " + tag);
        }
        // layout_sel_chat_group_grid_item maps to 175 and layout_chat_group_grid_item to 150.
        // Despite the similar names, they are separate entries with separate tags.
        case  LAYOUT_LAYOUTSELCHATGROUPGRIDITEM: {
          if ("layout/layout_sel_chat_group_grid_item_0".equals(tag)) {
            return new LayoutSelChatGroupGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sel_chat_group_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELCHATLISTITEM: {
          if ("layout/layout_sel_chat_list_item_0".equals(tag)) {
            return new LayoutSelChatListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sel_chat_list_item is invalid. Received: " + tag);
        }
        // layout_select_friend_grid_item maps to 177 and layout_select_friend_list_item to 178.
        // Grid and list versions each get their own case.
        case  LAYOUT_LAYOUTSELECTFRIENDGRIDITEM: {
          if ("layout/layout_select_friend_grid_item_0".equals(tag)) {
            return new LayoutSelectFriendGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_friend_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTFRIENDLISTITEM: {
          if ("layout/layout_select_friend_list_item_0".equals(tag)) {
            return new LayoutSelectFriendListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_friend_list_item is invalid. Received: " + tag);
        }
        // layout_select_my_language maps to 179 and activity_my_language to 60. Each case accepts
        // only its own tag.
        case  LAYOUT_LAYOUTSELECTMYLANGUAGE: {
          if ("layout/layout_select_my_language_0".equals(tag)) {
            return new LayoutSelectMyLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_my_language is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTERMSVIEW: {
          if ("layout/layout_terms_view_0".equals(tag)) {
            return new LayoutTermsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_terms_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOKENPOINTVIEW: {
          if ("layout/layout_token_point_view_0".equals(tag)) {
            return new LayoutTokenPointViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_token_point_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPDATEVIEW: {
          if ("layout/layout_update_view_0".equals(tag)) {
            return new LayoutUpdateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_update_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERICONVIEW: {
          if ("layout/layout_user_icon_view_0".equals(tag)) {
            return new LayoutUserIconViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_icon_view is invalid. Received: " + tag);
        }
        // layout_wallet_info maps to 184. A mismatch here names layout_wallet_info in the message,
        // not activity_wallet, because the message follows the case entered.
        case  LAYOUT_LAYOUTWALLETINFO: {
          if ("layout/layout_wallet_info_0".equals(tag)) {
            return new LayoutWalletInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wallet_info is invalid. Received: " + tag);
        }
        // list_contact_item maps to 185. Its tag begins layout/list_, not layout/layout_, since
        // the resource name itself starts with list.
        case  LAYOUT_LISTCONTACTITEM: {
          if ("layout/list_contact_item_0".equals(tag)) {
            return new ListContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_contact_item is invalid. Received: " + tag);
        }
        // membership_list_item maps to 186, the second-highest value.
        case  LAYOUT_MEMBERSHIPLISTITEM: {
          if ("layout/membership_list_item_0".equals(tag)) {
            return new MembershipListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for membership_list_item is invalid. Received: " + tag);
        }
        // Last case, for 187. Every value the static table can return, 1 through 187, has a case
        // that returns or throws. That is why the switch has no default branch.
        case  LAYOUT_POPUPBOTTOMWHEEL: {
          if ("layout/popup_bottom_wheel_0".equals(tag)) {
            return new PopupBottomWheelBindingImpl(component, view);
          }
          // This is the final throw in the switch. After it, only the return below remains, and
          // that return can be reached only from the skipped block for unknown ids.
          throw new IllegalArgumentException("The tag for popup_bottom_wheel is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table. Every local value that passes the > 0 test
    // has a case that returns or throws. null tells the caller this mapper has no binding for that
    // id.
    return null;
  }

  /**
   * Overload taking an array of views for one layoutId. Only views[0] supplies the tag, and the
   * other elements are never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. views[0] is therefore never read from
    // an empty array, and no ArrayIndexOutOfBoundsException can arise.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method. Unknown ids give 0 and go straight to return null
    // without touching the array's elements.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. A null first element with a known id would throw
      // NullPointerException at getTag.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout with an untagged first view raises
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // The switch above has no case labels, so a known id with a tagged first view also ends here.
    // This overload returns null for every input that does not throw.
    return null;
  }

  /**
   * Works the reverse way from the tag checks in getDataBinder. Given a tag string, it returns the
   * R.layout id that expects that tag, or 0 when the tag is null or unknown. For example,
   * layout/fragment_chat_0 gives R.layout.fragment_chat, and passing that id to getDataBinder
   * leads to case 110.
   */
  @Override
  public int getLayoutId(String tag) {
    // null is answered directly with 0, the same result as any other unknown tag, without
    // consulting the map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's initialisation. The
    // 187-entry map is therefore built lazily, and only if some caller resolves a tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer objects, and a missing key gives null. The null is turned into 0 here
    // rather than unboxed, since unboxing null would throw NullPointerException. 0 can mean "not
    // found" because Android resource ids are never 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name through InnerBrLookup; for example 3 gives view and
   * 0 gives _all. Ids not stored there give null, which is what SparseArray.get returns for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use of InnerBrLookup.sKeys initialises that nested class, so the name table is
    // filled on demand, like the layout tag map.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers whose layouts this one does not cover. The runtime can consult them too,
   * so a layoutId for which getDataBinder returns null here may still be resolved by the mapper
   * returned.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because the class's simple name equals this class's own name, so
    // an import would clash. A new instance is created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. Being a nested static class, it is initialised only
   * when sKeys is first read, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the ints that convertBrIdToString receives. The stored ids run from 0 through 12
     * with no gaps, so any other int returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Because 0 is stored, convertBrIdToString(0) returns _all rather than null. Only ids absent
      // from this block give null.
      sKeys.put(0, "_all");
      // SelectList and selectList are different strings with separate ids, 1 and 2. Lookups go by
      // int, so the two names are never merged, and each id returns exactly the spelling stored
      // for it.
      sKeys.put(1, "SelectList");
      sKeys.put(2, "selectList");
      sKeys.put(3, "view");
      sKeys.put(4, "contactList");
      // threadList and ThreadList likewise differ only in their first letter and take ids 5 and 6.
      sKeys.put(5, "threadList");
      sKeys.put(6, "ThreadList");
      // FriendList at 7 and friendList at 12 are another pair split by letter case. Their ids are
      // not adjacent, so the numbering does not group names that look alike.
      sKeys.put(7, "FriendList");
      // Each put uses a distinct key. A second put under an existing key would replace the earlier
      // name without any error.
      sKeys.put(8, "handlers");
      sKeys.put(9, "contact");
      sKeys.put(10, "friend");
      sKeys.put(11, "adList");
      // friendList at 12 is the highest stored id. convertBrIdToString(13), or any larger or
      // negative id, returns null.
      sKeys.put(12, "friendList");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Like InnerBrLookup, it is initialised on
   * the first access to sKeys, so the string keys are created only if getLayoutId is called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same literal tag strings that getDataBinder compares against, and values are
     * R.layout ids boxed as Integer. The two must agree; otherwise a tag resolved here would lead
     * getDataBinder to a case that rejects it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(187);

    static {
      // The key is exactly the literal tested in case 1, and the value is the resource id that the
      // static table maps to 1. getLayoutId followed by getDataBinder therefore round-trips for
      // this tag.
      sKeys.put("layout/activity_account_change_0", kr.co.welvirel.R.layout.activity_account_change);
      sKeys.put("layout/activity_account_withdraw_0", kr.co.welvirel.R.layout.activity_account_withdraw);
      sKeys.put("layout/activity_add_qna_0", kr.co.welvirel.R.layout.activity_add_qna);
      sKeys.put("layout/activity_ads_message_detail_0", kr.co.welvirel.R.layout.activity_ads_message_detail);
      sKeys.put("layout/activity_auth_info_detail_0", kr.co.welvirel.R.layout.activity_auth_info_detail);
      sKeys.put("layout/activity_buy_coupon_0", kr.co.welvirel.R.layout.activity_buy_coupon);
      sKeys.put("layout/activity_buy_history_0", kr.co.welvirel.R.layout.activity_buy_history);
      sKeys.put("layout/activity_camera_translation_0", kr.co.welvirel.R.layout.activity_camera_translation);
      sKeys.put("layout/activity_camera_translation_org_0", kr.co.welvirel.R.layout.activity_camera_translation_org);
      sKeys.put("layout/activity_change_password_0", kr.co.welvirel.R.layout.activity_change_password);
      sKeys.put("layout/activity_charge_0", kr.co.welvirel.R.layout.activity_charge);
      sKeys.put("layout/activity_chat_background_setting_0", kr.co.welvirel.R.layout.activity_chat_background_setting);
      sKeys.put("layout/activity_chat_normal_option_0", kr.co.welvirel.R.layout.activity_chat_normal_option);
      sKeys.put("layout/activity_chat_option_0", kr.co.welvirel.R.layout.activity_chat_option);
      sKeys.put("layout/activity_chat_option_org_0", kr.co.welvirel.R.layout.activity_chat_option_org);
      sKeys.put("layout/activity_chat_search_0", kr.co.welvirel.R.layout.activity_chat_search);
      sKeys.put("layout/activity_chatting_detail_0", kr.co.welvirel.R.layout.activity_chatting_detail);
      sKeys.put("layout/activity_chatting_detail_org_0", kr.co.welvirel.R.layout.activity_chatting_detail_org);
      sKeys.put("layout/activity_create_marketing_chat_0", kr.co.welvirel.R.layout.activity_create_marketing_chat);
      sKeys.put("layout/activity_cs_0", kr.co.welvirel.R.layout.activity_cs);
      sKeys.put("layout/activity_edit_account_0", kr.co.welvirel.R.layout.activity_edit_account);
      sKeys.put("layout/activity_edit_address_0", kr.co.welvirel.R.layout.activity_edit_address);
      sKeys.put("layout/activity_edit_chat_name_0", kr.co.welvirel.R.layout.activity_edit_chat_name);
      sKeys.put("layout/activity_edit_custom_0", kr.co.welvirel.R.layout.activity_edit_custom);
      sKeys.put("layout/activity_edit_id_0", kr.co.welvirel.R.layout.activity_edit_id);
      sKeys.put("layout/activity_edit_name_0", kr.co.welvirel.R.layout.activity_edit_name);
      sKeys.put("layout/activity_edit_nick_name_0", kr.co.welvirel.R.layout.activity_edit_nick_name);
      sKeys.put("layout/activity_edit_phone_0", kr.co.welvirel.R.layout.activity_edit_phone);
      sKeys.put("layout/activity_edit_profile_0", kr.co.welvirel.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_edit_recommend_0", kr.co.welvirel.R.layout.activity_edit_recommend);
      sKeys.put("layout/activity_edit_state_message_0", kr.co.welvirel.R.layout.activity_edit_state_message);
      sKeys.put("layout/activity_edit_user_birthday_0", kr.co.welvirel.R.layout.activity_edit_user_birthday);
      sKeys.put("layout/activity_edit_user_email_0", kr.co.welvirel.R.layout.activity_edit_user_email);
      sKeys.put("layout/activity_edit_user_gender_0", kr.co.welvirel.R.layout.activity_edit_user_gender);
      sKeys.put("layout/activity_edit_user_job_0", kr.co.welvirel.R.layout.activity_edit_user_job);
      sKeys.put("layout/activity_edit_user_pass_0", kr.co.welvirel.R.layout.activity_edit_user_pass);
      sKeys.put("layout/activity_email_certi_0", kr.co.welvirel.R.layout.activity_email_certi);
      sKeys.put("layout/activity_event_0", kr.co.welvirel.R.layout.activity_event);
      sKeys.put("layout/activity_exchange_0", kr.co.welvirel.R.layout.activity_exchange);
      sKeys.put("layout/activity_faq_0", kr.co.welvirel.R.layout.activity_faq);
      sKeys.put("layout/activity_find_addr_0", kr.co.welvirel.R.layout.activity_find_addr);
      sKeys.put("layout/activity_find_id_0", kr.co.welvirel.R.layout.activity_find_id);
      sKeys.put("layout/activity_find_password_0", kr.co.welvirel.R.layout.activity_find_password);
      sKeys.put("layout/activity_find_password_org_0", kr.co.welvirel.R.layout.activity_find_password_org);
      sKeys.put("layout/activity_font_change_0", kr.co.welvirel.R.layout.activity_font_change);
      sKeys.put("layout/activity_friend_block_0", kr.co.welvirel.R.layout.activity_friend_block);
      sKeys.put("layout/activity_friend_block_org_0", kr.co.welvirel.R.layout.activity_friend_block_org);
      sKeys.put("layout/activity_friend_manage_0", kr.co.welvirel.R.layout.activity_friend_manage);
      sKeys.put("layout/activity_friend_manage_org_0", kr.co.welvirel.R.layout.activity_friend_manage_org);
      sKeys.put("layout/activity_friend_profile_0", kr.co.welvirel.R.layout.activity_friend_profile);
      sKeys.put("layout/activity_friend_search_0", kr.co.welvirel.R.layout.activity_friend_search);
      sKeys.put("layout/activity_friend_search_org_0", kr.co.welvirel.R.layout.activity_friend_search_org);
      sKeys.put("layout/activity_game_play_0", kr.co.welvirel.R.layout.activity_game_play);
      sKeys.put("layout/activity_gifticon_0", kr.co.welvirel.R.layout.activity_gifticon);
      sKeys.put("layout/activity_limit_check_0", kr.co.welvirel.R.layout.activity_limit_check);
      sKeys.put("layout/activity_login_0", kr.co.welvirel.R.layout.activity_login);
      // Worked example: getLayoutId("layout/activity_main_0") returns R.layout.activity_main. The
      // static table then maps that id to 57, whose case accepts this same tag and builds
      // ActivityMainBindingImpl.
      sKeys.put("layout/activity_main_0", kr.co.welvirel.R.layout.activity_main);
      sKeys.put("layout/activity_message_target_0", kr.co.welvirel.R.layout.activity_message_target);
      sKeys.put("layout/activity_mining_0", kr.co.welvirel.R.layout.activity_mining);
      sKeys.put("layout/activity_my_language_0", kr.co.welvirel.R.layout.activity_my_language);
      sKeys.put("layout/activity_my_qr_0", kr.co.welvirel.R.layout.activity_my_qr);
      sKeys.put("layout/activity_next_gear_0", kr.co.welvirel.R.layout.activity_next_gear);
      sKeys.put("layout/activity_notice_0", kr.co.welvirel.R.layout.activity_notice);
      sKeys.put("layout/activity_pay_0", kr.co.welvirel.R.layout.activity_pay);
      sKeys.put("layout/activity_phone_certi_0", kr.co.welvirel.R.layout.activity_phone_certi);
      sKeys.put("layout/activity_point_amount_history_0", kr.co.welvirel.R.layout.activity_point_amount_history);
      sKeys.put("layout/activity_point_cash_gain_0", kr.co.welvirel.R.layout.activity_point_cash_gain);
      sKeys.put("layout/activity_point_exchange_0", kr.co.welvirel.R.layout.activity_point_exchange);
      sKeys.put("layout/activity_point_game_0", kr.co.welvirel.R.layout.activity_point_game);
      sKeys.put("layout/activity_point_history_0", kr.co.welvirel.R.layout.activity_point_history);
      sKeys.put("layout/activity_point_report_0", kr.co.welvirel.R.layout.activity_point_report);
      sKeys.put("layout/activity_point_report_more_0", kr.co.welvirel.R.layout.activity_point_report_more);
      sKeys.put("layout/activity_point_report_renewal_0", kr.co.welvirel.R.layout.activity_point_report_renewal);
      sKeys.put("layout/activity_point_save_0", kr.co.welvirel.R.layout.activity_point_save);
      sKeys.put("layout/activity_point_token_gain_0", kr.co.welvirel.R.layout.activity_point_token_gain);
      sKeys.put("layout/activity_point_withdraw_0", kr.co.welvirel.R.layout.activity_point_withdraw);
      sKeys.put("layout/activity_qna_list_0", kr.co.welvirel.R.layout.activity_qna_list);
      sKeys.put("layout/activity_qr_friend_0", kr.co.welvirel.R.layout.activity_qr_friend);
      sKeys.put("layout/activity_qr_vending_0", kr.co.welvirel.R.layout.activity_qr_vending);
      sKeys.put("layout/activity_receipt_0", kr.co.welvirel.R.layout.activity_receipt);
      sKeys.put("layout/activity_recommend_0", kr.co.welvirel.R.layout.activity_recommend);
      // The three regist entries have three keys that differ only after activity_regist. HashMap
      // compares whole strings, so each key resolves only to its own resource id.
      sKeys.put("layout/activity_regist_0", kr.co.welvirel.R.layout.activity_regist);
      sKeys.put("layout/activity_regist_normal_0", kr.co.welvirel.R.layout.activity_regist_normal);
      sKeys.put("layout/activity_regist_sns_0", kr.co.welvirel.R.layout.activity_regist_sns);
      sKeys.put("layout/activity_room_member_0", kr.co.welvirel.R.layout.activity_room_member);
      sKeys.put("layout/activity_save_history_0", kr.co.welvirel.R.layout.activity_save_history);
      sKeys.put("layout/activity_select_background_0", kr.co.welvirel.R.layout.activity_select_background);
      sKeys.put("layout/activity_select_friend_0", kr.co.welvirel.R.layout.activity_select_friend);
      sKeys.put("layout/activity_select_friend_org_0", kr.co.welvirel.R.layout.activity_select_friend_org);
      sKeys.put("layout/activity_select_language_0", kr.co.welvirel.R.layout.activity_select_language);
      sKeys.put("layout/activity_select_language_org_0", kr.co.welvirel.R.layout.activity_select_language_org);
      sKeys.put("layout/activity_select_normal_option_0", kr.co.welvirel.R.layout.activity_select_normal_option);
      sKeys.put("layout/activity_select_security_friend_0", kr.co.welvirel.R.layout.activity_select_security_friend);
      sKeys.put("layout/activity_send_point_0", kr.co.welvirel.R.layout.activity_send_point);
      sKeys.put("layout/activity_send_point_user_0", kr.co.welvirel.R.layout.activity_send_point_user);
      sKeys.put("layout/activity_shop_0", kr.co.welvirel.R.layout.activity_shop);
      sKeys.put("layout/activity_shop_option_0", kr.co.welvirel.R.layout.activity_shop_option);
      sKeys.put("layout/activity_splash_0", kr.co.welvirel.R.layout.activity_splash);
      sKeys.put("layout/activity_terms_0", kr.co.welvirel.R.layout.activity_terms);
      sKeys.put("layout/activity_translation_results_0", kr.co.welvirel.R.layout.activity_translation_results);
      sKeys.put("layout/activity_transmission_0", kr.co.welvirel.R.layout.activity_transmission);
      sKeys.put("layout/activity_update_0", kr.co.welvirel.R.layout.activity_update);
      sKeys.put("layout/activity_voice_translation_0", kr.co.welvirel.R.layout.activity_voice_translation);
      sKeys.put("layout/activity_wallet_0", kr.co.welvirel.R.layout.activity_wallet);
      sKeys.put("layout/activity_webview_0", kr.co.welvirel.R.layout.activity_webview);
      // content_main is resolved like every other key. A tag that is not stored, for example one
      // with a different suffix, gives null from get, and getLayoutId turns that into 0.
      sKeys.put("layout/content_main_0", kr.co.welvirel.R.layout.content_main);
      sKeys.put("layout/dialog_mall_auth_0", kr.co.welvirel.R.layout.dialog_mall_auth);
      sKeys.put("layout/emoticon_view_holder_0", kr.co.welvirel.R.layout.emoticon_view_holder);
      // fragment_cash starts the fragment_ keys. HashMap ignores insertion order, so grouping the
      // puts by prefix only aids reading and has no effect on lookups.
      sKeys.put("layout/fragment_cash_0", kr.co.welvirel.R.layout.fragment_cash);
      sKeys.put("layout/fragment_chat_0", kr.co.welvirel.R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_chief_0", kr.co.welvirel.R.layout.fragment_chat_chief);
      sKeys.put("layout/fragment_chat_group_0", kr.co.welvirel.R.layout.fragment_chat_group);
      sKeys.put("layout/fragment_chat_market_0", kr.co.welvirel.R.layout.fragment_chat_market);
      sKeys.put("layout/fragment_chat_mine_0", kr.co.welvirel.R.layout.fragment_chat_mine);
      sKeys.put("layout/fragment_chat_org_0", kr.co.welvirel.R.layout.fragment_chat_org);
      sKeys.put("layout/fragment_chat_pager_0", kr.co.welvirel.R.layout.fragment_chat_pager);
      sKeys.put("layout/fragment_chat_search_0", kr.co.welvirel.R.layout.fragment_chat_search);
      sKeys.put("layout/fragment_chat_security_0", kr.co.welvirel.R.layout.fragment_chat_security);
      sKeys.put("layout/fragment_chief_chat_search_0", kr.co.welvirel.R.layout.fragment_chief_chat_search);
      sKeys.put("layout/fragment_contact_0", kr.co.welvirel.R.layout.fragment_contact);
      sKeys.put("layout/fragment_favorite_0", kr.co.welvirel.R.layout.fragment_favorite);
      sKeys.put("layout/fragment_friend_0", kr.co.welvirel.R.layout.fragment_friend);
      sKeys.put("layout/fragment_friend_pager_0", kr.co.welvirel.R.layout.fragment_friend_pager);
      sKeys.put("layout/fragment_friend_search_0", kr.co.welvirel.R.layout.fragment_friend_search);
      sKeys.put("layout/fragment_market_chat_search_0", kr.co.welvirel.R.layout.fragment_market_chat_search);
      sKeys.put("layout/fragment_more_0", kr.co.welvirel.R.layout.fragment_more);
      sKeys.put("layout/fragment_mymine_0", kr.co.welvirel.R.layout.fragment_mymine);
      sKeys.put("layout/fragment_profile_0", kr.co.welvirel.R.layout.fragment_profile);
      sKeys.put("layout/fragment_select_chat_list_0", kr.co.welvirel.R.layout.fragment_select_chat_list);
      sKeys.put("layout/fragment_select_friend_0", kr.co.welvirel.R.layout.fragment_select_friend);
      sKeys.put("layout/fragment_select_group_chat_list_0", kr.co.welvirel.R.layout.fragment_select_group_chat_list);
      sKeys.put("layout/fragment_shop_0", kr.co.welvirel.R.layout.fragment_shop);
      sKeys.put("layout/fragment_shopping_0", kr.co.welvirel.R.layout.fragment_shopping);
      sKeys.put("layout/fragment_token_0", kr.co.welvirel.R.layout.fragment_token);
      sKeys.put("layout/fragment_translation_0", kr.co.welvirel.R.layout.fragment_translation);
      sKeys.put("layout/fragment_translation_org_0", kr.co.welvirel.R.layout.fragment_translation_org);
      sKeys.put("layout/friend_block_grid_item_0", kr.co.welvirel.R.layout.friend_block_grid_item);
      sKeys.put("layout/friend_block_list_item_0", kr.co.welvirel.R.layout.friend_block_list_item);
      sKeys.put("layout/grid_contact_item_0", kr.co.welvirel.R.layout.grid_contact_item);
      // grid_friend_item's key here and layout_friend_grid_item's key further down are different
      // strings, so each tag resolves to its own resource id.
      sKeys.put("layout/grid_friend_item_0", kr.co.welvirel.R.layout.grid_friend_item);
      sKeys.put("layout/layout_ad_image_view_0", kr.co.welvirel.R.layout.layout_ad_image_view);
      sKeys.put("layout/layout_ad_list_item_0", kr.co.welvirel.R.layout.layout_ad_list_item);
      sKeys.put("layout/layout_ad_message_receive_0", kr.co.welvirel.R.layout.layout_ad_message_receive);
      sKeys.put("layout/layout_address_list_item_view_0", kr.co.welvirel.R.layout.layout_address_list_item_view);
      sKeys.put("layout/layout_bottom_popup_media_0", kr.co.welvirel.R.layout.layout_bottom_popup_media);
      sKeys.put("layout/layout_bottom_popup_mic_0", kr.co.welvirel.R.layout.layout_bottom_popup_mic);
      sKeys.put("layout/layout_bottom_popup_profile_0", kr.co.welvirel.R.layout.layout_bottom_popup_profile);
      sKeys.put("layout/layout_cash_point_view_0", kr.co.welvirel.R.layout.layout_cash_point_view);
      sKeys.put("layout/layout_chat_grid_item_0", kr.co.welvirel.R.layout.layout_chat_grid_item);
      sKeys.put("layout/layout_chat_group_grid_item_0", kr.co.welvirel.R.layout.layout_chat_group_grid_item);
      // layout_chat_list_item and its _org and _test variants have three distinct keys. A tag for
      // the _test variant resolves only to R.layout.layout_chat_list_item_test.
      sKeys.put("layout/layout_chat_list_item_0", kr.co.welvirel.R.layout.layout_chat_list_item);
      sKeys.put("layout/layout_chat_list_item_org_0", kr.co.welvirel.R.layout.layout_chat_list_item_org);
      sKeys.put("layout/layout_chat_list_item_test_0", kr.co.welvirel.R.layout.layout_chat_list_item_test);
      sKeys.put("layout/layout_check_bar_button_0", kr.co.welvirel.R.layout.layout_check_bar_button);
      sKeys.put("layout/layout_check_bar_view_0", kr.co.welvirel.R.layout.layout_check_bar_view);
      sKeys.put("layout/layout_color_box_0", kr.co.welvirel.R.layout.layout_color_box);
      sKeys.put("layout/layout_contact_list_view_0", kr.co.welvirel.R.layout.layout_contact_list_view);
      sKeys.put("layout/layout_coupon_view_0", kr.co.welvirel.R.layout.layout_coupon_view);
      sKeys.put("layout/layout_create_chat_view_0", kr.co.welvirel.R.layout.layout_create_chat_view);
      sKeys.put("layout/layout_event_view_0", kr.co.welvirel.R.layout.layout_event_view);
      sKeys.put("layout/layout_faq_view_0", kr.co.welvirel.R.layout.layout_faq_view);
      // The key for layout_friend_grid_item matches the literal in case 162 character for
      // character. Changing one without the other would break the round trip between getLayoutId
      // and getDataBinder for this layout.
      sKeys.put("layout/layout_friend_grid_item_0", kr.co.welvirel.R.layout.layout_friend_grid_item);
      sKeys.put("layout/layout_friend_list_view_0", kr.co.welvirel.R.layout.layout_friend_list_view);
      sKeys.put("layout/layout_friend_list_view_org_0", kr.co.welvirel.R.layout.layout_friend_list_view_org);
      sKeys.put("layout/layout_horizontal_list_item_0", kr.co.welvirel.R.layout.layout_horizontal_list_item);
      sKeys.put("layout/layout_language_icon_view_0", kr.co.welvirel.R.layout.layout_language_icon_view);
      sKeys.put("layout/layout_list_header_view_0", kr.co.welvirel.R.layout.layout_list_header_view);
      sKeys.put("layout/layout_mining_view_0", kr.co.welvirel.R.layout.layout_mining_view);
      sKeys.put("layout/layout_notice_0", kr.co.welvirel.R.layout.layout_notice);
      sKeys.put("layout/layout_profile_sel_view_0", kr.co.welvirel.R.layout.layout_profile_sel_view);
      sKeys.put("layout/layout_qna_image_view_0", kr.co.welvirel.R.layout.layout_qna_image_view);
      sKeys.put("layout/layout_qna_view_0", kr.co.welvirel.R.layout.layout_qna_view);
      sKeys.put("layout/layout_receipt_list_view_0", kr.co.welvirel.R.layout.layout_receipt_list_view);
      sKeys.put("layout/layout_recommend_list_item_0", kr.co.welvirel.R.layout.layout_recommend_list_item);
      sKeys.put("layout/layout_sel_chat_group_grid_item_0", kr.co.welvirel.R.layout.layout_sel_chat_group_grid_item);
      sKeys.put("layout/layout_sel_chat_list_item_0", kr.co.welvirel.R.layout.layout_sel_chat_list_item);
      sKeys.put("layout/layout_select_friend_grid_item_0", kr.co.welvirel.R.layout.layout_select_friend_grid_item);
      sKeys.put("layout/layout_select_friend_list_item_0", kr.co.welvirel.R.layout.layout_select_friend_list_item);
      sKeys.put("layout/layout_select_my_language_0", kr.co.welvirel.R.layout.layout_select_my_language);
      sKeys.put("layout/layout_terms_view_0", kr.co.welvirel.R.layout.layout_terms_view);
      sKeys.put("layout/layout_token_point_view_0", kr.co.welvirel.R.layout.layout_token_point_view);
      sKeys.put("layout/layout_update_view_0", kr.co.welvirel.R.layout.layout_update_view);
      sKeys.put("layout/layout_user_icon_view_0", kr.co.welvirel.R.layout.layout_user_icon_view);
      sKeys.put("layout/layout_wallet_info_0", kr.co.welvirel.R.layout.layout_wallet_info);
      sKeys.put("layout/list_contact_item_0", kr.co.welvirel.R.layout.list_contact_item);
      sKeys.put("layout/membership_list_item_0", kr.co.welvirel.R.layout.membership_list_item);
      // This is the last of 187 keys, one for each layout handled in getDataBinder. After this
      // block, any tag not listed makes getLayoutId return 0.
      sKeys.put("layout/popup_bottom_wheel_0", kr.co.welvirel.R.layout.popup_bottom_wheel);
    }
  }
}
