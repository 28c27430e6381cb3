/*
 * Project-level base for the API calls. It sets the library base class's interface type to
 * ApiInterface, builds that interface from Retrofit, and supplies the application id and version
 * code the library asks for. Subclasses fill mReqeustParams and mReqeustBody in their execute
 * methods and read mReqeustBody in createCall.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.RequestBody;

import org.json.JSONObject;

import retrofit.Retrofit;

public abstract class ApiBase<Result> extends kr.co.idevbank.base.api.ApiBase<Result, ApiInterface>
{
    protected final String MEDIA_TYPE_TEXT_PLAIN = "text/plain";
    /**
     * Held per instance and overwritten by each execute, so createCall sends whatever body the
     * last execute built.
     */
    protected RequestBody mReqeustBody;
    protected JSONObject mReqeustParams;

    public ApiBase(Activity activity, int requesetMethod, ApiCallBack apiCallBack)
    {
        super(activity, requesetMethod, apiCallBack);
    }

    public ApiBase(Activity activity, int requesetMethod, ApiCallBack apiCallBack, int timeout)
    {
        super(activity, requesetMethod, apiCallBack, timeout);
    }

    public ApiBase(Context context, int requesetMethod, ApiCallBack apiCallBack)
    {
        super(context, requesetMethod, apiCallBack);
    }

    public ApiBase(Context context, int requesetMethod, ApiCallBack apiCallBack, int timeout)
    {
        super(context, requesetMethod, apiCallBack, timeout);
    }

    @Override
    protected ApiInterface createApiInterface(Retrofit retrofit)
    {
        return retrofit.create(ApiInterface.class);
    }

    @Override
    protected String getApplicationId()
    {
        return "kr.co.welvirel";
    }

    @Override
    protected int getVersionCode()
    {
        return 244;
    }
}
