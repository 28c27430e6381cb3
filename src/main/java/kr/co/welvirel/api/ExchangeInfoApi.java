/*
 * Fetches exchange info with a bodiless request that carries only headers, and builds an
 * ExchangeInfoModel from the reply. execute sets the headers from preferences, then calls
 * apiExecute. parseResult unwraps the "data" object through ExchangeInfoModel.parse. It then
 * copies the top-level code and message onto the model that parse returned.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.ExchangeInfoModel;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class ExchangeInfoApi extends ApiBase<ExchangeInfoModel> {


    public ExchangeInfoApi(Activity activity, kr.co.idevbank.base.api.ApiBase.ApiCallBack callBack) {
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
    protected Call<ResponseBody> createCall(ApiInterface api) {
        return api.exchangeInfo();
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    @Override
    protected ExchangeInfoModel parseResult(Context context, int resultCode, String data) throws JSONException {
        if (resultCode != 0 || data == null || data.equals("")) {
            return null;
        }

        try {
            JSONObject mJsonObject = new JSONObject(data);

            // Stays an empty model when "data" is absent or JSON null, so a reply holding only a
            // code and a message still yields a non-null result.
            ExchangeInfoModel mModel = new ExchangeInfoModel();

            if (!mJsonObject.isNull("data")) {
                // getJSONObject throws if "data" holds something other than an object, such as an
                // array or a string. The catch below then makes the whole result null.
                mModel = ExchangeInfoModel.parse(mJsonObject.getJSONObject("data"));
            }

            // Code and message are set after the parse so they land on the model parse returned,
            // not on the discarded empty one.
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
