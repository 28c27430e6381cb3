/*
 * Sends an ad index as a JSON text body to the viewAdMessage endpoint and parses the reply into an
 * AdMessageModel. execute sets the headers from Preferences, builds the body into the inherited
 * mReqeustBody and calls apiExecute. createCall reuses that stored body, so each execute replaces
 * the previous index.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.AdMessageModel;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

/**
 * ViewAdMessageApi.java
 *
 */
public class ViewAdMessageApi extends ApiBase<AdMessageModel> {

    /**
     * Instantiates a new View ad message api.
     *
     * @param activity the activity
     * @param callBack the call back
     */
    public ViewAdMessageApi(Activity activity, ApiCallBack callBack) {
        super(activity, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    /**
     * Execute.
     *
     * @param adIdx   the adIdx
     */
    public void execute(int adIdx) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            // adIdx is put as a number, so adIdx 7 gives {"ad_idx":7} rather than a quoted string.
            mReqeustParams.put("ad_idx", adIdx);
            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Called after the try block, so it runs whether or not the body was built.
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        return api.viewAdMessage(mReqeustBody);
    }

    @Override
    protected AdMessageModel parseResult(Context context, int responseCode, String resultString) throws JSONException {
        // Only code 0 with a non-empty body is parsed; any other reply gives null.
        if (responseCode == 0 && resultString != null && !resultString.equals("")) {

            try {
                JSONObject jsonObj = new JSONObject(resultString);
                AdMessageModel model = new AdMessageModel();

                if (!jsonObj.isNull("data")) {
                    // Without data, code and message are still set on an empty model.
                    model = AdMessageModel.parse(jsonObj.getJSONObject("data"));
                }

                if (!jsonObj.isNull("code")) {
                    model.setCode(jsonObj.getString("code"));
                }
                if (!jsonObj.isNull("message")) {
                    model.setMessage(jsonObj.getString("message"));
                }

                return model;
            } catch (JSONException ex) {
                // Malformed JSON is printed and returned as null instead of propagating.
                ex.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
