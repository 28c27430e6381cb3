/*
 * Requests the mine token payout history and parses the reply into a MineTokenHistoryResponse.
 * execute sets the authorization, login type and lower-cased language headers and starts a request
 * with no body. createCall chooses the mine token point endpoint. parseResult parses only code-0,
 * non-empty replies, reading data as an object and then copying code and message.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.MineTokenHistoryResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

/**
 * 마인토큰 지급내역(적립내역)
 */
public class ListMineTokenPointApi extends ApiBase<MineTokenHistoryResponse> {
    public ListMineTokenPointApi(Activity context, ApiCallBack callBack) {
        super(context, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute() {
        // Header values are read from Preferences on every call, so they follow the current login
        // and language.
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        return api.listMineTokenPoint();
    }

    @Override
    protected MineTokenHistoryResponse parseResult(Context context, int code, String result) throws JSONException {
        if(code == 0 && result != null && !result.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(result);

                MineTokenHistoryResponse model = new MineTokenHistoryResponse();


                // A missing or JSON-null data keeps the empty model made above, which still
                // receives code and message.
                if (!jsonObject.isNull("data")) {
                    model = MineTokenHistoryResponse.parse(jsonObject.getJSONObject("data"));
                }

                if (!jsonObject.isNull("code")) {
                    model.setCode(jsonObject.getString("code"));
                }

                if (!jsonObject.isNull("message")) {
                    model.setMessage(jsonObject.getString("message"));
                }

                return model;
            } catch (JSONException e) {
                // Any JSONException, including one from parse, is printed and the result is null.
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
