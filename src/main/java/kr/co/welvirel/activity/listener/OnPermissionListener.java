/*
 * Single no-argument callback signalling that a permission check has finished.
 */
package kr.co.welvirel.activity.listener;

public interface OnPermissionListener {
  void onPermissionCheckComplete();
}
