/*
 * Looks up a user id either by email or by phone number, and the overload called decides which.
 * Each overload sets headers from preferences and writes a JSON body into the shared inherited
 * request fields. That body carries a "type" of "email" or "phone" plus its own fields. Each
 * overload then calls apiExecute, and createCall sends whichever body was built last. The reply
 * becomes a code and a message, or null when the result code is nonzero, the reply is empty or it
 * is not JSON.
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

public class FindUserIdApi extends ApiBase<BaseModel> {

    public FindUserIdApi(Activity activity, kr.co.idevbank.base.api.ApiBase.ApiCallBack callBack) {
        super(activity, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute(String user_email) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try {
            // A new object per call means a phone lookup made after an email lookup carries no
            // leftover user_email key.
            mReqeustParams = new JSONObject();
            mReqeustParams.put("type", "email");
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
     * The two-argument form selects phone lookup, and the country code and the number go under
     * separate keys. For example, execute("82", "1012345678") sends type "phone", user_nation_code
     * "82" and user_hp "1012345678".
     */
    public void execute(String user_nation_code, String user_hp) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("type", "phone");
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
        // Uses mReqeustBody as the most recent execute left it.
        return api.findUserId(mReqeustBody);
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    @Override
    protected BaseModel parseResult(Context context, int resultCode, String data) throws JSONException {
        if (resultCode != 0 || data == null || data.equals("")) {
            return null;
        }

        try {
            JSONObject mJsonObject = new JSONObject(data);

            BaseModel mModel = new BaseModel();

            // getString turns a numeric code into text, so a reply code of 200 is stored as "200".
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
