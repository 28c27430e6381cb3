/*
 * Sends a search text and turns the reply into a RecommendResponse. execute sets headers from
 * Preferences and builds the JSON body before apiExecute. createCall hands that body to
 * listRecommend, so execute must build it before the call is made; parseResult converts the reply
 * text.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.RecommendResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class ListRecommendApi extends ApiBase<RecommendResponse> {

    public ListRecommendApi(Activity activity, ApiCallBack listener) {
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
     * The search_test argument goes out under the key search_text; a null value makes put drop the
     * key, so the body would then be {}.
     */
    public void execute(String search_test) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("search_text", search_test);
            // The body is the JSON text tagged as text/plain, not application/json. A fresh
            // JSONObject on each call keeps earlier searches out of it.
            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.listRecommend(mReqeustBody);
    }

    @Override
    protected RecommendResponse parseResult(Context context, int code, String msg) throws JSONException {
        // A nonzero code or a null or empty body returns null.
        if (code == 0 && msg != null && !msg.equals("")) {
            try {
                JSONObject result = new JSONObject(msg);
                RecommendResponse listModel = new RecommendResponse();
                if(!result.isNull("data")) {
                    // parse gets the whole reply object; when data is missing or JSON null, the
                    // empty model still carries code and message.
                    listModel = RecommendResponse.parse(result);
                }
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
