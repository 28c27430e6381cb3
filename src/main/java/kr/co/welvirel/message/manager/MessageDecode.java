package kr.co.welvirel.message.manager;

/**
 * Makes the preview text of a message, at most cnt characters of text.
 */
public interface MessageDecode {
    String getPreviewText(String text, int cnt);
}
