/*
 * Fetches one friend's details by friend_xid and returns them as a UserInfoBaseModel. execute sets
 * headers from preferences and builds a one-key JSON body into the inherited request fields. It
 * then calls apiExecute, and createCall sends that body to the friendInfo endpoint. parseResult
 * builds the model from the reply's "data" object through UserInfoBaseModel.parse, then sets the
 * top-level code and message on it.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class FriendInfoApi extends ApiBase<UserInfoBaseModel> {

    public FriendInfoApi(Activity activity, kr.co.idevbank.base.api.ApiBase.ApiCallBack callBack) {
        super(activity, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute(String friend_xid) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            // The id is sent as a string, so friend_xid "f7" gives the body {"friend_xid":"f7"}. A
            // null id drops the key and leaves the body as {}.
            mReqeustParams.put("friend_xid", friend_xid);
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
        return api.friendInfo(mReqeustBody);
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    @Override
    protected UserInfoBaseModel parseResult(Context context, int resultCode, String data) throws JSONException {
        if (resultCode != 0 || data == null || data.equals("")) {
            return null;
        }

        try {
            JSONObject mJsonObject = new JSONObject(data);

            // This stays an empty model when "data" is missing or JSON null, so the caller still
            // receives the code and the message.
            UserInfoBaseModel mModel = new UserInfoBaseModel();

            if (!mJsonObject.isNull("data")) {
                // A "data" value that is not a JSON object makes getJSONObject throw, and the
                // catch below turns the result into null.
                mModel = UserInfoBaseModel.parse(mJsonObject.getJSONObject("data"));
            }

            if (!mJsonObject.isNull("code")) {
                mModel.setCode(mJsonObject.getString("code"));
            }
            if (!mJsonObject.isNull("message")) {
                mModel.setMessage(mJsonObject.getString("message"));
            }

            return mModel;

        } catch (JSONException e) {
            // Both a malformed reply and the non-object "data" case fall through to return null.
            e.printStackTrace();
        }

        return null;
    }
}
