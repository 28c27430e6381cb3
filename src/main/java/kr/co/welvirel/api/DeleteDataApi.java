/*
 * Sends a user id and a caller-chosen type to the deleteData endpoint and reduces the reply to a
 * code and a message. execute fills the inherited mReqeustParams and mReqeustBody fields and then
 * calls apiExecute. createCall hands over that same body, so the body has to be built before
 * apiExecute runs. parseResult returns null for a nonzero result code, an empty reply or a reply
 * that is not JSON.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class DeleteDataApi extends ApiBase<BaseModel> {

    public DeleteDataApi(Activity activity, kr.co.idevbank.base.api.ApiBase.ApiCallBack callBack) {
        super(activity, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute(String user_xid, String type) {

        try {
            // A fresh object on each call keeps keys from an earlier execute out of this body.
            // With Android's JSONObject, a null argument drops its key instead of sending null.
            mReqeustParams = new JSONObject();
            mReqeustParams.put("user_xid", user_xid);
            mReqeustParams.put("type", type);

            // The JSON travels as text/plain; execute("u1", "x") sends
            // {"user_xid":"u1","type":"x"}.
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
        return api.deleteData(mReqeustBody);
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    @Override
    protected BaseModel parseResult(Context context, int resultCode, String data) throws JSONException {
        if (resultCode != 0 || data == null || data.equals("")) {
            return null;
        }

        try {
            JSONObject mJsonObject = new JSONObject(data);

            BaseModel mModel = new BaseModel();

            // isNull is true both for a missing key and for JSON null, so either case leaves the
            // field unset.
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
