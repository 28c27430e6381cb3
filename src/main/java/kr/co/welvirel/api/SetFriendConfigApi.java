/*
 * Saves the two friend settings, auto_sync and allow_yn, on the API server. execute sets the auth
 * headers from Preferences, writes both values into one JSON body in mReqeustBody and calls
 * apiExecute, which gets the setFriendConfig call from createCall. The reply keeps only code and
 * message.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

/**
 * Writes the two flags GetFriendConfigApi reads, "Y" or "N".
 */
public class SetFriendConfigApi extends ApiBase<BaseModel> {

    public SetFriendConfigApi(Activity activity, ApiCallBack apiCallBack) {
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

    public void execute(String auto_sync, String allow_yn) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            // Both flags go into every request. The values are passed through without checks, and
            // a null one drops its key.
            mReqeustParams.put("auto_sync", auto_sync);
            mReqeustParams.put("allow_yn", allow_yn);

            // The body is built before apiExecute because createCall reads mReqeustBody.
            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_TEXT_PLAIN), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.setFriendConfig(mReqeustBody);
    }

    @Override
    protected BaseModel parseResult(Context context, int statusCode, String responseBody) throws JSONException {
        // Only status 0 with a non-empty body is parsed; anything else gives null, as does invalid
        // JSON.
        if (statusCode != 0 || responseBody == null || responseBody.equals("")) return null;

        try {
            JSONObject root = new JSONObject(responseBody);

            BaseModel result = new BaseModel();
            // A missing code or message stays null.
            if (!root.isNull("code")) result.setCode(root.getString("code"));
            if (!root.isNull("message")) result.setMessage(root.getString("message"));

            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
}
