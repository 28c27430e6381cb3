/*
 * Reads addr_list from a JSON object into a list of strings. A missing or non-array addr_list
 * leaves the list empty.
 */
package kr.co.welvirel.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressListModel extends BaseModel {
    private ArrayList<String> addr_list = new ArrayList<>();

    public ArrayList<String> getAddr_list() {
        return addr_list;
    }

    public static AddressListModel parse(JSONObject jsonObject) throws JSONException {
        AddressListModel model = new AddressListModel();
        JSONArray addrListArray = jsonObject.optJSONArray("addr_list");
        if (addrListArray != null) {
            for (int i = 0; i < addrListArray.length(); i++) {
                // optString never throws here: a JSON null element comes back as the text "null",
                // unlike BaseModel.optString, and other values come back as their string form.
                model.addr_list.add(addrListArray.optString(i));
            }
        }
        return model;
    }
}
