/*
 * Reads the single regist_yn string from a reply and returns it unchanged through getRegist_yn;
 * callers decide what its value means.
 */
package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class SnsCheckModel extends BaseModel {
    private String regist_yn;

    public String getRegist_yn() {
        return regist_yn;
    }

    public static SnsCheckModel parse(JSONObject jsonObject) throws JSONException {
        SnsCheckModel model = new SnsCheckModel();
        model.regist_yn = optString(jsonObject, "regist_yn");
        return model;
    }
}
