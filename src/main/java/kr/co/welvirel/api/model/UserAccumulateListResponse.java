/*
 * Reads a total accumulated amount string and the "mining_list" array, turning each element into a
 * MiningModel in array order.
 */
package kr.co.welvirel.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserAccumulateListResponse extends BaseModel {
    private String total_accumulate_amount;
    /**
     * Camel-case field for the snake-case "mining_list" key. It is empty by default, so an absent
     * array gives an empty list, and the getter returns this list itself.
     */
    private ArrayList<MiningModel> miningList = new ArrayList<>();

    public String getTotal_accumulate_amount() {
        return total_accumulate_amount;
    }

    public ArrayList<MiningModel> getMiningList() {
        return miningList;
    }

    public static UserAccumulateListResponse parse(JSONObject jsonObject) throws JSONException {
        UserAccumulateListResponse model = new UserAccumulateListResponse();
        // The total is read as sent, not summed from the mining rows, so it can differ from their
        // sum if the reply's values differ.
        model.total_accumulate_amount = optString(jsonObject, "total_accumulate_amount");

        JSONArray miningListArray = jsonObject.optJSONArray("mining_list");
        if (miningListArray != null) {
            for (int i = 0; i < miningListArray.length(); i++) {
                model.miningList.add(MiningModel.parse(miningListArray.getJSONObject(i)));
            }
        }
        return model;
    }
}
