/*
 * Reads a user's point limits, today's count, a minimum amount and the token balance from one JSON
 * object. Each field comes from the BaseModel string helper, so numbers arrive as text and a
 * caller must parse them before comparing, for example day_user_count against day_user_limit.
 */
package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class UserPointInfoResponse extends BaseModel {
    private String month_limit;
    private String day_user_limit;
    private String day_user_count;
    private String one_min_amount;
    private String user_mine_token;

    public String getMonth_limit() {
        return month_limit;
    }

    public String getDay_user_limit() {
        return day_user_limit;
    }

    public String getDay_user_count() {
        return day_user_count;
    }

    public String getOne_min_amount() {
        return one_min_amount;
    }

    public String getUser_mine_token() {
        return user_mine_token;
    }

    public static UserPointInfoResponse parse(JSONObject jsonObject) throws JSONException {
        UserPointInfoResponse model = new UserPointInfoResponse();
        // Keys are read independently; one absent key affects only its own field.
        model.month_limit = optString(jsonObject, "month_limit");
        model.day_user_limit = optString(jsonObject, "day_user_limit");
        model.day_user_count = optString(jsonObject, "day_user_count");
        model.one_min_amount = optString(jsonObject, "one_min_amount");
        model.user_mine_token = optString(jsonObject, "user_mine_token");
        return model;
    }
}
