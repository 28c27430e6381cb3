/*
 * Turns one JSON object describing a user into a flat record. parse creates a new instance and
 * copies each key with the BaseModel helpers: twenty-eight keys as strings and is_friend as a
 * boolean. After parsing, only the login id, phone, phone confirm, email, email confirm and the
 * three recommend fields can be changed, through their setters. The remaining fields are set only
 * by parse. Nothing here validates, trims or cross-checks the values.
 */
package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A user as the server describes it: the signed-in user (login, user info) or a looked-up
 * friend (friend info, with is_friend).
 */
public class UserInfoBaseModel extends BaseModel {
    /**
     * Identifier of the user, used elsewhere to look the user up; stored exactly as received.
     */
    private String user_xid;
    private String user_login_id;
    private String user_name;
    private String user_hp;
    /**
     * Each confirm field is a separate string from the value it confirms; nothing here ties the
     * two together, so a caller that changes the phone or email must update its confirm field
     * itself.
     */
    private String user_hp_confirm;
    private String user_nation_code;
    private String user_email;
    private String user_email_confirm;
    private String user_profile_image;
    private String user_state_message;
    private String user_birthday;
    private String user_gender;
    private String user_job;
    private String user_addr_si;
    private String user_addr_gu;
    private String user_addr_detail;
    private String user_provider_type;
    private String user_provider_id;
    private String user_message_receive_flag;
    /**
     * The cash and token fields are kept as text, not numbers, so no rounding happens here; a
     * caller doing arithmetic must parse them and handle text that is not numeric.
     */
    private String user_mine_cash;
    private String user_mine_token;
    private String total_mine_token;
    private String lock_mine_token;
    private String recommend_name;
    private String recommend_hp;
    private String recommend_nation_code;
    private String recommend_change_count;
    private String shop_id;
    /**
     * A primitive, so it is false on a new instance and stays false unless parse reads true for
     * "is_friend".
     */
    private boolean is_friend;

    public String getUser_xid() {
        return user_xid;
    }

    public String getUser_login_id() {
        return user_login_id;
    }

    /**
     * Overwrites the parsed value with no check; the new value is held only in this object.
     */
    public void setUser_login_id(String user_login_id) {
        this.user_login_id = user_login_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_hp() {
        return user_hp;
    }

    /**
     * Changes only user_hp; user_hp_confirm keeps its old value unless setUser_hp_confirm is also
     * called.
     */
    public void setUser_hp(String user_hp) {
        this.user_hp = user_hp;
    }

    public String getUser_hp_confirm() {
        return user_hp_confirm;
    }

    public void setUser_hp_confirm(String user_hp_confirm) {
        this.user_hp_confirm = user_hp_confirm;
    }

    public String getUser_nation_code() {
        return user_nation_code;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getUser_email_confirm() {
        return user_email_confirm;
    }

    public void setUser_email_confirm(String user_email_confirm) {
        this.user_email_confirm = user_email_confirm;
    }

    public String getUser_profile_image() {
        return user_profile_image;
    }

    public String getUser_state_message() {
        return user_state_message;
    }

    public String getUser_birthday() {
        return user_birthday;
    }

    public String getUser_gender() {
        return user_gender;
    }

    public String getUser_job() {
        return user_job;
    }

    public String getUser_addr_si() {
        return user_addr_si;
    }

    public String getUser_addr_gu() {
        return user_addr_gu;
    }

    public String getUser_addr_detail() {
        return user_addr_detail;
    }

    public String getUser_provider_type() {
        return user_provider_type;
    }

    public String getUser_provider_id() {
        return user_provider_id;
    }

    public String getUser_message_receive_flag() {
        return user_message_receive_flag;
    }

    public String getUser_mine_cash() {
        return user_mine_cash;
    }

    public String getUser_mine_token() {
        return user_mine_token;
    }

    public String getTotal_mine_token() {
        return total_mine_token;
    }

    public String getLock_mine_token() {
        return lock_mine_token;
    }

    public String getRecommend_name() {
        return recommend_name;
    }

    /**
     * The three recommend setters are independent; setting the name alone leaves the parsed phone
     * and nation code in place.
     */
    public void setRecommend_name(String recommend_name) {
        this.recommend_name = recommend_name;
    }

    public String getRecommend_hp() {
        return recommend_hp;
    }

    public void setRecommend_hp(String recommend_hp) {
        this.recommend_hp = recommend_hp;
    }

    public String getRecommend_nation_code() {
        return recommend_nation_code;
    }

    public void setRecommend_nation_code(String recommend_nation_code) {
        this.recommend_nation_code = recommend_nation_code;
    }

    public String getRecommend_change_count() {
        return recommend_change_count;
    }

    public String getShop_id() {
        return shop_id;
    }

    /**
     * Named getIs_friend rather than isIs_friend, so code that looks up the getter by name must
     * use this form.
     */
    public boolean getIs_friend() {
        return is_friend;
    }

    /**
     * Reads keys one by one into a new object; an unexpected value in one key affects only the
     * field it fills.
     */
    public static UserInfoBaseModel parse(JSONObject jsonObject) throws JSONException {
        UserInfoBaseModel model = new UserInfoBaseModel();
        model.user_xid = optString(jsonObject, "user_xid");
        model.user_login_id = optString(jsonObject, "user_login_id");
        model.user_name = optString(jsonObject, "user_name");
        model.user_hp = optString(jsonObject, "user_hp");
        model.user_hp_confirm = optString(jsonObject, "user_hp_confirm");
        model.user_nation_code = optString(jsonObject, "user_nation_code");
        model.user_email = optString(jsonObject, "user_email");
        model.user_email_confirm = optString(jsonObject, "user_email_confirm");
        model.user_profile_image = optString(jsonObject, "user_profile_image");
        model.user_state_message = optString(jsonObject, "user_state_message");
        model.user_birthday = optString(jsonObject, "user_birthday");
        model.user_gender = optString(jsonObject, "user_gender");
        model.user_job = optString(jsonObject, "user_job");
        model.user_addr_si = optString(jsonObject, "user_addr_si");
        model.user_addr_gu = optString(jsonObject, "user_addr_gu");
        model.user_addr_detail = optString(jsonObject, "user_addr_detail");
        model.user_provider_type = optString(jsonObject, "user_provider_type");
        model.user_provider_id = optString(jsonObject, "user_provider_id");
        model.user_message_receive_flag = optString(jsonObject, "user_message_receive_flag");
        model.user_mine_cash = optString(jsonObject, "user_mine_cash");
        model.user_mine_token = optString(jsonObject, "user_mine_token");
        model.total_mine_token = optString(jsonObject, "total_mine_token");
        model.lock_mine_token = optString(jsonObject, "lock_mine_token");
        model.recommend_name = optString(jsonObject, "recommend_name");
        model.recommend_hp = optString(jsonObject, "recommend_hp");
        model.recommend_nation_code = optString(jsonObject, "recommend_nation_code");
        model.recommend_change_count = optString(jsonObject, "recommend_change_count");
        model.shop_id = optString(jsonObject, "shop_id");
        // The only key read with optBoolean; a "true" in any other key stays a string.
        model.is_friend = optBoolean(jsonObject, "is_friend");
        return model;
    }
}
