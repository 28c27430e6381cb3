package kr.co.welvirel.view.listener;

import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;

/**
 * Events of the friend lists (friend, favorite, contact and search tabs).
 */
public interface OnFriendListViewListener {
    void createChatToMe();

    void onClickItem(FriendListModel model);

    void editMyProfile();

    void showMyProfile(UserInfoBaseModel model);

    /**
     * @param descOrder true for descending name order
     */
    void refreshOrder(boolean descOrder);

    void addFriend(FriendListModel model);

    void onClickFavorite(FriendListModel model);
}
