/*
 * Requests a change of the user's login ID and turns the server's reply into a code and message.
 * execute sets the authorization, login type and language headers. It then puts the new ID into a
 * one-field JSON body in the inherited request fields and calls apiExecute. createCall passes that
 * body to changeUserLoginID.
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

public class ChangeUserLogIDApi extends ApiBase<BaseModel> {

    public ChangeUserLogIDApi(Activity activity, ApiCallBack callBack) {
        super(activity,
                1,
                callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    /**
     * The id is sent unchanged. Nothing here checks its length or format, so any rejection arrives
     * in the reply's code and message.
     */
    public void execute(String id) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("user_login_id", id);

            // The body is the JSON text sent as text/plain, so an id "abc" is sent as
            // {"user_login_id":"abc"}.
            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // apiExecute runs after the catch, whether or not the body was built without error.
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiService) {
        return apiService.changeUserLoginID(mReqeustBody);
    }

    @Override
    protected BaseModel parseResult(Context context, int level, String str) throws JSONException {

        // A nonzero level, a null body or an empty body returns null before any parsing.
        if (level != 0 || str == null || str.equals(""))
            return null;

        try {
            JSONObject jo = new JSONObject(str);
            BaseModel result = new BaseModel();

            // Only code and message are read; any other keys in the reply are ignored.
            if (!jo.isNull("code"))
                result.setCode(jo.getString("code"));
            if (!jo.isNull("message"))
                result.setMessage(jo.getString("message"));

            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected boolean isFailParams() {
        // Returns false for every call.
        return false;
    }
}
