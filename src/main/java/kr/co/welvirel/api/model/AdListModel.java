/*
 * Holds one entry of an ad list as read from a JSON object. parse fills all eight fields through
 * BaseModel.optString, so each getter returns "", never null, for a key the server left out or
 * sent as null. Every value, including the token amount and the dates, is kept as the server's
 * string.
 */
package kr.co.welvirel.api.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class AdListModel implements Serializable {
    private String ad_idx;
    private String ad_title;
    private String ad_send_date;
    private String ad_end_date;
    private String ad_token_amount;
    /**
     * Kept as raw text; no "Y"/"N" conversion happens here, unlike BaseModel.optBoolean.
     */
    private String receive_yn;
    private String user_name;
    private String user_profile_image;

    public String getAd_idx() {
        return ad_idx;
    }

    public String getAd_title() {
        return ad_title;
    }

    public String getAd_send_date() {
        return ad_send_date;
    }

    public String getAd_end_date() {
        return ad_end_date;
    }

    public String getAd_token_amount() {
        return ad_token_amount;
    }

    public String getReceive_yn() {
        return receive_yn;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_profile_image() {
        return user_profile_image;
    }

    /**
     * Fields are copied by key name; any extra keys in the object are ignored.
     */
    public static AdListModel parse(JSONObject jsonObject) throws JSONException {
        AdListModel model = new AdListModel();
        model.ad_idx = BaseModel.optString(jsonObject, "ad_idx");
        model.ad_title = BaseModel.optString(jsonObject, "ad_title");
        model.ad_send_date = BaseModel.optString(jsonObject, "ad_send_date");
        model.ad_end_date = BaseModel.optString(jsonObject, "ad_end_date");
        model.ad_token_amount = BaseModel.optString(jsonObject, "ad_token_amount");
        model.receive_yn = BaseModel.optString(jsonObject, "receive_yn");
        model.user_name = BaseModel.optString(jsonObject, "user_name");
        model.user_profile_image = BaseModel.optString(jsonObject, "user_profile_image");
        return model;
    }
}
