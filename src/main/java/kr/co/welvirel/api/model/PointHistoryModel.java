/*
 * One point history row holding action_gubun, action_type, point_amount, reg_date and user_name as
 * strings. parse creates it from a JSON object, and PointHistoryResponse gathers these rows into a
 * list.
 */
package kr.co.welvirel.api.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PointHistoryModel implements Serializable {
    private String action_gubun;
    private String action_type;
    private String point_amount;
    private String reg_date;
    private String user_name;

    public String getAction_gubun() {
        return action_gubun;
    }

    public String getAction_type() {
        return action_type;
    }

    public String getPoint_amount() {
        return point_amount;
    }

    public String getReg_date() {
        return reg_date;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * Each key matches its field name. Every value stays a string, so point_amount is text and any
     * sum or comparison needs a conversion by the caller.
     */
    public static PointHistoryModel parse(JSONObject jsonObject) throws JSONException {
        PointHistoryModel model = new PointHistoryModel();
        model.action_gubun = BaseModel.optString(jsonObject, "action_gubun");
        model.action_type = BaseModel.optString(jsonObject, "action_type");
        model.point_amount = BaseModel.optString(jsonObject, "point_amount");
        model.reg_date = BaseModel.optString(jsonObject, "reg_date");
        model.user_name = BaseModel.optString(jsonObject, "user_name");
        return model;
    }
}
