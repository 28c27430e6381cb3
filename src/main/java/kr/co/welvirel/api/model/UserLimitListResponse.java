/*
 * Reads two amount strings and a list of mining rows from one JSON object. The list starts empty
 * and is appended to in array order, so a response without "mining_list" gives an empty list,
 * never null.
 */
package kr.co.welvirel.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserLimitListResponse extends BaseModel {
    private String accumulate_amount;
    private String limit_amount;
    private ArrayList<MiningModel> miningList = new ArrayList<>();

    public String getAccumulate_amount() {
        return accumulate_amount;
    }

    public String getLimit_amount() {
        return limit_amount;
    }

    /**
     * Returns the list itself, so a caller that changes it changes this object's data.
     */
    public ArrayList<MiningModel> getMiningList() {
        return miningList;
    }

    public static UserLimitListResponse parse(JSONObject jsonObject) throws JSONException {
        UserLimitListResponse model = new UserLimitListResponse();
        model.accumulate_amount = optString(jsonObject, "accumulate_amount");
        model.limit_amount = optString(jsonObject, "limit_amount");

        // optJSONArray yields null when the key is absent or not an array, and the loop is then
        // skipped.
        JSONArray miningListArray = jsonObject.optJSONArray("mining_list");
        if (miningListArray != null) {
            for (int i = 0; i < miningListArray.length(); i++) {
                // getJSONObject throws if an element is not an object, which aborts the whole
                // parse.
                model.miningList.add(MiningModel.parse(miningListArray.getJSONObject(i)));
            }
        }
        return model;
    }
}
