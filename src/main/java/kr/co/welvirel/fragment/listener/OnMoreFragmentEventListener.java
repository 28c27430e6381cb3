/*
 * Single-callback contract through which a fragment asks its host to refresh.
 */
package kr.co.welvirel.fragment.listener;

public interface OnMoreFragmentEventListener {
    void onRefresh();
}
