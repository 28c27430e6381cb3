/*
 * Rebuilds a chat message body from its JSON: text, type, an extra value, file details, a shared
 * contact, sender details, a delete marker and a list of users. Every scalar value is copied as a
 * string with BaseModel.optString. The user list is built by InviteUserModel.parse in array order.
 * The model has only getters, so a message object is fixed once parse returns.
 */
package kr.co.welvirel.api.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of a chat message as the sender writes it (see ChatDetailActivity.makeSendMessage).
 * The language is sent under "langCode". Invite and exit notices list the users in
 * "inviteUserInfo".
 */
public class MessageJSonModel implements Serializable {
    private String text;
    /**
     * The field name differs from its JSON key, so renaming the field does not change what is
     * read.
     */
    private String languageCode;
    private String msgType;
    private String extra;
    private String fileUrl;
    /**
     * Width and height are strings even for media messages. Layout code must convert them and cope
     * with values that are not numbers.
     */
    private String width;
    private String height;
    private String contactName;
    private String contactHp;
    private String senderName;
    private String senderHp;
    private String senderProfileUrl;
    private String deleteYn;
    /**
     * Starts empty, so a message with no user array still returns an empty list. The getter
     * returns this same list.
     */
    private ArrayList<InviteUserModel> inviteUserInfo = new ArrayList<>();

    public String getText() {
        return text;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getExtra() {
        return extra;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactHp() {
        return contactHp;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderHp() {
        return senderHp;
    }

    public String getSenderProfileUrl() {
        return senderProfileUrl;
    }

    public String getDeleteYn() {
        return deleteYn;
    }

    public ArrayList<InviteUserModel> getInviteUserInfo() {
        return inviteUserInfo;
    }

    public static MessageJSonModel parse(JSONObject jsonObject) throws JSONException {
        MessageJSonModel model = new MessageJSonModel();
        model.text = BaseModel.optString(jsonObject, "text");
        model.languageCode = BaseModel.optString(jsonObject, "langCode");
        model.msgType = BaseModel.optString(jsonObject, "msgType");
        model.extra = BaseModel.optString(jsonObject, "extra");
        model.fileUrl = BaseModel.optString(jsonObject, "fileUrl");
        model.width = BaseModel.optString(jsonObject, "width");
        model.height = BaseModel.optString(jsonObject, "height");
        model.contactName = BaseModel.optString(jsonObject, "contactName");
        model.contactHp = BaseModel.optString(jsonObject, "contactHp");
        model.senderName = BaseModel.optString(jsonObject, "senderName");
        model.senderHp = BaseModel.optString(jsonObject, "senderHp");
        model.senderProfileUrl = BaseModel.optString(jsonObject, "senderProfileUrl");
        model.deleteYn = BaseModel.optString(jsonObject, "deleteYn");

        // A null from optJSONArray, whether the key is missing or the value is not an array, skips
        // the loop. An element that is not an object throws, and the whole message fails to parse.
        JSONArray inviteArray = jsonObject.optJSONArray("inviteUserInfo");
        if (inviteArray != null) {
            for (int i = 0; i < inviteArray.length(); i++) {
                model.inviteUserInfo.add(InviteUserModel.parse(inviteArray.getJSONObject(i)));
            }
        }
        return model;
    }
}
