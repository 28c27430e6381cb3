/*
 * Uploads one image file to the API server as a multipart part and turns the JSON reply into a
 * FileInfoModel. Callers use execute, which sets the authorization, login-type and language
 * headers, stores the file and then starts the request. createCall reads that stored file, so it
 * depends on execute having set mImageFile first. parseResult builds the model from the reply's
 * data object and copies the code and message keys onto it.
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

public class MessageImageApi extends ApiBase<FileInfoModel> {
    private File mImageFile;

    public MessageImageApi(Activity activity, kr.co.idevbank.base.api.ApiBase.ApiCallBack apiCallBack) {
        super(activity, 1, apiCallBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute(final Context context, File image) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage());
        // Stored before apiExecute because createCall reads the file from this field rather than
        // taking it as a parameter.
        this.mImageFile = image;
        apiExecute();
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        mReqeustBody = RequestBody.create(MediaType.parse("image/*"), mImageFile);
        String fileName = mImageFile.getName();
        // the part name carries the filename into the multipart Content-Disposition header
        HashMap fileBody = new HashMap();
        // For a file named photo.jpg the key becomes file"; filename="photo.jpg, so the part
        // header ends up as name="file"; filename="photo.jpg".
        fileBody.put("file\"; filename=\"" + fileName, mReqeustBody);
        return apiInterface.messageImage(fileBody);
    }

    @Override
    protected FileInfoModel parseResult(Context context, int responseCode, String response) throws JSONException {
        // A body is parsed only when the response code is 0 and the body is non-empty; any other
        // case returns null. Malformed JSON is not caught here, so the JSONException reaches the
        // caller of parseResult.
        if (responseCode == 0 && response != null && !response.equals("")) {
            JSONObject jobject = new JSONObject(response);
            FileInfoModel fileInfoModel = new FileInfoModel();
            // If data is absent or JSON null, the model stays a fresh empty FileInfoModel and only
            // code and message are set. For example, {"code":"200","message":"ok"} yields code
            // "200" and message "ok".
            if (!jobject.isNull("data"))
                fileInfoModel = FileInfoModel.parse(jobject.getJSONObject("data"));
            if (!jobject.isNull("code"))
                fileInfoModel.setCode(jobject.getString("code"));
            if (!jobject.isNull("message"))
                fileInfoModel.setMessage(jobject.getString("message"));
            return fileInfoModel;
        }
        return null;
    }
}
