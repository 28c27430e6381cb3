/*
 * Reads the three strings of a change notice from a JSON object by parse. With no setters, they
 * are fixed once read.
 */
package kr.co.welvirel.api.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The data of a message-change notice: the new message body, its thread and its sequence number.
 */
public class MessageModifyJSonModel implements Serializable {
    private String message;
    private String threadKey;
    private String seq;

    public String getMessage() {
        return message;
    }

    public String getThreadKey() {
        return threadKey;
    }

    public String getSeq() {
        return seq;
    }

    public static MessageModifyJSonModel parse(JSONObject jsonObject) throws JSONException {
        MessageModifyJSonModel model = new MessageModifyJSonModel();
        // message is kept as the raw string. If it holds a JSON message body, the caller must
        // parse it again.
        model.message = BaseModel.optString(jsonObject, "message");
        model.threadKey = BaseModel.optString(jsonObject, "threadKey");
        model.seq = BaseModel.optString(jsonObject, "seq");
        return model;
    }
}
