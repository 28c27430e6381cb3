/*
 * Plain mutable bean of four String fields, each with a getter and a setter and none with a
 * default, so a field stays null until its setter runs. Unlike the other models here it carries no
 * Jackson annotation.
 */
package kr.co.welvirel.message.model;

/**
 * The logged-in user as the CONNECT packet carries it over the chat socket.
 */
public class SessionData {
    private String xid;
    private String nickName;
    private String token;
    private String profileImage;

    public String getXid() {
        return xid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }
}
