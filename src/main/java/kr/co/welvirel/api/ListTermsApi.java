/*
 * Fetches terms through the parameterless listPolicy call and converts the reply into a
 * TermsResponse. execute passes the stored authorization, login type and lower-cased language to
 * setHeader before apiExecute.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.TermsResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class ListTermsApi extends ApiBase<TermsResponse> {

    public ListTermsApi(Activity activity, ApiCallBack listener) {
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
        return apiInterface.listPolicy();
    }

    @Override
    protected TermsResponse parseResult(Context context, int code, String msg) throws JSONException {
        // A nonzero code, a null body or an empty body yields null without parsing.
        if (code == 0 && msg != null && !msg.equals("")) {
            try {
                JSONObject result = new JSONObject(msg);
                TermsResponse listModel = new TermsResponse();
                if(!result.isNull("data")) {
                    // parse receives the whole reply object rather than data alone; if data is
                    // absent or JSON null, the empty model is returned with whatever code and
                    // message are present.
                    listModel = TermsResponse.parse(result);
                }
                if(!result.isNull("code")) {
                    listModel.setCode(result.getString("code"));
                }

                if(!result.isNull("message")) {
                    listModel.setMessage(result.getString("message"));
                }
                return listModel;
            } catch (JSONException e) {
                // Malformed JSON ends here, so the caller gets null instead of an exception.
                e.printStackTrace();
            }
        }
        return null;
    }
}
