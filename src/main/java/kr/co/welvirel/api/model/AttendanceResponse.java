/*
 * Reads an attendance reply's amount, etc_data and coupon flag as strings, each of which is ""
 * when absent or null.
 */
package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceResponse extends BaseModel {
    private String amount;
    private String etc_data;
    private String couponYn;

    public String getAmount() {
        return amount;
    }

    public String getEtc_data() {
        return etc_data;
    }

    public String getCouponYn() {
        return couponYn;
    }

    public static AttendanceResponse parse(JSONObject jsonObject) throws JSONException {
        AttendanceResponse model = new AttendanceResponse();
        model.amount = optString(jsonObject, "amount");
        model.etc_data = optString(jsonObject, "etc_data");
        // The JSON key is coupon_yn while the field is couponYn. The flag stays as raw text rather
        // than a boolean.
        model.couponYn = optString(jsonObject, "coupon_yn");
        return model;
    }
}
