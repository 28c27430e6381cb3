/*
 * Builds a POST to /threads/security/out with the thread key and the leaving member's xid; its
 * body matches the plain leave request, only the path differs.
 */
package kr.co.welvirel.message.api;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class OutSecurityThreadApi extends BaseHttpRequest<Void> {

    private static final String PATH = "/threads/security/out";

    /**
     * The member xid leaves the security thread threadKey.
     */
    public OutSecurityThreadApi(@NonNull Context context, @NonNull String xid, @NonNull String threadKey) {
        super(context, PATH, "POST");

        this.reqObject = new HashMap<String, Object>() {{
            put("threadKey", threadKey);
            put("xid", xid);
        }};
    }
}
