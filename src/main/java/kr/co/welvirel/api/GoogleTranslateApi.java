/*
 * Sends a text with its source and target languages to the API server and turns the reply into a
 * TranslateModel. execute packs the three values into a JSON object, stores it as a text/plain
 * request body and starts the request. createCall hands that stored body to the translate
 * endpoint, and parseResult reads the reply envelope. execute sets no authorization or language
 * header itself, unlike most of the list requests beside it.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.TranslateModel;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class GoogleTranslateApi extends ApiBase<TranslateModel> {
    public GoogleTranslateApi(Activity context, ApiCallBack callBack) {
        super(context, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    /**
     * The JSON is sent as its string form, so text "hi" from "en" to "ko" goes out as
     * {"text":"hi","source":"en","target":"ko"}.
     */
    public void execute(String text, String from_lang, String to_lang) {
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("text", text);
            mReqeustParams.put("source", from_lang);
            mReqeustParams.put("target", to_lang);

            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        return api.googleTranslate( mReqeustBody );
    }

    @Override
    protected TranslateModel parseResult(Context context, int code, String result) throws JSONException {
        // Only a zero code with a non-empty reply is parsed; any other code, a null reply or an
        // empty string gives null.
        if(code == 0 && result != null && !result.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(result);

                TranslateModel model = new TranslateModel();

                // isNull is true for a missing key as well as an explicit JSON null, so a reply
                // without data still yields an empty model that carries code and message.
                if (!jsonObject.isNull("data")) {
                    model = TranslateModel.parse(jsonObject.getJSONObject("data"));
                }

                if (!jsonObject.isNull("code")) {
                    model.setCode(jsonObject.getString("code"));
                }

                if (!jsonObject.isNull("message")) {
                    model.setMessage(jsonObject.getString("message"));
                }

                return model;
            } catch (JSONException e) {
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
