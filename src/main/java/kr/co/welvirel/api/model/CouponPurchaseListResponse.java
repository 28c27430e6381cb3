package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nothing of the reply is read beyond code and message.
 */
public class CouponPurchaseListResponse extends BaseModel {

    public static CouponPurchaseListResponse parse(JSONObject jsonObject) throws JSONException {
        CouponPurchaseListResponse model = new CouponPurchaseListResponse();
        return model;
    }
}
