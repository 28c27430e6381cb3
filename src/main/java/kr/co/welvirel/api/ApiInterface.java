/*
 * Declares the backend HTTP endpoints as a Retrofit service interface: each method is a POST to a
 * fixed path and returns an unexecuted Call whose raw ResponseBody is left for the caller to read.
 * Request classes such as those that follow each pick one method in createCall, pass it the
 * RequestBody they built, and parse the returned text into their own model objects. Methods with a
 * @Body parameter carry a caller-built body, the @Multipart ones carry a map of named parts, and
 * the rest post with no body at all.
 */
package kr.co.welvirel.api;

import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import java.util.Map;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PartMap;

/**
 * Retrofit generates the implementation from these annotations. A returned Call sends nothing
 * until it is executed or enqueued, and each Call instance can run only once, so repeating a
 * request needs a fresh call or a clone.
 */
public interface ApiInterface {

    // User API
    @POST("/api/user/info")
    Call<ResponseBody> userInfo();

    /**
     * Methods with no parameter, like this one, post without a request body, so whatever the
     * server needs to identify the request has to travel outside the body, for example in headers.
     */
    @POST("/api/user/logout")
    Call<ResponseBody> logout();

    @POST("/api/app/version")
    Call<ResponseBody> version(@Body RequestBody body);

    @POST("/api/user/regist")
    Call<ResponseBody> regist(@Body RequestBody body);

    /**
     * The v2 registration endpoint is separate from regist above. Both take an opaque caller-built
     * body, so the JSON field names each endpoint expects are fixed by the caller, not by this
     * interface.
     */
    @POST("/api/user/regist_v2")
    Call<ResponseBody> registV2(@Body RequestBody body);

    @POST("/api/user/login")
    Call<ResponseBody> login(@Body RequestBody body);

    /**
     * This method and the two check methods after it each post one candidate value to its own
     * path. Nothing here validates the value; the verdict comes back only in the response body.
     */
    @POST("/api/user/check_user_login_id")
    Call<ResponseBody> checkUserID(@Body RequestBody body);

    @POST("/api/user/check_user_email")
    Call<ResponseBody> checkUserEmail(@Body RequestBody body);

    @POST("/api/user/check_user_hp")
    Call<ResponseBody> checkUserHP(@Body RequestBody body);

    @POST("/api/user/sns_check")
    Call<ResponseBody> snsCheck(@Body RequestBody body);

    @POST("/api/user/pwinquiry")
    Call<ResponseBody> pwInquiry(@Body RequestBody body);

    @POST("/api/user/modify_user_pwd")
    Call<ResponseBody> modifyUserPwd(@Body RequestBody body);

    @POST("/api/user/modify_user_state_message")
    Call<ResponseBody> modifyUserStateMessage(@Body RequestBody body);

    @POST("/api/user/modify_user_name")
    Call<ResponseBody> modifyUserName(@Body RequestBody body);

    @POST("/api/user/modify_user_email")
    Call<ResponseBody> modifyUserEmail(@Body RequestBody body);

    @POST("/api/user/modify_user_addr")
    Call<ResponseBody> modifyUserAddress(@Body RequestBody body);

    @POST("/api/user/upload_contact")
    Call<ResponseBody> uploadContact(@Body RequestBody body);

    @POST("/api/user/delete_data")
    Call<ResponseBody> deleteData(@Body RequestBody body);

    @POST("/api/user/list_recommend")
    Call<ResponseBody> listRecommend(@Body RequestBody body);

    @POST("/api/user/secession_user")
    Call<ResponseBody> secessionUser(@Body RequestBody body);

    @POST("/api/user/delete_profile_image")
    Call<ResponseBody> deleteProfileImage();

    @POST("/api/user/modify_user_job")
    Call<ResponseBody> modifyUserJob(@Body RequestBody body);

    @POST("/api/user/modify_user_birthday")
    Call<ResponseBody> modifyUserBirthDay(@Body RequestBody body);

    @POST("/api/user/modify_user_gender")
    Call<ResponseBody> modifyUserGender(@Body RequestBody body);

    @POST("/api/user/set_message_receive_flag")
    Call<ResponseBody> setMessageReceiveFlag(@Body RequestBody body);

    @POST("/api/user/modify_recommend")
    Call<ResponseBody> modifyRecommend(@Body RequestBody body);

    @POST("/api/user/find_user_login_id")
    Call<ResponseBody> findUserId(@Body RequestBody body);

    @POST("/api/user/find_user_pwd")
    Call<ResponseBody> findUserPwd(@Body RequestBody body);

    @POST("/api/user/upload_friends")
    Call<ResponseBody> uploadFriends(@Body RequestBody body);

    @POST("/api/user/select_user_mining_push_flag")
    Call<ResponseBody> userMiningPushFlag();

    /**
     * ApplyNextGearApi also sends a customs_clearance_number field, in its own body to
     * applyNextGear.
     */
    @POST("/api/user/modify_customs_clearance_number")
    Call<ResponseBody> modifyCustomsClearanceNumber(@Body RequestBody body);

    /**
     * ChangeMiningPushFlagApi calls this with a one-field body holding push_yn. The matching read,
     * userMiningPushFlag above, sends no body.
     */
    @POST("/api/user/change_user_mining_push_flag")
    Call<ResponseBody> changeMiningPushFlag(@Body RequestBody body);

    /**
     * ChangeJoinTypeApi posts user_nation_code and user_hp here.
     */
    @POST("/api/user/change_user_join_type")
    Call<ResponseBody> changeUserJoinType(@Body RequestBody body);

    /**
     * ChangeUserLogIDApi posts a single user_login_id field here.
     */
    @POST("/api/user/change_user_login_id")
    Call<ResponseBody> changeUserLoginID(@Body RequestBody body);

    @POST("/api/user/check_recommend_user")
    Call<ResponseBody> checkRecommendUser(@Body RequestBody body);

    // Mining API
    @POST("/api/mining/info")
    Call<ResponseBody> miningInfo();

    /**
     * AttendanceCheckApi posts here with no body and reads code, message and an optional data
     * object from the reply.
     */
    @POST("/api/mining/attendance_check")
    Call<ResponseBody> attendanceCheck();

    @POST("/api/mining/nextgear_info")
    Call<ResponseBody> getNextGearInfo();

    @POST("/api/mining/nextgear_yn")
    Call<ResponseBody> getNextgearYn();

    /**
     * ApplyNextGearApi fills this body with zipcode, addr, addr_detail, customs_clearance_number
     * and affiliate_code.
     */
    @POST("/api/mining/apply_nextgear")
    Call<ResponseBody> applyNextGear(@Body RequestBody body);

    @POST("/api/mining/user_mining_limit_info")
    Call<ResponseBody> userMiningLimitInfo();

    @POST("/api/mining/coupon_list")
    Call<ResponseBody> couponList();

    @POST("/api/mining/user_mining_coupon_purchase_list")
    Call<ResponseBody> userMiningCouponPurchaseList();

    @POST("/api/mining/purchase_mining_coupon")
    Call<ResponseBody> purchaseMiningCoupon(@Body RequestBody body);

    @POST("/api/mining/user_mining_accumulate_list")
    Call<ResponseBody> userMiningAccumulateList();

    // Market
    @POST("/api/market/set_thread_info")
    Call<ResponseBody> setThreadMarketInfo(@Body RequestBody body);

    @POST("/api/market/market_info")
    Call<ResponseBody> getMarketItemInfo(@Body RequestBody body);

    @POST("/api/market/market_like")
    Call<ResponseBody> getMarketItemLikeInfo(@Body RequestBody body);

    // Exchange
    @POST("/api/exchange/info")
    Call<ResponseBody> exchangeInfo();

    @POST("/api/exchange/user_tokens_v2")
    Call<ResponseBody> getUserTokens();

    @POST("/api/exchange/transfer_token")
    Call<ResponseBody> transferToken(@Body RequestBody body);

    @POST("/api/exchange/list_deposit")
    Call<ResponseBody> listDeposit();

    @POST("/api/exchange/list_withdraw")
    Call<ResponseBody> listWithDraw();

    @POST("/api/exchange/make_user_wallet")
    Call<ResponseBody> makeUserWallet(@Body RequestBody body);

    @POST("/api/exchange/check_wallet_addr")
    Call<ResponseBody> checkWalletAddr(@Body RequestBody body);

    @POST("/api/exchange/user_exchange_info")
    Call<ResponseBody> getUserExchangeInfo(@Body RequestBody body);

    // Point
    @POST("/api/point/get_charge_config_v2")
    Call<ResponseBody> getChargeConfig();

    @POST("/api/point/get_annual_membership_history")
    Call<ResponseBody> getAnnualMemberShipHistory();

    @POST("/api/point/gift_point_v2")
    Call<ResponseBody> giftPoint(@Body RequestBody body);

    @POST("/api/point/charge_point")
    Call<ResponseBody> chargePoint(@Body RequestBody body);

    @POST("/api/point/get_point_info")
    Call<ResponseBody> getPointInfo();

    @POST("/api/point/payment_point")
    Call<ResponseBody> paymentPoint(@Body RequestBody body);

    /**
     * getUserPointInfo targets point_limit_info, not get_point_info; getPointInfo above is the
     * method that posts to get_point_info.
     */
    @POST("/api/point/point_limit_info")
    Call<ResponseBody> getUserPointInfo(@Body RequestBody body);

    @POST("/api/point/list_point")
    Call<ResponseBody> listPoint(@Body RequestBody body);

    @POST("/api/point/get_user_mine_cash_info")
    Call<ResponseBody> listMineCashPoint();

    @POST("/api/point/get_user_mine_token_info")
    Call<ResponseBody> listMineTokenPoint();

    // Community
    @POST("/api/community/list_notice")
    Call<ResponseBody> listNotice();

    @POST("/api/community/list_update")
    Call<ResponseBody> listUpdate();

    @POST("/api/community/list_qna")
    Call<ResponseBody> listQnA();

    @POST("/api/community/list_faq")
    Call<ResponseBody> listFAQ();

    @POST("/api/community/list_event")
    Call<ResponseBody> listEvent();

    @POST("/api/community/add_qna")
    Call<ResponseBody> addQnA(@Body RequestBody body);

    // Common
    @POST("/api/common/check_sms")
    Call<ResponseBody> checkSms(@Body RequestBody body);

    @POST("/api/common/request_sms")
    Call<ResponseBody> requestSms(@Body RequestBody body);

    @POST("/api/common/list_banner")
    Call<ResponseBody> getListBanner();

    @POST("/api/common/list_policy")
    Call<ResponseBody> listPolicy();

    @POST("/api/common/request_addr")
    Call<ResponseBody> requestAddress(@Body RequestBody body);

    @POST("/api/common/request_add_certification")
    Call<ResponseBody> requestAddCertification(@Body RequestBody body);

    @POST("/api/common/check_add_certification")
    Call<ResponseBody> checkAddCertification(@Body RequestBody body);

    // Receipt
    @POST("/api/receipt/list_receipt")
    Call<ResponseBody> lisReceipt();

    /**
     * addReceipt posts to accumulate_receipt. The receipt image is sent separately, through the
     * multipart uploadReceiptPicture further down.
     */
    @POST("/api/receipt/accumulate_receipt")
    Call<ResponseBody> addReceipt(@Body RequestBody body);

    // Translate
    @POST("/api/translate/google_ocr_text_detection")
    Call<ResponseBody> googleOcrTextDetection(@Body RequestBody body);

    @POST("/api/translate/google_translate")
    Call<ResponseBody> googleTranslate(@Body RequestBody body);

    // uploader
    @Multipart
    @POST("/api/upload/picture")
    Call<ResponseBody> uploadPicture(@PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("/api/upload/qna_image")
    Call<ResponseBody> uploadQnAPicture(@PartMap Map<String, RequestBody> params);

    // Backup
    @POST("/api/chat/save_backup_file")
    Call<ResponseBody> saveBackUpFile();

    @POST("/api/chat/select_backup_file")
    Call<ResponseBody> selectBackupFile();

    // outSecurityThread
    @POST("/api/chat/out_security_thread")
    Call<ResponseBody> outSecurityThread(@Body RequestBody body);

    // Advertisement
    @Multipart
    @POST("/api/upload/ad_image")
    Call<ResponseBody> adImage(@PartMap Map<String, RequestBody> params);

    /**
     * There are two ad image uploads on separate paths: ad_image through adImage and ad_image_v2
     * through this method. They share the same signature, so the compiler cannot catch a call to
     * the wrong one.
     */
    @Multipart
    @POST("/api/upload/ad_image_v2")
    Call<ResponseBody> uploadAdPicture(@PartMap Map<String, RequestBody> params);

    @POST("/api/ad/send_ad_message")
    Call<ResponseBody> sendAdMessage(@Body RequestBody body);

    @POST("/api/ad/list_ad_message")
    Call<ResponseBody> listAdMessage(@Body RequestBody body);

    @POST("/api/ad/view_ad_message")
    Call<ResponseBody> viewAdMessage(@Body RequestBody body);

    @POST("/api/ad/target_count")
    Call<ResponseBody> targetCount(@Body RequestBody body);

    // Message
    @Multipart
    @POST("/api/upload/message_file")
    Call<ResponseBody> messageImage(@PartMap Map<String, RequestBody> params);

    /**
     * This method is listed with the message uploads but posts to the receipt path.
     */
    @Multipart
    @POST("/api/receipt/receipt_upload")
    Call<ResponseBody> uploadReceiptPicture(@PartMap Map<String, RequestBody> params);

    // 3rd Party
    @POST("/api/thirdparty/get_thirdparty_yn")
    Call<ResponseBody> getThirdPartyYn(@Body RequestBody body);

    @POST("/api/thirdparty/set_thirdparty_yn")
    Call<ResponseBody> setThirdPartyYn(@Body RequestBody body);

    // Friend
    @POST("/api/friend/list_friend")
    Call<ResponseBody> listFriend(@Body RequestBody body);

    @POST("/api/friend/info")
    Call<ResponseBody> friendInfo(@Body RequestBody body);

    @POST("/api/friend/find_friend")
    Call<ResponseBody> findFriend(@Body RequestBody body);

    @POST("/api/friend/add_friend")
    Call<ResponseBody> addFriend(@Body RequestBody body);

    @POST("/api/friend/get_friend_config")
    Call<ResponseBody> getFriendConfig();

    /**
     * getFriendConfig reads with no body, while this method sends one, the same read/write split
     * used for the mining push flag.
     */
    @POST("/api/friend/set_friend_config")
    Call<ResponseBody> setFriendConfig(@Body RequestBody body);

    @POST("/api/friend/set_reject_friend")
    Call<ResponseBody> setRejectFriend(@Body RequestBody body);

}
