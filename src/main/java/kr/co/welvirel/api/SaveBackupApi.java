/*
 * Triggers the saveBackUpFile call on the API server, sending only the auth headers from
 * Preferences and no body. execute sets the headers and calls apiExecute, and createCall supplies
 * the call. The reply becomes a BaseModel holding just code and message.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class SaveBackupApi extends ApiBase<BaseModel> {

    public SaveBackupApi(Activity activity, ApiCallBack apiCallBack) {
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
        // No request parameters are built, so mReqeustBody is not touched here.
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.saveBackUpFile();
    }

    @Override
    protected BaseModel parseResult(Context context, int statusCode, String responseBody) throws JSONException {
        // Only status 0 with some text is parsed; every other case gives null.
        if (statusCode != 0 || responseBody == null || responseBody.equals("")) return null;

        try {
            JSONObject root = new JSONObject(responseBody);

            BaseModel result = new BaseModel();
            // Keys that are absent or null leave code or message null.
            if (!root.isNull("code")) result.setCode(root.getString("code"));
            if (!root.isNull("message")) result.setMessage(root.getString("message"));

            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
}
