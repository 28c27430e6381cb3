/*
 * Jackson bean of one thread member; unknown fields are ignored, and the defaults fill in what the
 * JSON leaves out.
 */
package kr.co.welvirel.message.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

/**
 * A member of a thread. isOwner is "Y" for the owner, "S" for a sub-owner, otherwise "N".
 * extraValue is JSON text read by ThreadMemberExtraData.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ThreadMember {
    private String xid;
    /**
     * Default "N", so a member sent without isOwner is neither owner nor sub-owner.
     */
    private String isOwner = "N";
    /**
     * Default "Y", the value AlarmThreadApi sends for alarm on, so a member sent without alarm
     * counts as having it on.
     */
    private String alarm = "Y";
    private String nickName;
    private String profileImageUrl;
    private String userHp;
    private String extraValue;
    /**
     * A primitive, so it is 0 when the JSON has none, rather than null.
     */
    private int readSeq;
    /**
     * Epoch instead of null, as in ThreadData, so a missing join date still compares as earlier
     * than any real date.
     */
    private Date joinDate = new Date(0);

    public String getXid() {
        return xid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    public String getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(String isOwner) {
        this.isOwner = isOwner;
    }

    public String getAlarm() {
        return alarm;
    }

    public void setAlarm(String alarm) {
        this.alarm = alarm;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public String getUserHp() {
        return userHp;
    }

    public void setUserHp(String userHp) {
        this.userHp = userHp;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    public int getReadSeq() {
        return readSeq;
    }

    public void setReadSeq(int readSeq) {
        this.readSeq = readSeq;
    }

    public Date getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(Date joinDate) {
        this.joinDate = joinDate;
    }
}
