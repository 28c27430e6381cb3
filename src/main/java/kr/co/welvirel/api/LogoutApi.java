/*
 * Sends a logout request with headers only and reads back just the reply's code and message into a
 * BaseModel. execute passes the stored authorization, login type and lower-cased language to
 * setHeader before apiExecute.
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

public class LogoutApi extends ApiBase<BaseModel> {

    public LogoutApi(Activity activity, ApiCallBack listener) {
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

    public void execute() {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.logout();
    }

    @Override
    protected BaseModel parseResult(Context context, int code, String msg) throws JSONException {
        // A nonzero code or a null or empty body returns null; any data member in the reply is
        // ignored.
        if (code == 0 && msg != null && !msg.equals("")) {
            try {
                JSONObject result = new JSONObject(msg);
                BaseModel listModel = new BaseModel();
                // For {"code":"0","message":"ok"} the model gets "0" and "ok"; missing or
                // JSON-null fields keep the defaults of a new BaseModel.
                if(!result.isNull("code")) {
                    listModel.setCode(result.getString("code"));
                }

                if(!result.isNull("message")) {
                    listModel.setMessage(result.getString("message"));
                }
                return listModel;
            } catch (JSONException e) {
                // Malformed JSON returns null rather than throwing.
                e.printStackTrace();
            }
        }
        return null;
    }
}
