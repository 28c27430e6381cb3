/*
 * Builds a POST to /threads/group whose body carries the owner xid and the array of member xids,
 * and registers ThreadData as the class the response is read into.
 */
package kr.co.welvirel.message.api;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;

import kr.co.welvirel.message.model.ThreadData;

public class CreateGroupThreadApi extends BaseHttpRequest<ThreadData> {

    private static final String PATH = "/threads/group";

    /**
     * Creates a group thread owned by ownerXid with the members xids.
     */
    public CreateGroupThreadApi(@NonNull Context context, @NonNull String ownerXid, @NonNull String[] xids) {
        super(context, PATH, "POST");

        this.reqObject = new HashMap<String, Object>() {{
            put("owner", ownerXid);
            put("xids", xids);
        }};

        registClassType(ThreadData.class);
    }
}
