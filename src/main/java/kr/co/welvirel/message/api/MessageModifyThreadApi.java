/*
 * Sends a POST to /threads/{threadKey}/messages/{id}/{type} with the replacement text as form
 * parameter message; id and type are placed in the reverse of their argument order.
 */
package kr.co.welvirel.message.api;

import android.content.Context;

import androidx.annotation.NonNull;

public class MessageModifyThreadApi extends BaseHttpRequest<Void> {

    private static final String PATH = "/threads/%s/messages/%s/%s";

    public MessageModifyThreadApi(@NonNull Context context, @NonNull String threadKey, @NonNull String type, int id, @NonNull String newMessage) {
        super(context, PATH, new String[]{ threadKey, String.valueOf(id), type }, "POST");
        addParameter("message", newMessage);
    }

}
