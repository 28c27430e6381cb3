/*
 * Holds one event notice read from a JSON object: title, contents and registration date, each
 * taken by BaseModel.optString under the key of the same name.
 */
package kr.co.welvirel.api.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class EventModel implements Serializable {
    private String event_title;
    private String event_contents;
    private String reg_date;

    public String getEvent_title() {
        return event_title;
    }

    public String getEvent_contents() {
        return event_contents;
    }

    public String getReg_date() {
        return reg_date;
    }

    /**
     * reg_date is kept as text, with no date parsing or format check.
     */
    public static EventModel parse(JSONObject jsonObject) throws JSONException {
        EventModel model = new EventModel();
        model.event_title = BaseModel.optString(jsonObject, "event_title");
        model.event_contents = BaseModel.optString(jsonObject, "event_contents");
        model.reg_date = BaseModel.optString(jsonObject, "reg_date");
        return model;
    }
}
