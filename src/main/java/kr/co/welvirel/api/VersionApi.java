/*
 * Asks the server for version info for a given platform and parses the reply into a VersionModel.
 * execute builds a JSON body with user_platform into the inherited mReqeustBody and calls
 * apiExecute. createCall passes that body to the version endpoint. Unlike the other APIs here, it
 * calls no setHeader and does not use its context argument.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.VersionModel;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

/**
 * VersionApi.java
 *
 */
public class VersionApi extends ApiBase<VersionModel> {

    /**
     * Instantiates a new Version api.
     *
     * @param activity the activity
     * @param callBack the call back
     */
    public VersionApi(Activity activity, ApiCallBack callBack) {
        super(activity, 1, callBack);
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
     * Execute.
     *
     * @param context the context
     * @param type    the user platform
     */
    public void execute(Context context, String type) {
        try {
            mReqeustParams = new JSONObject();
            // type is stored as user_platform, so type "p1" gives {"user_platform":"p1"}.
            mReqeustParams.put("user_platform", type);
            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
            // apiExecute sits inside the try block, so the call is skipped if building the body
            // throws.
            apiExecute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        return api.version(mReqeustBody);
    }

    @Override
    protected VersionModel parseResult(Context context, int responseCode, String resultString) throws JSONException {
        // A non-zero code or an empty body yields null without parsing.
        if (responseCode == 0 && resultString != null && !resultString.equals("")) {

            try {
                JSONObject jsonObj = new JSONObject(resultString);
                VersionModel model = new VersionModel();

                if (!jsonObj.isNull("data")) {
                    // The parsed model replaces the empty one; code and message are copied
                    // afterwards so they survive the swap.
                    model = VersionModel.parse(jsonObj.getJSONObject("data"));
                }

                if (!jsonObj.isNull("code")) {
                    model.setCode(jsonObj.getString("code"));
                }
                if (!jsonObj.isNull("message")) {
                    model.setMessage(jsonObj.getString("message"));
                }

                return model;
            } catch (JSONException ex) {
                // Malformed JSON is printed and returns null.
                ex.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
