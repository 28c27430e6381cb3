/*
 * Holds one image URL string read from the "img_url" key. QnaListImageResponse builds one instance
 * per array element, and nothing here checks the URL.
 */
package kr.co.welvirel.api.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class QnaListImageModel implements Serializable {
    private String img_url;

    public String getImg_url() {
        return img_url;
    }

    public static QnaListImageModel parse(JSONObject jsonObject) throws JSONException {
        QnaListImageModel model = new QnaListImageModel();
        model.img_url = BaseModel.optString(jsonObject, "img_url");
        return model;
    }
}
