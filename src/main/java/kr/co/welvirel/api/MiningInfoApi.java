/*
 * Requests mining information from the API server with a call that has no body, and parses the
 * reply into a MiningInfoResponse. execute sets the headers, with the stored language lowercased,
 * and then starts the request. createCall needs no per-request state, so execute can be called
 * repeatedly with nothing to prepare.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.MiningInfoResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class MiningInfoApi extends ApiBase<MiningInfoResponse> {

    public MiningInfoApi(Activity activity, kr.co.idevbank.base.api.ApiBase.ApiCallBack apiCallBack) {
        super(activity, 1, apiCallBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute() {
        // The language is lowercased before it goes into the header, so a stored "KO" is sent as
        // "ko".
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());
        apiExecute();
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.miningInfo();
    }

    @Override
    protected MiningInfoResponse parseResult(Context context, int responseCode, String response) throws JSONException {
        // Only response code 0 with a non-empty body is parsed. Invalid JSON, or a data value that
        // is not an object, is caught below and returns null, the same result as a non-zero code.
        if (responseCode == 0 && response != null && !response.equals("")) {
            try {
                JSONObject jobject = new JSONObject(response);
                MiningInfoResponse model = new MiningInfoResponse();
                // Without data, the result is an empty MiningInfoResponse that carries only code
                // and message.
                if (!jobject.isNull("data")) model = MiningInfoResponse.parse(jobject.getJSONObject("data"));
                if (!jobject.isNull("code")) model.setCode(jobject.getString("code"));
                if (!jobject.isNull("message")) model.setMessage(jobject.getString("message"));
                return model;
            } catch (JSONException ignore) {
                ignore.printStackTrace();
            }
        }
        return null;
    }
}
