/*
 * Callback that receives the file path of a finished microphone recording.
 */
package kr.co.welvirel.ui.listener;

public interface OnMicPopupListener {
    void onMIC(String url);
}
