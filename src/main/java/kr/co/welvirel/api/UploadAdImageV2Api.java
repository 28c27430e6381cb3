package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.AdListImageResponse;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

/**
 * Uploads several advertisement images in one multipart request and reads back an
 * AdListImageResponse. execute turns each path into a File and calls apiExecute. createCall then
 * builds one part per file, keyed so that the server receives them as an image[] array, and calls
 * uploadAdPicture. parseResult reads data as a JSON array, so its reply shape differs from the
 * single-image upload.
 */
public class UploadAdImageV2Api extends ApiBase<BaseModel> {

    /**
     * Reused across calls and cleared at the start of each execute, so files from an earlier
     * upload are not sent again.
     */
    private ArrayList<File> mImageFile = new ArrayList<>();
    /**
     * Keeps a reference to the caller's list; each path becomes one File.
     */
    private ArrayList<String> mImagePath;

    public UploadAdImageV2Api(Activity activity, kr.co.idevbank.base.api.ApiBase.ApiCallBack apiCallBack) {
        super(activity, 1, apiCallBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute(Context context, ArrayList<String> imagePath) {

        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage());
        mImagePath = imagePath;

        mImageFile.clear();
        // A null list throws here before any request is made. An empty list leads to a request
        // with no parts.
        for (String s : mImagePath) {
            mImageFile.add(new File(s));
        }

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface service) {

        // OkHttp reads each file only when its body is written, so a bad path fails at send time.
        MediaType type = MediaType.parse("image/*");
        HashMap<String, RequestBody> map = new LinkedHashMap<>();

        // Every part is named "image[]", and the filename keeps the keys distinct. A repeated file
        // name, such as two "a.jpg" files in different folders, gets a numeric prefix so that no
        // file is dropped. Part order follows list order.
        for (File f : mImageFile) {
            RequestBody requestBody = RequestBody.create(type, f);

            String file_name = f.getName();
            // Worked example: three files named a.jpg get keys ending in a.jpg, 1_a.jpg and
            // 2_a.jpg, because each later file retries with n = 1, 2, … until a key is free.
            for (int n = 1; map.containsKey("image[]\"; filename=\"" + file_name); n++) {
                file_name = n + "_" + f.getName();
            }
            map.put("image[]\"; filename=\"" + file_name, requestBody);
        }

        return service.uploadAdPicture(map);
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    /**
     * The return type narrows BaseModel, so AdListImageResponse must be a BaseModel subtype.
     */
    @Override
    protected AdListImageResponse parseResult(Context context, int status, String result) throws JSONException {
        // A non-zero status, or a null or empty reply, returns null.
        if (status != 0 || result == null || result.equals(""))
            return null;

        JSONObject json = new JSONObject(result);
        AdListImageResponse base = new AdListImageResponse();

        // getJSONArray throws if data is an object. With no try block, that exception, like
        // malformed JSON, leaves parseResult.
        if (!json.isNull("data"))
            base = AdListImageResponse.parse(json.getJSONArray("data"));

        if (!json.isNull("code"))
            base.setCode(json.getString("code"));

        if (!json.isNull("message"))
            base.setMessage(json.getString("message"));

        return base;
    }
}
