/*
 * Holds one person in a friend list: text profile fields plus three flags. parse fills every field
 * except is_select from a JSON object, and the setters let other code build or change a row. A row
 * is mutable and passed by reference, so a change through a setter shows wherever the same object
 * is held.
 */
package kr.co.welvirel.api.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A friend row. Filled from the server, from the local friend table and by hand; is_select
 * is UI state only and is never parsed.
 */
public class FriendListModel implements Serializable {
    private String user_xid;
    private String user_name;
    private String user_hp;
    private String user_nation_code;
    private String user_profile_image;
    private String user_state_message;
    /**
     * Both defaults are empty strings, so a row built by hand returns "" here rather than null.
     * parse replaces them with whatever BaseModel.optString gives for the key.
     */
    private String favorite_yn = "";
    private String user_owner_type = "";
    /**
     * Set by parse through BaseModel.optBoolean, or by the setters. Each flag is false until then.
     */
    private boolean is_owner;
    private boolean is_friend;
    private boolean is_select;

    public String getUser_xid() {
        return user_xid;
    }

    public void setUser_xid(String user_xid) {
        this.user_xid = user_xid;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_hp() {
        return user_hp;
    }

    public void setUser_hp(String user_hp) {
        this.user_hp = user_hp;
    }

    public String getUser_nation_code() {
        return user_nation_code;
    }

    public void setUser_nation_code(String user_nation_code) {
        this.user_nation_code = user_nation_code;
    }

    public String getUser_profile_image() {
        return user_profile_image;
    }

    public void setUser_profile_image(String user_profile_image) {
        this.user_profile_image = user_profile_image;
    }

    public String getUser_state_message() {
        return user_state_message;
    }

    public void setUser_state_message(String user_state_message) {
        this.user_state_message = user_state_message;
    }

    public String getFavorite_yn() {
        return favorite_yn;
    }

    public void setFavorite_yn(String favorite_yn) {
        this.favorite_yn = favorite_yn;
    }

    public String getUser_owner_type() {
        return user_owner_type;
    }

    public void setUser_owner_type(String user_owner_type) {
        this.user_owner_type = user_owner_type;
    }

    /**
     * This flag is read with getIs_owner, while the other two flags use the isIs_ prefix. Callers
     * must use these exact names.
     */
    public boolean getIs_owner() {
        return is_owner;
    }

    public void setIs_owner(boolean is_owner) {
        this.is_owner = is_owner;
    }

    public boolean isIs_friend() {
        return is_friend;
    }

    public void setIs_friend(boolean is_friend) {
        this.is_friend = is_friend;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    /**
     * Strings come through BaseModel.optString and the two server flags through optBoolean. A
     * freshly parsed row starts unselected, so any selection has to be applied again after each
     * reparse.
     */
    public static FriendListModel parse(JSONObject jsonObject) throws JSONException {
        FriendListModel model = new FriendListModel();
        model.user_xid = BaseModel.optString(jsonObject, "user_xid");
        model.user_name = BaseModel.optString(jsonObject, "user_name");
        model.user_hp = BaseModel.optString(jsonObject, "user_hp");
        model.user_nation_code = BaseModel.optString(jsonObject, "user_nation_code");
        model.user_profile_image = BaseModel.optString(jsonObject, "user_profile_image");
        model.user_state_message = BaseModel.optString(jsonObject, "user_state_message");
        model.favorite_yn = BaseModel.optString(jsonObject, "favorite_yn");
        model.user_owner_type = BaseModel.optString(jsonObject, "user_owner_type");
        model.is_owner = BaseModel.optBoolean(jsonObject, "is_owner");
        model.is_friend = BaseModel.optBoolean(jsonObject, "is_friend");
        return model;
    }
}
