/*
 * Uploads the caller's contacts to the API server. execute sets the authorization, login-type and
 * lowercased language headers from Preferences, stores the array text as a plain-text body and
 * calls apiExecute. createCall passes that body to uploadContact. parseResult reads only code and
 * message.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class UploadContactApi extends ApiBase<BaseModel> {

    public UploadContactApi(Activity activity, kr.co.idevbank.base.api.ApiBase.ApiCallBack apiCallBack) {
        super(activity, 1, apiCallBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute(JSONArray contacts) {

        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());
        // The body is the array's own text, beginning with "[", not wrapped in an object. A null
        // array throws before apiExecute is reached.
        mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), contacts.toString());

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface service) {
        return service.uploadContact(mReqeustBody);
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    @Override
    protected BaseModel parseResult(Context context, int status, String result) throws JSONException {

        // A non-zero status, or a null or empty reply, yields null.
        if (status != 0 || result == null || result.equals(""))
            return null;

        try {
            JSONObject json = new JSONObject(result);

            // Any data in the reply is ignored.
            BaseModel baseModel = new BaseModel();

            if (!json.isNull("code"))
                baseModel.setCode(json.getString("code"));

            if (!json.isNull("message"))
                baseModel.setMessage(json.getString("message"));

            return baseModel;

        } catch (JSONException e) {
            // Malformed JSON returns null.
            e.printStackTrace();

            return null;
        }
    }
}
