/*
 * Uploads one receipt image as a multipart request and turns the JSON reply into a FileInfoModel.
 * execute sets the headers from Preferences, stores the file and calls apiExecute. createCall
 * reads mImageFile, so it needs execute to have run first. parseResult reads the reply's data
 * object and copies code and message onto the model.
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

/**
 * UploadReceiptImageApi.java
 *
 */
public class UploadReceiptImageApi extends ApiBase<FileInfoModel> {

    private File mImageFile;

    /**
     * Instantiates a new Upload receipt image api.
     *
     * @param activity the activity
     * @param callBack the call back
     */
    public UploadReceiptImageApi(Activity activity, ApiCallBack callBack) {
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
     * @param imageFile the image file
     */
    public void execute(Context context, File imageFile) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage());
        mImageFile = imageFile;
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        mReqeustBody = RequestBody.create(MediaType.parse("image/*"), mImageFile);
        String file = mImageFile.getName();
        HashMap<String, RequestBody> map = new HashMap<>();
        // For receipt.png the key becomes image"; filename="receipt.png, which places a filename
        // attribute after the part name once it is quoted into the part header.
        map.put("image\"; filename=\"" + file, mReqeustBody);
        return api.uploadReceiptPicture(map);
    }

    @Override
    protected FileInfoModel parseResult(Context context, int responseCode, String resultString) throws JSONException {
        // Non-zero codes and empty or null bodies give null. Malformed JSON is not caught here and
        // throws JSONException.
        if (responseCode == 0 && resultString != null && !resultString.equals("")) {

            JSONObject jsonObj = new JSONObject(resultString);
            FileInfoModel model = new FileInfoModel();

            if (!jsonObj.isNull("data")) {
                // Without data, the model stays empty but still receives code and message.
                model = FileInfoModel.parse(jsonObj.getJSONObject("data"));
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
