/*
 * Asks the server whether an email address is acceptable and returns a BaseModel holding the
 * reply's code and message. execute sets headers from Preferences, writes user_email into a
 * one-key JSON body stored in mReqeustBody, and calls apiExecute. createCall passes that body to
 * ApiInterface.checkUserEmail. parseResult turns the reply text into the model.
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

public class CheckUserEmailApi extends ApiBase<BaseModel> {
    public CheckUserEmailApi(Activity context, kr.co.idevbank.base.api.ApiBase.ApiCallBack callBack) {
        super(context, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute(String user_email) {
        String language = Preferences.getLanguage();

        // Language is lowercased for the header, so a stored value such as "KO" is sent as "ko".
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), language.toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("user_email", user_email);

            // The body field is shared through the base class, and createCall reads it when
            // building the call.
            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        return api.checkUserEmail(mReqeustBody);
    }

    @Override
    protected BaseModel parseResult(Context context, int responseCode, String jsonResult) throws JSONException {

        // Any response code other than 0, or a null or empty body, produces null.
        if (responseCode != 0 || jsonResult == null || jsonResult.equals("")) {
            return null;
        }
        try {
            JSONObject jo = new JSONObject(jsonResult);
            BaseModel result = new BaseModel();

            // getString converts numbers to strings, so a numeric code such as 0 is stored as "0".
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
