/*
 * Posts an attendance check with no request body and builds an AttendanceResponse from the reply.
 * execute only sets the authorization, login type and language headers before calling apiExecute.
 * createCall selects attendanceCheck, and parseResult maps the returned JSON, including its
 * optional data object.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.AttendanceResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class AttendanceCheckApi extends ApiBase<AttendanceResponse> {


    public AttendanceCheckApi(Activity activity, ApiCallBack callBack) {
        super(activity, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute() {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiService) {
        return apiService.attendanceCheck();
    }

    @Override
    protected AttendanceResponse parseResult(Context context, int level, String str) throws JSONException {

        // A nonzero level, a null body or an empty body returns null without parsing.
        if (level != 0 || str == null || str.equals(""))
            return null;

        try {
            JSONObject jo = new JSONObject(str);
            AttendanceResponse result = new AttendanceResponse();

            // When data is present, the parsed object replaces the empty result. Code and message
            // are set afterwards so that this replacement cannot discard them. Without data, the
            // empty AttendanceResponse still carries code and message.
            if (!jo.isNull("data"))
                result = AttendanceResponse.parse(jo.getJSONObject("data"));
            if (!jo.isNull("code"))
                result.setCode(jo.getString("code"));
            if (!jo.isNull("message"))
                result.setMessage(jo.getString("message"));

            return result;
        } catch (JSONException e) {
            // Malformed JSON lands here, and the method falls through to return null.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }
}
