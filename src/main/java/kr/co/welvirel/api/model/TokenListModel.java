/*
 * One token entry with symbol, name and address strings, read by parse. TokenListResponse uses
 * this type for both of its lists.
 */
package kr.co.welvirel.api.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getUser_token_symble is spelled as its callers call it.
 */
public class TokenListModel implements Serializable {
    /**
     * Field and key share the spelling user_token_symble, so the reply must use that exact key for
     * this field to be filled.
     */
    private String user_token_symble;
    private String user_token_name;
    private String user_token_address;

    public String getUser_token_symble() {
        return user_token_symble;
    }

    public String getUser_token_name() {
        return user_token_name;
    }

    public String getUser_token_address() {
        return user_token_address;
    }

    public static TokenListModel parse(JSONObject jsonObject) throws JSONException {
        TokenListModel model = new TokenListModel();
        model.user_token_symble = BaseModel.optString(jsonObject, "user_token_symble");
        model.user_token_name = BaseModel.optString(jsonObject, "user_token_name");
        model.user_token_address = BaseModel.optString(jsonObject, "user_token_address");
        return model;
    }
}
