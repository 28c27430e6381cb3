/*
 * Sends a login request describing the device and push registration, and turns the reply's data
 * into a UserInfoBaseModel. execute sets headers from Preferences, builds the JSON body and then
 * calls apiExecute. createCall hands that body to login, so execute must finish building it first.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class LoginApi extends ApiBase<UserInfoBaseModel> {

    public LoginApi(Activity activity, ApiCallBack listener) {
        super(activity, 1, listener);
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
     * The header's login type comes from Preferences while user_platform comes from login_type, so
     * the two values can differ.
     */
    public void execute(String login_type) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());
        // SDK_INT becomes its decimal text, for example 23 gives "23".
        String os_ver = String.valueOf(Build.VERSION.SDK_INT);
        String device_model = Build.MODEL;
        String token = Preferences.getPushToken();
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("os_version", os_ver);
            mReqeustParams.put("device_model", device_model);
            // app_version is a fixed literal, not read from the package, so it is sent exactly as
            // written here.
            mReqeustParams.put("app_version", "2.4.4");
            mReqeustParams.put("user_platform", login_type);
            // A null push token makes put drop user_registration_id from the body rather than send
            // null.
            mReqeustParams.put("user_registration_id", token);
            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.login(mReqeustBody);
    }

    @Override
    protected UserInfoBaseModel parseResult(Context context, int code, String msg) throws JSONException {
        // A nonzero code or a null or empty body returns null.
        if (code == 0 && msg != null && !msg.equals("")) {
            try {
                JSONObject result = new JSONObject(msg);
                UserInfoBaseModel listModel = new UserInfoBaseModel();
                if(!result.isNull("data")) {
                    // Only the data member is parsed, and it must be a JSON object; otherwise
                    // getJSONObject throws and null is returned through the catch.
                    listModel = UserInfoBaseModel.parse(result.getJSONObject("data"));
                }
                if(!result.isNull("code")) {
                    // Applied after parse, so the reply's code and message replace anything parse
                    // set on the model.
                    listModel.setCode(result.getString("code"));
                }

                if(!result.isNull("message")) {
                    listModel.setMessage(result.getString("message"));
                }
                return listModel;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
