/*
 * Turns a JSON array of banner objects into BannerModel entries, keeping their order.
 */
package kr.co.welvirel.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * data is an array of banners.
 */
public class BannerListResponse extends BaseModel {
    private ArrayList<BannerModel> banner_list = new ArrayList<>();

    public ArrayList<BannerModel> getBanner_list() {
        return banner_list;
    }

    public static BannerListResponse parse(JSONArray jsonArray) throws JSONException {
        BannerListResponse model = new BannerListResponse();
        // An empty array gives an empty list. A non-object element makes getJSONObject throw, and
        // parse passes that exception on.
        for (int i = 0; i < jsonArray.length(); i++) {
            model.banner_list.add(BannerModel.parse(jsonArray.getJSONObject(i)));
        }
        return model;
    }
}
