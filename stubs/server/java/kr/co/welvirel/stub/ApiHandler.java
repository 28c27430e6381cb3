// Stand-in for the app's API server: every POST /api/... of kr.co.welvirel.api.ApiInterface, answered from the
// state in Store. The rules are listed at the top of StubServer.
package kr.co.welvirel.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Plays the app's API server from in-memory state: handle takes the store's lock, routes the
 * request path to a handler, and wraps the handler's result in a code/message/data envelope, while
 * a thrown Fail becomes an error envelope. Where the app leans on outside services, the answers
 * here are made locally instead. Translation only tags the text with the target code. Text
 * detection reads embedded text or a QR code rather than printed text. The ID and temporary
 * password that would be mailed come back in the envelope's message.
 */
final class ApiHandler {
    static final String OK = "0000";
    static final String AUTH_NUMBER = "1001";
    static final String DUPLICATE = "1002";
    static final String LOGIN_FAILED = "1003";
    static final String NO_SESSION = "1004";
    static final String LIMIT = "1005";
    static final String NOT_FOUND = "1006";
    static final String BAD_REQUEST = "1007";
    static final String BALANCE = "1008";
    static final String REFUSED = "9000";
    /** Nton is the maker's outside service; no member is registered with it here. */
    static final String NTON_UNREGISTERED = "Nton is not registered for your account.";

    /** An answer that ends a handler early with an error envelope. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Store store;
    private final StubServer server;

    ApiHandler(Store store, StubServer server) {
        this.store = store;
        this.server = server;
    }

    /** One call: the request, its JSON body and the session user, if any. */
    private final class Call {
        final Http.Request req;
        final JsonNode in;
        final Store.User user;

        Call(Http.Request req) {
            this.req = req;
            this.in = req.header("Content-Type").startsWith("multipart/") ? Json.obj() : req.json();
            String xid = store.sessions.get(req.header("Authorization"));
            this.user = xid == null ? null : store.users.get(xid);
        }

        String s(String... keys) {
            return Json.text(in, keys).trim();
        }

        Store.User me() {
            if (user == null) {
                throw new Fail(NO_SESSION, "Not logged in: log in first (no session for this Authorization).");
            }
            return user;
        }
    }

    /**
     * Success is HTTP 200; an error envelope goes with a 4xx status (401 no session, 402 refused by
     * billing, 404 not found, else 400), which the app's ApiBase hands to onFailure with the code.
     */
    Http.Reply handle(Http.Request req) {
        ObjectNode env;
        synchronized (store) {
            try {
                Call c = new Call(req);
                Object data = route(c);
                if (data instanceof ObjectNode && ((ObjectNode) data).has("code") && ((ObjectNode) data).has("message")) {
                    env = (ObjectNode) data;
                } else {
                    env = Json.obj("code", OK, "message", "success", "data", data == null ? Json.obj() : data);
                }
            } catch (Fail f) {
                env = Json.obj("code", f.code, "message", f.getMessage(), "data", Json.obj());
            }
        }
        String code = Json.text(env, "code");
        int status = code.equals(OK) ? 200 : code.equals(NO_SESSION) ? 401 : code.equals(REFUSED) ? 402
                : code.equals(NOT_FOUND) ? 404 : 400;
        return Http.Reply.json(status, env);
    }

    private static ObjectNode envelope(String code, String message, Object data) {
        return Json.obj("code", code, "message", message, "data", data == null ? Json.obj() : data);
    }

    private Object route(Call c) {
        switch (c.req.path) {
            // ---- app / user ------------------------------------------------------------------
            case "/api/app/version":
                return seedObject("version");
            case "/api/user/regist":
                return regist(c);
            case "/api/user/regist_v2":
                return registV2(c);
            case "/api/user/login":
                return login(c);
            case "/api/user/info":
                return userInfo(c.me());
            case "/api/user/logout":
                c.me();
                store.sessions.remove(c.req.header("Authorization"));
                return null;
            case "/api/user/check_user_login_id":
                if (c.s("user_login_id").isEmpty()) {
                    throw new Fail(BAD_REQUEST, "user_login_id is empty");
                }
                return free(store.byLoginId(c.s("user_login_id")), c.user, "This ID is already in use.");
            case "/api/user/check_user_email":
                if (c.s("user_email").isEmpty()) {
                    throw new Fail(BAD_REQUEST, "user_email is empty");
                }
                return free(store.byEmail(c.s("user_email")), c.user, "This email is already in use.");
            case "/api/user/check_user_hp":
                if (c.s("user_hp").isEmpty()) {
                    throw new Fail(BAD_REQUEST, "user_hp is empty");
                }
                return free(store.byPhone(c.s("user_nation_code"), c.s("user_hp")), c.user, "This phone number is already in use.");
            case "/api/user/sns_check": {
                Store.User u = store.byProvider(c.s("user_provider_type"), c.s("user_provider_id"));
                return Json.obj("regist_yn", u == null ? "N" : "Y");
            }
            case "/api/user/check_recommend_user": {
                Store.User u = store.byAnyKey(c.s("search_text"));
                if (u == null) {
                    throw new Fail(NOT_FOUND, "No member matches '" + c.s("search_text") + "'.");
                }
                return Json.obj("user_login_id", u.get("user_login_id"), "user_hp", u.get("user_hp"),
                        "user_nation_code", u.get("user_nation_code"));
            }
            case "/api/user/list_recommend":
                return listRecommend(c);
            case "/api/user/find_user_login_id":
                return findUserId(c);
            case "/api/user/find_user_pwd":
                return findUserPwd(c);
            case "/api/user/pwinquiry":
                return pwInquiry(c);
            case "/api/user/modify_user_pwd": {
                Store.User u = c.me();
                if (c.s("user_pwd").isEmpty()) {
                    throw new Fail(BAD_REQUEST, "user_pwd is empty");
                }
                u.pwdHash = c.s("user_pwd");
                return null;
            }
            case "/api/user/modify_user_state_message":
                return setField(c, "user_state_message", "user_state_message", "state_message");
            case "/api/user/modify_user_name":
                return setField(c, "user_name", "user_name");
            case "/api/user/modify_user_email": {
                Store.User other = store.byEmail(c.s("user_email"));
                if (other != null && other != c.me()) {
                    throw new Fail(DUPLICATE, "This email is already in use.");
                }
                return setField(c, "user_email", "user_email");
            }
            case "/api/user/modify_user_addr":
                setField(c, "user_addr_si", "user_addr_si");
                setField(c, "user_addr_gu", "user_addr_gu");
                return setField(c, "user_addr_detail", "user_addr_detail");
            case "/api/user/modify_user_job":
                return setField(c, "user_job", "user_job");
            case "/api/user/modify_user_birthday":
                return setField(c, "user_birthday", "user_birthday");
            case "/api/user/modify_user_gender":
                return setField(c, "user_gender", "user_gender");
            case "/api/user/modify_customs_clearance_number":
                return setField(c, "customs_clearance_number", "customs_clearance_number");
            case "/api/user/set_message_receive_flag":
                return setField(c, "user_message_receive_flag", "user_message_receive_flag", "message_receive_flag", "flag");
            case "/api/user/delete_profile_image":
                c.me().f.put("user_profile_image", "");
                return null;
            case "/api/user/modify_recommend":
                return modifyRecommend(c);
            case "/api/user/change_user_login_id": {
                Store.User u = c.me();
                String id = c.s("user_login_id");
                if (id.isEmpty()) {
                    throw new Fail(BAD_REQUEST, "user_login_id is empty");
                }
                Store.User other = store.byLoginId(id);
                if (other != null && other != u) {
                    throw new Fail(DUPLICATE, "This ID is already in use.");
                }
                u.f.put("user_login_id", id);
                return null;
            }
            case "/api/user/change_user_join_type": {
                // Reached from the login screen, without a session: the phone number that was just
                // verified by SMS names the member, whose join type becomes phone ("A").
                Store.User other = store.byPhone(c.s("user_nation_code"), c.s("user_hp"));
                Store.User u = c.user != null ? c.user : other;
                if (u == null) {
                    throw new Fail(NOT_FOUND, "No member has this phone number.");
                }
                if (other != null && other != u) {
                    throw new Fail(DUPLICATE, "This phone number is already in use.");
                }
                u.f.put("user_provider_type", "A");
                u.f.put("user_nation_code", c.s("user_nation_code"));
                u.f.put("user_hp", c.s("user_hp"));
                u.f.put("user_hp_confirm", "Y");
                return null;
            }
            case "/api/user/select_user_mining_push_flag":
                return Json.obj("push_yn", c.me().pushYn);
            case "/api/user/change_user_mining_push_flag":
                c.me().pushYn = c.s("push_yn").isEmpty() ? "N" : c.s("push_yn");
                return null;
            case "/api/user/secession_user":
                return secession(c);
            case "/api/user/upload_contact":
            case "/api/user/upload_friends":
                return uploadContacts(c, c.req.path.endsWith("friends"));
            case "/api/user/delete_data":
                return deleteData(c);

            // ---- common ----------------------------------------------------------------------
            case "/api/common/request_sms":
                return requestSms(c);
            case "/api/common/check_sms":
                if (!store.checkSms(c.s("type"), c.s("user_nation_code"), c.s("user_hp"), c.s("code", "auth_number"))) {
                    throw new Fail(AUTH_NUMBER, "The authentication number does not match.");
                }
                return null;
            case "/api/common/request_add_certification":
                return requestCertification(c);
            case "/api/common/check_add_certification":
                return checkCertification(c);
            case "/api/common/list_banner": {
                ArrayNode banners = (ArrayNode) seed("banners");
                for (JsonNode b : banners) {
                    for (String k : new String[]{"banner_image_url", "banner_link_url"}) {
                        if (Json.text(b, k).startsWith("/")) {
                            ((ObjectNode) b).put(k, server.baseUrl() + Json.text(b, k));
                        }
                    }
                }
                return banners;
            }
            case "/api/common/list_policy":
                return seed("terms");
            case "/api/common/request_addr":
                return requestAddress(c);

            // ---- friends ---------------------------------------------------------------------
            case "/api/friend/list_friend":
                return listFriend(c);
            case "/api/friend/info": {
                Store.User me = c.me();
                Store.User u = store.users.get(c.s("friend_xid"));
                if (u == null) {
                    // A scanned code that names no member: the scanners read an empty user_xid as a wrong code.
                    return Json.obj("user_xid", "");
                }
                return publicInfo(me, u);
            }
            case "/api/friend/find_friend":
                return findFriend(c);
            case "/api/friend/add_friend": {
                Store.User me = c.me();
                Store.User u = store.users.get(c.s("friend_xid"));
                if (u == null) {
                    throw new Fail(NOT_FOUND, "No member " + c.s("friend_xid"));
                }
                if (u == me) {
                    throw new Fail(BAD_REQUEST, "You cannot add yourself.");
                }
                me.friends.add(u.xid);
                me.blocked.remove(u.xid);
                return null;
            }
            case "/api/friend/get_friend_config": {
                Store.User me = c.me();
                return Json.obj("auto_sync", me.autoSync, "allow_yn", me.allowYn, "sync_date", me.syncDate);
            }
            case "/api/friend/set_friend_config": {
                Store.User me = c.me();
                me.autoSync = c.s("auto_sync", "auto_yn").equals("Y") ? "Y" : "N";
                me.allowYn = c.s("allow_yn").equals("Y") ? "Y" : "N";
                return null;
            }
            case "/api/friend/set_reject_friend": {
                Store.User me = c.me();
                String x = c.s("friend_xid");
                if (!store.users.containsKey(x)) {
                    throw new Fail(NOT_FOUND, "No member " + x);
                }
                if (c.s("reject_yn", "block_yn", "yn").equals("N")) {
                    me.blocked.remove(x);
                } else {
                    me.blocked.add(x);
                }
                return null;
            }

            // ---- mining ----------------------------------------------------------------------
            case "/api/mining/info": {
                Store.User me = c.me();
                return Json.obj("accumulate_amount", String.valueOf(me.mined), "limit_amount", str(store.seedLong("mining", "limit_amount")));
            }
            case "/api/mining/attendance_check":
                return attendance(c);
            case "/api/mining/user_mining_limit_info": {
                Store.User me = c.me();
                return Json.obj("accumulate_amount", String.valueOf(me.mined), "limit_amount", str(store.seedLong("mining", "limit_amount")),
                        "mining_list", miningList(me));
            }
            case "/api/mining/user_mining_accumulate_list": {
                Store.User me = c.me();
                return Json.obj("total_accumulate_amount", String.valueOf(me.mined), "mining_list", miningList(me));
            }
            case "/api/mining/coupon_list": {
                c.me();
                return seedObject("coupons");
            }
            case "/api/mining/user_mining_coupon_purchase_list":
                c.me();
                return Json.obj("purchase_list", Json.arr());
            // After the session check, these three paths always end in REFUSED (HTTP 402). So in
            // this stub no coupon purchase, point charge or point payment ever succeeds, and no
            // balance changes through them.
            case "/api/mining/purchase_mining_coupon":
            case "/api/point/charge_point":
            case "/api/point/payment_point":
                c.me();
                throw new Fail(REFUSED, "Payment refused: the billing stand-in takes no payments (unpaid).");
            case "/api/mining/nextgear_yn": {
                Store.User me = c.me();
                return Json.obj("nextgear_yn", "Y", "nextgear_apply_yn", me.nextGear == null ? "N" : "Y",
                        "nextgear_overbalance", "N", "popup_message", "");
            }
            case "/api/mining/nextgear_info": {
                Store.User me = c.me();
                if (me.nextGear == null) {
                    // Not applied yet: the form's prefill (NextGearActivity reads every field).
                    return Json.obj("user_login_id", me.get("user_login_id"), "user_name", me.get("user_name"),
                            "coupon_name", "", "minimum_coupon_name", "", "zipcode", "", "addr", "", "addr_detail", "",
                            "customs_clearance_number", "", "affiliate_code", "", "status", "", "user_number", "0",
                            "system_number", "0", "expire_date", "");
                }
                return me.nextGear;
            }
            case "/api/mining/apply_nextgear":
                return applyNextGear(c);

            // ---- points ----------------------------------------------------------------------
            case "/api/point/get_charge_config_v2":
                c.me();
                return seedObject("charge_config");
            case "/api/point/get_annual_membership_history":
                c.me();
                return Json.obj("membership_end_date", "", "membership_history", Json.arr());
            case "/api/point/gift_point_v2":
                return giftPoint(c);
            case "/api/point/get_point_info": {
                Store.User me = c.me();
                return Json.obj("user_mine_cash", str(me.cash), "basic_mine_cash", str(me.cash), "mctk", str(me.token),
                        "user_mine_token", str(me.token), "lock_mine_token", str(me.lockToken), "nton_regist", "N", "nton_message", NTON_UNREGISTERED);
            }
            case "/api/point/point_limit_info":
                return pointLimitInfo(c);
            case "/api/point/list_point": {
                Store.User me = c.me();
                String type = c.s("point_type").isEmpty() ? "mine_cash" : c.s("point_type");
                ArrayNode rows = Json.arr();
                for (ObjectNode r : me.history) {
                    if (Json.text(r, "point_type").equals(type)) {
                        rows.add(r);
                    }
                }
                return Json.obj("total_point", str(type.equals("mine_token") ? me.token : me.cash), "point_history", rows);
            }
            case "/api/point/get_user_mine_cash_info": {
                Store.User me = c.me();
                return Json.obj("total_cash_point", str(me.cash), "annual_membership_cash", "0", "basic_cash", str(me.cash));
            }
            case "/api/point/get_user_mine_token_info": {
                Store.User me = c.me();
                ArrayNode rows = Json.arr();
                for (ObjectNode r : me.history) {
                    if (Json.text(r, "point_type").equals("mine_token")) {
                        rows.add(Json.obj("token_type", Json.text(r, "action_type"), "end_date", Json.text(r, "reg_date"),
                                "point_amount", Json.text(r, "point_amount")));
                    }
                }
                return Json.obj("total_mine_token_lock_point", str(me.lockToken), "token_history", rows);
            }

            // ---- exchange --------------------------------------------------------------------
            case "/api/exchange/info": {
                Store.User me = c.me();
                return Json.obj("user_mine_token", str(me.token),
                        "exchange_mine_token_day_limit", str(store.seedLong("exchange", "day_max_limit")),
                        "exchange_mine_token_min_request", str(store.seedLong("exchange", "day_min_limit")),
                        "use_flag", "Y", "alert_message", "", "user_wallet_addr", firstWallet(me));
            }
            case "/api/exchange/user_tokens_v2": {
                Store.User me = c.me();
                ArrayNode mine = Json.arr();
                for (JsonNode t : store.seed("tokens")) {
                    String addr = me.wallets.get(Json.text(t, "token_id"));
                    if (addr != null) {
                        mine.add(Json.obj("token_id", Json.text(t, "token_id"), "user_token_symble", Json.text(t, "user_token_symble"),
                                "user_token_name", Json.text(t, "user_token_name"), "user_token_address", addr));
                    }
                }
                return Json.obj("token_list", store.seed("tokens"), "user_token_list", mine);
            }
            case "/api/exchange/make_user_wallet": {
                Store.User me = c.me();
                String token = c.s("token_id").isEmpty() ? "7" : c.s("token_id");
                String addr = me.wallets.get(token);
                if (addr == null) {
                    addr = "0x" + Store.sha256(me.xid + "/" + token + "/" + c.s("coin_id")).substring(0, 40);
                    me.wallets.put(token, addr);
                }
                return Json.obj("user_wallet_addr", addr);
            }
            case "/api/exchange/check_wallet_addr": {
                Store.User me = c.me();
                String addr = c.s("user_wallet_addr");
                // my_wallet_addr: "Y" when the address is one of the caller's own wallets.
                return envelope(OK, "success", Json.obj("my_wallet_addr", me.wallets.containsValue(addr) ? "Y" : "N",
                        "minechat_wallet_addr_yn", walletOwner(addr) != null ? "Y" : "N"));
            }
            case "/api/exchange/user_exchange_info":
                return userExchangeInfo(c.me());
            case "/api/exchange/transfer_token":
                return transferToken(c);
            case "/api/exchange/list_deposit": {
                Store.User me = c.me();
                ArrayNode rows = Json.arr();
                long total = 0;
                for (ObjectNode r : me.history) {
                    if (Json.text(r, "action_type").equals("deposit")) {
                        rows.add(r);
                        total += r.path("point_amount").asLong();
                    }
                }
                return Json.obj("deposit_list", rows, "deposit_total_point", str(total));
            }
            case "/api/exchange/list_withdraw": {
                Store.User me = c.me();
                long total = 0;
                for (ObjectNode r : me.withdraws) {
                    total += r.path("token_amount").asLong();
                }
                return Json.obj("withdraw_list", Store.list(me.withdraws), "withdraw_total_point", str(total));
            }

            // ---- market ----------------------------------------------------------------------
            case "/api/market/set_thread_info": {
                c.me();
                Store.Thread t = thread(c.s("thread_key"));
                t.marketIdx = c.s("market_idx");
                return null;
            }
            case "/api/market/market_info": {
                Store.User me = c.me();
                Store.Thread t = thread(c.s("thread_key"));
                ObjectNode item = marketItem(t);
                item.put("like_yn", t.likes.contains(me.xid) ? "Y" : "N");
                item.put("like_count", String.valueOf(t.likes.size()));
                return item;
            }
            case "/api/market/market_like": {
                Store.User me = c.me();
                Store.Thread t = thread(c.s("thread_key"));
                marketItem(t);
                if (!t.likes.remove(me.xid)) {
                    t.likes.add(me.xid);
                }
                return Json.obj("like_yn", t.likes.contains(me.xid) ? "Y" : "N", "like_count", String.valueOf(t.likes.size()));
            }

            // ---- community -------------------------------------------------------------------
            case "/api/community/list_notice":
                return seed("notices");
            case "/api/community/list_update":
                return seed("updates");
            case "/api/community/list_faq":
                return seed("faq");
            case "/api/community/list_event":
                return seed("events");
            case "/api/community/list_qna":
                return Store.list(c.me().qna);
            case "/api/community/add_qna": {
                Store.User me = c.me();
                if (c.s("question").isEmpty()) {
                    throw new Fail(BAD_REQUEST, "question is empty");
                }
                me.qna.add(0, Json.obj("qna_idx", String.valueOf(store.nextQna++), "qna_type", c.s("type").isEmpty() ? "1" : c.s("type"),
                        "qna_question", c.s("question"), "qna_answer", "", "answer_yn", "N", "reg_date", Store.now(),
                        "qna_image1", c.s("qna_image1"), "qna_image2", c.s("qna_image2"), "qna_image3", c.s("qna_image3")));
                return null;
            }

            // ---- receipts --------------------------------------------------------------------
            case "/api/receipt/list_receipt":
                return Json.obj("receipt_list", Store.list(c.me().receipts));
            case "/api/receipt/accumulate_receipt":
                return addReceipt(c);

            // ---- translate / OCR -------------------------------------------------------------
            case "/api/translate/google_translate":
                // No translation takes place. The reply is the untouched text with the target code
                // in brackets in front: target "ko" and text "hi" give "[ko] hi". A translation
                // service would return the text rendered in the target language.
                return Json.obj("text", "[" + c.s("target") + "] " + Json.text(c.in, "text"));
            case "/api/translate/google_ocr_text_detection":
                // The reply imitates the description/locale shape of Google Cloud Vision text
                // detection, which reads printed text from the pixels and names its language. Here
                // the locale is always "und", and the text comes only from JPEG comment segments,
                // from bytes that are already plain UTF-8 text, or from a QR code.
                return ocr(c.s("base64_image"));

            // ---- uploads ---------------------------------------------------------------------
            case "/api/upload/picture": {
                Store.User me = c.me();
                List<ObjectNode> up = upload(c, "image");
                if (up.isEmpty()) {
                    throw new Fail(BAD_REQUEST, "no image part");
                }
                me.f.put("user_profile_image", Json.text(up.get(0), "url"));
                return up.get(0);
            }
            case "/api/upload/message_file":
            case "/api/upload/ad_image":
            case "/api/receipt/receipt_upload": {
                c.me();
                List<ObjectNode> up = upload(c, c.req.path.endsWith("message_file") ? "file" : "image");
                if (up.isEmpty()) {
                    throw new Fail(BAD_REQUEST, "no file part");
                }
                return up.get(0);
            }
            case "/api/upload/qna_image":
            case "/api/upload/ad_image_v2": {
                c.me();
                ArrayNode rows = Json.arr();
                for (ObjectNode f : upload(c, "image[]")) {
                    rows.add(Json.obj("img_url", Json.text(f, "url")));
                }
                return rows;
            }

            // ---- chat backup / security ------------------------------------------------------
            case "/api/chat/save_backup_file":
                c.me().backupDate = Store.now();
                return Json.obj("backup_date", c.me().backupDate);
            case "/api/chat/select_backup_file":
                if (c.me().backupDate.isEmpty()) {
                    throw new Fail(NOT_FOUND, "No backup saved.");
                }
                return Json.obj("backup_date", c.me().backupDate);
            case "/api/chat/out_security_thread": {
                Store.User me = c.me();
                server.chat.leave(thread(c.s("thread_key", "threadKey")), me.xid, false);
                return null;
            }

            // ---- ads -------------------------------------------------------------------------
            case "/api/ad/target_count": {
                Store.User me = c.me();
                int n = targets(me, c.in).size();
                return Json.obj("member_count", String.valueOf(n), "max_value", n);
            }
            case "/api/ad/send_ad_message":
                return sendAd(c);
            case "/api/ad/list_ad_message":
                return listAds(c);
            case "/api/ad/view_ad_message":
                return viewAd(c);

            // ---- third party -----------------------------------------------------------------
            case "/api/thirdparty/get_thirdparty_yn":
                return Json.obj("thirdparty_yn", c.me().thirdParty.contains(c.s("thirdparty_id")) ? "Y" : "N");
            case "/api/thirdparty/set_thirdparty_yn":
                c.me().thirdParty.add(c.s("thirdparty_id"));
                return null;
            default:
                throw new Fail(NOT_FOUND, "No such API: " + c.req.path);
        }
    }

    // ---- users -------------------------------------------------------------------------------

    private static Object free(Store.User found, Store.User me, String taken) {
        if (found != null && found != me) {
            throw new Fail(DUPLICATE, taken);
        }
        return null;
    }

    private Object setField(Call c, String field, String... keys) {
        Store.User u = c.me();
        u.f.put(field, Json.text(c.in, keys));
        return null;
    }

    private static String str(long v) {
        return String.valueOf(v);
    }

    ObjectNode userInfo(Store.User u) {
        ObjectNode o = Json.obj("user_xid", u.xid);
        for (Map.Entry<String, String> e : u.f.entrySet()) {
            o.put(e.getKey(), e.getValue());
        }
        Store.User r = store.users.get(u.recommenderXid);
        o.put("user_mine_cash", str(u.cash));
        o.put("user_mine_token", str(u.token));
        o.put("total_mine_token", str(u.token + u.lockToken));
        o.put("lock_mine_token", str(u.lockToken));
        o.put("recommend_name", r == null ? "" : r.get("user_name"));
        o.put("recommend_hp", r == null ? "" : r.get("user_hp"));
        o.put("recommend_nation_code", r == null ? "" : r.get("user_nation_code"));
        o.put("recommend_change_count", String.valueOf(u.recommendChangeCount));
        o.put("user_reg_date", u.regDate);
        o.put("is_friend", false);
        return o;
    }

    private ObjectNode publicInfo(Store.User viewer, Store.User u) {
        return Json.obj("user_xid", u.xid, "user_login_id", u.get("user_login_id"), "user_name", u.get("user_name"),
                "user_nation_code", u.get("user_nation_code"), "user_hp", u.get("user_hp"),
                "user_profile_image", u.get("user_profile_image"), "user_state_message", u.get("user_state_message"),
                "is_friend", viewer.friends.contains(u.xid));
    }

    private ObjectNode friendRow(Store.User viewer, Store.User u) {
        return Json.obj("user_xid", u.xid, "user_name", u.get("user_name"), "user_hp", u.get("user_hp"),
                "user_nation_code", u.get("user_nation_code"), "user_profile_image", u.get("user_profile_image"),
                "user_state_message", u.get("user_state_message"), "favorite_yn", "N", "user_owner_type", "N",
                "is_owner", false, "is_friend", viewer.friends.contains(u.xid));
    }

    private Store.User recommender(String key) {
        if (key.isEmpty()) {
            return null;
        }
        Store.User r = store.byAnyKey(key);
        if (r == null) {
            throw new Fail(NOT_FOUND, "No recommending member matches '" + key + "'.");
        }
        return r;
    }

    private Object regist(Call c) {
        String type = c.s("type");
        String nation = c.s("user_nation_code");
        String hp = c.s("user_hp");
        if (hp.isEmpty()) {
            throw new Fail(BAD_REQUEST, "user_hp is empty");
        }
        if (!store.checkSms("", nation, hp, c.s("auth_number", "code"))) {
            throw new Fail(AUTH_NUMBER, "The authentication number does not match.");
        }
        if (store.byPhone(nation, hp) != null) {
            throw new Fail(DUPLICATE, "This phone number is already registered.");
        }
        String providerType = c.s("user_provider_type");
        String providerId = c.s("user_provider_id");
        if (!providerId.isEmpty() && store.byProvider(providerType, providerId) != null) {
            throw new Fail(DUPLICATE, "This account is already registered.");
        }
        if (providerId.isEmpty() && c.s("user_pwd").isEmpty()) {
            throw new Fail(BAD_REQUEST, "user_pwd is empty");
        }
        Store.User r = recommender(c.s("user_recommend", "recommend_user"));
        Store.User u = store.newUser();
        u.pwdHash = c.s("user_pwd");
        u.f.put("user_name", c.s("user_name"));
        u.f.put("user_nation_code", nation);
        u.f.put("user_hp", hp);
        u.f.put("user_hp_confirm", "Y");
        u.f.put("user_provider_type", providerType.isEmpty() ? (type.isEmpty() ? "A" : type) : providerType);
        u.f.put("user_provider_id", providerId);
        u.f.put("user_profile_image", c.s("user_profile_image"));
        u.device.put("user_platform", c.s("user_platform"));
        if (r != null) {
            u.recommenderXid = r.xid;
        }
        return userInfo(u);
    }

    private Object registV2(Call c) {
        String type = c.s("type");
        String loginId = c.s("user_login_id");
        String email = c.s("user_email");
        String providerType = c.s("user_provider_type");
        String providerId = c.s("user_provider_id");
        if (type.equals("S") || (!providerId.isEmpty() && c.s("user_pwd").isEmpty())) {
            if (providerId.isEmpty()) {
                throw new Fail(BAD_REQUEST, "user_provider_id is empty");
            }
            if (store.byProvider(providerType, providerId) != null) {
                throw new Fail(DUPLICATE, "This account is already registered.");
            }
        } else {
            if (loginId.isEmpty() || c.s("user_pwd").isEmpty()) {
                throw new Fail(BAD_REQUEST, "user_login_id and user_pwd are required");
            }
            if (store.byLoginId(loginId) != null) {
                throw new Fail(DUPLICATE, "This ID is already in use.");
            }
            if (!email.isEmpty() && store.byEmail(email) != null) {
                throw new Fail(DUPLICATE, "This email is already in use.");
            }
        }
        Store.User r = recommender(c.s("user_recommend", "recommend_user"));
        Store.User u = store.newUser();
        u.pwdHash = c.s("user_pwd");
        u.f.put("user_login_id", loginId);
        u.f.put("user_email", email);
        u.f.put("user_name", c.s("user_name").isEmpty() ? loginId : c.s("user_name"));
        u.f.put("user_provider_type", providerType.isEmpty() ? (type.equals("I") ? "IP" : type) : providerType);
        u.f.put("user_provider_id", providerId);
        u.f.put("user_profile_image", c.s("user_profile_image"));
        u.device.put("user_platform", c.s("user_platform"));
        if (r != null) {
            u.recommenderXid = r.xid;
        }
        return userInfo(u);
    }

    /**
     * Login: the Authorization header names the account (see StubServer.decodeAuthorization) and
     * X-Login-Type says how: "A" nation|phone + password, "IP"/"I" login id (or phone, or email) + password,
     * anything else an SNS provider type with the provider's id. A good login opens a session for that header.
     */
    private Object login(Call c) {
        String header = c.req.header("Authorization");
        String type = c.req.header("X-Login-Type");
        String[] a = StubServer.decodeAuthorization(header);
        String unique = a[0];
        String secret = a[1];
        Store.User u;
        boolean password = true;
        if (type.equals("A")) {
            int bar = unique.indexOf('|');
            u = bar < 0 ? store.byPhone("", unique) : store.byPhone(unique.substring(0, bar), unique.substring(bar + 1));
        } else if (type.equals("IP") || type.equals("I") || type.isEmpty()) {
            u = store.byLoginId(unique);
            if (u == null) {
                u = store.byPhone("", unique);
            }
            if (u == null) {
                u = store.byEmail(unique);
            }
        } else {
            u = store.byProvider(type, unique);
            password = false;
        }
        if (u == null) {
            throw new Fail(LOGIN_FAILED, "No member matches this login.");
        }
        if (password && !Store.sha256(secret).equals(u.pwdHash)) {
            throw new Fail(LOGIN_FAILED, "The password does not match.");
        }
        store.sessions.put(header, u.xid);
        for (String k : new String[]{"os_version", "device_model", "app_version", "user_platform", "user_registration_id"}) {
            u.device.put(k, c.s(k));
        }
        return userInfo(u);
    }

    private Object listRecommend(Call c) {
        Store.User me = c.me();
        String q = c.s("search_text");
        ArrayNode rows = Json.arr();
        for (Store.User u : store.users.values()) {
            if (u.recommenderXid.equals(me.xid) && (q.isEmpty() || u.get("user_name").contains(q) || u.get("user_hp").contains(q)
                    || u.get("user_login_id").contains(q))) {
                rows.add(Json.obj("user_xid", u.xid, "user_name", u.get("user_name"), "user_login_id", u.get("user_login_id"),
                        "user_hp", u.get("user_hp"), "user_nation_code", u.get("user_nation_code"),
                        "user_profile_image", u.get("user_profile_image"), "reg_date", u.regDate));
            }
        }
        return rows;
    }

    /** The ID would be sent by email or SMS; nothing is sent here, so the message names it. */
    private Object findUserId(Call c) {
        Store.User u = c.s("user_email").isEmpty() ? store.byPhone(c.s("user_nation_code"), c.s("user_hp")) : store.byEmail(c.s("user_email"));
        if (u == null) {
            throw new Fail(NOT_FOUND, "No member matches.");
        }
        // The ID is not sent anywhere. It is handed back both in the message and in
        // data.user_login_id, so the caller sees it directly.
        return envelope(OK, "Your ID is " + u.get("user_login_id"), Json.obj("user_login_id", u.get("user_login_id")));
    }

    /** Sets a new temporary password; it would be mailed, so the message carries it instead. */
    private Object findUserPwd(Call c) {
        Store.User u = store.byLoginId(c.s("user_login_id"));
        boolean match = u != null && (c.s("user_email").isEmpty()
                ? Store.samePhone(Store.phoneKey(c.s("user_nation_code"), c.s("user_hp")), Store.phoneKey(u.get("user_nation_code"), u.get("user_hp")))
                : c.s("user_email").equalsIgnoreCase(u.get("user_email")));
        if (!match) {
            throw new Fail(NOT_FOUND, "No member matches.");
        }
        String temp = store.tempPassword();
        u.pwdHash = Store.sha256(temp);
        // As with the ID lookup, the new temporary password is returned to the caller in the
        // message and in data.temp_password instead of being delivered by mail or SMS.
        return envelope(OK, "Your temporary password is " + temp, Json.obj("temp_password", temp));
    }

    private Object pwInquiry(Call c) {
        String nation = c.s("user_nation_code");
        String hp = c.s("user_hp");
        Store.User u = store.byPhone(nation, hp);
        if (u == null) {
            throw new Fail(NOT_FOUND, "No member has this phone number.");
        }
        if (!store.checkSms("", nation, hp, c.s("auth_number", "code", "auth_code"))) {
            throw new Fail(AUTH_NUMBER, "The authentication number does not match.");
        }
        String temp = store.tempPassword();
        u.pwdHash = Store.sha256(temp);
        return Json.obj("temp_password", temp);
    }

    private Object modifyRecommend(Call c) {
        Store.User me = c.me();
        Store.User r = recommender(c.s("user_recommend"));
        if (r == null || r == me) {
            throw new Fail(BAD_REQUEST, "Choose another member as recommender.");
        }
        me.recommenderXid = r.xid;
        me.recommendChangeCount++;
        return null;
    }

    private Object secession(Call c) {
        Store.User me = c.me();
        String auth = c.s("auth_number", "code");
        if (!auth.isEmpty()) {
            if (!store.checkSms("", me.get("user_nation_code"), me.get("user_hp"), auth)) {
                throw new Fail(AUTH_NUMBER, "The authentication number does not match.");
            }
        } else if (!me.pwdHash.isEmpty() && !c.s("user_pwd").equals(me.pwdHash)) {
            throw new Fail(LOGIN_FAILED, "The password does not match.");
        }
        for (Store.Thread t : new ArrayList<>(store.threads.values())) {
            if (t.members.containsKey(me.xid)) {
                server.chat.leave(t, me.xid, false);
            }
        }
        store.deleteUser(me);
        return null;
    }

    /** Stores the uploaded contacts; upload_friends also adds every member whose phone is among them. */
    private Object uploadContacts(Call c, boolean addFriends) {
        Store.User me = c.me();
        JsonNode list = c.in.isArray() ? c.in : c.in.path("contacts");
        for (JsonNode e : list) {
            String phone = Json.text(e, "phone_number");
            me.contacts.put(phone, Json.text(e, "contact_name"));
            Store.User u = addFriends ? store.byPhone("", phone) : null;
            if (u != null && u != me && !me.blocked.contains(u.xid)) {
                me.friends.add(u.xid);
            }
        }
        me.syncDate = Store.now();
        return null;
    }

    private Object deleteData(Call c) {
        Store.User me = c.user != null ? c.user : store.users.get(c.s("user_xid"));
        if (me == null) {
            throw new Fail(NO_SESSION, "Not logged in.");
        }
        String type = c.s("type");
        if (type.equals("message")) {
            for (Store.Thread t : new ArrayList<>(store.threads.values())) {
                if (t.members.containsKey(me.xid)) {
                    server.chat.leave(t, me.xid, false);
                }
            }
        } else if (type.equals("friend")) {
            me.friends.clear();
        } else {
            throw new Fail(BAD_REQUEST, "Unknown data type '" + type + "'.");
        }
        return null;
    }

    // ---- common ------------------------------------------------------------------------------

    /** Issues a 6-digit code for the phone (read back with StubServer.lastSmsCode); nothing is sent. */
    private Object requestSms(Call c) {
        String type = c.s("type");
        String nation = c.s("user_nation_code");
        String hp = c.s("user_hp");
        if (hp.isEmpty()) {
            throw new Fail(BAD_REQUEST, "user_hp is empty");
        }
        Store.User owner = store.byPhone(nation, hp);
        if (type.equals("regist") && owner != null) {
            throw new Fail(DUPLICATE, "This phone number is already registered.");
        }
        if (type.equals("pwinquiry") && owner == null) {
            throw new Fail(NOT_FOUND, "No member has this phone number.");
        }
        store.issueSms(type, nation, hp);
        return null;
    }

    private Object requestCertification(Call c) {
        Store.User me = c.me();
        String email = c.s("user_email", "email");
        if (c.s("type").equals("email") || (!email.isEmpty() && c.s("user_hp").isEmpty())) {
            Store.User other = store.byEmail(email);
            if (other != null && other != me) {
                throw new Fail(DUPLICATE, "This email is already in use.");
            }
            me.pendingEmail = email;
            me.pendingEmailCode = store.issueEmail(email);
        } else {
            String nation = c.s("user_nation_code");
            String hp = c.s("user_hp");
            Store.User other = store.byPhone(nation, hp);
            if (other != null && other != me) {
                throw new Fail(DUPLICATE, "This phone number is already in use.");
            }
            me.pendingNation = nation;
            me.pendingPhone = hp;
            me.pendingPhoneCode = store.issueSms("phone", nation, hp);
        }
        return null;
    }

    private Object checkCertification(Call c) {
        Store.User me = c.me();
        String code = c.s("auth_code", "code");
        if (c.s("type").equals("email")) {
            if (me.pendingEmailCode.isEmpty() || !me.pendingEmailCode.equals(code)) {
                throw new Fail(AUTH_NUMBER, "The authentication number does not match.");
            }
            me.f.put("user_email", me.pendingEmail);
            me.f.put("user_email_confirm", "Y");
            me.pendingEmailCode = "";
        } else {
            if (me.pendingPhoneCode.isEmpty() || !me.pendingPhoneCode.equals(code)) {
                throw new Fail(AUTH_NUMBER, "The authentication number does not match.");
            }
            me.f.put("user_nation_code", me.pendingNation);
            me.f.put("user_hp", me.pendingPhone);
            me.f.put("user_hp_confirm", "Y");
            me.pendingPhoneCode = "";
        }
        return null;
    }

    /** "si" lists the seed's cities; "gu" lists the districts of addr_si. */
    private Object requestAddress(Call c) {
        JsonNode addr = store.seed("addresses");
        ArrayNode list = Json.arr();
        String si = c.s("addr_si", "user_addr_si", "si");
        if (c.s("type").equals("gu") || !si.isEmpty()) {
            for (JsonNode gu : addr.path(si)) {
                list.add(gu.asText());
            }
        } else {
            addr.fieldNames().forEachRemaining(list::add);
        }
        return Json.obj("addr_list", list);
    }

    // ---- friends -----------------------------------------------------------------------------

    private Object listFriend(Call c) {
        Store.User me = c.me();
        ArrayNode friends = Json.arr();
        ArrayNode recommend = Json.arr();
        if (c.s("list_type").equals("reject")) {
            for (String x : me.blocked) {
                Store.User u = store.users.get(x);
                if (u != null) {
                    friends.add(friendRow(me, u));
                }
            }
        } else {
            for (String x : me.friends) {
                Store.User u = store.users.get(x);
                if (u != null && !me.blocked.contains(x)) {
                    friends.add(friendRow(me, u));
                }
            }
            for (Store.User u : store.users.values()) {
                if (u != me && u.friends.contains(me.xid) && !me.friends.contains(u.xid) && !me.blocked.contains(u.xid)) {
                    recommend.add(friendRow(me, u));
                }
            }
        }
        return Json.obj("friend_list", friends, "recommend_list", recommend);
    }

    /** Matches another member's login id, phone number or email exactly, or a part of the name. */
    private Object findFriend(Call c) {
        Store.User me = c.me();
        String q = c.s("search_text");
        ArrayNode rows = Json.arr();
        if (!q.isEmpty()) {
            for (Store.User u : store.users.values()) {
                boolean hit = q.equalsIgnoreCase(u.get("user_login_id")) || q.equalsIgnoreCase(u.get("user_email"))
                        || Store.samePhone(Store.phoneKey("", q), Store.phoneKey(u.get("user_nation_code"), u.get("user_hp")))
                        || u.get("user_name").toLowerCase().contains(q.toLowerCase());
                if (u != me && hit) {
                    rows.add(friendRow(me, u));
                }
            }
        }
        return Json.obj("friend_list", rows);
    }

    // ---- points ------------------------------------------------------------------------------

    private ArrayNode miningList(Store.User me) {
        ArrayNode rows = Json.arr();
        for (ObjectNode r : me.history) {
            if (Json.text(r, "action_type").equals("attendance")) {
                rows.add(Json.obj("reg_date", Json.text(r, "reg_date"), "mining_type", "attendance",
                        "amount", Json.text(r, "point_amount"), "point_amount", Json.text(r, "point_amount")));
            }
        }
        return rows;
    }

    /** Once a day: adds the seed's attendance amount of mine_cash (counted as mined). */
    private Object attendance(Call c) {
        Store.User me = c.me();
        if (Store.today().equals(me.attendanceDay)) {
            throw new Fail(LIMIT, "Attendance is already checked today.");
        }
        long amount = store.seedLong("points", "attendance_amount");
        me.attendanceDay = Store.today();
        me.cash += amount;
        me.mined += amount;
        store.history(me, "mine_cash", "A", "attendance", amount, "");
        return Json.obj("amount", str(amount), "etc_data", str(me.cash), "coupon_yn", "N");
    }

    private Object applyNextGear(Call c) {
        Store.User me = c.me();
        if (me.nextGear != null) {
            throw new Fail(DUPLICATE, "Already applied.");
        }
        if (c.s("zipcode").isEmpty() || c.s("addr").isEmpty()) {
            throw new Fail(BAD_REQUEST, "zipcode and addr are required");
        }
        me.nextGear = Json.obj("user_login_id", me.get("user_login_id"), "user_name", me.get("user_name"),
                "coupon_name", "", "minimum_coupon_name", "", "zipcode", c.s("zipcode"), "addr", c.s("addr"),
                "addr_detail", c.s("addr_detail"), "customs_clearance_number", c.s("customs_clearance_number"),
                "affiliate_code", c.s("affiliate_code"), "status", "r", "user_number", "0", "system_number", "0",
                "expire_date", "");
        return null;
    }

    private Object pointLimitInfo(Call c) {
        Store.User me = c.me();
        Store.User target = store.users.get(c.s("target_xid"));
        long dayLimit = store.seedLong("gift", "day_user_limit");
        long sent = store.countToday(me.history, "mine_token", "U", "gift", target == null ? null : target.get("user_name"))
                + store.countToday(me.history, "mine_cash", "U", "gift", target == null ? null : target.get("user_name"));
        return Json.obj("month_limit", str(store.seedLong("gift", "month_limit")), "day_user_limit", str(dayLimit),
                "day_user_count", str(Math.max(0, dayLimit - sent)), "one_min_amount", str(store.seedLong("gift", "one_min_amount")),
                "user_mine_token", str(me.token));
    }

    /** Moves points to another member (an SMS code check above 10,000), within the seed's gift limits. */
    private Object giftPoint(Call c) {
        Store.User me = c.me();
        Store.User to = store.users.get(c.s("friend_xid"));
        if (to == null || to == me) {
            throw new Fail(NOT_FOUND, "No member " + c.s("friend_xid"));
        }
        String type = c.s("point_type").equals("mine_token") ? "mine_token" : "mine_cash";
        long amount = amount(c.s("point_amount"));
        // The app asks for an SMS code only above 10,000 (PointSendActivity.POINT_MIN_LIMIT).
        if (amount > 10000 && !store.checkSms("", me.get("user_nation_code"), me.get("user_hp"), c.s("auth_number"))) {
            throw new Fail(AUTH_NUMBER, "The authentication number does not match.");
        }
        if (amount < store.seedLong("gift", "one_min_amount")) {
            throw new Fail(LIMIT, "The amount is below the minimum of " + store.seedLong("gift", "one_min_amount") + ".");
        }
        long balance = type.equals("mine_token") ? me.token : me.cash;
        if (amount > balance) {
            throw new Fail(BALANCE, "Not enough points.");
        }
        if (store.countToday(me.history, "mine_cash", "U", "gift", to.get("user_name"))
                + store.countToday(me.history, "mine_token", "U", "gift", to.get("user_name")) >= store.seedLong("gift", "day_user_limit")) {
            throw new Fail(LIMIT, "The daily gift count to this member is used up.");
        }
        if (store.sumMonth(me.history, type, "U", "gift") + amount > store.seedLong("gift", "month_limit")) {
            throw new Fail(LIMIT, "The monthly gift limit would be exceeded.");
        }
        if (type.equals("mine_token")) {
            me.token -= amount;
            to.token += amount;
        } else {
            me.cash -= amount;
            to.cash += amount;
        }
        store.history(me, type, "U", "gift", amount, to.get("user_name"));
        store.history(to, type, "A", "gift", amount, me.get("user_name"));
        return null;
    }

    private static long amount(String s) {
        try {
            return Long.parseLong(s.replace(",", "").trim());
        } catch (NumberFormatException e) {
            throw new Fail(BAD_REQUEST, "Bad amount '" + s + "'.");
        }
    }

    // ---- exchange ----------------------------------------------------------------------------

    private static String firstWallet(Store.User u) {
        return u.wallets.isEmpty() ? "" : u.wallets.values().iterator().next();
    }

    private Store.User walletOwner(String addr) {
        for (Store.User u : store.users.values()) {
            if (!addr.isEmpty() && u.wallets.containsValue(addr)) {
                return u;
            }
        }
        return null;
    }

    private ObjectNode userExchangeInfo(Store.User me) {
        long requested = 0;
        long month = 0;
        String day = Store.today();
        for (ObjectNode r : me.withdraws) {
            if (Json.text(r, "reg_date").startsWith(day)) {
                requested++;
            }
            if (Json.text(r, "reg_date").startsWith(day.substring(0, 7))) {
                month += r.path("token_amount").asLong();
            }
        }
        long total = 0;
        for (ObjectNode r : me.history) {
            if (Json.text(r, "action_type").equals("deposit")) {
                total += r.path("point_amount").asLong();
            }
        }
        return Json.obj("user_mine_token", str(me.token),
                "exchange_month_limit", str(Math.max(0, store.seedLong("exchange", "month_limit") - month)),
                "exchange_day_min_limit", str(store.seedLong("exchange", "day_min_limit")),
                "exchange_day_max_limit", str(store.seedLong("exchange", "day_max_limit")),
                "exchange_day_limit", str(store.seedLong("exchange", "day_limit")),
                "exchange_day_count", str(Math.max(0, store.seedLong("exchange", "day_limit") - requested)),
                "exchange_day_request_count", str(requested),
                "exchange_token_fee_per", str(store.seedLong("exchange", "fee_per")),
                "total_deposit_amount", str(total));
    }

    /**
     * A token withdrawal: SMS code, then the seed's exchange limits. To an address made on this server
     * the tokens move to its owner (a deposit there); to any other address a withdraw request is kept.
     */
    private Object transferToken(Call c) {
        Store.User me = c.me();
        if (!store.checkSms("", me.get("user_nation_code"), me.get("user_hp"), c.s("auth_number"))) {
            throw new Fail(AUTH_NUMBER, "The authentication number does not match.");
        }
        String addr = c.s("user_wallet_addr");
        if (addr.isEmpty()) {
            throw new Fail(BAD_REQUEST, "user_wallet_addr is empty");
        }
        long amount = amount(c.s("token_amount"));
        ObjectNode info = userExchangeInfo(me);
        if (amount < store.seedLong("exchange", "day_min_limit") || amount > store.seedLong("exchange", "day_max_limit")) {
            throw new Fail(LIMIT, "The amount must be between " + store.seedLong("exchange", "day_min_limit") + " and "
                    + store.seedLong("exchange", "day_max_limit") + ".");
        }
        if (info.path("exchange_day_count").asLong() <= 0) {
            throw new Fail(LIMIT, "The daily withdrawal count is used up.");
        }
        if (amount > info.path("exchange_month_limit").asLong()) {
            throw new Fail(LIMIT, "The monthly withdrawal limit would be exceeded.");
        }
        long fee = amount * store.seedLong("exchange", "fee_per") / 100;
        if (amount + fee > me.token) {
            throw new Fail(BALANCE, "Not enough tokens.");
        }
        me.token -= amount + fee;
        Store.User owner = walletOwner(addr);
        String status = "request";
        if (owner != null && owner != me) {
            owner.token += amount;
            store.history(owner, "mine_token", "A", "deposit", amount, me.get("user_name"));
            status = "complete";
        }
        me.withdraws.add(0, Json.obj("withdraw_idx", String.valueOf(store.nextWithdraw++), "action_gubun", "U",
                "action_type", "withdraw", "point_amount", str(amount), "token_amount", str(amount), "fee_amount", str(fee),
                "user_name", owner == null ? "" : owner.get("user_name"), "user_wallet_addr", addr, "status", status,
                "reg_date", Store.now()));
        store.history(me, "mine_token", "U", "withdraw", amount + fee, "");
        return userInfo(me);
    }

    // ---- market / receipts -------------------------------------------------------------------

    private Store.Thread thread(String key) {
        Store.Thread t = store.threads.get(key);
        if (t == null) {
            throw new Fail(NOT_FOUND, "No thread " + key);
        }
        return t;
    }

    private ObjectNode marketItem(Store.Thread t) {
        for (JsonNode item : store.seed("market_items")) {
            if (Json.text(item, "market_idx").equals(t.marketIdx)) {
                return item.deepCopy();
            }
        }
        throw new Fail(NOT_FOUND, "No market item for this thread.");
    }

    /** Keeps the receipt and credits accumulate_rate percent of the amount as mine_token. */
    private Object addReceipt(Call c) {
        Store.User me = c.me();
        long amount = amount(c.s("receipt_amount"));
        long rate = store.seedLong("receipt", "accumulate_rate");
        long tokens = amount * rate / 100;
        me.receipts.add(0, Json.obj("receipt_history_idx", String.valueOf(store.nextReceipt++), "reg_date", Store.now(),
                "receipt_date", c.s("receipt_date"), "origin_receipt_amount", str(amount), "affiliate_yn", "N",
                "biz_number", c.s("biz_number"), "company_name", c.s("company_name"), "accumulate_rate", str(rate),
                "accumulate_symbol", store.seed("receipt").path("accumulate_symbol").asText(), "accumulate_token_amount", str(tokens),
                "memo", "", "receipt_image_url", c.s("receipt_image_url")));
        me.token += tokens;
        store.history(me, "mine_token", "A", "receipt", tokens, c.s("company_name"));
        return null;
    }

    // ---- translate / OCR / uploads -----------------------------------------------------------

    /**
     * OCR rule: the text of the image file's JPEG comment (COM) segments, joined by new lines; when
     * it has none, the decoded bytes if they are plain UTF-8 text; else the text of a QR code in the
     * picture, else "". locale is "und".
     */
    static ObjectNode ocr(String base64) {
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new Fail(BAD_REQUEST, "base64_image is not base64");
        }
        StringBuilder text = new StringBuilder();
        if (data.length > 3 && (data[0] & 0xff) == 0xFF && (data[1] & 0xff) == 0xD8) {
            int i = 2;
            while (i + 4 <= data.length && (data[i] & 0xff) == 0xFF) {
                int marker = data[i + 1] & 0xff;
                int len = ((data[i + 2] & 0xff) << 8) | (data[i + 3] & 0xff);
                if (marker == 0xDA || len < 2 || i + 2 + len > data.length) {
                    break;
                }
                if (marker == 0xFE) {
                    if (text.length() > 0) {
                        text.append('\n');
                    }
                    text.append(new String(data, i + 4, len - 2, StandardCharsets.UTF_8));
                }
                i += 2 + len;
            }
        } else {
            String s = new String(data, StandardCharsets.UTF_8);
            if (!s.contains("\uFFFD") && s.chars().noneMatch(ch -> ch < 32 && ch != '\n' && ch != '\r' && ch != '\t')) {
                text.append(s);
            }
        }
        if (text.length() == 0) {
            text.append(qrText(data));
        }
        return Json.obj("description", text.toString(), "locale", "und");
    }

    /** The text of a QR code in the picture, or "" when ImageIO can't read it or it holds none. */
    private static String qrText(byte[] data) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
            if (img == null) {
                return "";
            }
            int[] pixels = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(img.getWidth(), img.getHeight(), pixels)));
            return new MultiFormatReader().decode(bitmap,
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (IOException | ReaderException e) {
            return "";
        }
    }

    /** Stores every file part of the given name; each gives url, thumb_url and the image size when ImageIO reads it. */
    private List<ObjectNode> upload(Call c, String partName) {
        List<ObjectNode> out = new ArrayList<>();
        for (Http.Part p : c.req.parts()) {
            if (!p.name.equals(partName) && !(p.name + "[]").equals(partName) && !p.name.equals(partName + "[]")) {
                continue;
            }
            String name = store.storeFile(p.filename, p.contentType, p.data);
            String url = server.baseUrl() + "/files/" + name;
            int w = 0;
            int h = 0;
            try {
                BufferedImage img = ImageIO.read(new ByteArrayInputStream(p.data));
                if (img != null) {
                    w = img.getWidth();
                    h = img.getHeight();
                }
            } catch (Exception ignored) {
                // not an image ImageIO reads: size 0
            }
            out.add(Json.obj("url", url, "thumb_url", url, "image_width", String.valueOf(w),
                    "image_height", String.valueOf(h), "file_name", p.filename, "file_size", String.valueOf(p.data.length)));
        }
        return out;
    }

    // ---- ads ---------------------------------------------------------------------------------

    /** Other members matching every non-empty filter: gender, age band (e.g. "2030" = 20..39), city/district, job. */
    private List<Store.User> targets(Store.User me, JsonNode in) {
        List<Store.User> out = new ArrayList<>();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (Store.User u : store.users.values()) {
            if (u == me) {
                continue;
            }
            boolean ok = anyOf(in.path("ad_gender"), v -> v.equalsIgnoreCase(u.get("user_gender")))
                    && anyOf(in.path("ad_job"), v -> v.equals(u.get("user_job")))
                    && anyOfNode(in.path("ad_addr"), a -> Json.text(a, "si").equals(u.get("user_addr_si"))
                    && (Json.text(a, "gu").isEmpty() || Json.text(a, "gu").equals(u.get("user_addr_gu"))))
                    && anyOf(in.path("ad_age"), v -> {
                String birth = u.get("user_birthday").replaceAll("[^0-9]", "");
                String d = v.replaceAll("[^0-9]", "");
                if (birth.length() < 4 || d.length() < 2) {
                    return false;
                }
                int age = year - Integer.parseInt(birth.substring(0, 4));
                int lo = Integer.parseInt(d.substring(0, 2));
                int hi = d.length() >= 4 ? Integer.parseInt(d.substring(2, 4)) + 9 : 200;
                return age >= lo && age <= hi;
            });
            if (ok) {
                out.add(u);
            }
        }
        return out;
    }

    private static JsonNode array(JsonNode n) {
        return n.isTextual() ? Json.parse(n.asText()) : n;
    }

    private static boolean anyOf(JsonNode values, java.util.function.Predicate<String> p) {
        JsonNode a = array(values);
        if (!a.isArray() || a.size() == 0) {
            return true;
        }
        for (JsonNode v : a) {
            if (p.test(v.asText())) {
                return true;
            }
        }
        return false;
    }

    private static boolean anyOfNode(JsonNode values, java.util.function.Predicate<JsonNode> p) {
        JsonNode a = array(values);
        if (!a.isArray() || a.size() == 0) {
            return true;
        }
        for (JsonNode v : a) {
            if (p.test(v)) {
                return true;
            }
        }
        return false;
    }

    /** Sends an ad to the matching members; the sender pays ad_token_amount mine_token per recipient. */
    private Object sendAd(Call c) {
        Store.User me = c.me();
        if (c.s("ad_title").isEmpty()) {
            throw new Fail(BAD_REQUEST, "ad_title is empty");
        }
        List<Store.User> to = targets(me, c.in);
        long each = c.s("ad_token_amount").isEmpty() ? 0 : amount(c.s("ad_token_amount"));
        long cost = each * to.size();
        if (cost > me.token) {
            throw new Fail(BALANCE, "Not enough tokens for " + to.size() + " recipients.");
        }
        me.token -= cost;
        if (cost > 0) {
            store.history(me, "mine_token", "U", "ad", cost, "");
        }
        ObjectNode f = Json.obj();
        for (String k : new String[]{"ad_title", "ad_content", "ad_image1", "ad_image2", "ad_image3", "ad_token_amount",
                "ad_send_date", "ad_end_date"}) {
            f.put(k, c.s(k));
        }
        Store.Ad ad = store.newAd(me.xid, f);
        for (Store.User u : to) {
            ad.targets.add(u.xid);
        }
        return Json.obj("ad_idx", String.valueOf(ad.idx), "member_count", String.valueOf(to.size()));
    }

    private ObjectNode adRow(Store.Ad ad, Store.User viewer) {
        ObjectNode o = ad.fields.deepCopy();
        Store.User from = store.users.get(ad.senderXid);
        o.put("ad_idx", String.valueOf(ad.idx));
        o.put("receive_yn", ad.received.contains(viewer.xid) ? "Y" : "N");
        o.put("user_name", from == null ? "" : from.get("user_name"));
        o.put("user_profile_image", from == null ? "" : from.get("user_profile_image"));
        o.put("reg_date", ad.regDate);
        o.put("target_count", String.valueOf(ad.targets.size()));
        o.put("receive_count", String.valueOf(ad.received.size()));
        return o;
    }

    /** type "S": ads I sent; otherwise ("R") ads sent to me. Pages of 20, page starting at 1. */
    private Object listAds(Call c) {
        Store.User me = c.me();
        boolean sent = c.s("type").equals("S");
        List<Store.Ad> mine = new ArrayList<>();
        for (Store.Ad ad : store.ads) {
            if (sent ? ad.senderXid.equals(me.xid) : ad.targets.contains(me.xid)) {
                mine.add(ad);
            }
        }
        int page = Math.max(1, c.in.path("page").asInt(1));
        ArrayNode rows = Json.arr();
        for (int i = (page - 1) * 20; i < Math.min(mine.size(), page * 20); i++) {
            rows.add(adRow(mine.get(i), me));
        }
        return Json.obj("ad_list", rows, "total_cnt", mine.size());
    }

    /** A recipient's first view credits ad_token_amount mine_token to the viewer. */
    private Object viewAd(Call c) {
        Store.User me = c.me();
        int idx = c.in.path("ad_idx").asInt(-1);
        for (Store.Ad ad : store.ads) {
            if (ad.idx == idx && (ad.targets.contains(me.xid) || ad.senderXid.equals(me.xid))) {
                if (ad.targets.contains(me.xid) && ad.received.add(me.xid)) {
                    long each = ad.fields.path("ad_token_amount").asLong();
                    if (each > 0) {
                        me.token += each;
                        store.history(me, "mine_token", "A", "ad", each, "");
                    }
                }
                return adRow(ad, me);
            }
        }
        throw new Fail(NOT_FOUND, "No ad " + idx);
    }

    // ---- seed --------------------------------------------------------------------------------

    private JsonNode seed(String key) {
        return store.seed(key).deepCopy();
    }

    private ObjectNode seedObject(String key) {
        JsonNode n = store.seed(key);
        return n.isObject() ? ((ObjectNode) n).deepCopy() : Json.obj();
    }
}
