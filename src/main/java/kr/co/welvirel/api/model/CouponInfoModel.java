/*
 * Holds one coupon offer read from a JSON object: an index, a name, an amount, a mining cash value
 * and two limit values. parse is the only way to fill it, since the class has no setters and only
 * the default constructor. Every value is kept as the raw string from BaseModel.optString, so any
 * numeric use needs a conversion first.
 */
package kr.co.welvirel.api.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponInfoModel implements Serializable {
    private String mining_coupon_idx;
    private String coupon_name;
    private String coupon_amount;
    private String coupon_mine_cash;
    private String coupon_user_limit;
    private String coupon_recommend_limit;

    public String getMining_coupon_idx() {
        return mining_coupon_idx;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public String getCoupon_mine_cash() {
        return coupon_mine_cash;
    }

    public String getCoupon_user_limit() {
        return coupon_user_limit;
    }

    public String getCoupon_recommend_limit() {
        return coupon_recommend_limit;
    }

    /**
     * Each JSON key matches its field name, but the keys are written out here, so renaming a field
     * does not change what is read.
     */
    public static CouponInfoModel parse(JSONObject jsonObject) throws JSONException {
        CouponInfoModel model = new CouponInfoModel();
        model.mining_coupon_idx = BaseModel.optString(jsonObject, "mining_coupon_idx");
        model.coupon_name = BaseModel.optString(jsonObject, "coupon_name");
        model.coupon_amount = BaseModel.optString(jsonObject, "coupon_amount");
        model.coupon_mine_cash = BaseModel.optString(jsonObject, "coupon_mine_cash");
        model.coupon_user_limit = BaseModel.optString(jsonObject, "coupon_user_limit");
        model.coupon_recommend_limit = BaseModel.optString(jsonObject, "coupon_recommend_limit");
        return model;
    }
}
