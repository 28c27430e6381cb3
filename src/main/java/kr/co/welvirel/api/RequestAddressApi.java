/*
 * Loads one level of an address picker from the API server. Both execute forms set the auth, login
 * type and language headers from Preferences, build a JSON body in mReqeustBody and call
 * apiExecute. createCall sends that body through the same ApiInterface.requestAddress call, so the
 * two levels differ only in what the body holds. parseResult turns the reply's data object into an
 * AddressListModel and then sets the envelope's code and message.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.AddressListModel;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class RequestAddressApi extends ApiBase<AddressListModel> {

    public RequestAddressApi(Activity activity, ApiCallBack apiCallBack) {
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
     * type "si": the list of cities and provinces.
     */
    public void execute(String type) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            // Only type is sent, e.g. {"type":"si"}. The value is not checked here, so any string
            // reaches the server.
            mReqeustParams.put("type", type);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_TEXT_PLAIN), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiExecute();
    }

    /**
     * type "gu": the districts of the given si.
     */
    public void execute(String type, String si) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            // Both keys go into one body, e.g. {"type":"gu","si":"X"}, where X is a city or
            // province from the "si" list. A null si removes the key, leaving a body like the
            // one-argument form's.
            mReqeustParams.put("type", type);
            mReqeustParams.put("si", si);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_TEXT_PLAIN), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.requestAddress(mReqeustBody);
    }

    @Override
    protected AddressListModel parseResult(Context context, int statusCode, String responseBody) throws JSONException {
        // A non-zero status, a null reply or an empty reply yields null instead of a list model.
        if (statusCode != 0 || responseBody == null || responseBody.equals("")) return null;

        try {
            JSONObject root = new JSONObject(responseBody);

            AddressListModel result = new AddressListModel();
            // A reply without data gives an AddressListModel holding only code and message. A
            // non-object data value throws, and the method returns null.
            if (!root.isNull("data")) {
                result = AddressListModel.parse(root.getJSONObject("data"));
            }
            // Set after parse, so the envelope's code and message are kept.
            if (!root.isNull("code")) result.setCode(root.getString("code"));
            if (!root.isNull("message")) result.setMessage(root.getString("message"));

            return result;
        } catch (JSONException e) {
            // Malformed JSON is caught here and ends in null.
            e.printStackTrace();
        }

        return null;
    }
}
