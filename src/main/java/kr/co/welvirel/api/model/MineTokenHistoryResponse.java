/*
 * Turns a token history reply into a total locked amount string plus a list of
 * MineTokenHistoryModel rows, one per element of the "token_history" array, in array order.
 */
package kr.co.welvirel.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MineTokenHistoryResponse extends BaseModel {
    private String total_mine_token_lock_point;
    /**
     * Starts empty, so getToken_history never returns null. The getter hands out this same list,
     * not a copy.
     */
    private ArrayList<MineTokenHistoryModel> token_history = new ArrayList<>();

    public String getTotal_mine_token_lock_point() {
        return total_mine_token_lock_point;
    }

    public ArrayList<MineTokenHistoryModel> getToken_history() {
        return token_history;
    }

    public static MineTokenHistoryResponse parse(JSONObject jsonObject) throws JSONException {
        MineTokenHistoryResponse model = new MineTokenHistoryResponse();
        model.total_mine_token_lock_point = optString(jsonObject, "total_mine_token_lock_point");

        JSONArray tokenHistoryArray = jsonObject.optJSONArray("token_history");
        // optJSONArray gives null when the key is absent or not an array, which leaves the list
        // empty. A non-object element makes getJSONObject throw, and the whole parse fails.
        if (tokenHistoryArray != null) {
            for (int i = 0; i < tokenHistoryArray.length(); i++) {
                model.token_history.add(MineTokenHistoryModel.parse(tokenHistoryArray.getJSONObject(i)));
            }
        }
        return model;
    }
}
