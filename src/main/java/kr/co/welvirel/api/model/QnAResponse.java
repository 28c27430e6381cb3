/*
 * Collects the QnA entries of a reply into a list of QnAModel, one per array element, in array
 * order.
 */
package kr.co.welvirel.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * parse takes the whole reply; the rows are under "data".
 */
public class QnAResponse extends BaseModel {
    /**
     * Initialised empty, so a reply lacking a "data" array gives an empty list, not null. getData
     * returns this same list.
     */
    private ArrayList<QnAModel> data = new ArrayList<>();

    public ArrayList<QnAModel> getData() {
        return data;
    }

    public static QnAResponse parse(JSONObject jsonObject) throws JSONException {
        QnAResponse model = new QnAResponse();
        JSONArray dataArray = jsonObject.optJSONArray("data");
        // A non-object element makes getJSONObject throw, which aborts the whole parse.
        if (dataArray != null) {
            for (int i = 0; i < dataArray.length(); i++) {
                model.data.add(QnAModel.parse(dataArray.getJSONObject(i)));
            }
        }
        return model;
    }
}
