/*
 * Uploads one advertisement image to the API server as a multipart part and returns the server's
 * file info. execute records the headers and the file, then calls apiExecute. createCall builds
 * the file body and the part map only then, and routes them to adImage. parseResult maps data,
 * code and message into a FileInfoModel.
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
import kr.co.welvirel.api.model.FileInfoModel;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class UploadAdImageApi extends ApiBase <FileInfoModel>{

    /**
     * Written by execute and read by createCall. It holds the file from the most recent execute.
     */
    private File mImageFile;

    public UploadAdImageApi(Activity activity, kr.co.idevbank.base.api.ApiBase.ApiCallBack apiCallBack) {
        super(activity, 1, apiCallBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute(Context context, File imageFile) {

        // The stored language is passed unchanged, without lowercasing.
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage());
        mImageFile = imageFile;

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface service) {

        MediaType type = MediaType.parse("image/*");
        // OkHttp reads the file when the body is written, not here, so a missing or unreadable
        // file fails at that point.
        mReqeustBody = RequestBody.create(type, mImageFile);

        String file_name = mImageFile.getName();

        HashMap<String, RequestBody> map = new HashMap<>();
        // When the key is placed inside the quoted name of a Content-Disposition header, as a
        // Retrofit part map does, a file "ad.jpg" yields name="image"; filename="ad.jpg".
        map.put("image\"; filename=\"" + file_name,mReqeustBody);

        return service.adImage(map);
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    @Override
    protected FileInfoModel parseResult(Context context, int status, String result) throws JSONException {
        // There is no try block, so malformed JSON or a data field that is not an object throws
        // JSONException out of parseResult, as its throws clause allows.
        if(status != 0 || result == null || result.equals(""))
            return null;

        JSONObject json = new JSONObject(result);
        FileInfoModel fileModel = new FileInfoModel();


        if(!json.isNull("data"))
            fileModel = FileInfoModel.parse(json.getJSONObject("data"));

        if(!json.isNull("code"))
            fileModel.setCode(json.getString("code"));

        if(!json.isNull("message"))
            fileModel.setMessage(json.getString("message"));

        return fileModel;
    }
}
