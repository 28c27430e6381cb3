/*
 * Switches the mining push setting on the server by posting a push_yn flag, then reads back a code
 * and message. execute sets the authorization, login type and language headers. It then wraps the
 * flag in a one-field JSON body stored in the inherited request fields and calls apiExecute.
 * createCall routes that body to changeMiningPushFlag.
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

public class ChangeMiningPushFlagApi extends ApiBase<BaseModel> {

    public ChangeMiningPushFlagApi(Activity activity, ApiCallBack callBack) {
        super(activity, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    /**
     * The flag is sent exactly as given. A null flag makes org.json remove the key rather than
     * store it, so the body becomes {}.
     */
    public void execute(String flag) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("push_yn", flag);

            // A flag value v produces the text/plain body {"push_yn":"v"}.
            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // apiExecute comes after the catch, so the request starts even if building the body threw.
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiService) {
        return apiService.changeMiningPushFlag(mReqeustBody);
    }

    @Override
    protected BaseModel parseResult(Context context, int level, String str) throws JSONException {

        // A nonzero level, a null body or an empty body returns null without parsing.
        if (level != 0 || str == null || str.equals(""))
            return null;

        try {
            JSONObject jo = new JSONObject(str);
            BaseModel result = new BaseModel();

            // isNull covers both a missing key and a JSON null, so either case leaves the field
            // unset.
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
