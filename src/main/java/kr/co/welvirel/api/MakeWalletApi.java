/*
 * Sends token_id and coin_id to makeUserWallet and reads back only the reply's code and message as
 * a BaseModel. execute sets headers from Preferences, builds the JSON body, then calls apiExecute.
 * createCall passes that body on, so the body must exist before the call is built.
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

public class MakeWalletApi extends ApiBase<BaseModel> {

    public MakeWalletApi(Activity activity, ApiCallBack listener) {
        super(activity, 1, listener);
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
     * Both ids are sent as the strings given; a null argument makes put leave that key out of the
     * body.
     */
    public void execute(String token_id, String coin_id) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("token_id", token_id);
            mReqeustParams.put("coin_id", coin_id);
            // The JSON text is sent with a text/plain media type; a new JSONObject on each call
            // keeps earlier ids out of the body.
            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.makeUserWallet(mReqeustBody);
    }

    @Override
    protected BaseModel parseResult(Context context, int code, String msg) throws JSONException {
        // A nonzero code or a null or empty body returns null; any data in the reply is not read.
        if (code == 0 && msg != null && !msg.equals("")) {
            try {
                JSONObject result = new JSONObject(msg);
                BaseModel listModel = new BaseModel();
                // For {"code":"0","message":"ok"} the returned model carries "0" and "ok".
                if(!result.isNull("code")) {
                    listModel.setCode(result.getString("code"));
                }

                if(!result.isNull("message")) {
                    listModel.setMessage(result.getString("message"));
                }
                return listModel;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
