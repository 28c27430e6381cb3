/*
 * Holds one ad message's content plus the sender's name and profile image, with code and message
 * inherited from BaseModel. parse copies nine keys through optString, which turns absent or null
 * keys into "". It does not set code or message, so those stay null unless a caller sets them.
 */
package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class AdMessageModel extends BaseModel {
    private String ad_title;
    private String ad_content;
    /**
     * An image slot that the server omits or sends as null reads as "".
     */
    private String ad_image1;
    private String ad_image2;
    private String ad_image3;
    /**
     * Stored as text, so any arithmetic on it needs parsing by the caller.
     */
    private String ad_token_amount;
    private String ad_send_date;
    private String user_name;
    private String user_profile_image;

    public String getAd_title() {
        return ad_title;
    }

    public String getAd_content() {
        return ad_content;
    }

    public String getAd_image1() {
        return ad_image1;
    }

    public String getAd_image2() {
        return ad_image2;
    }

    public String getAd_image3() {
        return ad_image3;
    }

    public String getAd_token_amount() {
        return ad_token_amount;
    }

    public String getAd_send_date() {
        return ad_send_date;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_profile_image() {
        return user_profile_image;
    }

    public static AdMessageModel parse(JSONObject jsonObject) throws JSONException {
        AdMessageModel model = new AdMessageModel();
        model.ad_title = optString(jsonObject, "ad_title");
        model.ad_content = optString(jsonObject, "ad_content");
        model.ad_image1 = optString(jsonObject, "ad_image1");
        model.ad_image2 = optString(jsonObject, "ad_image2");
        model.ad_image3 = optString(jsonObject, "ad_image3");
        model.ad_token_amount = optString(jsonObject, "ad_token_amount");
        model.ad_send_date = optString(jsonObject, "ad_send_date");
        model.user_name = optString(jsonObject, "user_name");
        model.user_profile_image = optString(jsonObject, "user_profile_image");
        return model;
    }
}
