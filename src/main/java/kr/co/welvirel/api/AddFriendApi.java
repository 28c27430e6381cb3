/*
 * Sends an add-friend request for one xid to the API server. execute sets the authorization,
 * login-type and lowercase language headers from Preferences, then builds a JSON body holding
 * friend_xid sent as text/plain and starts the call. createCall hands that body to
 * ApiInterface.addFriend, and parseResult turns the reply into a BaseModel.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class AddFriendApi extends ApiBase<BaseModel>
{
    public AddFriendApi(Activity activity, ApiCallBack apiCallBack)
    {
        super(activity, 1, apiCallBack);
    }

    @Override
    protected String getBaseUrl()
    {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    @Override
    protected boolean isFailParams() { return false; }

    public void execute(String friend_xid)
    {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try
        {
            // A fresh params object each call keeps keys from an earlier request out of this body.
            mReqeustParams = new JSONObject();
            mReqeustParams.put("friend_xid", friend_xid);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_TEXT_PLAIN), mReqeustParams.toString());
        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        apiExecute();
    }

    @Override
    protected BaseModel parseResult(Context context, int statusCode, String responseBody) throws JSONException
    {
        // Only statusCode 0 with a non-empty body is parsed; any other case returns null.
        if (statusCode != 0 || responseBody == null || responseBody.equals("")) return null;

        try
        {
            JSONObject root = new JSONObject(responseBody);

            BaseModel result = new BaseModel();
            // A missing or JSON-null code or message leaves that field unset on the result.
            if (!root.isNull("code")) result.setCode(root.getString("code"));
            if (!root.isNull("message")) result.setMessage(root.getString("message"));

            return result;
        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface)
    {
        return apiInterface.addFriend(mReqeustBody);
    }
}
