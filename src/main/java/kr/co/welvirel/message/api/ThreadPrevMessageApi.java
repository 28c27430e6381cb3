/*
 * Builds a GET for one page of a thread's older messages and registers a TypeReference so the JSON
 * array is read as a List of MessageData.
 */
package kr.co.welvirel.message.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import kr.co.welvirel.message.model.MessageData;

public class ThreadPrevMessageApi extends BaseHttpRequest<List<MessageData>> {

    /**
     * Messages older than seq, oldest first: key "k", seq 42 gives "/threads/k/messages/prev?seq=42".
     */
    private static final String PATH = "/threads/%s/messages/prev?seq=%s";

    public ThreadPrevMessageApi(@NonNull Context context, @NonNull String threadKey, int seq) {
        // seq is turned into a string because the path arguments are passed as a String array,
        // filled into the two %s in order.
        super(context, PATH, new String[]{ threadKey, String.valueOf(seq) }, "GET");
        registTypeRef(new TypeReference<List<MessageData>>(){});
    }
}
