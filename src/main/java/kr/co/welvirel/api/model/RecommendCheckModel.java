/*
 * Holds one user returned by a recommender search: a login id plus the strings user_hp and
 * user_nation_code, all read by parse.
 */
package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendCheckModel extends BaseModel {
    private String user_login_id;
    private String user_hp;
    private String user_nation_code;

    public String getUser_login_id() {
        return user_login_id;
    }

    public String getUser_hp() {
        return user_hp;
    }

    public String getUser_nation_code() {
        return user_nation_code;
    }

    /**
     * Each element of the "data" array in RecommendResponse passes through here. Key names equal
     * field names, and the values are stored without checks.
     */
    public static RecommendCheckModel parse(JSONObject jsonObject) throws JSONException {
        RecommendCheckModel model = new RecommendCheckModel();
        model.user_login_id = optString(jsonObject, "user_login_id");
        model.user_hp = optString(jsonObject, "user_hp");
        model.user_nation_code = optString(jsonObject, "user_nation_code");
        return model;
    }
}
