/*
 * Sends a DELETE to /threads/{threadKey}/messages/{id}/{type}; id fills the second slot and type
 * the third, the reverse of the argument order.
 */
package kr.co.welvirel.message.api;

import android.content.Context;

import androidx.annotation.NonNull;

public class DeleteThreadApi extends BaseHttpRequest<Void> {

    private static final String PATH = "/threads/%s/messages/%s/%s";

    public DeleteThreadApi(@NonNull Context context, @NonNull String threadKey, @NonNull String type, int id) {
        super(context, PATH, new String[]{ threadKey, String.valueOf(id), type }, "DELETE");
    }


}
