/*
 * Fetches the update list through listUpdate and converts the reply into an UpdateResponse.
 * execute passes the stored authorization, login type and lower-cased language to setHeader before
 * apiExecute, with no request body.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.UpdateResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class ListUpdateApi extends ApiBase<UpdateResponse> {

    public ListUpdateApi(Activity activity, ApiCallBack listener) {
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
        return apiInterface.listUpdate();
    }

    @Override
    protected UpdateResponse parseResult(Context context, int code, String msg) throws JSONException {
        // Parsing is skipped and null returned unless the code is 0 and the body is non-empty.
        if (code == 0 && msg != null && !msg.equals("")) {
            try {
                JSONObject result = new JSONObject(msg);
                UpdateResponse listModel = new UpdateResponse();
                if(!result.isNull("data")) {
                    // The whole reply object goes to parse; with data missing or JSON null, the
                    // empty model is kept so code and message still come back.
                    listModel = UpdateResponse.parse(result);
                }
                if(!result.isNull("code")) {
                    // getString returns a numeric code as its text, so {"code":0} gives "0".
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
