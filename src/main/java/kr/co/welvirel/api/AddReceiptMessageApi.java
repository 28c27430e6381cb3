/*
 * Submits receipt details to the API server: date, amount, company name, business number and image
 * URL. execute sets the authorization, login-type and lowercase language headers from Preferences,
 * packs the five values as JSON sent as text/plain, and starts the call through
 * ApiInterface.addReceipt. parseResult maps the reply's code and message onto a BaseModel.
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

public class AddReceiptMessageApi extends ApiBase<BaseModel>
{
    public AddReceiptMessageApi(Activity activity, ApiCallBack apiCallBack)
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

    /**
     * All five values go out as given strings, with no formatting or checks here; with Android's
     * JSONObject, a null argument removes that key from the body instead of sending null.
     */
    public void execute(String receipt_date, String receipt_amount, String company_name, String biz_number, String receipt_image_url)
    {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try
        {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("receipt_date", receipt_date);
            mReqeustParams.put("receipt_amount", receipt_amount);
            mReqeustParams.put("company_name", company_name);
            mReqeustParams.put("biz_number", biz_number);
            mReqeustParams.put("receipt_image_url", receipt_image_url);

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
        // A non-zero status or an empty or null body gives a null result before any parsing.
        if (statusCode != 0 || responseBody == null || responseBody.equals("")) return null;

        try
        {
            JSONObject root = new JSONObject(responseBody);

            BaseModel result = new BaseModel();
            // A key that is absent or JSON null leaves the matching field unset.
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
        return apiInterface.addReceipt(mReqeustBody);
    }
}
