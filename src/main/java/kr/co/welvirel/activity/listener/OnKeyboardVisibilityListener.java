/*
 * Single-method callback that reports a visibility change as a boolean flag.
 */
package kr.co.welvirel.activity.listener;

public interface OnKeyboardVisibilityListener {
  void onVisibilityChanged(boolean visible);
}
