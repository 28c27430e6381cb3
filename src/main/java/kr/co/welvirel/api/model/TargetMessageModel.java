/*
 * Reads member_count as a string and max_value as an int from one reply object.
 */
package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TargetMessageModel extends BaseModel {
    private String member_count;
    private int max_value;

    public String getMember_count() {
        return member_count;
    }

    public int getMax_value() {
        return max_value;
    }

    public static TargetMessageModel parse(JSONObject jsonObject) throws JSONException {
        TargetMessageModel model = new TargetMessageModel();
        model.member_count = optString(jsonObject, "member_count");
        // Read with org.json optInt, so a missing or non-numeric value becomes 0, and a numeric
        // string such as "12" becomes 12.
        model.max_value = jsonObject.optInt("max_value");
        return model;
    }
}
