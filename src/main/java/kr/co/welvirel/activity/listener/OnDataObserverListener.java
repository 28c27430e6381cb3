/*
 * Single no-argument callback signalling that a friend list load has completed.
 */
package kr.co.welvirel.activity.listener;

public interface OnDataObserverListener {
  void friendListLoadComplete();
}
