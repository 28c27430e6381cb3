/*
 * Sends an SMS verification code check to the checkSms endpoint and reduces the reply to a
 * BaseModel with a code and a message. execute packs the type, nation code, phone number and code
 * into a JSON body stored in mReqeustBody, and createCall forwards that body to ApiInterface.
 * Unlike the neighbouring request classes, execute calls no setHeader and reads nothing from
 * Preferences.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class CheckSmsApi extends ApiBase<BaseModel> {
    public CheckSmsApi(Activity context, kr.co.idevbank.base.api.ApiBase.ApiCallBack callBack) {
        super(context, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute(String type, String user_nation_code, String user_hp, String code) {
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("type", type);
            mReqeustParams.put("user_nation_code", user_nation_code);
            mReqeustParams.put("user_hp", user_hp);
            mReqeustParams.put("code", code);

            // The four values go out as JSON text labelled text/plain. A null argument is omitted
            // from the object rather than sent as JSON null.
            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());

            // apiExecute sits inside the try, so the request is sent only if building the body
            // raised no JSONException.
            apiExecute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        return api.checkSms(mReqeustBody);
    }

    @Override
    protected BaseModel parseResult(Context context, int responseCode, String jsonResult) throws JSONException {

        // A non-zero response code, or a null or empty body, returns null before any parsing.
        if (responseCode != 0 || jsonResult == null || jsonResult.equals("")) {
            return null;
        }

        try {
            JSONObject jo = new JSONObject(jsonResult);
            BaseModel result = new BaseModel();

            // A missing or JSON-null code leaves the BaseModel's default value in place; message
            // is handled the same way.
            if (!jo.isNull("code")) {
                result.setCode(jo.getString("code"));
            }

            if (!jo.isNull("message")) {
                result.setMessage(jo.getString("message"));
            }

            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }
}
