/*
 * Calls the deleteProfileImage endpoint with headers only and no body, then reduces the reply to a
 * code and a message. execute sets the headers from stored preferences before apiExecute.
 * parseResult gives null on a nonzero result code, an empty reply or malformed JSON.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class DeleteProfileImgApi extends ApiBase<BaseModel> {

    private final int MAX_FILE_COUNT = 3;

    public DeleteProfileImgApi(Activity activity, kr.co.idevbank.base.api.ApiBase.ApiCallBack callBack) {
        super(activity, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute() {
        // Headers are read from Preferences when the call is made: authorization, login type and
        // the lowercased language, so a stored "KO" is sent as "ko".
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        // The endpoint takes no argument, so the inherited request body plays no part in this
        // call.
        return api.deleteProfileImage();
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

            if (!mJsonObject.isNull("code")) {
                mModel.setCode(mJsonObject.getString("code"));
            }
            if (!mJsonObject.isNull("message")) {
                mModel.setMessage(mJsonObject.getString("message"));
            }

            return mModel;

        } catch (JSONException e) {
            // Malformed JSON ends up here, and the method falls through to the same null a failed
            // request returns.
            e.printStackTrace();
        }

        return null;
    }
}
