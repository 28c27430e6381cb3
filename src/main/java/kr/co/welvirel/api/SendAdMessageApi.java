/*
 * Submits an ad message to the API server. execute copies twelve fields into one flat JSON object:
 * title, content, three image values, the token amount, four targeting arrays, and the send and
 * end dates. It stores that object in mReqeustBody and calls apiExecute, whose createCall wraps
 * the body in sendAdMessage. The headers come from Preferences first. The reply is reduced to code
 * and message in a BaseModel.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class SendAdMessageApi extends ApiBase<BaseModel> {

    public SendAdMessageApi(Activity activity, ApiCallBack apiCallBack) {
        super(activity, 1, apiCallBack);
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
     * The target arrays are those TargetCountApi sends; a null array drops its key. The dates are
     * "yyyy-MM-dd HH:mm".
     */
    public void execute(String ad_title, String ad_content, String ad_image1, String ad_image2, String ad_image3, String ad_token_amount, JSONArray ad_gender, JSONArray ad_age, JSONArray ad_addr, JSONArray ad_job, String ad_send_date, String ad_end_date) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            // Strings are put as given; a null string also drops its key, the same as a null
            // array.
            mReqeustParams.put("ad_title", ad_title);
            mReqeustParams.put("ad_content", ad_content);
            mReqeustParams.put("ad_image1", ad_image1);
            mReqeustParams.put("ad_image2", ad_image2);
            mReqeustParams.put("ad_image3", ad_image3);
            // The token amount travels as a string, not a number, so the server receives it
            // quoted.
            mReqeustParams.put("ad_token_amount", ad_token_amount);
            // Each JSONArray is nested as an array inside the body, not flattened into a string.
            mReqeustParams.put("ad_gender", ad_gender);
            mReqeustParams.put("ad_age", ad_age);
            mReqeustParams.put("ad_addr", ad_addr);
            mReqeustParams.put("ad_job", ad_job);
            mReqeustParams.put("ad_send_date", ad_send_date);
            mReqeustParams.put("ad_end_date", ad_end_date);

            // The whole object is serialized once here, so later changes to the passed arrays do
            // not alter mReqeustBody.
            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_TEXT_PLAIN), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.sendAdMessage(mReqeustBody);
    }

    @Override
    protected BaseModel parseResult(Context context, int statusCode, String responseBody) throws JSONException {
        // A non-zero status or an empty body gives null.
        if (statusCode != 0 || responseBody == null || responseBody.equals("")) return null;

        try {
            JSONObject root = new JSONObject(responseBody);

            BaseModel result = new BaseModel();
            // Absent or null keys leave code or message null.
            if (!root.isNull("code")) result.setCode(root.getString("code"));
            if (!root.isNull("message")) result.setMessage(root.getString("message"));

            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
}
