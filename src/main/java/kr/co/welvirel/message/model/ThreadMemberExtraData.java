/*
 * Builds a member's extra data from a JSON object, keeping two optional string values, user_hp and
 * user_nation_code, which default to empty strings.
 */
package kr.co.welvirel.message.model;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ThreadMemberExtraData {
    private String user_hp = "";
    private String user_nation_code = "";

    /**
     * Logs the whole incoming JSON at error level, then copies each key only when it is present
     * and not JSON null; a missing or null key leaves that field at its empty-string default, so a
     * parsed object holds "" rather than null for absent keys.
     */
    public static ThreadMemberExtraData parse(JSONObject messageJson) throws JSONException {
        ThreadMemberExtraData data = new ThreadMemberExtraData();

        Log.e("@@@TAG", "messageJson : " + messageJson.toString());

        if(!messageJson.isNull("user_hp")) {
            data.setUser_hp(messageJson.getString("user_hp"));
        }

        if(!messageJson.isNull("user_nation_code")) {
            data.setUser_nation_code(messageJson.getString("user_nation_code"));
        }

        return data;
    }

    public void setUser_hp(String user_hp) {
        this.user_hp = user_hp;
    }

    public String getUser_hp() {
        return this.user_hp;
    }

    public void setUser_nation_code(String user_nation_code) {
        this.user_nation_code = user_nation_code;
    }

    public String getUser_nation_code() {
        return this.user_nation_code;
    }
}
