/*
 * Requests a password lookup for a login id, matched against either an email or a phone number
 * depending on the overload called. Both overloads set headers from preferences and build a JSON
 * body whose "type" is "email" or "phone". The body also carries the login id and the matching
 * contact fields. Each overload then calls apiExecute, which sends the body through the
 * findUserPwd endpoint. parseResult keeps only the code and the message, and returns null on a
 * nonzero result code, an empty reply or invalid JSON.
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

public class FindUserPwdApi extends ApiBase<BaseModel> {

    public FindUserPwdApi(Activity activity, kr.co.idevbank.base.api.ApiBase.ApiCallBack callBack) {
        super(activity, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute(String user_login_id, String user_email) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            // "type" marks which contact field accompanies the login id in this body.
            mReqeustParams.put("type", "email");
            mReqeustParams.put("user_login_id", user_login_id);
            mReqeustParams.put("user_email", user_email);

            mReqeustBody = RequestBody.create(
                    MediaType.parse("text/plain"),
                    mReqeustParams.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiExecute();
    }

    /**
     * Three arguments select the phone form: the login id, a country code and a handset number,
     * each sent under its own key.
     */
    public void execute(String user_login_id, String user_nation_code, String user_hp) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try {
            // A fresh object keeps a user_email key from an earlier email-form call out of this
            // phone-form body.
            mReqeustParams = new JSONObject();
            mReqeustParams.put("type", "phone");
            mReqeustParams.put("user_login_id", user_login_id);
            mReqeustParams.put("user_nation_code", user_nation_code);
            mReqeustParams.put("user_hp", user_hp);

            mReqeustBody = RequestBody.create(
                    MediaType.parse("text/plain"),
                    mReqeustParams.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        // Both overloads go through this one call; only the body content differs.
        return api.findUserPwd(mReqeustBody);
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    @Override
    protected BaseModel parseResult(Context context, int resultCode, String data) throws JSONException {
        // An empty reply is not valid JSON, so it is turned away here rather than being handed to
        // the parser.
        if (resultCode != 0 || data == null || data.equals("")) {
            return null;
        }

        try {
            JSONObject mJsonObject = new JSONObject(data);

            BaseModel mModel = new BaseModel();

            if (!mJsonObject.isNull("code")) {
                mModel.setCode(mJsonObject.getString("code"));
            }
            if (!mJsonObject.isNull("message")) {
                mModel.setMessage(mJsonObject.getString("message"));
            }

            return mModel;

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
}
