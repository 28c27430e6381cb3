/*
 * Sends a user's address as three separate JSON fields and returns the reply's code and message in
 * a BaseModel. execute sets the headers, packs the three values into one JSON body kept in the
 * inherited mReqeustBody, and starts the request. createCall sends exactly that stored body, so
 * all three parts travel together in one request.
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

public class ModifyUserAddressApi extends ApiBase<BaseModel> {
    public ModifyUserAddressApi(Activity activity, kr.co.idevbank.base.api.ApiBase.ApiCallBack apiCallBack) {
        super(activity, 1, apiCallBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute(String addressSi, String addressGu, String addressDetail) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            // The three values become sibling keys; for "A", "B" and "C" the body is
            // {"user_addr_si":"A","user_addr_gu":"B","user_addr_detail":"C"}. Any null argument
            // drops only its own key.
            mReqeustParams.put("user_addr_si", addressSi);
            mReqeustParams.put("user_addr_gu", addressGu);
            mReqeustParams.put("user_addr_detail", addressDetail);
            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiExecute();
    }

    @Override
    protected boolean isFailParams() {
        // The three parts are not checked for emptiness or presence before sending.
        return false;
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.modifyUserAddress(mReqeustBody);
    }

    @Override
    protected BaseModel parseResult(Context context, int responseCode, String response) throws JSONException {
        // Parsing needs code 0 and a non-empty body. Anything else, including JSON that fails to
        // parse, ends in the null return.
        if (responseCode == 0 && response != null && !response.equals("")) {
            try {
                JSONObject jobject = new JSONObject(response);
                BaseModel model = new BaseModel();
                if (!jobject.isNull("code")) model.setCode(jobject.getString("code"));
                if (!jobject.isNull("message")) model.setMessage(jobject.getString("message"));
                return model;
            } catch (JSONException ignore) {
                ignore.printStackTrace();
            }
        }
        return null;
    }
}
