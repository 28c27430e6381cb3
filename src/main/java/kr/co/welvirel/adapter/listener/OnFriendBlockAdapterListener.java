/*
 * Callbacks a blocked-friend list raises for a user tap and an unblock.
 */
package kr.co.welvirel.adapter.listener;

public interface OnFriendBlockAdapterListener
{
    public abstract void onClickUser(String session_xid);

    public abstract void onBlockLift(String friend_name, String friend_xid);
}
