/*
 * Fetches point history for a given point type and parses the reply into a PointHistoryResponse.
 * execute sets the authorization, login type and lower-cased language headers, builds a text/plain
 * body holding {"point_type": ...} and starts the request. createCall passes that stored body to
 * the point endpoint. Each successful execute replaces the stored body, so the body belongs to the
 * latest call. parseResult reads data as an object, then copies code and message.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.PointHistoryResponse;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class ListPointApi extends ApiBase<PointHistoryResponse> {
    public ListPointApi(Activity context, ApiCallBack callBack) {
        super(context, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute(String point_type) {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try{
            mReqeustParams = new JSONObject();
            // A null point_type makes put remove the key rather than fail, so the body is then {}.
            mReqeustParams.put("point_type", point_type);

            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        } catch (JSONException e){
            // put with a literal key and a String value has nothing to reject, so this catch is
            // not expected to run; if it did, the request would still start.
            e.printStackTrace();
        }

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        return api.listPoint( mReqeustBody );
    }

    @Override
    protected PointHistoryResponse parseResult(Context context, int code, String result) throws JSONException {
        // Only code 0 with a non-empty reply is parsed; any other case returns null.
        if(code == 0 && result != null && !result.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(result);

                PointHistoryResponse model = new PointHistoryResponse();


                if (!jsonObject.isNull("data")) {
                    // A data value that is not a JSON object throws here and the result becomes
                    // null.
                    model = PointHistoryResponse.parse(jsonObject.getJSONObject("data"));
                }

                if (!jsonObject.isNull("code")) {
                    model.setCode(jsonObject.getString("code"));
                }

                if (!jsonObject.isNull("message")) {
                    // getString also turns a numeric message or code into its string form.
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
