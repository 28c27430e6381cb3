/*
 * Fetches the user's mining limit info with no request body and parses the reply into a
 * UserLimitListResponse. execute sets the headers from Preferences and calls apiExecute.
 * createCall selects the userMiningLimitInfo endpoint, and parseResult reads the data, code and
 * message fields.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.UserLimitListResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

/**
 * UserLimitListApi.java
 *
 */
public class UserLimitListApi extends ApiBase<BaseModel> {

    /**
     * Instantiates a new user limit list API.
     *
     * @param activity the activity
     * @param callBack the call back
     */
    public UserLimitListApi(Activity activity, ApiCallBack callBack) {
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
        // The language is lowercased before it is passed to setHeader, e.g. EN becomes en.
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        return api.userMiningLimitInfo();
    }

    @Override
    protected UserLimitListResponse parseResult(Context context, int responseCode, String resultString) throws JSONException {
        // Only a code of 0 with a non-empty body is parsed; every other case yields null.
        if (responseCode == 0 && resultString != null && !resultString.equals("")) {

            try {
                JSONObject jsonObj = new JSONObject(resultString);
                UserLimitListResponse model = new UserLimitListResponse();

                if (!jsonObj.isNull("data")) {
                    // data must be a JSON object here; an array or a string makes getJSONObject
                    // throw, and the catch below turns that into null.
                    model = UserLimitListResponse.parse(jsonObj.getJSONObject("data"));
                }

                // code and message are set after data is parsed, so they are not lost when the
                // model is replaced.
                if (!jsonObj.isNull("code")) {
                    model.setCode(jsonObj.getString("code"));
                }
                if (!jsonObj.isNull("message")) {
                    model.setMessage(jsonObj.getString("message"));
                }

                return model;
            } catch (JSONException ex) {
                ex.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
