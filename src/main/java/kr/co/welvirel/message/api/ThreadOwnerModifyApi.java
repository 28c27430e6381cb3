/*
 * Sends a POST with a JSON body of xids and ownerType to /threads/{threadKey}/owner. The owner
 * argument travels as ownerType, and no response is decoded.
 */
package kr.co.welvirel.message.api;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class ThreadOwnerModifyApi extends BaseHttpRequest<Void> {

    private static final String PATH = "/threads/%s/owner";

    public ThreadOwnerModifyApi(@NonNull Context context, @NonNull String threadKey, @NonNull String[] xids, @NonNull String owner) {
        super(context, PATH, new String[]{ threadKey }, "POST");

        this.reqObject = new HashMap<String, Object>() {{
            put("xids", xids);
            put("ownerType", owner);
        }};
    }

}
