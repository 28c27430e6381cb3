/*
 * Asks the server for the user's agreement state for one third party, identified by thirdparty_id.
 * execute sets the authorization, login-type and lowercased language headers from Preferences and
 * sends {"thirdparty_id": id} as a plain-text body through apiExecute. createCall routes that body
 * to getThirdPartyYn. parseResult returns a ThirdPartyResponse, which narrows the declared
 * BaseModel return type, so ThirdPartyResponse must be a BaseModel subtype.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.ThirdPartyResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class ThirdPartyGetAgreeApi extends ApiBase<BaseModel> {
    public ThirdPartyGetAgreeApi(Activity activity, kr.co.idevbank.base.api.ApiBase.ApiCallBack apiCallBack) {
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
            // A null id removes the key, which leaves the body as "{}".
            mReqeustParams.put("thirdparty_id", thirdparty_id);

            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        }catch (JSONException e){
            e.printStackTrace();
        }

        apiExecute();
    }


    @Override
    protected Call<ResponseBody> createCall(ApiInterface service) {
        return service.getThirdPartyYn(mReqeustBody);
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    @Override
    protected ThirdPartyResponse parseResult(Context context, int status, String result) throws JSONException {

        // A non-zero status, or a null or empty reply, returns null.
        if(status != 0 || result == null || result.equals(""))
            return null;

        try {
            JSONObject json = new JSONObject(result);

            ThirdPartyResponse baseModel = new ThirdPartyResponse();

            // When data is present, the parsed ThirdPartyResponse replaces the empty one before
            // code and message are applied.
            if(!json.isNull("data"))
                baseModel = ThirdPartyResponse.parse(json.getJSONObject("data"));

            if(!json.isNull("code"))
                baseModel.setCode(json.getString("code"));

            if(!json.isNull("message"))
                baseModel.setMessage(json.getString("message"));

            return baseModel;

        }catch (JSONException e){
            // Malformed JSON, or data that is not an object, returns null here.
            e.printStackTrace();

            return null;
        }
    }
}
