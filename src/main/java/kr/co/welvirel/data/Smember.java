package kr.co.welvirel.data;

/**
 * A member named in a system message.
 */
public class Smember {
    private String nickName = "";

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
