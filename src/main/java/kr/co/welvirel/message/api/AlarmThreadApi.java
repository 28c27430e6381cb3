package kr.co.welvirel.message.api;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class AlarmThreadApi extends BaseHttpRequest<Void> {

    private static final String PATH = "/threads/%s/alarm";

    /**
     * Turns the alarm of member xid in the thread on ("Y") or off ("N").
     */
    public AlarmThreadApi(@NonNull Context context, @NonNull String xid, @NonNull String threadKey, boolean alarm) {
        super(context, PATH, new String[]{ threadKey }, "POST");

        this.reqObject = new HashMap<String, Object>() {{
            put("xid", xid);
            put("alarm", alarm ? "Y" : "N");
        }};
    }
}
