package kr.co.welvirel.message.api;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;

import kr.co.welvirel.message.model.ThreadData;

public class CreateThreadApi extends BaseHttpRequest<ThreadData> {

    private static final String PATH = "/threads/direct";

    /**
     * Opens the 1:1 thread of ownerXid with friendXid (the same xid twice gives the chat with
     * oneself). The server answers with the existing thread of the pair when there is one.
     */
    public CreateThreadApi(@NonNull Context context, @NonNull String ownerXid, @NonNull String friendXid) {
        super(context, PATH, "POST");

        this.reqObject = new HashMap<String, Object>() {{
            put("owner", ownerXid);
            put("xid", friendXid);
        }};

        registClassType(ThreadData.class);
    }
}
