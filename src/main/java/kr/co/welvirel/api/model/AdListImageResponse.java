package kr.co.welvirel.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The uploaded ad images; data is an array. geImage_list is spelled as its callers call it.
 */
public class AdListImageResponse extends BaseModel {
    private ArrayList<AdListImageModel> image_list = new ArrayList<>();

    public ArrayList<AdListImageModel> geImage_list() {
        return image_list;
    }

    public static AdListImageResponse parse(JSONArray jsonArray) throws JSONException {
        AdListImageResponse model = new AdListImageResponse();
        for (int i = 0; i < jsonArray.length(); i++) {
            model.image_list.add(AdListImageModel.parse(jsonArray.getJSONObject(i)));
        }
        return model;
    }
}
