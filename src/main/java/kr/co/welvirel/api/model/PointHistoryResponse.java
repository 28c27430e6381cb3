/*
 * Reads a total point string and the "point_history" array, turning each element into a
 * PointHistoryModel in array order.
 */
package kr.co.welvirel.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PointHistoryResponse extends BaseModel {
    private String total_point;
    /**
     * Empty by default, so a reply without the array still leaves a usable list. The getter
     * returns the live list.
     */
    private ArrayList<PointHistoryModel> point_history = new ArrayList<>();

    public String getTotal_point() {
        return total_point;
    }

    public ArrayList<PointHistoryModel> getPoint_history() {
        return point_history;
    }

    public static PointHistoryResponse parse(JSONObject jsonObject) throws JSONException {
        PointHistoryResponse model = new PointHistoryResponse();
        // The total is read on its own and not recomputed from the rows, so it shows whatever the
        // reply sent, even if the rows add up differently.
        model.total_point = optString(jsonObject, "total_point");

        JSONArray pointHistoryArray = jsonObject.optJSONArray("point_history");
        if (pointHistoryArray != null) {
            for (int i = 0; i < pointHistoryArray.length(); i++) {
                model.point_history.add(PointHistoryModel.parse(pointHistoryArray.getJSONObject(i)));
            }
        }
        return model;
    }
}
