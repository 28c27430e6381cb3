/*
 * Requests a phone auth code from the API server by posting a JSON body whose type is fixed to
 * "phone", along with the nation code and the phone number. execute sets the auth headers from
 * Preferences, builds the body into mReqeustBody and then calls apiExecute. createCall reads that
 * field, so the body must be built before apiExecute runs. parseResult turns the reply into a
 * BaseModel that carries only code and message.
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

/**
 * Sends an auth code to a phone number. It shares request_add_certification with
 * RequestEmailCertificationApi; CheckAddCertificationApi("phone", code) checks the code.
 */
public class RequestPhoneCertificationApi extends ApiBase<BaseModel> {

    public RequestPhoneCertificationApi(Activity activity, ApiCallBack apiCallBack) {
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

    public void execute(String user_nation_code, String user_hp) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            // type is hard-coded here, while RequestSmsApi takes it from its caller.
            mReqeustParams.put("type", "phone");
            mReqeustParams.put("user_nation_code", user_nation_code);
            mReqeustParams.put("user_hp", user_hp);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_TEXT_PLAIN), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.requestAddCertification(mReqeustBody);
    }

    @Override
    protected BaseModel parseResult(Context context, int statusCode, String responseBody) throws JSONException {
        // Only status 0 with a non-empty body is parsed; any other status, or a null or "" body,
        // gives null, and so does a body that is not a JSON object.
        if (statusCode != 0 || responseBody == null || responseBody.equals("")) return null;

        try {
            JSONObject root = new JSONObject(responseBody);

            BaseModel result = new BaseModel();
            // A missing or JSON-null key skips the setter, so code or message stays null rather
            // than becoming "".
            if (!root.isNull("code")) result.setCode(root.getString("code"));
            if (!root.isNull("message")) result.setMessage(root.getString("message"));

            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
}
