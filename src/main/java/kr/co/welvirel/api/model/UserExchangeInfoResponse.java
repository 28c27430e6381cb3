/*
 * Reads the exchange limits, counters, fee and deposit total for a user from one JSON object into
 * a read-only holder. parse is the only writer: it builds a fresh instance per call and fills each
 * field with the BaseModel string helper, and the class has no setters.
 */
package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class UserExchangeInfoResponse extends BaseModel {
    /**
     * Every value, including limits and counts, is kept as the string the helper returns; a caller
     * that compares or adds them must parse them itself.
     */
    private String user_mine_token;
    private String exchange_month_limit;
    private String exchange_day_min_limit;
    private String exchange_day_max_limit;
    private String exchange_day_limit;
    private String exchange_day_count;
    private String exchange_day_request_count;
    private String exchange_token_fee_per;
    private String total_deposit_amount;

    public String getUser_mine_token() {
        return user_mine_token;
    }

    public String getExchange_month_limit() {
        return exchange_month_limit;
    }

    public String getExchange_day_min_limit() {
        return exchange_day_min_limit;
    }

    public String getExchange_day_max_limit() {
        return exchange_day_max_limit;
    }

    public String getExchange_day_limit() {
        return exchange_day_limit;
    }

    public String getExchange_day_count() {
        return exchange_day_count;
    }

    public String getExchange_day_request_count() {
        return exchange_day_request_count;
    }

    public String getExchange_token_fee_per() {
        return exchange_token_fee_per;
    }

    public String getTotal_deposit_amount() {
        return total_deposit_amount;
    }

    /**
     * Each key is read independently, so one absent key leaves only that field at whatever the
     * helper yields for a missing key; the others still fill.
     */
    public static UserExchangeInfoResponse parse(JSONObject jsonObject) throws JSONException {
        UserExchangeInfoResponse model = new UserExchangeInfoResponse();
        model.user_mine_token = optString(jsonObject, "user_mine_token");
        model.exchange_month_limit = optString(jsonObject, "exchange_month_limit");
        model.exchange_day_min_limit = optString(jsonObject, "exchange_day_min_limit");
        model.exchange_day_max_limit = optString(jsonObject, "exchange_day_max_limit");
        model.exchange_day_limit = optString(jsonObject, "exchange_day_limit");
        model.exchange_day_count = optString(jsonObject, "exchange_day_count");
        model.exchange_day_request_count = optString(jsonObject, "exchange_day_request_count");
        model.exchange_token_fee_per = optString(jsonObject, "exchange_token_fee_per");
        model.total_deposit_amount = optString(jsonObject, "total_deposit_amount");
        return model;
    }
}
