/*
 * Asks the server whether a recommender matches a search string and returns a RecommendCheckModel.
 * execute sets headers from Preferences, wraps search_text in a one-key JSON body stored in
 * mReqeustBody, and calls apiExecute. createCall hands that stored body to
 * ApiInterface.checkRecommendUser. parseResult builds the model from the reply's data object when
 * one is present, then adds the top-level code and message.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.RecommendCheckModel;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class CheckRecommendApi extends ApiBase<RecommendCheckModel> {
    public CheckRecommendApi(Activity context, kr.co.idevbank.base.api.ApiBase.ApiCallBack callBack) {
        super(context, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute(String search_text) {
        String language = Preferences.getLanguage();

        // Authorization and login type are read fresh from Preferences on every execute, so the
        // values current at that moment are the ones sent.
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), language.toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            // search_text is sent exactly as given. A null value drops the key entirely, leaving
            // "{}" as the body.
            mReqeustParams.put("search_text", search_text);

            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        // mReqeustBody is an inherited field, so createCall sends whatever the most recent execute
        // stored there.
        return api.checkRecommendUser(mReqeustBody);
    }

    @Override
    protected RecommendCheckModel parseResult(Context context, int responseCode, String jsonResult) throws JSONException {

        // Only response code 0 with non-empty text reaches the JSON parsing below.
        if (responseCode != 0 || jsonResult == null || jsonResult.equals("")) {
            return null;
        }
        try {
            JSONObject jo = new JSONObject(jsonResult);
            RecommendCheckModel result = new RecommendCheckModel();
            JSONObject _data;

            if (!jo.isNull("data")) {
                _data = jo.getJSONObject("data");
                // The parsed model replaces the default one, so a reply without data still returns
                // a model that holds only code and message.
                result = RecommendCheckModel.parse(_data);
            }

            // code and message are applied after parse, so they overwrite any code or message that
            // parse set from data.
            if (!jo.isNull("code")) {
                result.setCode(jo.getString("code"));
            }

            if (!jo.isNull("message")) {
                result.setMessage(jo.getString("message"));
            }

            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }
}
