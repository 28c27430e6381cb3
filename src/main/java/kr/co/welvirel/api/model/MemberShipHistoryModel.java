/*
 * Holds one membership history row, made of a date, a name and an amount, read by parse from a
 * JSON object.
 */
package kr.co.welvirel.api.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberShipHistoryModel implements Serializable {
    private String reg_date;
    private String membership_name;
    private String membership_amount;

    public String getReg_date() {
        return reg_date;
    }

    public String getMembership_name() {
        return membership_name;
    }

    public String getMembership_amount() {
        return membership_amount;
    }

    public static MemberShipHistoryModel parse(JSONObject jsonObject) throws JSONException {
        MemberShipHistoryModel model = new MemberShipHistoryModel();
        model.reg_date = BaseModel.optString(jsonObject, "reg_date");
        model.membership_name = BaseModel.optString(jsonObject, "membership_name");
        // membership_amount stays text, so adding up rows requires the caller to convert each
        // value.
        model.membership_amount = BaseModel.optString(jsonObject, "membership_amount");
        return model;
    }
}
