/*
 * Asks the server to change the user's join type by sending a nation code and a phone number, then
 * reduces the reply to a code and message. execute builds the JSON body into the inherited
 * mReqeustParams and mReqeustBody fields and calls apiExecute. createCall passes that body to
 * changeUserJoinType, and parseResult reads the reply text.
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

public class ChangeJoinTypeApi extends ApiBase<BaseModel> {

    public ChangeJoinTypeApi(Activity activity, ApiCallBack callBack) {
        super(activity,
                1,
                callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    /**
     * pHone is sent under the key user_hp and nation under user_nation_code, for example
     * {"user_nation_code":"82","user_hp":"01012345678"}.
     */
    public void execute(String nation, String pHone) {

        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("user_nation_code", nation);
            mReqeustParams.put("user_hp", pHone);

            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
            // apiExecute sits inside the try, so if building the body throws, no request is
            // started from here.
            apiExecute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiService) {
        return apiService.changeUserJoinType(mReqeustBody);
    }

    @Override
    protected BaseModel parseResult(Context context, int level, String str) throws JSONException {

        // A nonzero level, a null body or an empty body returns null. Malformed JSON is caught
        // below and also returns null.
        if (level != 0 || str == null || str.equals(""))
            return null;

        try {
            JSONObject jo = new JSONObject(str);
            BaseModel result = new BaseModel();

            // Missing or null keys are skipped, leaving the model's defaults in place.
            if (!jo.isNull("code"))
                result.setCode(jo.getString("code"));
            if (!jo.isNull("message"))
                result.setMessage(jo.getString("message"));

            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected boolean isFailParams() {
        // Returns false for every call.
        return false;
    }
}
