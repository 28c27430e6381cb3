/*
 * Sends a token id and a coin id as a JSON text body and parses the reply into a
 * UserExchangeInfoResponse. execute sets the headers, builds the body into the inherited
 * mReqeustBody and calls apiExecute. createCall hands that stored body to getUserExchangeInfo, so
 * the body must be built before the call is created. Each execute rebuilds the body, replacing the
 * previous ids.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.UserExchangeInfoResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

/**
 * UserExchangeInfoApi.java
 *
 */
public class UserExchangeInfoApi extends ApiBase<UserExchangeInfoResponse> {

    /**
     * Instantiates a new User exchange info api.
     *
     * @param activity the activity
     * @param callBack the call back
     */
    public UserExchangeInfoApi(Activity activity, ApiCallBack callBack) {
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
     * @param type    the token id
     * @param content the coin id
     */
    public void execute(String type,String content) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            // type goes under token_id and content under coin_id, so type "1" and content "2" give
            // {"token_id":"1","coin_id":"2"}. A null argument drops its key, since put with a null
            // value removes the mapping.
            mReqeustParams.put("token_id", type);
            mReqeustParams.put("coin_id", content);
            // The JSON string is sent with a text/plain media type.
            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the try block, so it is reached whether or not the body was built.
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        return api.getUserExchangeInfo(mReqeustBody);
    }

    @Override
    protected UserExchangeInfoResponse parseResult(Context context, int responseCode, String resultString) throws JSONException {
        // Only code 0 with a non-empty body is parsed; malformed JSON is caught below and also
        // gives null.
        if (responseCode == 0 && resultString != null && !resultString.equals("")) {

            try {
                JSONObject jsonObj = new JSONObject(resultString);
                UserExchangeInfoResponse model = new UserExchangeInfoResponse();

                if (!jsonObj.isNull("data")) {
                    // Without data, an empty model still carries code and message.
                    model = UserExchangeInfoResponse.parse(jsonObj.getJSONObject("data"));
                }

                if (!jsonObj.isNull("code")) {
                    model.setCode(jsonObj.getString("code"));
                }
                if (!jsonObj.isNull("message")) {
                    model.setMessage(jsonObj.getString("message"));
                }

                return model;
            } catch (JSONException ex) {
                ex.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
