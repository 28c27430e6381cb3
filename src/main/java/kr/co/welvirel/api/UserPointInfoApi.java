/*
 * Requests point info for a target xid and parses the reply into a UserPointInfoResponse. execute
 * sets the headers, builds a JSON body holding the xid into the inherited mReqeustBody and calls
 * apiExecute. createCall passes that body to getUserPointInfo. Each execute rebuilds the body, so
 * each call sends the latest xid.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.UserPointInfoResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

/**
 * UserPointInfoApi.java
 *
 */
public class UserPointInfoApi extends ApiBase<UserPointInfoResponse> {

    /**
     * Instantiates a new User point info api.
     *
     * @param activity the activity
     * @param callBack the call back
     */
    public UserPointInfoApi(Activity activity, ApiCallBack callBack) {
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
     * @param xid   the xid
     */
    public void execute(String xid) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            // The xid goes under target_xid, e.g. {"target_xid":"u1"}; a null xid removes the key,
            // and the body becomes {}.
            mReqeustParams.put("target_xid", xid);
            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // apiExecute runs after the try block, whether or not the body was built.
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        return api.getUserPointInfo(mReqeustBody);
    }

    @Override
    protected UserPointInfoResponse parseResult(Context context, int responseCode, String resultString) throws JSONException {
        // Only code 0 with a non-empty body is parsed; otherwise the result is null.
        if (responseCode == 0 && resultString != null && !resultString.equals("")) {

            try {
                JSONObject jsonObj = new JSONObject(resultString);
                UserPointInfoResponse model = new UserPointInfoResponse();

                if (!jsonObj.isNull("data")) {
                    // Without data, the model stays empty but still receives code and message
                    // below.
                    model = UserPointInfoResponse.parse(jsonObj.getJSONObject("data"));
                }

                if (!jsonObj.isNull("code")) {
                    model.setCode(jsonObj.getString("code"));
                }
                if (!jsonObj.isNull("message")) {
                    model.setMessage(jsonObj.getString("message"));
                }

                return model;
            } catch (JSONException ex) {
                // Malformed JSON is printed and returned as null instead of being thrown.
                ex.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
