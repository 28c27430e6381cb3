/*
 * Sends a thread_key to getMarketItemLikeInfo and turns the reply's data into a
 * MarketLikeInfoResponse. execute sets headers from Preferences, builds the JSON body, then calls
 * apiExecute. createCall reads that body, so it must be built before the request starts.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.MarketLikeInfoResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class MarketLikeInfoApi extends ApiBase<MarketLikeInfoResponse> {

    public MarketLikeInfoApi(Activity activity, ApiCallBack listener) {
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
     * The token is sent under the key thread_key, so the body looks like {"thread_key":<token>};
     * with a null token, put drops the key and the body is {}.
     */
    public void execute(String token) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("thread_key", token);
            // The body is JSON text with a text/plain media type; building a new JSONObject on
            // each call keeps values from an earlier call out of it.
            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.getMarketItemLikeInfo(mReqeustBody);
    }

    @Override
    protected MarketLikeInfoResponse parseResult(Context context, int code, String msg) throws JSONException {
        // Any nonzero code, null body or empty body returns null.
        if (code == 0 && msg != null && !msg.equals("")) {
            try {
                JSONObject result = new JSONObject(msg);
                MarketLikeInfoResponse listModel = new MarketLikeInfoResponse();
                if(!result.isNull("data")) {
                    // data must be a JSON object; if it is an array or a string, getJSONObject
                    // throws, the catch prints the error, and null is returned.
                    listModel = MarketLikeInfoResponse.parse(result.getJSONObject("data"));
                }
                if(!result.isNull("code")) {
                    // Applied after parse, so the reply's code and message override what parse
                    // set; with data missing, the empty model still carries them.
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
