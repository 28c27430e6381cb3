/*
 * Records the user's agreement for one third party, identified by thirdparty_id. execute sets the
 * authorization, login-type and lowercased language headers from Preferences and sends
 * {"thirdparty_id": id} as a plain-text body through apiExecute. createCall hands it to
 * setThirdPartyYn. The reply is read only for its code and message.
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

public class ThirdPartySetAgreeApi extends ApiBase<BaseModel>{
    public ThirdPartySetAgreeApi(Activity activity, kr.co.idevbank.base.api.ApiBase.ApiCallBack apiCallBack) {
        super(activity, 1, apiCallBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }


    public void execute(String thirdparty_id){
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try{
            mReqeustParams = new JSONObject();
            // A null id removes the key, leaving "{}" as the body.
            mReqeustParams.put("thirdparty_id", thirdparty_id);

            // createCall reads this field, so it is set before apiExecute.
            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        }catch (JSONException e){
            e.printStackTrace();
        }

        apiExecute();
    }


    @Override
    protected Call<ResponseBody> createCall(ApiInterface service) {
        return service.setThirdPartyYn(mReqeustBody);
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    @Override
    protected BaseModel parseResult(Context context, int status, String result) throws JSONException {

        // A non-zero status, or a null or empty reply, yields null.
        if(status != 0 || result == null || result.equals(""))
            return null;

        try {
            JSONObject json = new JSONObject(result);

            // Any data field in the reply is ignored; callers get a plain BaseModel carrying only
            // code and message.
            BaseModel baseModel = new BaseModel();

            if(!json.isNull("code"))
                baseModel.setCode(json.getString("code"));

            if(!json.isNull("message"))
                baseModel.setMessage(json.getString("message"));

            return baseModel;

        }catch (JSONException e){
            // A reply that is not valid JSON returns null.
            e.printStackTrace();

            return null;
        }
    }
}
