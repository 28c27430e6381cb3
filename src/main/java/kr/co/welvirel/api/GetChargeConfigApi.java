/*
 * Fetches charge configuration with a request that has headers but no body, and returns a
 * ChargeConfigModel. execute reads authorization, login type and the lowercased language from
 * Preferences before apiExecute. parseResult rejects a nonzero result code, a null reply or an
 * empty reply. Otherwise it builds the model from the "data" object and sets the top-level code
 * and message on that model.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.ChargeConfigModel;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class GetChargeConfigApi extends ApiBase<ChargeConfigModel> {

    public GetChargeConfigApi(Activity activity, kr.co.idevbank.base.api.ApiBase.ApiCallBack callBack) {
        super(activity, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute() {
        // Preferences are read on every call, so a changed login or language applies to the next
        // request.
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        return api.getChargeConfig();
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    @Override
    protected ChargeConfigModel parseResult(Context context, int resultCode, String data) throws JSONException {
        if (resultCode != 0 || data == null || data.equals("")) {
            return null;
        }

        try {
            JSONObject mJsonObject = new JSONObject(data);

            // This empty model is what comes back when the reply has no usable "data", still
            // carrying the code and the message.
            ChargeConfigModel mModel = new ChargeConfigModel();

            if (!mJsonObject.isNull("data")) {
                // The parsed model replaces the empty one, and the code and message below are set
                // on the replacement.
                mModel = ChargeConfigModel.parse(mJsonObject.getJSONObject("data"));
            }

            if (!mJsonObject.isNull("code")) {
                mModel.setCode(mJsonObject.getString("code"));
            }
            if (!mJsonObject.isNull("message")) {
                mModel.setMessage(mJsonObject.getString("message"));
            }

            return mModel;

        } catch (JSONException e) {
            // Invalid JSON, or a "data" value that is not an object, lands here and the method
            // returns null.
            e.printStackTrace();
        }

        return null;
    }
}
