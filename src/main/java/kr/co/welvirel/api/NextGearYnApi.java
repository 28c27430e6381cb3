/*
 * Asks the API server for the next gear yes/no state of the logged-in user. execute sets the auth,
 * login type and language headers from Preferences and calls apiExecute without a body, and
 * createCall maps to ApiInterface.getNextgearYn. parseResult builds a NextGearResponse from the
 * reply's data object and then adds the envelope's code and message.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.NextGearResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class NextGearYnApi extends ApiBase<NextGearResponse> {

    public NextGearYnApi(Activity activity, ApiCallBack apiCallBack) {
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
        return apiInterface.getNextgearYn();
    }

    @Override
    protected NextGearResponse parseResult(Context context, int statusCode, String responseBody) throws JSONException {
        // A non-zero status, a null reply or an empty reply yields null.
        if (statusCode != 0 || responseBody == null || responseBody.equals("")) return null;

        try {
            JSONObject root = new JSONObject(responseBody);

            NextGearResponse result = new NextGearResponse();
            // If data is missing or null, the result is an empty NextGearResponse that still
            // carries code and message. A non-object data value throws inside getJSONObject and
            // the method returns null.
            if (!root.isNull("data")) {
                result = NextGearResponse.parse(root.getJSONObject("data"));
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
