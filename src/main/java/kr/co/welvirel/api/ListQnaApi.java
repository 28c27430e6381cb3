/*
 * Requests the QnA list and turns the reply into a QnAResponse. execute passes the stored
 * authorization, login type and lower-cased language to setHeader and only then calls apiExecute,
 * and createCall supplies the parameterless listQnA call. parseResult converts the reply text into
 * the model.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.QnAResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class ListQnaApi extends ApiBase<QnAResponse> {

    public ListQnaApi(Activity activity, ApiCallBack listener) {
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
        return apiInterface.listQnA();
    }

    @Override
    protected QnAResponse parseResult(Context context, int code, String msg) throws JSONException {
        // A nonzero code, a null body or an empty body skips parsing and returns null, so callers
        // must handle a null result.
        if (code == 0 && msg != null && !msg.equals("")) {
            try {
                JSONObject result = new JSONObject(msg);
                QnAResponse listModel = new QnAResponse();
                // The whole reply object goes to parse, not only data; when data is missing or
                // JSON null, the empty model is kept so code and message still reach the caller.
                if(!result.isNull("data")) {
                    listModel = QnAResponse.parse(result);
                }
                if(!result.isNull("code")) {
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
