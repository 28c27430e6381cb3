/*
 * Jackson bean of a thread; unknown fields are ignored. The defaults keep a thread sent without
 * these fields usable: isDirect "N", lastDate and regDate at the epoch, profileImages empty,
 * is_select false.
 */
package kr.co.welvirel.message.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One chat thread as the chat server's thread lists return it, and as MessageDbHelper stores it.
 * isDirect is "Y" for a 1:1 thread. lastMessage holds the message body JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ThreadData {
    private String threadKey;
    private int threadType;
    /**
     * Default "N", so a thread whose JSON has no isDirect counts as a group thread.
     */
    private String isDirect = "N";
    private String alias;
    private String lastMessage;
    /**
     * Epoch instead of null, so date comparisons always get a value; a thread without a date
     * compares as earlier than any real one.
     */
    private Date lastDate = new Date(0);
    private Date regDate = new Date(0);
    /**
     * Boxed, so it stays null when no last seq is sent, unlike the int counters, which default to
     * 0.
     */
    private Integer lastSeq;
    private int unReadCount;
    private int joinMemberCount;
    private int memberCount;
    /**
     * An empty string rather than null, so callers can read it without a null check when none is
     * sent.
     */
    private String profileImages = "";
    /**
     * No default, so it is null when absent, unlike ThreadMember's alarm, which starts as "Y".
     */
    private String alarm;
    /**
     * Jackson names this property is_select from the isIs_select/setIs_select accessors.
     */
    private boolean is_select = false;
    /**
     * Null until set; stays null when the JSON has no members.
     */
    private ArrayList<ThreadMember> members;

    public String getThreadKey() {
        return threadKey;
    }

    public void setThreadKey(String threadKey) {
        this.threadKey = threadKey;
    }

    public int getThreadType() {
        return threadType;
    }

    public void setThreadType(int threadType) {
        this.threadType = threadType;
    }

    public String getIsDirect() {
        return isDirect;
    }

    public void setIsDirect(String isDirect) {
        this.isDirect = isDirect;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public Date getLastDate() {
        return lastDate;
    }

    public void setLastDate(Date lastDate) {
        this.lastDate = lastDate;
    }

    public Date getRegDate() {
        return regDate;
    }

    public void setRegDate(Date regDate) {
        this.regDate = regDate;
    }

    public Integer getLastSeq() {
        return lastSeq;
    }

    public void setLastSeq(Integer lastSeq) {
        this.lastSeq = lastSeq;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public int getJoinMemberCount() {
        return joinMemberCount;
    }

    public void setJoinMemberCount(int joinMemberCount) {
        this.joinMemberCount = joinMemberCount;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public String getProfileImages() {
        return profileImages;
    }

    public void setProfileImages(String profileImages) {
        this.profileImages = profileImages;
    }

    public String getAlarm() {
        return alarm;
    }

    public void setAlarm(String alarm) {
        this.alarm = alarm;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    /**
     * An ArrayList, because the option screens hand it on as ArrayList.
     */
    public ArrayList<ThreadMember> getMembers() {
        return members;
    }

    public void setMembers(List<ThreadMember> members) {
        // A null list or an ArrayList is kept as given, so the caller's list is shared, not
        // copied, and the cast only ever runs on those. Any other List, such as one from
        // Arrays.asList, is copied into a new ArrayList so getMembers can return one.
        this.members = (members == null || members instanceof ArrayList) ? (ArrayList<ThreadMember>) members : new ArrayList<>(members);
    }
}
