/*
 * Sends the user's delivery details to the next-gear application endpoint and turns the reply into
 * a code and message. execute first sets the authorization, login type and language headers. It
 * then stores the five fields as JSON in the inherited mReqeustParams and mReqeustBody fields and
 * calls apiExecute. createCall hands that stored body to applyNextGear, and parseResult reads the
 * reply text.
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

public class ApplyNextGearApi extends ApiBase<BaseModel> {

    public ApplyNextGearApi(Activity activity, ApiCallBack callBack) {
        // Passes the fixed value 1 together with the activity and callback, as each of the request
        // classes shown here does.
        super(activity,
                1,
                callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute(String zipcode, String addr, String addr_detail, String customs_clearance_number, String affiliate_code) {

        // The language header is lower-cased with the default locale, so a stored "KO" is sent as
        // "ko".
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try {
            mReqeustParams = new JSONObject();

            mReqeustParams.put("zipcode", zipcode);
            mReqeustParams.put("addr", addr);
            mReqeustParams.put("addr_detail", addr_detail);
            mReqeustParams.put("customs_clearance_number", customs_clearance_number);
            mReqeustParams.put("affiliate_code", affiliate_code);

            // The JSON text goes out as a text/plain body, such as {"zipcode":"12345","addr":...}.
            // Its keys must match what the server reads.
            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // apiExecute comes after the catch, so it runs whether or not building the body threw.
        apiExecute();

    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiService) {
        return apiService.applyNextGear(mReqeustBody);
    }

    @Override
    protected BaseModel parseResult(Context context, int level, String str) throws JSONException {

        // A level other than 0, a null body or an empty body returns null without parsing.
        // Malformed JSON is caught below and also returns null.
        if (level != 0 || str == null || str.equals(""))
            return null;

        try {
            JSONObject jo = new JSONObject(str);
            BaseModel result = new BaseModel();

            // isNull is true for a missing key as well as for a JSON null, so absent fields leave
            // the model's defaults untouched.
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
        // Returns false for every call, whatever the request holds.
        return false;
    }
}
