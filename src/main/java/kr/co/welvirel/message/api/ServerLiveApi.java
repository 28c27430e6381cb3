/*
 * Sends a GET to the live server-info URL itself, with no path, and decodes the reply into
 * ServerLiveData.
 */
package kr.co.welvirel.message.api;

import android.content.Context;

import androidx.annotation.NonNull;

import kr.co.welvirel.message.model.ServerLiveData;

public class ServerLiveApi extends BaseHttpRequest<ServerLiveData> {
    
    public ServerLiveApi(@NonNull Context context) {
        super(context, "GET");
        registClassType(ServerLiveData.class);
    }
    
}
