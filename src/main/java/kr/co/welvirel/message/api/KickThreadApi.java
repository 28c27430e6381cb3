/*
 * Sends a POST with a JSON body of threadKey, xid and kickXid to /threads/kick, with no decoded
 * response. The ownerKey argument is sent under the key xid.
 */
package kr.co.welvirel.message.api;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class KickThreadApi extends BaseHttpRequest<Void> {

    private static final String PATH = "/threads/kick";

    public KickThreadApi(@NonNull Context context, @NonNull String threadKey, @NonNull String ownerKey, @NonNull String kickXid) {
        super(context, PATH, "POST");

        this.reqObject = new HashMap<String, Object>() {{
            put("threadKey", threadKey);
            put("xid", ownerKey);
            put("kickXid", kickXid);
        }};
    }

}
