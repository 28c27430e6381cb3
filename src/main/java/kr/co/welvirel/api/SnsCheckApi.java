/*
 * Sends a social-login account check to the API server, identified by provider type and provider
 * id. execute packs both values into a JSON object, stores its text in the inherited mReqeustBody
 * as a plain-text body and calls apiExecute. createCall passes that body to the service's snsCheck
 * call, and parseResult turns the reply into an SnsCheckModel. No authorization header is set
 * before sending.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.SnsCheckModel;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class SnsCheckApi extends ApiBase<SnsCheckModel> {


    public SnsCheckApi(Activity activity, kr.co.idevbank.base.api.ApiBase.ApiCallBack apiCallBack) {
        super(activity, 1, apiCallBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }


    public void execute(String type, String id){
        try{
            mReqeustParams = new JSONObject();
            // On Android's JSONObject a null value removes the key, so a null type or id is left
            // out of the body rather than sent as JSON null.
            mReqeustParams.put("user_provider_type", type);
            mReqeustParams.put("user_provider_id", id);

            // createCall reads this field, so it has to be filled before apiExecute runs.
            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        }catch (JSONException e){
            e.printStackTrace();
        }

        apiExecute();

    }


    @Override
    protected Call<ResponseBody> createCall(ApiInterface service) {
        return service.snsCheck(mReqeustBody);
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    @Override
    protected SnsCheckModel parseResult(Context context, int status, String result) throws JSONException {

        // A non-zero status, or a null or empty reply, yields null instead of a model.
        if(status != 0 || result == null || result.equals(""))
            return null;

        try {
            JSONObject json = new JSONObject(result);

            SnsCheckModel baseModel = new SnsCheckModel();


            // isNull is true both for a missing key and for JSON null. When data is present, the
            // empty model is replaced by the parsed one, and code and message are then set on that
            // instance.
            if(!json.isNull("data"))
                baseModel = SnsCheckModel.parse(json.getJSONObject("data"));

            // getString coerces non-string values, so a numeric code 200 is stored as "200".
            if(!json.isNull("code"))
                baseModel.setCode(json.getString("code"));

            if(!json.isNull("message"))
                baseModel.setMessage(json.getString("message"));

            return baseModel;

        }catch (JSONException e){
            // Malformed JSON, or a data field that is not an object, ends here and also yields
            // null.
            e.printStackTrace();

            return null;
        }
    }

}
