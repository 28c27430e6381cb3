/*
 * Reads an exchange settings reply into six strings: the user's token balance, a daily limit, a
 * minimum request, a use flag, an alert message and a wallet address. No value is converted or
 * checked here. Comparing a request with the limit or the minimum is left to the caller, which
 * must parse the numbers itself.
 */
package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeInfoModel extends BaseModel {
    private String user_mine_token;
    private String exchange_mine_token_day_limit;
    private String exchange_mine_token_min_request;
    /**
     * Kept as the raw flag text. This class does not interpret it.
     */
    private String use_flag;
    private String alert_message;
    private String user_wallet_addr;

    public String getUser_mine_token() {
        return user_mine_token;
    }

    public String getExchange_mine_token_day_limit() {
        return exchange_mine_token_day_limit;
    }

    public String getExchange_mine_token_min_request() {
        return exchange_mine_token_min_request;
    }

    public String getUse_flag() {
        return use_flag;
    }

    public String getAlert_message() {
        return alert_message;
    }

    public String getUser_wallet_addr() {
        return user_wallet_addr;
    }

    /**
     * All six keys are read the same way. Adding a field means adding both the field and its line
     * here.
     */
    public static ExchangeInfoModel parse(JSONObject jsonObject) throws JSONException {
        ExchangeInfoModel model = new ExchangeInfoModel();
        model.user_mine_token = optString(jsonObject, "user_mine_token");
        model.exchange_mine_token_day_limit = optString(jsonObject, "exchange_mine_token_day_limit");
        model.exchange_mine_token_min_request = optString(jsonObject, "exchange_mine_token_min_request");
        model.use_flag = optString(jsonObject, "use_flag");
        model.alert_message = optString(jsonObject, "alert_message");
        model.user_wallet_addr = optString(jsonObject, "user_wallet_addr");
        return model;
    }
}
