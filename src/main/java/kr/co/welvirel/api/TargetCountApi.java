/*
 * Sends audience-targeting filters to the API server and reads back a TargetMessageModel. execute
 * sets the authorization, login-type and lowercased language headers from Preferences. It then
 * nests the four JSON arrays under ad_gender, ad_age, ad_addr and ad_job, stores the text as a
 * plain-text body and calls apiExecute. createCall passes that body to targetCount. parseResult
 * maps the reply's data, code and message onto the model, or returns null on failure.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.TargetMessageModel;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class TargetCountApi extends ApiBase<TargetMessageModel> {

    public TargetCountApi(Activity activity, kr.co.idevbank.base.api.ApiBase.ApiCallBack apiCallBack) {
        super(activity, 1, apiCallBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    /**
     * Each array is nested as-is, so an age array [20,30] becomes "ad_age":[20,30]. A null array
     * removes its key from the body.
     */
    public void execute(JSONArray male, JSONArray age, JSONArray region, JSONArray job) {

        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try{
            mReqeustParams = new JSONObject();
            mReqeustParams.put("ad_gender", male);
            mReqeustParams.put("ad_age", age);
            mReqeustParams.put("ad_addr", region);
            mReqeustParams.put("ad_job", job);

            Log.e("@@@TAG", "target : " + mReqeustParams.toString());

            // createCall reads mReqeustBody, so it is set here before apiExecute.
            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        }catch (JSONException e){
            e.printStackTrace();
        }

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface service) {
        return service.targetCount(mReqeustBody);
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    @Override
    protected TargetMessageModel parseResult(Context context, int status, String result) throws JSONException {

        // A non-zero status, or a null or empty reply, gives null.
        if(status != 0 || result == null || result.equals(""))
            return null;

        try {
            JSONObject json = new JSONObject(result);

            TargetMessageModel baseModel = new TargetMessageModel();


            // A present data object replaces the empty model, and code and message then go onto
            // the parsed instance.
            if(!json.isNull("data"))
                baseModel = TargetMessageModel.parse(json.getJSONObject("data"));

            if(!json.isNull("code"))
                baseModel.setCode(json.getString("code"));

            if(!json.isNull("message"))
                baseModel.setMessage(json.getString("message"));

            return baseModel;

        }catch (JSONException e){
            // A malformed reply, or a data field that is not an object, also returns null.
            e.printStackTrace();

            return null;
        }
    }
}
