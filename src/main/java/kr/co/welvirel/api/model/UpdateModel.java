/*
 * One entry with update_title, update_contents and reg_date strings, read by parse from a JSON
 * object and listed by UpdateResponse. It has no setters, so parse is the only writer.
 */
package kr.co.welvirel.api.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateModel implements Serializable {
    private String update_title;
    private String update_contents;
    private String reg_date;

    public String getUpdate_title() {
        return update_title;
    }

    public String getUpdate_contents() {
        return update_contents;
    }

    public String getReg_date() {
        return reg_date;
    }

    public static UpdateModel parse(JSONObject jsonObject) throws JSONException {
        UpdateModel model = new UpdateModel();
        model.update_title = BaseModel.optString(jsonObject, "update_title");
        model.update_contents = BaseModel.optString(jsonObject, "update_contents");
        model.reg_date = BaseModel.optString(jsonObject, "reg_date");
        return model;
    }
}
