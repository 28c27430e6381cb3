/*
 * Single no-argument callback signalling that a sync has finished.
 */
package kr.co.welvirel.activity.listener;

public interface OnSyncListener {
  void onSyncComplete();
}
