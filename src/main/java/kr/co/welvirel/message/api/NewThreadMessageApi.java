/*
 * Sends a GET to /threads/{threadKey}/messages?seq={seq} and decodes the reply into a List of
 * MessageData. The query sits inside the format pattern, so thread abc with seq 5 gives
 * /threads/abc/messages?seq=5.
 */
package kr.co.welvirel.message.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import kr.co.welvirel.message.model.MessageData;

public class NewThreadMessageApi extends BaseHttpRequest<List<MessageData>> {
    
    private static final String PATH = "/threads/%s/messages?seq=%s";
    
    public NewThreadMessageApi(@NonNull Context context, @NonNull String threadKey, int seq) {
        super(context, PATH, new String[]{ threadKey, String.valueOf(seq) }, "GET");
        // The anonymous subclass keeps List<MessageData> available to Jackson at runtime.
        registTypeRef(new TypeReference<List<MessageData>>(){});
    }
    
    
}
