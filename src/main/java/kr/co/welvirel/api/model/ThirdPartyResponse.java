/*
 * Reads the single thirdparty_yn string from a reply and returns it through its getter exactly as
 * BaseModel.optString produced it.
 */
package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdPartyResponse extends BaseModel {
    private String thirdparty_yn;

    public String getThirdparty_yn() {
        return thirdparty_yn;
    }

    public static ThirdPartyResponse parse(JSONObject jsonObject) throws JSONException {
        ThirdPartyResponse model = new ThirdPartyResponse();
        model.thirdparty_yn = optString(jsonObject, "thirdparty_yn");
        return model;
    }
}
