/*
 * Builds a list of ReceiptListModel rows from the "receipt_list" array of a reply, keeping array
 * order.
 */
package kr.co.welvirel.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptListResponse extends BaseModel {
    /**
     * Empty by default, so a reply without the array yields an empty list. The getter returns this
     * same list.
     */
    private ArrayList<ReceiptListModel> receipt_list = new ArrayList<>();

    public ArrayList<ReceiptListModel> getReceipt_list() {
        return receipt_list;
    }

    public static ReceiptListResponse parse(JSONObject jsonObject) throws JSONException {
        ReceiptListResponse model = new ReceiptListResponse();
        JSONArray receiptListArray = jsonObject.optJSONArray("receipt_list");
        // Null from optJSONArray means the key is absent or not an array. A non-object element
        // aborts the parse with JSONException.
        if (receiptListArray != null) {
            for (int i = 0; i < receiptListArray.length(); i++) {
                model.receipt_list.add(ReceiptListModel.parse(receiptListArray.getJSONObject(i)));
            }
        }
        return model;
    }
}
