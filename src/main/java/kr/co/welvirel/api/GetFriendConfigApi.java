/*
 * Fetches friend configuration with a request that has headers but no body, and returns a
 * FriendConfigModel. execute takes the header values from Preferences and then calls apiExecute;
 * createCall passes nothing to the getFriendConfig endpoint. parseResult unwraps "data" through
 * FriendConfigModel.parse, then copies the top-level code and message onto the result. It returns
 * null on a nonzero result code, an empty reply or JSON that cannot be read.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.FriendConfigModel;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class GetFriendConfigApi extends ApiBase<FriendConfigModel> {

    public GetFriendConfigApi(Activity activity, kr.co.idevbank.base.api.ApiBase.ApiCallBack callBack) {
        super(activity, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute() {
        // The language is lowercased before sending, so a stored "EN" is sent as "en".
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        return api.getFriendConfig();
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    @Override
    protected FriendConfigModel parseResult(Context context, int resultCode, String data) throws JSONException {
        if (resultCode != 0 || data == null || data.equals("")) {
            return null;
        }

        try {
            JSONObject mJsonObject = new JSONObject(data);

            // This stays in place when "data" is missing or JSON null, so only the code and the
            // message are filled.
            FriendConfigModel mModel = new FriendConfigModel();

            if (!mJsonObject.isNull("data")) {
                mModel = FriendConfigModel.parse(mJsonObject.getJSONObject("data"));
            }

            if (!mJsonObject.isNull("code")) {
                // isNull guards both keys; a reply lacking a code leaves that field at whatever
                // the model starts with.
                mModel.setCode(mJsonObject.getString("code"));
            }
            if (!mJsonObject.isNull("message")) {
                mModel.setMessage(mJsonObject.getString("message"));
            }

            return mModel;

        } catch (JSONException e) {
            // Both a parse failure and a non-object "data" end here, giving null.
            e.printStackTrace();
        }

        return null;
    }
}
