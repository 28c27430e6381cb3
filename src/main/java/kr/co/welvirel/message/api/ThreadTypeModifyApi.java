/*
 * Sends a POST to /threads/{threadKey}/type/update with the integer type as form parameter type,
 * and does not decode the response.
 */
package kr.co.welvirel.message.api;

import android.content.Context;

import androidx.annotation.NonNull;

public class ThreadTypeModifyApi extends BaseHttpRequest<Void>  {

    private static final String PATH = "/threads/%s/type/update";

    public ThreadTypeModifyApi(@NonNull Context context, @NonNull String threadKey, int type) {
        super(context, PATH, new String[]{ threadKey }, "POST");
        addParameter("type", type);
    }


}
