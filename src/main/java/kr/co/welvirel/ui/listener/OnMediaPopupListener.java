/*
 * Callback for picking camera or gallery in the media bottom sheet.
 */
package kr.co.welvirel.ui.listener;

public interface OnMediaPopupListener {
    void onCamera();
    void onGallery();
}
