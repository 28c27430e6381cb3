package kr.co.welvirel.message.api;

import android.content.Context;

import androidx.annotation.NonNull;

import kr.co.welvirel.message.model.ThreadWithChannel;

public class ThreadChannelApi extends BaseHttpRequest<ThreadWithChannel> {

    private static final String PATH = "/threads/%s/channel";

    /**
     * Reads the thread with its members and last seq, as an opened room needs it.
     */
    public ThreadChannelApi(@NonNull Context context, @NonNull String threadKey) {
        super(context, PATH, new String[]{ threadKey }, "GET");
        registClassType(ThreadWithChannel.class);
    }
}
