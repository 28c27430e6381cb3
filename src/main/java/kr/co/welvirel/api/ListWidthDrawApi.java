/*
 * Fetches the list served by listWithDraw and converts the reply into a WithDrawListResponse.
 * execute passes the stored authorization, login type and lower-cased language to setHeader before
 * apiExecute.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.WithDrawListResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class ListWidthDrawApi extends ApiBase<WithDrawListResponse> {

    public ListWidthDrawApi(Activity activity, ApiCallBack listener) {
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
        return apiInterface.listWithDraw();
    }

    @Override
    protected WithDrawListResponse parseResult(Context context, int code, String msg) throws JSONException {
        // Only code 0 with a non-empty body is parsed; every other combination returns null.
        if (code == 0 && msg != null && !msg.equals("")) {
            try {
                JSONObject result = new JSONObject(msg);
                WithDrawListResponse listModel = new WithDrawListResponse();
                if(!result.isNull("data")) {
                    // data must be a JSON object; any other type makes getJSONObject throw, the
                    // catch prints it, and null is returned.
                    listModel = WithDrawListResponse.parse(result.getJSONObject("data"));
                }
                if(!result.isNull("code")) {
                    // code and message are applied after parse; for
                    // {"code":"0","message":"ok","data":{}}, the model parse builds from the empty
                    // data gets "0" and "ok".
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
