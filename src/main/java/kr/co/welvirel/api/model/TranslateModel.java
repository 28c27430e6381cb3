/*
 * Wraps one string read from the "text" key by parse and returns it as stored.
 */
package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TranslateModel extends BaseModel {
    private String text;

    public String getText() {
        return text;
    }

    public static TranslateModel parse(JSONObject jsonObject) throws JSONException {
        TranslateModel model = new TranslateModel();
        model.text = optString(jsonObject, "text");
        return model;
    }
}
