/*
 * Sends a GET to /members/{xid}/threads/direct and decodes the reply into a List of ThreadData,
 * using a TypeReference so Jackson knows the element type.
 */
package kr.co.welvirel.message.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import kr.co.welvirel.message.model.ThreadData;

public class ThreadListApi extends BaseHttpRequest<List<ThreadData>> {

    private static final String PATH = "/members/%s/threads/direct";

    public ThreadListApi(@NonNull Context context, @NonNull String xid) {
        super(context, PATH, new String[]{ xid }, "GET");
        registTypeRef(new TypeReference<List<ThreadData>>(){});
    }
}
