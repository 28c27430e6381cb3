package kr.co.welvirel.data;

/**
 * The "data" of a NOTIFY packet: the thread it concerns and, for a kick or a leave, the user's
 * xid.
 */
public class NotifyMessage {
    private String threadKey;
    private String xid;

    public String getThreadKey() {
        return threadKey;
    }

    public void setThreadKey(String threadKey) {
        this.threadKey = threadKey;
    }

    public String getXid() {
        return xid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }
}
