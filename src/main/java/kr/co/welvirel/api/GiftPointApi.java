/*
 * Sends a point gift to a friend through the giftPoint endpoint and reduces the reply to a code
 * and a message. execute sets headers from preferences and packs four caller values into a JSON
 * body held in the inherited request fields. It then calls apiExecute, and createCall sends that
 * body. parseResult returns null for a nonzero result code, an empty reply or invalid JSON.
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

public class GiftPointApi extends ApiBase<BaseModel> {

    public GiftPointApi(Activity activity, kr.co.idevbank.base.api.ApiBase.ApiCallBack callBack) {
        super(activity, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    /**
     * All four values are strings, so point_amount "100" goes out as the JSON string "100", not
     * the number 100.
     */
    public void execute(String friend_xid, String point_type, String point_amount, String auth_number) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try {
            // Each call builds a new object; any null argument drops its key instead of being sent
            // as null.
            mReqeustParams = new JSONObject();
            mReqeustParams.put("friend_xid", friend_xid);
            mReqeustParams.put("point_type", point_type);
            mReqeustParams.put("point_amount", point_amount);
            mReqeustParams.put("auth_number", auth_number);

            // For example, execute("f7", "p", "100", "1234") sends
            // {"friend_xid":"f7","point_type":"p","point_amount":"100","auth_number":"1234"} as
            // text/plain.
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
        // The body sent is the one the latest execute built.
        return api.giftPoint(mReqeustBody);
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    @Override
    protected BaseModel parseResult(Context context, int resultCode, String data) throws JSONException {
        if (resultCode != 0 || data == null || data.equals("")) {
            return null;
        }

        try {
            JSONObject mJsonObject = new JSONObject(data);

            BaseModel mModel = new BaseModel();

            // A numeric code in the reply is stored as text, for example 0 becomes "0".
            if (!mJsonObject.isNull("code")) {
                mModel.setCode(mJsonObject.getString("code"));
            }
            if (!mJsonObject.isNull("message")) {
                mModel.setMessage(mJsonObject.getString("message"));
            }

            return mModel;

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
}
