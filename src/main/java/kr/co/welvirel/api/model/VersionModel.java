/*
 * Reads version information and an optional notice from one JSON object into a read-only holder
 * that only parse fills. force_yn and notice_yn stay strings rather than booleans, so callers
 * decide by comparing their text.
 */
package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionModel extends BaseModel {
    private String version;
    private String force_yn;
    private String notice_yn;
    private String notice_title;
    private String notice_contents;
    private String sms_phone;

    public String getVersion() {
        return version;
    }

    public String getForce_yn() {
        return force_yn;
    }

    public String getNotice_yn() {
        return notice_yn;
    }

    public String getNotice_title() {
        return notice_title;
    }

    public String getNotice_contents() {
        return notice_contents;
    }

    public String getSms_phone() {
        return sms_phone;
    }

    public static VersionModel parse(JSONObject jsonObject) throws JSONException {
        VersionModel model = new VersionModel();
        // version is taken as text; any comparison with the installed version is left to the
        // caller.
        model.version = optString(jsonObject, "version");
        model.force_yn = optString(jsonObject, "force_yn");
        model.notice_yn = optString(jsonObject, "notice_yn");
        model.notice_title = optString(jsonObject, "notice_title");
        model.notice_contents = optString(jsonObject, "notice_contents");
        model.sms_phone = optString(jsonObject, "sms_phone");
        return model;
    }
}
