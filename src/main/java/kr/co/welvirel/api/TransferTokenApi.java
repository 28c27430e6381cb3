/*
 * Submits a token transfer to the API server: an auth number, an amount and a wallet address.
 * execute sets the authorization, login-type and lowercased language headers from Preferences,
 * builds the plain-text JSON body and calls apiExecute. createCall hands the body to
 * transferToken. parseResult turns the reply's data into a UserInfoBaseModel and adds code and
 * message.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class TransferTokenApi extends ApiBase <UserInfoBaseModel> {

    public TransferTokenApi(Activity activity, kr.co.idevbank.base.api.ApiBase.ApiCallBack apiCallBack) {
        super(activity, 1, apiCallBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute(String authNum, String transferAmount, String transferAddress){

        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try{
            mReqeustParams = new JSONObject();
            mReqeustParams.put("auth_number", authNum);
            // The amount goes out exactly as the caller's String, so "1.5" is sent as
            // "token_amount":"1.5" with no numeric parsing or checking here.
            mReqeustParams.put("token_amount", transferAmount);
            mReqeustParams.put("user_wallet_addr", transferAddress);

            // createCall reads this field, so it is set before apiExecute.
            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        }catch (JSONException e){
            e.printStackTrace();
        }

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface service) {
        return service.transferToken(mReqeustBody);
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    @Override
    protected UserInfoBaseModel parseResult(Context context, int status, String result) throws JSONException {
        // A non-zero status, or a null or empty reply, returns null.
        if(status != 0 || result == null || result.equals(""))
            return null;

        try{
            JSONObject json = new JSONObject(result);
            UserInfoBaseModel baseModel = new UserInfoBaseModel();

            // A present data object replaces the empty model, and code and message are then set on
            // the parsed one.
            if(!json.isNull("data"))
                baseModel = UserInfoBaseModel.parse(json.getJSONObject("data"));

            if(!json.isNull("code"))
                baseModel.setCode(json.getString("code"));

            if(!json.isNull("message"))
                baseModel.setMessage(json.getString("message"));

            return baseModel;
        }catch (JSONException e){
            // Malformed JSON, or data that is not an object, returns null.
            e.printStackTrace();

            return null;
        }
    }
}
