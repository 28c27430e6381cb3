/*
 * Callbacks for profile actions. Most receive the FriendListModel item acted on, while
 * onEditProfile takes nothing and onTalkMe takes a UserInfoBaseModel.
 */
package kr.co.welvirel.ui.listener;

import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;

public interface OnProfileListener {
    void onBlock(FriendListModel item);
    void onTalk(FriendListModel item);
    void onGift(FriendListModel item);
    void onFavorite(FriendListModel item, String type);
    void onEditProfile();

    void onTalkMe(UserInfoBaseModel item);
    void onCall(FriendListModel item);

    void onCashGift(FriendListModel item);

    void onFriendAdd(FriendListModel item);
}
