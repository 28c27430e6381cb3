/*
 * Holds one entry of a token history list as three strings (a token type, an end date and a point
 * amount). parse fills them from one JSON object, the getters read them back, and the setters let
 * a caller overwrite any field afterwards.
 */
package kr.co.welvirel.api.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class MineTokenHistoryModel implements Serializable {
    private String token_type;
    private String end_date;
    private String point_amount;

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getPoint_amount() {
        return point_amount;
    }

    public void setPoint_amount(String point_amount) {
        this.point_amount = point_amount;
    }

    /**
     * Builds a fresh instance for each JSON object. Each value goes through BaseModel.optString,
     * so that helper decides what an absent key yields.
     */
    public static MineTokenHistoryModel parse(JSONObject jsonObject) throws JSONException {
        MineTokenHistoryModel model = new MineTokenHistoryModel();
        model.token_type = BaseModel.optString(jsonObject, "token_type");
        model.end_date = BaseModel.optString(jsonObject, "end_date");
        model.point_amount = BaseModel.optString(jsonObject, "point_amount");
        return model;
    }
}
