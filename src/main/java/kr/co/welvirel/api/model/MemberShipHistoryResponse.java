/*
 * Reads a membership history reply: an end date string, then each element of "membership_history"
 * parsed by MemberShipHistoryModel.parse in array order.
 */
package kr.co.welvirel.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberShipHistoryResponse extends BaseModel {
    private String membership_end_date;
    private ArrayList<MemberShipHistoryModel> membership_history = new ArrayList<>();

    public String getMembership_end_date() {
        return membership_end_date;
    }

    public ArrayList<MemberShipHistoryModel> getMembership_history() {
        return membership_history;
    }

    public static MemberShipHistoryResponse parse(JSONObject jsonObject) throws JSONException {
        MemberShipHistoryResponse model = new MemberShipHistoryResponse();
        // Read before the array. The end date is kept as text and is not derived from the history
        // rows.
        model.membership_end_date = optString(jsonObject, "membership_end_date");

        // Null for a missing or non-array value, which leaves the history list empty. A non-object
        // element throws and aborts the parse.
        JSONArray membershipHistoryArray = jsonObject.optJSONArray("membership_history");
        if (membershipHistoryArray != null) {
            for (int i = 0; i < membershipHistoryArray.length(); i++) {
                model.membership_history.add(MemberShipHistoryModel.parse(membershipHistoryArray.getJSONObject(i)));
            }
        }
        return model;
    }
}
