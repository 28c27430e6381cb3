/*
 * Reads a coupon list reply: bank name, account and owner as strings, then each element of
 * "coupon_info_list" parsed by CouponInfoModel.parse in array order.
 */
package kr.co.welvirel.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CouponListResponse extends BaseModel {
    private String bank_name;
    private String bank_account;
    private String bank_owner;
    /**
     * Filled from the key "coupon_info_list", not from this field's name. It starts empty, so a
     * missing array leaves an empty list rather than null.
     */
    private ArrayList<CouponInfoModel> couponInfo_list = new ArrayList<>();

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_account() {
        return bank_account;
    }

    public String getBank_owner() {
        return bank_owner;
    }

    public ArrayList<CouponInfoModel> getCouponInfo_list() {
        return couponInfo_list;
    }

    public static CouponListResponse parse(JSONObject jsonObject) throws JSONException {
        CouponListResponse model = new CouponListResponse();
        model.bank_name = optString(jsonObject, "bank_name");
        model.bank_account = optString(jsonObject, "bank_account");
        model.bank_owner = optString(jsonObject, "bank_owner");

        // Null when the key is missing or holds no array, which skips the loop. A non-object
        // element throws and aborts the parse.
        JSONArray couponInfoListArray = jsonObject.optJSONArray("coupon_info_list");
        if (couponInfoListArray != null) {
            for (int i = 0; i < couponInfoListArray.length(); i++) {
                model.couponInfo_list.add(CouponInfoModel.parse(couponInfoListArray.getJSONObject(i)));
            }
        }
        return model;
    }
}
