/*
 * Reads the friend sync settings from a reply: auto_sync, allow_yn and the last sync date, all
 * kept as raw strings.
 */
package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendConfigModel extends BaseModel {
    private String auto_sync;
    private String allow_yn;
    private String sync_date;

    public String getAuto_sync() {
        return auto_sync;
    }

    public String getAllow_yn() {
        return allow_yn;
    }

    public String getSync_date() {
        return sync_date;
    }

    public static FriendConfigModel parse(JSONObject jsonObject) throws JSONException {
        FriendConfigModel model = new FriendConfigModel();
        model.auto_sync = optString(jsonObject, "auto_sync");
        model.allow_yn = optString(jsonObject, "allow_yn");
        // sync_date stays a string, with no date parsing.
        model.sync_date = optString(jsonObject, "sync_date");
        return model;
    }
}
