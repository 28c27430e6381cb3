/*
 * Uploads a list of image files as one multipart request and turns the JSON reply into a
 * QnaListImageResponse. execute sets the authorization, login-type and language headers from
 * Preferences, stores the list in mImageFile and calls apiExecute. createCall reads that field to
 * build one part per file, so execute must have run first. parseResult builds the model from the
 * reply's data array and copies code and message onto it.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.QnaListImageResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

/**
 * UploadQnAImageApi.java
 */
public class UploadQnAImageApi extends ApiBase<BaseModel> {

    /**
     * Set by execute and read by createCall; a null list would make the for-each loop in
     * createCall throw.
     */
    private ArrayList<File> mImageFile;

    /**
     * Instantiates a new Upload QnA image api.
     *
     * @param activity the activity
     * @param callBack the call back
     */
    public UploadQnAImageApi(Activity activity, ApiCallBack callBack) {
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
     *
     * @param context   the context
     * @param imageFile the image files
     */
    public void execute(Context context, ArrayList<File> imageFile) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage());
        mImageFile = imageFile;
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        HashMap<String, RequestBody> map = new HashMap<>();
        RequestBody requestBody = null;

        for (File image : mImageFile) {
            requestBody = RequestBody.create(MediaType.parse("image/*"), image);
            // The key closes the part name and adds a filename attribute once it is quoted into
            // the part header: for a.jpg it is image[]"; filename="a.jpg. Two files with the same
            // name share a key, so only the last one stays in the map.
            map.put("image[]\"; filename=\"" + image.getName(), requestBody);
        }
        return api.uploadQnAPicture(map);
    }

    @Override
    protected QnaListImageResponse parseResult(Context context, int responseCode, String resultString) throws JSONException {
        // Only a code of 0 with a non-empty body is parsed; anything else yields null. Malformed
        // JSON is not caught here and throws JSONException to the caller.
        if (responseCode == 0 && resultString != null && !resultString.equals("")) {

            JSONObject jsonObj = new JSONObject(resultString);
            QnaListImageResponse model = new QnaListImageResponse();

            if (!jsonObj.isNull("data")) {
                // Replaces the empty model; without data, the empty model still carries code and
                // message.
                model = QnaListImageResponse.parse(jsonObj.getJSONArray("data"));
            }

            if (!jsonObj.isNull("code")) {
                model.setCode(jsonObj.getString("code"));
            }
            if (!jsonObj.isNull("message")) {
                model.setMessage(jsonObj.getString("message"));
            }

            return model;
        }
        return null;
    }
}
