/*
 * Collects the notices of a reply into a list of NoticeModel, one per array element, in array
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
public class NoticeResponse extends BaseModel {
    /**
     * Initialised empty, so a reply without a "data" array yields an empty list rather than null.
     * getData returns this list itself.
     */
    private ArrayList<NoticeModel> data = new ArrayList<>();

    public ArrayList<NoticeModel> getData() {
        return data;
    }

    public static NoticeResponse parse(JSONObject jsonObject) throws JSONException {
        NoticeResponse model = new NoticeResponse();
        JSONArray dataArray = jsonObject.optJSONArray("data");
        // A non-object element makes getJSONObject throw, which discards the whole result.
        if (dataArray != null) {
            for (int i = 0; i < dataArray.length(); i++) {
                model.data.add(NoticeModel.parse(dataArray.getJSONObject(i)));
            }
        }
        return model;
    }
}
