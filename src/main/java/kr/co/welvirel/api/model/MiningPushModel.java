/*
 * Carries one push setting as a string, read from the "push_yn" key into the field pushYn and
 * returned unchanged by its getter.
 */
package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class MiningPushModel extends BaseModel {
    private String pushYn;

    public String getPushYn() {
        return pushYn;
    }

    public static MiningPushModel parse(JSONObject jsonObject) throws JSONException {
        MiningPushModel model = new MiningPushModel();
        model.pushYn = optString(jsonObject, "push_yn");
        return model;
    }
}
