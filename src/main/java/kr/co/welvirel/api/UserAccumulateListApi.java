/*
 * Requests the user's mining accumulate list with no request body and parses the reply into a
 * UserAccumulateListResponse. execute sets the headers from Preferences and calls apiExecute.
 * createCall only selects the userMiningAccumulateList endpoint, and parseResult reads the data,
 * code and message fields.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.UserAccumulateListResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

/**
 * UserAccumulateListApi.java
 *
 */
public class UserAccumulateListApi extends ApiBase<BaseModel> {

    /**
     * Instantiates a new user accumulate list API.
     *
     * @param activity the activity
     * @param callBack the call back
     */
    public UserAccumulateListApi(Activity activity, ApiCallBack callBack) {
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
     */
    public void execute() {
        // The language value is lowercased before it is passed on, e.g. KO becomes ko; the two
        // upload APIs pass it unchanged.
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        return api.userMiningAccumulateList();
    }

    @Override
    protected UserAccumulateListResponse parseResult(Context context, int responseCode, String resultString) throws JSONException {
        // Parsing happens only for code 0 with a non-empty body; any other case returns null.
        if (responseCode == 0 && resultString != null && !resultString.equals("")) {

            try {
                JSONObject jsonObj = new JSONObject(resultString);
                UserAccumulateListResponse model = new UserAccumulateListResponse();

                if (!jsonObj.isNull("data")) {
                    // A missing or null data field leaves an empty model that still gets code and
                    // message.
                    model = UserAccumulateListResponse.parse(jsonObj.getJSONObject("data"));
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
