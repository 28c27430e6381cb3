/*
 * Callback for a tapped ad chat item, given together with an auth key string.
 */
package kr.co.welvirel.ui.listener;

import kr.co.welvirel.api.model.AdListModel;

public interface OnAdChatItemListener {
    void onItemClick(String authKey, AdListModel item);
}
