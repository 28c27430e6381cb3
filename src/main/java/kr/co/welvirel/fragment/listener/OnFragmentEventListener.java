/*
 * Callback contract that fragments use to pass user actions up to a host that implements it. The
 * actions cover language choice, chat search and creation, friend and profile display, account
 * actions such as logout and withdrawal, settings screens, message popups, SMS sending, and
 * bottom-menu navigation and badge updates. Only declarations appear here, so each call's effect
 * is set entirely by the implementer.
 */
package kr.co.welvirel.fragment.listener;

import kr.co.welvirel.activity.FriendProfileActivity;
import kr.co.welvirel.api.model.FriendListModel;

public interface OnFragmentEventListener {
    void selectLanguage();

    void searchChat();

    void makeChatting();

    void makeChattingToMe();

    void addFriend(FriendListModel model);

    /**
     * Two showProfile overloads: this one also passes a FriendProfileActivity.FriendType, and the
     * next leaves it out.
     */
    void showProfile(FriendListModel model, FriendProfileActivity.FriendType type);

    void showProfile(FriendListModel model);

    void showMyProfile();

    void showMessagePopup(String groupKey);

    void withDrawal();

    void reqBuyCoupon();

    void logout();

    void changeReceiveMessageFlag(String flag);

    void editProfile();

    void onFaq();

    void onRecommendManager();

    void onChangeTheme();

    void onQna();

    void onEvent();

    void onPolicy();

    void onUpdate();

    void onRefresh();

    void onShowMessagePopupByLimitCheck();

    void onShowMessagePopupBySaveHistory();

    void onSendSMS(String phone, String messge);

    void showMiddleMediaPopup();

    void onUpdateFriendList();

    void onUpdateBottomMenuNotification(int menuIndex, int count, int plusMinus);

    void moveBottomMenu(int arg0);

    void moveBottomMenu(int arg0, int arg1);
}
