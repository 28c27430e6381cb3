/*
 * Requests the annual membership history and parses the reply into a MemberShipHistoryResponse.
 * execute sets the authorization, login type and lower-cased language headers from Preferences and
 * starts the request with no body. createCall selects the annual history endpoint. parseResult
 * accepts only code 0 with a non-empty reply, builds the model from the data object, then copies
 * the envelope's code and message.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.MemberShipHistoryResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

/**
 * 현재 연간 멤버십 가입기간 및 결제내역 조회
 */
public class ListMemberShipApi extends ApiBase<MemberShipHistoryResponse> {
    public ListMemberShipApi(Activity context, ApiCallBack callBack) {
        super(context, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute() {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        return api.getAnnualMemberShipHistory();
    }

    @Override
    protected MemberShipHistoryResponse parseResult(Context context, int code, String result) throws JSONException {
        // A nonzero code, a null reply or an empty string give null.
        if(code == 0 && result != null && !result.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(result);

                MemberShipHistoryResponse model = new MemberShipHistoryResponse();


                if (!jsonObject.isNull("data")) {
                    // If data is a string or an array, getJSONObject throws and the whole result
                    // becomes null, not a partly filled model.
                    model = MemberShipHistoryResponse.parse(jsonObject.getJSONObject("data"));
                }

                // getString also accepts a numeric code, so 200 in the reply becomes the string
                // "200".
                if (!jsonObject.isNull("code")) {
                    model.setCode(jsonObject.getString("code"));
                }

                if (!jsonObject.isNull("message")) {
                    model.setMessage(jsonObject.getString("message"));
                }

                return model;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }
}
