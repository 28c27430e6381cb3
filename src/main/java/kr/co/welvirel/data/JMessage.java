package kr.co.welvirel.data;

/**
 * A chat message body (the JSON held in MessageData.message) as far as the sender needs it: its
 * text goes out as the packet's previewText.
 */
public class JMessage {
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
