/*
 * Turns a reply into a list of EventModel rows, one for each element of its array, kept in array
 * order.
 */
package kr.co.welvirel.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * parse takes the whole reply; the rows are under "data".
 */
public class EventResponse extends BaseModel {
    /**
     * Starts empty, so a reply with no "data" array, or a value there that is not an array, gives
     * an empty list instead of null.
     */
    private ArrayList<EventModel> data = new ArrayList<>();

    public ArrayList<EventModel> getData() {
        return data;
    }

    public static EventResponse parse(JSONObject jsonObject) throws JSONException {
        EventResponse model = new EventResponse();
        JSONArray dataArray = jsonObject.optJSONArray("data");
        if (dataArray != null) {
            for (int i = 0; i < dataArray.length(); i++) {
                model.data.add(EventModel.parse(dataArray.getJSONObject(i)));
            }
        }
        return model;
    }
}
