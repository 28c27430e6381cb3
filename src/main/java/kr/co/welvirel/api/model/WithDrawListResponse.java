/*
 * Reads a list of withdrawal rows and their total from one JSON object. Rows are appended in array
 * order to a list that starts empty, so a missing or non-array "withdraw_list" gives an empty list
 * rather than null.
 */
package kr.co.welvirel.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Withdrawal rows are point history rows.
 */
public class WithDrawListResponse extends BaseModel {
    private ArrayList<PointHistoryModel> withdraw_list = new ArrayList<>();
    private String withdraw_total_point;

    public ArrayList<PointHistoryModel> getWithdraw_list() {
        return withdraw_list;
    }

    public String getWithdraw_total_point() {
        return withdraw_total_point;
    }

    public static WithDrawListResponse parse(JSONObject jsonObject) throws JSONException {
        WithDrawListResponse model = new WithDrawListResponse();
        JSONArray withdrawListArray = jsonObject.optJSONArray("withdraw_list");
        if (withdrawListArray != null) {
            for (int i = 0; i < withdrawListArray.length(); i++) {
                // A non-object element makes getJSONObject throw and ends the parse before the
                // total is read.
                model.withdraw_list.add(PointHistoryModel.parse(withdrawListArray.getJSONObject(i)));
            }
        }

        model.withdraw_total_point = optString(jsonObject, "withdraw_total_point");
        return model;
    }
}
