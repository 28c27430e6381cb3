// Stand-in for the Kakao SDK (com.kakao.*, not served by any registry): Kakao sign-in is
// an outside service and is not rebuilt here. Opening a session always fails, so no Kakao account
// ever signs in.
package com.kakao.usermgmt;

import android.os.Handler;
import android.os.Looper;

import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.callback.MeV2ResponseCallback;
import com.kakao.usermgmt.callback.UnLinkResponseCallback;

/** Requests about the signed-in Kakao user; with no session open, each reports the session closed. */
public final class UserManagement {

    private static final int SESSION_CLOSED = -401;
    private static final UserManagement sInstance = new UserManagement();

    private UserManagement() {
    }

    public static UserManagement getInstance() {
        return sInstance;
    }

    public void me(final MeV2ResponseCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSessionClosed(sessionClosed());
            }
        });
    }

    public void requestUnlink(final UnLinkResponseCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSessionClosed(sessionClosed());
            }
        });
    }

    private static ErrorResult sessionClosed() {
        return new ErrorResult(SESSION_CLOSED, "no Kakao session is open");
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
