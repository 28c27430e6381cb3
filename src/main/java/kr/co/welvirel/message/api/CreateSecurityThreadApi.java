/*
 * Sends a POST with a JSON body holding owner, alias and xids to /threads/security, and decodes
 * the reply into ThreadSecurityData.
 */
package kr.co.welvirel.message.api;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;

import kr.co.welvirel.message.model.ThreadSecurityData;

public class CreateSecurityThreadApi extends BaseHttpRequest<ThreadSecurityData> {

    private static final String PATH = "/threads/security";

    public CreateSecurityThreadApi(@NonNull Context context, @NonNull String ownerXid, @NonNull String alias, @NonNull String[] xids) {
        super(context, PATH, "POST");

        // Double-brace initialisation creates an anonymous HashMap subclass; Jackson writes it as
        // a plain object, with xids as a JSON array.
        this.reqObject = new HashMap<String, Object>() {{
            put("owner", ownerXid);
            put("alias", alias);
            put("xids", xids);
        }};

        registClassType(ThreadSecurityData.class);
    }
}
