/*
 * Holds one ad image URL read from a JSON object. parse uses BaseModel.optString, so a missing or
 * null img_url becomes "" rather than null.
 */
package kr.co.welvirel.api.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class AdListImageModel implements Serializable {
    private String img_url;

    public String getImg_url() {
        return img_url;
    }

    public static AdListImageModel parse(JSONObject jsonObject) throws JSONException {
        AdListImageModel model = new AdListImageModel();
        model.img_url = BaseModel.optString(jsonObject, "img_url");
        return model;
    }
}
