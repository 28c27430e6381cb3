/*
 * Submits a sign-up of either an SNS account or an ID account to the API server and reads back the
 * new user's data. Both execute forms set the auth, login type and language headers from
 * Preferences, build a JSON body in mReqeustBody and call apiExecute. createCall sends that stored
 * body through ApiInterface.registV2. parseResult builds a UserInfoBaseModel from the reply's data
 * object and then adds the envelope's code and message.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class RegistV2Api extends ApiBase<UserInfoBaseModel> {

    public RegistV2Api(Activity activity, ApiCallBack apiCallBack) {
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
     * SNS sign-up (RegistSnsActivity, type "S"): the SNS account's e-mail and the provider id; no
     * login id or password.
     */
    public void execute(String type, String user_name, String user_email, String user_recommend, String user_provider_type, String user_provider_id, String user_profile_image, String user_platform) {
        // Both overloads take only String arguments, so Java picks between them by count alone:
        // eight arguments select this SNS form and nine select the ID form below.
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("type", type);
            mReqeustParams.put("user_name", user_name);
            mReqeustParams.put("user_email", user_email);
            mReqeustParams.put("user_recommend", user_recommend);
            mReqeustParams.put("user_provider_type", user_provider_type);
            // user_provider_id is the only field this form has that the ID form lacks. A null
            // argument drops its key, since put with null removes the mapping.
            mReqeustParams.put("user_provider_id", user_provider_id);
            mReqeustParams.put("user_profile_image", user_profile_image);
            mReqeustParams.put("user_platform", user_platform);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_TEXT_PLAIN), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiExecute();
    }

    /**
     * ID sign-up (RegistNormalActivity, type "I"): the login id and the SHA-256 encoded password take
     * the provider id's place.
     */
    public void execute(String type, String user_name, String user_email, String user_recommend, String user_provider_type, String user_login_id, String user_pwd, String user_profile_image, String user_platform) {
        // Shares the header and body steps with the SNS form; only the keys differ.
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("type", type);
            mReqeustParams.put("user_name", user_name);
            mReqeustParams.put("user_email", user_email);
            mReqeustParams.put("user_recommend", user_recommend);
            mReqeustParams.put("user_provider_type", user_provider_type);
            // These two keys replace user_provider_id; e.g. an ID sign-up sends "user_login_id"
            // and "user_pwd" and no provider id at all.
            mReqeustParams.put("user_login_id", user_login_id);
            mReqeustParams.put("user_pwd", user_pwd);
            mReqeustParams.put("user_profile_image", user_profile_image);
            mReqeustParams.put("user_platform", user_platform);

            // The body is the object's string form with every value as a JSON string.
            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_TEXT_PLAIN), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.registV2(mReqeustBody);
    }

    @Override
    protected UserInfoBaseModel parseResult(Context context, int statusCode, String responseBody) throws JSONException {
        // A non-zero status, a null reply or an empty reply yields null for either sign-up form.
        if (statusCode != 0 || responseBody == null || responseBody.equals("")) return null;

        try {
            JSONObject root = new JSONObject(responseBody);

            UserInfoBaseModel result = new UserInfoBaseModel();
            // Missing or null data leaves an empty UserInfoBaseModel with only code and message. A
            // non-object data value throws, and the method returns null.
            if (!root.isNull("data")) {
                result = UserInfoBaseModel.parse(root.getJSONObject("data"));
            }
            // Set after parse, so the envelope's code and message are kept.
            if (!root.isNull("code")) result.setCode(root.getString("code"));
            if (!root.isNull("message")) result.setMessage(root.getString("message"));

            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
}
