/*
 * Reads an accumulated amount and a limit amount from one reply object and keeps both as strings.
 * No arithmetic or comparison between them happens here.
 */
package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class MiningInfoResponse extends BaseModel {
    private String accumulate_amount;
    private String limit_amount;

    public String getAccumulate_amount() {
        return accumulate_amount;
    }

    public String getLimit_amount() {
        return limit_amount;
    }

    /**
     * Each call returns a new instance, so nothing is shared between parses.
     */
    public static MiningInfoResponse parse(JSONObject jsonObject) throws JSONException {
        MiningInfoResponse model = new MiningInfoResponse();
        model.accumulate_amount = optString(jsonObject, "accumulate_amount");
        model.limit_amount = optString(jsonObject, "limit_amount");
        return model;
    }
}
