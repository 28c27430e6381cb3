/*
 * Submits a type and auth_code pair to the checkAddCertification endpoint and reduces the reply to
 * a BaseModel holding a code and a message. execute sets the authorization, login-type and
 * lowercased language headers from Preferences. It then stores a two-key JSON body in the
 * inherited mReqeustBody and calls apiExecute. createCall forwards that stored body to
 * ApiInterface.checkAddCertification, and parseResult alone interprets the response text.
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

public class CheckAddCertificationApi extends ApiBase<BaseModel> {
    public CheckAddCertificationApi(Activity context, kr.co.idevbank.base.api.ApiBase.ApiCallBack callBack) {
        super(context, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute(String type, String auth_code) {
        String language = Preferences.getLanguage();

        // Headers are set before apiExecute, and their values come from Preferences at call time
        // rather than at construction.
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), language.toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("type", type);
            mReqeustParams.put("auth_code", auth_code);

            // createCall reads this field, which is why it is assigned here before apiExecute
            // runs.
            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        return api.checkAddCertification(mReqeustBody);
    }

    @Override
    protected BaseModel parseResult(Context context, int responseCode, String jsonResult) throws JSONException {

        // A non-zero response code or a blank body short-circuits to null, without any attempt to
        // parse.
        if (responseCode != 0 || jsonResult == null || jsonResult.equals("")) {
            return null;
        }
        try {
            JSONObject jo = new JSONObject(jsonResult);
            BaseModel result = new BaseModel();

            // getString coerces a non-string value, so a numeric code such as 200 comes back as
            // the string "200".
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
