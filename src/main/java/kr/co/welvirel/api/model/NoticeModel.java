/*
 * One notice with title, contents and registration date strings. parse reads them from one JSON
 * object, and NoticeResponse collects one per array element.
 */
package kr.co.welvirel.api.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeModel implements Serializable {
    private String notice_title;
    private String notice_contents;
    private String reg_date;

    public String getNotice_title() {
        return notice_title;
    }

    public String getNotice_contents() {
        return notice_contents;
    }

    public String getReg_date() {
        return reg_date;
    }

    /**
     * Calls the static BaseModel.optString by class name because this class does not extend
     * BaseModel. The fields have no setters, so parse is their only writer.
     */
    public static NoticeModel parse(JSONObject jsonObject) throws JSONException {
        NoticeModel model = new NoticeModel();
        model.notice_title = BaseModel.optString(jsonObject, "notice_title");
        model.notice_contents = BaseModel.optString(jsonObject, "notice_contents");
        model.reg_date = BaseModel.optString(jsonObject, "reg_date");
        return model;
    }
}
