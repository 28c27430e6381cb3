/*
 * Reads a page of ads: ad_list becomes AdListModel entries and total_cnt becomes an int.
 */
package kr.co.welvirel.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdListResponse extends BaseModel {
    private ArrayList<AdListModel> ad_list = new ArrayList<>();
    private int total_cnt;

    public ArrayList<AdListModel> getAd_list() {
        return ad_list;
    }

    public int getTotal_cnt() {
        return total_cnt;
    }

    public static AdListResponse parse(JSONObject jsonObject) throws JSONException {
        AdListResponse model = new AdListResponse();
        // A missing or non-array ad_list leaves the list empty; an element that is not an object
        // makes getJSONObject throw.
        JSONArray adListArray = jsonObject.optJSONArray("ad_list");
        if (adListArray != null) {
            for (int i = 0; i < adListArray.length(); i++) {
                model.ad_list.add(AdListModel.parse(adListArray.getJSONObject(i)));
            }
        }

        // optInt gives 0 when total_cnt is absent or not numeric; a numeric string such as "12" is
        // read as 12.
        model.total_cnt = jsonObject.optInt("total_cnt");
        return model;
    }
}
