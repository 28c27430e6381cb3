/*
 * Withdraws the signed-in user through one endpoint that accepts two body shapes: execute sends an
 * auth_number and executeBySNS sends user_pwd. Both set the auth headers from Preferences, store
 * the JSON body in mReqeustBody and then call apiExecute. Each variant replaces mReqeustBody, and
 * createCall reads that field when building the secessionUser call. The reply is read into a
 * BaseModel with only code and message.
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

public class SecessionUserApi extends ApiBase<BaseModel> {

    public SecessionUserApi(Activity activity, ApiCallBack apiCallBack) {
        super(activity, 1, apiCallBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    /**
     * Withdrawal of a user with a confirmed phone number, with the SMS auth number.
     */
    public void execute(String auth_number) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            // The body holds only auth_number; no password key is sent on this path.
            mReqeustParams.put("auth_number", auth_number);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_TEXT_PLAIN), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiExecute();
    }

    /**
     * Withdrawal without a confirmed phone number: the SHA-256 encoded password, or "" for
     * an SNS member.
     */
    public void executeBySNS(String user_pwd) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            // A "" password is still written as a key with an empty value, whereas a null one
            // drops the key from the body.
            mReqeustParams.put("user_pwd", user_pwd);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_TEXT_PLAIN), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.secessionUser(mReqeustBody);
    }

    @Override
    protected BaseModel parseResult(Context context, int statusCode, String responseBody) throws JSONException {
        // Status 0 and a non-empty body are required; otherwise the result is null.
        if (statusCode != 0 || responseBody == null || responseBody.equals("")) return null;

        try {
            JSONObject root = new JSONObject(responseBody);

            BaseModel result = new BaseModel();
            // Missing or null keys leave the field null.
            if (!root.isNull("code")) result.setCode(root.getString("code"));
            if (!root.isNull("message")) result.setMessage(root.getString("message"));

            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
}
