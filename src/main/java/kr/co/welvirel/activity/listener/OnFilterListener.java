/*
 * Single-method callback that hands its implementer the current filter text.
 */
package kr.co.welvirel.activity.listener;

public interface OnFilterListener {
  void onFilterChanged(String filterText);
}
