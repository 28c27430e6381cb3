/*
 * Flattens one reply object into twelve string fields: a login id, a name, two coupon names, an
 * address split into zipcode, addr and addr_detail, an affiliate code, a status, two numbers and
 * an expiry date. parse is the only place the fields are written, each from the key of the same
 * name. The getters only read them.
 */
package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class NextGearInfoResponse extends BaseModel {
    private String user_login_id;
    private String user_name;
    private String coupon_name;
    private String minimum_coupon_name;
    private String zipcode;
    /**
     * addr and addr_detail stay separate as sent; nothing in this class joins them.
     */
    private String addr;
    private String addr_detail;
    private String affiliate_code;
    private String status;
    private String user_number;
    private String system_number;
    /**
     * expire_date is kept as a raw string; no date parsing or format check happens here.
     */
    private String expire_date;

    public String getUser_login_id() {
        return user_login_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public String getMinimum_coupon_name() {
        return minimum_coupon_name;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getAddr() {
        return addr;
    }

    public String getAddr_detail() {
        return addr_detail;
    }

    public String getAffiliate_code() {
        return affiliate_code;
    }

    public String getStatus() {
        return status;
    }

    public String getUser_number() {
        return user_number;
    }

    public String getSystem_number() {
        return system_number;
    }

    public String getExpire_date() {
        return expire_date;
    }

    /**
     * Every field comes from the key spelled exactly like it. Changing a key string alone changes
     * which reply value lands in that field, while the getter name stays the same. No value is
     * trimmed, converted or validated.
     */
    public static NextGearInfoResponse parse(JSONObject jsonObject) throws JSONException {
        NextGearInfoResponse model = new NextGearInfoResponse();
        model.user_login_id = optString(jsonObject, "user_login_id");
        model.user_name = optString(jsonObject, "user_name");
        model.coupon_name = optString(jsonObject, "coupon_name");
        model.minimum_coupon_name = optString(jsonObject, "minimum_coupon_name");
        model.zipcode = optString(jsonObject, "zipcode");
        model.addr = optString(jsonObject, "addr");
        model.addr_detail = optString(jsonObject, "addr_detail");
        model.affiliate_code = optString(jsonObject, "affiliate_code");
        model.status = optString(jsonObject, "status");
        model.user_number = optString(jsonObject, "user_number");
        model.system_number = optString(jsonObject, "system_number");
        model.expire_date = optString(jsonObject, "expire_date");
        return model;
    }
}
