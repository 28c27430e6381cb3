/*
 * Sends a point-charge request to the API server and reduces the reply to a BaseModel that carries
 * only a code and a message. execute reads authorization, login type and language from Preferences
 * into headers. It then packs point_type, point_amount and deposit_name into a JSON body held in
 * the inherited mReqeustBody field and calls apiExecute. createCall passes that same field to
 * ApiInterface.chargePoint, and parseResult is where the reply text is read.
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

public class ChargePointApi extends ApiBase<BaseModel> {
    public ChargePointApi(Activity context, kr.co.idevbank.base.api.ApiBase.ApiCallBack callBack) {
        super(context, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute(String point_type, String point_amount, String deposit_name) {
        String language = Preferences.getLanguage();

        // The language is lowercased before it becomes a header value, so a stored "EN" is sent as
        // "en".
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), language.toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("point_type", point_type);
            mReqeustParams.put("point_amount", point_amount);
            mReqeustParams.put("deposit_name", deposit_name);

            // The body is JSON text labelled text/plain, and its keys match the parameter names.
            // On Android's org.json, putting a null value removes the key, so a null argument is
            // simply absent from the body.
            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        return api.chargePoint(mReqeustBody);
    }

    @Override
    protected BaseModel parseResult(Context context, int responseCode, String jsonResult) throws JSONException {

        // Only response code 0 is parsed. Any other code, or a null or empty body, hands null back
        // to the caller.
        if (responseCode != 0 || jsonResult == null || jsonResult.equals("")) {
            return null;
        }
        try {
            JSONObject jo = new JSONObject(jsonResult);
            BaseModel result = new BaseModel();

            // isNull is true both for a missing key and for a JSON null, so either case leaves the
            // model's default untouched.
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
