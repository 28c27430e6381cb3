/*
 * Checks a phone number, given as a nation code plus a number, against the checkUserHP endpoint
 * and returns a BaseModel with the reply's code and message. execute sets the authorization,
 * login-type and language headers, stores a two-key JSON body in mReqeustBody, and calls
 * apiExecute. createCall sends that stored body through ApiInterface.checkUserHP.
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

public class CheckUserHPApi extends ApiBase<BaseModel> {
    public CheckUserHPApi(Activity context, kr.co.idevbank.base.api.ApiBase.ApiCallBack callBack) {
        super(context, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute(String user_nation_code, String user_hp) {
        String language = Preferences.getLanguage();

        // These headers are recomputed from Preferences on each execute call.
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), language.toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("user_nation_code", user_nation_code);
            // Both values are sent as given. For example, a nation code of "82" and a number of
            // "1012345678" become {"user_nation_code":"82","user_hp":"1012345678"}.
            mReqeustParams.put("user_hp", user_hp);

            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        // createCall uses whatever mReqeustBody holds when it runs, so the body must come from the
        // current execute.
        return api.checkUserHP(mReqeustBody);
    }

    @Override
    protected BaseModel parseResult(Context context, int responseCode, String jsonResult) throws JSONException {

        // Parsing happens only for response code 0 with non-empty text. Every other case yields
        // null.
        if (responseCode != 0 || jsonResult == null || jsonResult.equals("")) {
            return null;
        }
        try {
            JSONObject jo = new JSONObject(jsonResult);
            BaseModel result = new BaseModel();

            // isNull covers both a missing key and a JSON null, so neither case sets a code.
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
