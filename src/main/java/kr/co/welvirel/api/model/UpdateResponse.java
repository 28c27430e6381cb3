/*
 * Collects the update entries of a reply into a list of UpdateModel, one per array element, in
 * array order.
 */
package kr.co.welvirel.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * parse takes the whole reply; the rows are under "data".
 */
public class UpdateResponse extends BaseModel {
    /**
     * Initialised empty, so a reply lacking a "data" array gives an empty list, not null. getData
     * returns this same list.
     */
    private ArrayList<UpdateModel> data = new ArrayList<>();

    public ArrayList<UpdateModel> getData() {
        return data;
    }

    public static UpdateResponse parse(JSONObject jsonObject) throws JSONException {
        UpdateResponse model = new UpdateResponse();
        JSONArray dataArray = jsonObject.optJSONArray("data");
        // A non-object element makes getJSONObject throw, which aborts the whole parse.
        if (dataArray != null) {
            for (int i = 0; i < dataArray.length(); i++) {
                model.data.add(UpdateModel.parse(dataArray.getJSONObject(i)));
            }
        }
        return model;
    }
}
