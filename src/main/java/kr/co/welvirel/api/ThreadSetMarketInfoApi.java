/*
 * Links a thread to a market entry on the API server. execute sets the authorization, login-type
 * and lowercased language headers from Preferences, then sends thread_key and market_idx as a
 * plain-text JSON body through apiExecute. createCall passes that body to setThreadMarketInfo.
 * parseResult keeps only the reply's code and message.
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

public class ThreadSetMarketInfoApi extends ApiBase<BaseModel>{
    public ThreadSetMarketInfoApi(Activity activity, kr.co.idevbank.base.api.ApiBase.ApiCallBack apiCallBack) {
        super(activity, 1, apiCallBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute(String threadKey, String marketIdx){
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try{
            mReqeustParams = new JSONObject();
            mReqeustParams.put("thread_key", threadKey);
            // Both values are Strings, so a marketIdx of "12" is sent as "market_idx":"12", a JSON
            // string rather than a number. A null argument removes its key.
            mReqeustParams.put("market_idx", marketIdx);

            // createCall reads mReqeustBody, so it has to be filled before apiExecute.
            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        }catch (JSONException e){
            e.printStackTrace();
        }

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface service) {
        return service.setThreadMarketInfo(mReqeustBody);
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    @Override
    protected BaseModel parseResult(Context context, int status, String result) throws JSONException {
        // A non-zero status, or a null or empty reply, gives null.
        if(status != 0 || result == null || result.equals(""))
            return null;

        try {
            JSONObject json = new JSONObject(result);

            // Any data in the reply is not read.
            BaseModel baseModel = new BaseModel();

            if(!json.isNull("code"))
                baseModel.setCode(json.getString("code"));

            if(!json.isNull("message"))
                baseModel.setMessage(json.getString("message"));

            return baseModel;

        }catch (JSONException e){
            // Malformed JSON returns null.
            e.printStackTrace();

            return null;
        }
    }
}
