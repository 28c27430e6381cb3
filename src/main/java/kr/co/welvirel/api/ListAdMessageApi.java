/*
 * Requests one page of ad messages of a given type and parses the reply into an AdListResponse.
 * execute first sets the authorization, login type and lower-cased language headers, then stores a
 * JSON body with type and page and starts the request. createCall passes that stored body to the
 * ad-message endpoint. parseResult builds the model from the reply's data object and copies the
 * envelope's code and message onto it.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.AdListResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class ListAdMessageApi extends ApiBase<AdListResponse> {
	public ListAdMessageApi(Activity context, ApiCallBack callBack) {
		super(context, 1, callBack);
	}

	@Override
	protected String getBaseUrl() {
		return WelviRel.getServer(WelviRel.ServerType.API);
	}

	/**
	 * page is put as a JSON number, so type "A" and page 2 are sent as {"type":"A","page":2}.
	 */
	public void execute( String type, int page ){
		setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());
		try {
			mReqeustParams = new JSONObject();
			mReqeustParams.put("type"        , type);
			mReqeustParams.put("page"  , page);
			mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString() );
		} catch (JSONException e) {
			e.printStackTrace();
		}

		apiExecute();
	}

	@Override
	protected Call<ResponseBody> createCall(ApiInterface api) {
		return api.listAdMessage(mReqeustBody);
	}

	@Override
	protected AdListResponse parseResult(Context context, int code, String result) throws JSONException {
		// A nonzero code, a null reply or an empty string all end in null, so the caller must
		// expect a null model.
		if(code == 0 && result != null && !result.equals("")) {
			try {
				JSONObject jsonObject = new JSONObject(result);

				AdListResponse model = new AdListResponse();


				// A data value that is not an object makes getJSONObject throw; the catch below
				// turns that into a null result.
				if (!jsonObject.isNull("data")) {
					model = AdListResponse.parse(jsonObject.getJSONObject("data"));
				}

				if (!jsonObject.isNull("code")) {
					model.setCode(jsonObject.getString("code"));
				}

				if (!jsonObject.isNull("message")) {
					model.setMessage(jsonObject.getString("message"));
				}

				return model;
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		}
		return null;
	}

	@Override
	protected boolean isFailParams() {
		return false;
	}
}
