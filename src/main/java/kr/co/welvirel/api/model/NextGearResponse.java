/*
 * Reads four strings from a reply (nextgear_yn, nextgear_apply_yn, nextgear_overbalance and
 * popup_message) and stores each unchanged for callers to compare or show.
 */
package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class NextGearResponse extends BaseModel {
    private String nextgear_yn;
    private String nextgear_apply_yn;
    private String nextgear_overbalance;
    private String popup_message;

    public String getNextgear_yn() {
        return nextgear_yn;
    }

    public String getNextgear_apply_yn() {
        return nextgear_apply_yn;
    }

    public String getNextgear_overbalance() {
        return nextgear_overbalance;
    }

    public String getPopup_message() {
        return popup_message;
    }

    /**
     * No value is checked or converted here, so a caller testing one of these strings must compare
     * its text itself. A missing key yields whatever BaseModel.optString returns.
     */
    public static NextGearResponse parse(JSONObject jsonObject) throws JSONException {
        NextGearResponse model = new NextGearResponse();
        model.nextgear_yn = optString(jsonObject, "nextgear_yn");
        model.nextgear_apply_yn = optString(jsonObject, "nextgear_apply_yn");
        model.nextgear_overbalance = optString(jsonObject, "nextgear_overbalance");
        model.popup_message = optString(jsonObject, "popup_message");
        return model;
    }
}
