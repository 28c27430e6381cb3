/*
 * Turns a reply into a list of FaqModel rows, one for each array element, kept in array order.
 */
package kr.co.welvirel.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * parse takes the whole reply; the rows are under "data".
 */
public class FaqResponse extends BaseModel {
    /**
     * Starts empty, so a missing or non-array "data" value gives an empty list, not null.
     */
    private ArrayList<FaqModel> data = new ArrayList<>();

    public ArrayList<FaqModel> getData() {
        return data;
    }

    public static FaqResponse parse(JSONObject jsonObject) throws JSONException {
        FaqResponse model = new FaqResponse();
        JSONArray dataArray = jsonObject.optJSONArray("data");
        if (dataArray != null) {
            for (int i = 0; i < dataArray.length(); i++) {
                model.data.add(FaqModel.parse(dataArray.getJSONObject(i)));
            }
        }
        return model;
    }
}
