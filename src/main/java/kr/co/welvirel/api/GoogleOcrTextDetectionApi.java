/*
 * Sends a base64-encoded image to the googleOcrTextDetection endpoint on the app's own API server.
 * It returns a TextDetectionModel built from the reply's "data" object, with the top-level code
 * and message added. execute builds the JSON body into the inherited request fields and then calls
 * apiExecute; this execute sets no headers. parseResult returns null when the result code is
 * nonzero, the reply is empty or the JSON cannot be read.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.TextDetectionModel;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class GoogleOcrTextDetectionApi extends ApiBase<TextDetectionModel> {

    public GoogleOcrTextDetectionApi(Activity activity, kr.co.idevbank.base.api.ApiBase.ApiCallBack callBack) {
        super(activity, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    /**
     * The image must arrive already base64-encoded. Base64 turns every 3 bytes into 4 characters,
     * so a 300 KB image makes a body of about 400 KB.
     */
    public void execute(String base64_image) {
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("base64_image", base64_image);
            // The encoded image is a plain JSON string value, sent as text/plain.
            mReqeustBody = RequestBody.create(
                    MediaType.parse("text/plain"),
                    mReqeustParams.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        return api.googleOcrTextDetection(mReqeustBody);
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    @Override
    protected TextDetectionModel parseResult(Context context, int resultCode, String data) throws JSONException {
        if (resultCode != 0 || data == null || data.equals("")) {
            return null;
        }

        try {
            JSONObject mJsonObject = new JSONObject(data);

            // This empty model is returned, carrying only the code and the message, when "data" is
            // missing or JSON null.
            TextDetectionModel mModel = new TextDetectionModel();

            if (!mJsonObject.isNull("data")) {
                // A "data" value that is not an object makes this throw, and the catch below
                // returns null.
                mModel = TextDetectionModel.parse(mJsonObject.getJSONObject("data"));
            }

            if (!mJsonObject.isNull("code")) {
                mModel.setCode(mJsonObject.getString("code"));
            }
            if (!mJsonObject.isNull("message")) {
                mModel.setMessage(mJsonObject.getString("message"));
            }

            return mModel;

        } catch (JSONException e) {
            // A malformed reply ends here and the method falls through to null.
            e.printStackTrace();
        }

        return null;
    }
}
