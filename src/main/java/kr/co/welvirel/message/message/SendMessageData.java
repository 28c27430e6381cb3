/*
 * Pairs an Integer type tag with an untyped payload object; both are set in the constructor and
 * can be replaced later through the setters, with no checks on either.
 */
package kr.co.welvirel.message.message;

public class SendMessageData {
    private Integer type;
    private Object messageData;

    public SendMessageData(Integer type, Object messageData) {
        this.type = type;
        this.messageData = messageData;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Object getMessageData() {
        return messageData;
    }

    public void setMessageData(Object messageData) {
        this.messageData = messageData;
    }
}
