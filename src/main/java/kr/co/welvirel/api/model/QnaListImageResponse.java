package kr.co.welvirel.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The uploaded QnA images; data is an array. geImage_list is spelled as its callers call it.
 */
public class QnaListImageResponse extends BaseModel {
    private ArrayList<QnaListImageModel> image_list = new ArrayList<>();

    public ArrayList<QnaListImageModel> geImage_list() {
        return image_list;
    }

    public static QnaListImageResponse parse(JSONArray jsonArray) throws JSONException {
        QnaListImageResponse model = new QnaListImageResponse();
        for (int i = 0; i < jsonArray.length(); i++) {
            model.image_list.add(QnaListImageModel.parse(jsonArray.getJSONObject(i)));
        }
        return model;
    }
}
