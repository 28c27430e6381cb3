/*
 * Reads seven named strings from one reply object, such as user_mine_cash, user_mine_token and
 * lock_mine_token, and exposes each through a read-only getter. parse is the only writer.
 */
package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class PointInfoResponse extends BaseModel {
    private String user_mine_cash;
    private String basic_mine_cash;
    private String mctk;
    private String user_mine_token;
    private String lock_mine_token;
    private String nton_regist;
    private String nton_message;

    public String getUser_mine_cash() {
        return user_mine_cash;
    }

    public String getBasic_mine_cash() {
        return basic_mine_cash;
    }

    public String getMctk() {
        return mctk;
    }

    public String getUser_mine_token() {
        return user_mine_token;
    }

    public String getLock_mine_token() {
        return lock_mine_token;
    }

    public String getNton_regist() {
        return nton_regist;
    }

    public String getNton_message() {
        return nton_message;
    }

    /**
     * Keys are the field names verbatim. No amount is converted, so user_mine_token and
     * lock_mine_token are never compared or summed here; any relation between them is left to the
     * caller.
     */
    public static PointInfoResponse parse(JSONObject jsonObject) throws JSONException {
        PointInfoResponse model = new PointInfoResponse();
        model.user_mine_cash = optString(jsonObject, "user_mine_cash");
        model.basic_mine_cash = optString(jsonObject, "basic_mine_cash");
        model.mctk = optString(jsonObject, "mctk");
        model.user_mine_token = optString(jsonObject, "user_mine_token");
        model.lock_mine_token = optString(jsonObject, "lock_mine_token");
        // nton_regist and nton_message are stored side by side; nothing here ties the message to
        // the value of nton_regist.
        model.nton_regist = optString(jsonObject, "nton_regist");
        model.nton_message = optString(jsonObject, "nton_message");
        return model;
    }
}
