/*
 * Uploads one image file to the API server as a multipart part. execute records the headers and
 * the file and calls apiExecute. createCall builds the file body and the one-entry part map at
 * that point and calls uploadPicture. parseResult returns a BaseModel holding the reply's code and
 * message.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import java.io.File;
import java.util.HashMap;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class UploadImageApi extends ApiBase<BaseModel> {

    /**
     * Set by execute and read by createCall; it holds the file from the latest execute.
     */
    private File mImageFile;

    public UploadImageApi(Activity activity, kr.co.idevbank.base.api.ApiBase.ApiCallBack apiCallBack) {
        super(activity, 1, apiCallBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute(Context context, File imageFile) {

        // The language is passed as stored, not lowercased.
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage());
        mImageFile = imageFile;

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface service) {

        MediaType type = MediaType.parse("image/*");
        // OkHttp reads the file when the request body is written, so a missing file fails then,
        // not here.
        mReqeustBody = RequestBody.create(type, mImageFile);

        String file_name = mImageFile.getName();

        HashMap<String, RequestBody> map = new HashMap<>();
        // When the key is written inside the quoted part name, as a Retrofit part map does, a file
        // "me.png" yields name="image"; filename="me.png".
        map.put("image\"; filename=\"" + file_name, mReqeustBody);

        return service.uploadPicture(map);
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    @Override
    protected BaseModel parseResult(Context context, int status, String result) throws JSONException {
        // A non-zero status, or a null or empty reply, returns null.
        if (status != 0 || result == null || result.equals(""))
            return null;

        // Malformed JSON throws JSONException out of parseResult, since there is no try block
        // here.
        JSONObject json = new JSONObject(result);
        BaseModel base = new BaseModel();

        if (!json.isNull("code"))
            base.setCode(json.getString("code"));

        if (!json.isNull("message"))
            base.setMessage(json.getString("message"));

        return base;
    }
}
