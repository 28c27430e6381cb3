/*
 * Fetches the current user's info with no request body and parses the reply into a
 * UserInfoBaseModel. execute sets the authorization, login-type and lowercased language headers
 * from Preferences before apiExecute, and createCall maps to the userInfo endpoint.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

/**
 * UserInfoApi.java
 *
 */
public class UserInfoApi extends ApiBase<UserInfoBaseModel> {

    /**
     * Instantiates a new User info api.
     *
     * @param activity the activity
     * @param callBack the call back
     */
    public UserInfoApi(Activity activity, ApiCallBack callBack) {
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
     */
    public void execute() {
        // The headers are set first so they are already in place when apiExecute runs.
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        return api.userInfo();
    }

    @Override
    protected UserInfoBaseModel parseResult(Context context, int responseCode, String resultString) throws JSONException {
        // A non-zero code or an empty or null body returns null without parsing.
        if (responseCode == 0 && resultString != null && !resultString.equals("")) {

            try {
                JSONObject jsonObj = new JSONObject(resultString);
                UserInfoBaseModel model = new UserInfoBaseModel();

                if (!jsonObj.isNull("data")) {
                    // The parsed data object replaces the empty model; code and message are then
                    // set on whichever model is kept.
                    model = UserInfoBaseModel.parse(jsonObj.getJSONObject("data"));
                }

                if (!jsonObj.isNull("code")) {
                    model.setCode(jsonObj.getString("code"));
                }
                if (!jsonObj.isNull("message")) {
                    model.setMessage(jsonObj.getString("message"));
                }

                return model;
            } catch (JSONException ex) {
                // Bad JSON is printed and mapped to null rather than thrown, although the
                // signature still declares JSONException.
                ex.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
