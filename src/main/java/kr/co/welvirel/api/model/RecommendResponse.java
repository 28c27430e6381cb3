package kr.co.welvirel.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The users found by a recommender search. parse takes the whole reply; the rows are under
 * "data".
 */
public class RecommendResponse extends BaseModel {
    private ArrayList<RecommendCheckModel> data = new ArrayList<>();

    public ArrayList<RecommendCheckModel> getData() {
        return data;
    }

    public static RecommendResponse parse(JSONObject jsonObject) throws JSONException {
        RecommendResponse model = new RecommendResponse();
        JSONArray dataArray = jsonObject.optJSONArray("data");
        if (dataArray != null) {
            for (int i = 0; i < dataArray.length(); i++) {
                model.data.add(RecommendCheckModel.parse(dataArray.getJSONObject(i)));
            }
        }
        return model;
    }
}
