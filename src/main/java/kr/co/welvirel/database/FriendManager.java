package kr.co.welvirel.database;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import kr.co.welvirel.api.model.FriendListModel;

/**
 * App-wide access to the stored friend list (FriendDbHelper). init is called once from
 * WelviRelApp.onCreate, before any getInstance.
 */
public class FriendManager {
    private static FriendManager mInstance;

    private FriendDbHelper mDbHelper;

    private FriendManager(Context context) {
        mDbHelper = new FriendDbHelper(context.getApplicationContext());
    }

    public static synchronized void init(Context context) {
        if (mInstance == null) {
            mInstance = new FriendManager(context);
        }
    }

    public static FriendManager getInstance() {
        return mInstance;
    }

    public synchronized void release() {
        mDbHelper.close();
    }

    /**
     * Replaces the stored friends with the server's list. The nick table keeps its rows, so names
     * edited there stay.
     */
    public synchronized void saveFriend(ArrayList<FriendListModel> list) {
        mDbHelper.removeFriendAll();
        mDbHelper.addFriendList(list);
    }

    public synchronized ArrayList<FriendListModel> selectFriend() {
        return mDbHelper.loadFriendList();
    }

    public synchronized ArrayList<FriendListModel> selectFavorite() {
        return mDbHelper.loadFavoriteList();
    }

    public synchronized HashMap<String, String> selectFriendXidToNameMap() {
        return mDbHelper.loadFriendXidToNameMap();
    }

    /**
     * Phone number to the name from the nick table.
     */
    public synchronized HashMap<String, String> selectFriendNickNameMap() {
        return mDbHelper.loadFriendNickNameMap();
    }

    /**
     * Returns "" for an unknown xid or a friend stored without a name; callers test isEmpty().
     */
    public synchronized String searchUserName(String user_xid) {
        String name = mDbHelper.searchUserName(user_xid);
        return name == null ? "" : name;
    }

    public synchronized void removeFriend(String user_xid) {
        mDbHelper.removeFriend(user_xid);
    }

    public synchronized void updateFavorite(String user_xid, String favorite_yn, String profile_img, String status_msg) {
        mDbHelper.updateFavoriteYN(user_xid, favorite_yn, profile_img, status_msg);
    }

    public synchronized void updateUserNickName(String user_hp, String nick_name) {
        mDbHelper.updateUserNickName(user_hp, nick_name);
    }
}
