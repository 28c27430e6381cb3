/*
 * Reads a deposit reply into a list of rows, each made by PointHistoryModel.parse in array order,
 * plus a total point string.
 */
package kr.co.welvirel.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deposit rows are point history rows.
 */
public class DepositListResponse extends BaseModel {
    private ArrayList<PointHistoryModel> deposit_list = new ArrayList<>();
    /**
     * Copied as text from the reply. It is not summed from the rows or checked against them.
     */
    private String deposit_total_point;

    public ArrayList<PointHistoryModel> getDeposit_list() {
        return deposit_list;
    }

    public String getDeposit_total_point() {
        return deposit_total_point;
    }

    public static DepositListResponse parse(JSONObject jsonObject) throws JSONException {
        DepositListResponse model = new DepositListResponse();
        // An element that is not a JSON object makes getJSONObject throw before the total is read,
        // so parse returns no model at all rather than a partial one.
        JSONArray depositListArray = jsonObject.optJSONArray("deposit_list");
        if (depositListArray != null) {
            for (int i = 0; i < depositListArray.length(); i++) {
                model.deposit_list.add(PointHistoryModel.parse(depositListArray.getJSONObject(i)));
            }
        }

        model.deposit_total_point = optString(jsonObject, "deposit_total_point");
        return model;
    }
}
