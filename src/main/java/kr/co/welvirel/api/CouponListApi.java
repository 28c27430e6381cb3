/*
 * Fetches the coupon list with a request that has no body and returns it as a CouponListResponse.
 * execute sets the authorization, login-type and language headers, then calls apiExecute.
 * createCall invokes ApiInterface.couponList with no arguments. parseResult lets
 * CouponListResponse.parse build the result from data, then adds the top-level code and message.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.CouponListResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class CouponListApi extends ApiBase<BaseModel> {
    public CouponListApi(Activity context, kr.co.idevbank.base.api.ApiBase.ApiCallBack callBack) {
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
        return api.couponList();
    }

    @Override
    protected CouponListResponse parseResult(Context context, int responseCode, String jsonResult) throws JSONException {

        // Only response code 0 with non-empty text is parsed. All other cases return null.
        if (responseCode != 0 || jsonResult == null || jsonResult.equals("")) {
            return null;
        }
        try {
            JSONObject jo = new JSONObject(jsonResult);
            // This empty response is what comes back when the reply has no data object.
            CouponListResponse result = new CouponListResponse();
            JSONObject _data;

            if (!jo.isNull("data")) {
                _data = jo.getJSONObject("data");
                // The instance built by parse replaces the empty one rather than being merged into
                // it.
                result = CouponListResponse.parse(_data);
            }

            // code and message are set after parse, so they overwrite any code or message that
            // parse set.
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
