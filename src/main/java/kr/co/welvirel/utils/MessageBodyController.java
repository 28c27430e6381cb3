package kr.co.welvirel.utils;

import android.util.Log;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.json.JSONObject;

import kr.co.welvirel.data.JMessage;
import kr.co.welvirel.data.NotifyMessage;

/**
 * Reads the JSON texts that travel inside chat packets into their data objects.
 */
public class MessageBodyController {

    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /**
     * Reads a message body ({"text","langCode","msgType",...}). Never returns null: a body that is
     * not such JSON is taken as the text itself.
     */
    public static JMessage parseStringMessage(String body) {
        try {
            JMessage message = OBJECT_MAPPER.readValue(body, JMessage.class);
            if (message == null) {
                throw new IllegalArgumentException("empty message body");
            }
            return message;
        }
        catch (Exception e) {
            try {
                return OBJECT_MAPPER.readValue(new JSONObject().put("text", body).toString(), JMessage.class);
            }
            catch (Exception e2) {
                throw new IllegalStateException(e2);
            }
        }
    }

    /**
     * Reads the "data" text of a notify packet ({threadKey, xid, seq, message, type}); null when
     * it is not such JSON.
     */
    public static NotifyMessage parseNotifyStringMessage(String data) {
        try {
            return OBJECT_MAPPER.readValue(data, NotifyMessage.class);
        }
        catch (Exception e) {
            Log.e("MessageBodyController", "notify : " + data, e);
            return null;
        }
    }
}
