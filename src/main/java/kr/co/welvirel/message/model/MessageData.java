/*
 * Jackson bean of one message; unknown fields are ignored, so fields the server adds do not break
 * reading. Serializable works because every field is a primitive, String, Integer or Date; any new
 * field must be serializable too.
 */
package kr.co.welvirel.message.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * One chat message. type is 1 user, 2 system, 3 notice, -1 deleted. message holds the body JSON
 * (a SystemMessage JSON for system rows). seq stays Integer.MAX_VALUE until the server assigns it.
 * Serializable because the photo viewer receives it in its Intent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageData implements Serializable {
    /**
     * Boxed, so it is null when the JSON has no seq; compare values with equals, since == on
     * Integer compares references.
     */
    private Integer seq;
    /**
     * A short, so setType needs a cast when given an int expression.
     */
    private short type;
    private int category;
    private String message;
    private String xid;
    private String nickName;
    private Date sendDate;
    private int state;
    /**
     * Local row index from addSendMessage, null until set; setDbIndex takes an int, so the setter
     * cannot put null back.
     */
    private Integer dbIndex;
    private String tran;
    /**
     * Kept as text; no value is checked here.
     */
    private String deleteFlag;

    public Integer getSeq() {
        return seq;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public short getType() {
        return type;
    }

    public void setType(short type) {
        this.type = type;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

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

    public Date getSendDate() {
        return sendDate;
    }

    public void setSendDate(Date sendDate) {
        this.sendDate = sendDate;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Integer getDbIndex() {
        return dbIndex;
    }

    public void setDbIndex(int dbIndex) {
        this.dbIndex = dbIndex;
    }

    public String getTran() {
        return tran;
    }

    public void setTran(String tran) {
        this.tran = tran;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }
}
