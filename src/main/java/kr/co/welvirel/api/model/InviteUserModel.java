/*
 * Holds one name and phone pair read from a JSON object by parse. With no setters, the values are
 * fixed once parsed.
 */
package kr.co.welvirel.api.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteUserModel implements Serializable {
    private String user_name;
    private String user_hp;

    public String getUser_name() {
        return user_name;
    }

    public String getUser_hp() {
        return user_hp;
    }

    public static InviteUserModel parse(JSONObject jsonObject) throws JSONException {
        InviteUserModel model = new InviteUserModel();
        model.user_name = BaseModel.optString(jsonObject, "user_name");
        model.user_hp = BaseModel.optString(jsonObject, "user_hp");
        return model;
    }
}
