/*
 * Builds a POST to /threads/invite carrying the thread key, the inviting owner's xid under the key
 * "xid", and the invited xids; it registers no response class.
 */
package kr.co.welvirel.message.api;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class InviteGroupThreadApi extends BaseHttpRequest<Void> {

    private static final String PATH = "/threads/invite";

    /**
     * ownerXid invites xids into the thread threadKey.
     */
    public InviteGroupThreadApi(@NonNull Context context, @NonNull String ownerXid, @NonNull String[] xids, @NonNull String threadKey) {
        super(context, PATH, "POST");

        this.reqObject = new HashMap<String, Object>() {{
            put("threadKey", threadKey);
            put("xid", ownerXid);
            put("xids", xids);
        }};
    }
}
