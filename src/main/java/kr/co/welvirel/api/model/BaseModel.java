package kr.co.welvirel.api.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Envelope fields every API reply carries: code ("0000" on success) and the server's message.
 */
public class BaseModel implements Serializable {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * An absent key or a JSON null gives "", so callers can compare without a null check.
     */
    static String optString(JSONObject jsonObject, String key) {
        return jsonObject.isNull(key) ? "" : jsonObject.optString(key);
    }

    /**
     * Accepts true/false as well as the "Y"/"N" flags the server uses elsewhere.
     */
    static boolean optBoolean(JSONObject jsonObject, String key) {
        Object value = jsonObject.opt(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null && ("Y".equalsIgnoreCase(value.toString()) || "true".equalsIgnoreCase(value.toString()));
    }
}
