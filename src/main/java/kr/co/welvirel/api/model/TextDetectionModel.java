/*
 * Holds a description string and a locale string read from one JSON object. parse returns a new
 * instance on each call and performs no checks on either value.
 */
package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TextDetectionModel extends BaseModel {
    private String description;
    private String locale;

    public String getDescription() {
        return description;
    }

    public String getLocale() {
        return locale;
    }

    public static TextDetectionModel parse(JSONObject jsonObject) throws JSONException {
        TextDetectionModel model = new TextDetectionModel();
        model.description = optString(jsonObject, "description");
        model.locale = optString(jsonObject, "locale");
        return model;
    }
}
