package kr.co.welvirel.view.listener;

import kr.co.welvirel.api.model.FriendListModel;

/**
 * Header and member events of the selectable friend and chat lists: list/grid switch, sort order,
 * selection change, and the owner's kick and hand-over requests for a member.
 */
public interface OnFriendListViewOrderListener {
    void refreshListType(boolean listType);

    void refreshOrder(boolean descOrder);

    void refreshSelFriend();

    void reqFriendKick(FriendListModel model);

    void reqFriendDelOwner(FriendListModel model);
}
