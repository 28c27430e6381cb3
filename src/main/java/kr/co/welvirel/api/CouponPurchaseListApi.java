/*
 * Fetches the user's coupon purchase history with a request that has no body and returns it as a
 * CouponPurchaseListResponse. execute only sets headers from Preferences before calling
 * apiExecute. createCall calls ApiInterface.userMiningCouponPurchaseList. parseResult delegates
 * the data object to CouponPurchaseListResponse.parse and then copies the top-level code and
 * message.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.CouponPurchaseListResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class CouponPurchaseListApi extends ApiBase<BaseModel> {
    public CouponPurchaseListApi(Activity context, kr.co.idevbank.base.api.ApiBase.ApiCallBack callBack) {
        super(context, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute() {
        String language = Preferences.getLanguage();

        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), language.toLowerCase());

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        return api.userMiningCouponPurchaseList();
    }

    @Override
    protected CouponPurchaseListResponse parseResult(Context context, int responseCode, String jsonResult) throws JSONException {

        // A non-zero response code, or a null or empty body, yields null.
        if (responseCode != 0 || jsonResult == null || jsonResult.equals("")) {
            return null;
        }
        try {
            JSONObject jo = new JSONObject(jsonResult);
            // Without a data object, this empty response is returned, holding only code and
            // message.
            CouponPurchaseListResponse result = new CouponPurchaseListResponse();
            JSONObject _data;

            if (!jo.isNull("data")) {
                _data = jo.getJSONObject("data");
                // parse's result replaces the empty instance, so the returned object is whatever
                // parse built.
                result = CouponPurchaseListResponse.parse(_data);
            }

            if (!jo.isNull("code")) {
                result.setCode(jo.getString("code"));
            }

            if (!jo.isNull("message")) {
                result.setMessage(jo.getString("message"));
            }

            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }
}
