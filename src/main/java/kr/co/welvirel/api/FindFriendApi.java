/*
 * Sends a search text to the findFriend endpoint and returns a FriendSearchResponse built from the
 * reply's "data" object plus its top-level code and message. execute sets headers from preferences
 * and writes the JSON body into the inherited request fields. Only then does it call apiExecute,
 * whose request createCall builds from that body. parseResult returns null for a nonzero result
 * code, an empty reply or JSON that fails to parse.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.FriendSearchResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class FindFriendApi extends ApiBase<FriendSearchResponse> {

    public FindFriendApi(Activity activity, kr.co.idevbank.base.api.ApiBase.ApiCallBack callBack) {
        super(activity, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute(String searchText) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            // searchText is stored unchanged. An empty string is sent as "", while null drops the
            // key and leaves the body as {}.
            mReqeustParams.put("search_text", searchText);

            // For searchText "kim", the text/plain body is {"search_text":"kim"}.
            mReqeustBody = RequestBody.create(
                    MediaType.parse("text/plain"),
                    mReqeustParams.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        return api.findFriend(mReqeustBody);
    }

    @Override
    protected FriendSearchResponse parseResult(Context context, int resultCode, String data) throws JSONException {
        if (resultCode != 0 || data == null || data.equals("")) {
            return null;
        }

        try {
            JSONObject mJsonObject = new JSONObject(data);

            // This is the fallback when "data" is missing or JSON null: an empty response that
            // carries only a code and a message.
            FriendSearchResponse mModel = new FriendSearchResponse();

            if (!mJsonObject.isNull("data")) {
                mModel = FriendSearchResponse.parse(mJsonObject.getJSONObject("data"));
            }

            if (!mJsonObject.isNull("code")) {
                mModel.setCode(mJsonObject.getString("code"));
            }
            if (!mJsonObject.isNull("message")) {
                mModel.setMessage(mJsonObject.getString("message"));
            }

            return mModel;

        } catch (JSONException e) {
            // Unparsable replies, and a "data" value that is not an object, both end here and
            // yield null.
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected boolean isFailParams() {
        // Constant false; this class runs no input check of its own.
        return false;
    }
}
