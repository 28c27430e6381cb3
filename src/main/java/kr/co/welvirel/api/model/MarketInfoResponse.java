/*
 * Reads one market item reply into nine strings: title, first image, category text, sido, sigungu,
 * registration date, price, like flag and like count. Each is taken by BaseModel.optString under
 * the key of the same name.
 */
package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class MarketInfoResponse extends BaseModel {
    private String title;
    private String image1;
    private String category_text;
    private String sido;
    private String sigungu;
    private String reg_date;
    /**
     * price stays text. Formatting or arithmetic needs the caller to parse it first.
     */
    private String price;
    /**
     * MarketLikeInfoResponse reads these same two keys as strings, so code updating one from the
     * other can copy the values directly.
     */
    private String like_yn;
    private String like_count;

    public String getTitle() {
        return title;
    }

    public String getImage1() {
        return image1;
    }

    public String getCategory_text() {
        return category_text;
    }

    public String getSido() {
        return sido;
    }

    public String getSigungu() {
        return sigungu;
    }

    public String getReg_date() {
        return reg_date;
    }

    public String getPrice() {
        return price;
    }

    public String getLike_yn() {
        return like_yn;
    }

    public String getLike_count() {
        return like_count;
    }

    public static MarketInfoResponse parse(JSONObject jsonObject) throws JSONException {
        MarketInfoResponse model = new MarketInfoResponse();
        model.title = optString(jsonObject, "title");
        model.image1 = optString(jsonObject, "image1");
        model.category_text = optString(jsonObject, "category_text");
        model.sido = optString(jsonObject, "sido");
        model.sigungu = optString(jsonObject, "sigungu");
        model.reg_date = optString(jsonObject, "reg_date");
        model.price = optString(jsonObject, "price");
        model.like_yn = optString(jsonObject, "like_yn");
        model.like_count = optString(jsonObject, "like_count");
        return model;
    }
}
