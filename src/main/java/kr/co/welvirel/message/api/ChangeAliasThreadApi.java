/*
 * Sends a POST to /threads/{threadKey} with the new name as the form parameter alias, and does not
 * decode the response body.
 */
package kr.co.welvirel.message.api;

import android.content.Context;

import androidx.annotation.NonNull;

public class ChangeAliasThreadApi extends BaseHttpRequest<Void> {

    private static final String PATH = "/threads/%s";

    public ChangeAliasThreadApi(@NonNull Context context, @NonNull String threadKey, @NonNull String newName) {
        super(context, PATH, new String[]{ threadKey }, "POST");
        addParameter("alias", newName);
    }


}
