/*
 * Collects the policy entries of a reply into a list of TermsModel, one per array element, in
 * array order.
 */
package kr.co.welvirel.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * parse takes the whole reply; the rows are under "data".
 */
public class TermsResponse extends BaseModel {
    /**
     * Initialised empty, so a reply lacking a "data" array gives an empty list, not null. getData
     * returns this same list.
     */
    private ArrayList<TermsModel> data = new ArrayList<>();

    public ArrayList<TermsModel> getData() {
        return data;
    }

    public static TermsResponse parse(JSONObject jsonObject) throws JSONException {
        TermsResponse model = new TermsResponse();
        JSONArray dataArray = jsonObject.optJSONArray("data");
        // A non-object element makes getJSONObject throw, which aborts the whole parse.
        if (dataArray != null) {
            for (int i = 0; i < dataArray.length(); i++) {
                model.data.add(TermsModel.parse(dataArray.getJSONObject(i)));
            }
        }
        return model;
    }
}
