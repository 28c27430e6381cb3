/*
 * Sends a temporary-password request to the API server and reads the reply into a PwInquiryModel.
 * execute sets the auth, login type and language headers from Preferences, builds a JSON body from
 * the nation code, phone number and auth number, stores it in mReqeustBody and calls apiExecute.
 * createCall sends that body through ApiInterface.pwInquiry. parseResult fills the model from the
 * reply's data object and then adds the envelope's code and message.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.PwInquiryModel;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

/**
 * Asks for a temporary password for the phone number that the SMS auth number was sent to.
 */
public class PwinquiryApi extends ApiBase<PwInquiryModel> {

    public PwinquiryApi(Activity activity, ApiCallBack apiCallBack) {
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

    public void execute(String user_nation_code, String user_hp, String auth_number) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("user_nation_code", user_nation_code);
            mReqeustParams.put("user_hp", user_hp);
            // Each value is put as a string; a null argument removes its key, so the server would
            // get the request without that field.
            mReqeustParams.put("auth_number", auth_number);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_TEXT_PLAIN), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.pwInquiry(mReqeustBody);
    }

    @Override
    protected PwInquiryModel parseResult(Context context, int statusCode, String responseBody) throws JSONException {
        // A non-zero status, a null reply or an empty reply gives null rather than a model.
        if (statusCode != 0 || responseBody == null || responseBody.equals("")) return null;

        try {
            JSONObject root = new JSONObject(responseBody);

            PwInquiryModel result = new PwInquiryModel();
            // A missing or null data still yields a PwInquiryModel carrying code and message. A
            // non-object data value throws, and the method returns null.
            if (!root.isNull("data")) {
                result = PwInquiryModel.parse(root.getJSONObject("data"));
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
