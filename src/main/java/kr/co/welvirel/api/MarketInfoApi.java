/*
 * Sends a thread_key to getMarketItemInfo and turns the reply's data into a MarketInfoResponse.
 * execute sets headers from Preferences and builds the JSON body before apiExecute. createCall
 * reads that body, so this order in execute is needed.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.MarketInfoResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class MarketInfoApi extends ApiBase<MarketInfoResponse> {

    public MarketInfoApi(Activity activity, ApiCallBack listener) {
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
     * The token argument is sent under the key thread_key, giving a body of the form
     * {"thread_key":<token>}; a null token leaves it as {}.
     */
    public void execute(String token) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("thread_key", token);
            // The JSON text is tagged text/plain, and a fresh JSONObject on each call keeps an
            // earlier key out of the body.
            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.getMarketItemInfo(mReqeustBody);
    }

    @Override
    protected MarketInfoResponse parseResult(Context context, int code, String msg) throws JSONException {
        // A nonzero code or a null or empty body returns null without parsing.
        if (code == 0 && msg != null && !msg.equals("")) {
            try {
                JSONObject result = new JSONObject(msg);
                MarketInfoResponse listModel = new MarketInfoResponse();
                if(!result.isNull("data")) {
                    // Only the data member is parsed, and it must be a JSON object; any other type
                    // makes getJSONObject throw, and the catch leads to null.
                    listModel = MarketInfoResponse.parse(result.getJSONObject("data"));
                }
                if(!result.isNull("code")) {
                    // code and message are set after parse, so for {"code":"0","message":"ok"}
                    // with no data, an empty model carrying "0" and "ok" is returned.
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
