/*
 * Fetches the next gear information for the logged-in user from the API server. execute only sets
 * the auth, login type and language headers from Preferences and calls apiExecute; the request has
 * no body. createCall maps to ApiInterface.getNextGearInfo. parseResult reads the reply's data
 * object through NextGearInfoResponse.parse and then copies the envelope's code and message onto
 * the model.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.NextGearInfoResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class NextGearInfoApi extends ApiBase<NextGearInfoResponse> {

    public NextGearInfoApi(Activity activity, ApiCallBack apiCallBack) {
        super(activity, 1, apiCallBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    public void execute() {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.getNextGearInfo();
    }

    @Override
    protected NextGearInfoResponse parseResult(Context context, int statusCode, String responseBody) throws JSONException {
        // A non-zero status, a null reply or an empty reply yields null.
        if (statusCode != 0 || responseBody == null || responseBody.equals("")) return null;

        try {
            JSONObject root = new JSONObject(responseBody);

            NextGearInfoResponse result = new NextGearInfoResponse();
            // If data is missing or null, the result is an empty NextGearInfoResponse that still
            // carries code and message. A data value that is not an object makes getJSONObject
            // throw, which ends in null.
            if (!root.isNull("data")) {
                result = NextGearInfoResponse.parse(root.getJSONObject("data"));
            }
            // Set after parse, so the envelope's code and message are kept.
            if (!root.isNull("code")) result.setCode(root.getString("code"));
            if (!root.isNull("message")) result.setMessage(root.getString("message"));

            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
}
