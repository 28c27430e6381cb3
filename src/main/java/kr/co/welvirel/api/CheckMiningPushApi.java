/*
 * Fetches the user's mining push setting with a request that has no body, and maps the reply to a
 * MiningPushModel. execute only sets the authorization, login-type and lowercased language headers
 * before calling apiExecute. createCall then calls ApiInterface.userMiningPushFlag with no
 * arguments. parseResult lets MiningPushModel.parse build the model from the data object, then
 * copies the top-level code and message onto it.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.MiningPushModel;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class CheckMiningPushApi extends ApiBase<MiningPushModel> {
    public CheckMiningPushApi(Activity context, kr.co.idevbank.base.api.ApiBase.ApiCallBack callBack) {
        super(context, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute() {
        String language = Preferences.getLanguage();

        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), language.toLowerCase());

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        return api.userMiningPushFlag();
    }

    @Override
    protected MiningPushModel parseResult(Context context, int responseCode, String jsonResult) throws JSONException {

        // Replies with a non-zero response code, or with null or empty text, yield null rather
        // than a model.
        if (responseCode != 0 || jsonResult == null || jsonResult.equals("")) {
            return null;
        }
        try {
            JSONObject jo = new JSONObject(jsonResult);
            // A blank model is the fallback. When data is missing or JSON null, the reply still
            // produces an object that carries just code and message.
            MiningPushModel result = new MiningPushModel();
            JSONObject _data;

            if (!jo.isNull("data")) {
                _data = jo.getJSONObject("data");
                // parse replaces the blank model outright, so nothing that was set on the earlier
                // instance carries over.
                result = MiningPushModel.parse(_data);
            }

            // code and message are read from the top level, beside data rather than inside it.
            // They are applied after parse, so they overwrite any code or message that parse set.
            if (!jo.isNull("code")) {
                result.setCode(jo.getString("code"));
            }

            if (!jo.isNull("message")) {
                result.setMessage(jo.getString("message"));
            }

            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }
}
