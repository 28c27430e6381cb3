/*
 * Checks a wallet address with the checkWalletAddr endpoint and returns a WalletModel. execute
 * sets headers from Preferences, stores {"user_wallet_addr": …} in mReqeustBody, and calls
 * apiExecute. createCall forwards that body to ApiInterface.checkWalletAddr. parseResult copies
 * two fields from the reply's data object, my_wallet_addr and minechat_wallet_addr_yn, and then
 * the top-level code and message.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.WalletModel;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class CheckWalletAddrApi extends ApiBase<WalletModel> {
    public CheckWalletAddrApi(Activity context, kr.co.idevbank.base.api.ApiBase.ApiCallBack callBack) {
        super(context, 1, callBack);
    }

    @Override
    protected String getBaseUrl() {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    public void execute(String user_wallet_addr) {
        String language = Preferences.getLanguage();

        // The headers carry the current authorization, login type and lowercased language.
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), language.toLowerCase());

        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("user_wallet_addr", user_wallet_addr);

            mReqeustBody = RequestBody.create(MediaType.parse("text/plain"), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface api) {
        return api.checkWalletAddr(mReqeustBody);
    }

    @Override
    protected WalletModel parseResult(Context context, int responseCode, String jsonResult) throws JSONException {

        // Any response code other than 0, or a null or empty body, gives null.
        if (responseCode != 0 || jsonResult == null || jsonResult.equals("")) {
            return null;
        }

        try {
            JSONObject jo = new JSONObject(jsonResult);
            WalletModel result = new WalletModel();
            // A missing or null data object is replaced by an empty one. Every data.isNull check
            // below then returns true, and both wallet fields keep their defaults.
            JSONObject data = jo.isNull("data") ? new JSONObject() : jo.getJSONObject("data");

            // Example: {"code":"0","data":{"my_wallet_addr":"abc"}} sets my_wallet_addr to "abc"
            // and code to "0", while minechat_wallet_addr_yn stays unset.
            if (!data.isNull("my_wallet_addr")) {
                result.setMy_wallet_addr(data.getString("my_wallet_addr"));
            }

            if (!data.isNull("minechat_wallet_addr_yn")) {
                result.setMinechat_wallet_addr_yn(data.getString("minechat_wallet_addr_yn"));
            }

            // code and message come from the top level of the reply, not from data.
            if (!jo.isNull("code")) {
                result.setCode(jo.getString("code"));
            }

            if (!jo.isNull("message")) {
                result.setMessage(jo.getString("message"));
            }

            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }
}
