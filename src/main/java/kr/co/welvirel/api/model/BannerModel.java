/*
 * Holds one banner's image URL, link URL and view_type, all as the server's strings. parse reads
 * each one through BaseModel.optString, so a key that is missing or null yields "".
 */
package kr.co.welvirel.api.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerModel implements Serializable {
    private String banner_image_url;
    private String banner_link_url;
    private String view_type;

    public String getBanner_image_url() {
        return banner_image_url;
    }

    public String getBanner_link_url() {
        return banner_link_url;
    }

    public String getView_type() {
        return view_type;
    }

    public static BannerModel parse(JSONObject jsonObject) throws JSONException {
        BannerModel model = new BannerModel();
        model.banner_image_url = BaseModel.optString(jsonObject, "banner_image_url");
        model.banner_link_url = BaseModel.optString(jsonObject, "banner_link_url");
        // view_type is kept raw; this class does not check it against any set of values.
        model.view_type = BaseModel.optString(jsonObject, "view_type");
        return model;
    }
}
