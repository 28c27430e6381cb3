/*
 * Reads a mining cash reply into a total and two parts, annual membership cash and basic cash, all
 * kept as strings.
 */
package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class MineCashHistoryResponse extends BaseModel {
    private String total_cash_point;
    private String annual_membership_cash;
    private String basic_cash;

    public String getTotal_cash_point() {
        return total_cash_point;
    }

    public String getAnnual_membership_cash() {
        return annual_membership_cash;
    }

    public String getBasic_cash() {
        return basic_cash;
    }

    public static MineCashHistoryResponse parse(JSONObject jsonObject) throws JSONException {
        MineCashHistoryResponse model = new MineCashHistoryResponse();
        // The total is stored as sent. It is not computed from the two parts or checked against
        // them.
        model.total_cash_point = optString(jsonObject, "total_cash_point");
        model.annual_membership_cash = optString(jsonObject, "annual_membership_cash");
        model.basic_cash = optString(jsonObject, "basic_cash");
        return model;
    }
}
