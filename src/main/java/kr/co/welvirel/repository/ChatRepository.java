/*
 * Holds process-wide chat state as a lazily created singleton: a map from xid to name for the
 * current room's members, and the current thread key.
 */
package kr.co.welvirel.repository;

import java.util.HashMap;

public class ChatRepository {
    private HashMap<String, String> mFriendXidInfoMap = new HashMap<>();
    private String mThreadKey = "";

    private volatile static ChatRepository mInstance;

    /**
     * Double-checked locking; volatile makes a fully built instance visible to other threads, and
     * the second null check inside the lock stops two threads from each creating one.
     */
    public static ChatRepository getInstance() {
        if (mInstance == null) {
            synchronized (ChatRepository.class) {
                if (mInstance == null) {
                    mInstance = new ChatRepository();
                    mInstance.initialize();
                }
            }
        }
        return mInstance;
    }

    /**
     * Clears only the member map; the thread key keeps its value.
     */
    public void initialize() {
        mFriendXidInfoMap.clear();
    }

    public void addUserInfo(String xid, String name) {
        // Adding an xid that already exists replaces its name and leaves the member count
        // unchanged.
        mFriendXidInfoMap.put(xid, name);
    }

    public boolean containUser(String xId) {
        return mFriendXidInfoMap.containsKey(xId);
    }

    public int chattingRoomMemberCount() {
        return mFriendXidInfoMap.size();
    }

    public void setThreadKey(String threadKey) {
        this.mThreadKey = threadKey;
    }

    public String getThreadKey() {
        return this.mThreadKey;
    }

    /**
     * Returns the live map, so changes made by callers change containUser and
     * chattingRoomMemberCount too.
     */
    public HashMap<String, String> getmFriendXidInfoMap() {
        return this.mFriendXidInfoMap;
    }
}
