/*
 * Builds a GET to /threads/{threadKey}/members and registers a TypeReference so the JSON array is
 * read as a List of ThreadMember, keeping the generic type.
 */
package kr.co.welvirel.message.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import kr.co.welvirel.message.model.ThreadMember;

public class ThreadMemberApi extends BaseHttpRequest<List<ThreadMember>> {

    private static final String PATH = "/threads/%s/members";

    public ThreadMemberApi(@NonNull Context context, @NonNull String threadKey) {
        super(context, PATH, new String[]{ threadKey }, "GET");
        registTypeRef(new TypeReference<List<ThreadMember>>(){});
    }
}
