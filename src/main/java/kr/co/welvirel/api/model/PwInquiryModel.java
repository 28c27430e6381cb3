/*
 * Wraps the single temp_password string of a reply. parse reads it through the inherited
 * optString, and the getter returns it exactly as stored.
 */
package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class PwInquiryModel extends BaseModel {
    private String temp_password;

    public String getTemp_password() {
        return temp_password;
    }

    public static PwInquiryModel parse(JSONObject jsonObject) throws JSONException {
        PwInquiryModel model = new PwInquiryModel();
        model.temp_password = optString(jsonObject, "temp_password");
        return model;
    }
}
