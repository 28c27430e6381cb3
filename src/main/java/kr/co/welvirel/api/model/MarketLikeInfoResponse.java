/*
 * Reads a like reply into the like flag and the like count. These are the same two keys and string
 * types that MarketInfoResponse reads.
 */
package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class MarketLikeInfoResponse extends BaseModel {
    private String like_yn;
    private String like_count;

    public String getLike_yn() {
        return like_yn;
    }

    public String getLike_count() {
        return like_count;
    }

    public static MarketLikeInfoResponse parse(JSONObject jsonObject) throws JSONException {
        MarketLikeInfoResponse model = new MarketLikeInfoResponse();
        model.like_yn = optString(jsonObject, "like_yn");
        model.like_count = optString(jsonObject, "like_count");
        return model;
    }
}
