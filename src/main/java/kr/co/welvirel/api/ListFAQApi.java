/*
 * Fetches the FAQ list and parses the reply into a FaqResponse. execute sets the authorization,
 * login type and lower-cased language headers and starts a request with no body. createCall
 * selects the FAQ endpoint. parseResult parses only a code-0, non-empty reply and copies its code
 * and message onto the model.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.FaqResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class ListFAQApi extends ApiBase<FaqResponse> {
    public ListFAQApi(Activity context, ApiCallBack callBack) {
        super(context, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute() {
        // Header values come from Preferences at call time, so a change of login or language shows
        // in the next request.
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        return api.listFAQ();
    }

    @Override
    protected FaqResponse parseResult(Context context, int code, String result) throws JSONException {
        if(code == 0 && result != null && !result.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(result);

                FaqResponse model = new FaqResponse();


                if (!jsonObject.isNull("data")) {
                    // The whole reply object is passed, not its data member; data only decides
                    // whether parse runs at all.
                    model = FaqResponse.parse(jsonObject);
                }

                if (!jsonObject.isNull("code")) {
                    model.setCode(jsonObject.getString("code"));
                }

                if (!jsonObject.isNull("message")) {
                    model.setMessage(jsonObject.getString("message"));
                }

                return model;
            } catch (JSONException e) {
                // A malformed reply, or a JSONException from parse, yields null instead of a
                // partly built model.
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }
}
