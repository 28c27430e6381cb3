// Stand-in for the Kakao SDK (com.kakao.*, not served by any registry): Kakao sign-in is
// an outside service and is not rebuilt here. Opening a session always fails, so no Kakao account
// ever signs in.
package com.kakao.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.kakao.util.exception.KakaoException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The Kakao login session: it never opens here. */
public final class Session {

    private static final Session sCurrentSession = new Session();

    private final List<ISessionCallback> mCallbacks = new CopyOnWriteArrayList<>();
    private final AuthCodeManager mAuthCodeManager = new AuthCodeManager();

    private Session() {
    }

    public static Session getCurrentSession() {
        return sCurrentSession;
    }

    public void addCallback(ISessionCallback callback) {
        if (callback != null && !mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void removeCallback(ISessionCallback callback) {
        mCallbacks.remove(callback);
    }

    public AuthCodeManager getAuthCodeManager() {
        return mAuthCodeManager;
    }

    /** Reports onSessionOpenFailed to the callbacks, on the main thread, as the SDK reports an open. */
    public void open(AuthType authType, Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                KakaoException failure = new KakaoException("no Kakao service here: sign-in with Kakao is unavailable");
                for (ISessionCallback callback : mCallbacks) {
                    callback.onSessionOpenFailed(failure);
                }
            }
        });
    }

    /** No Kakao login screen is ever started, so no result is ever Kakao's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Knows which ways of getting an authorization code the device offers. */
    public static final class AuthCodeManager {
        AuthCodeManager() {
        }

        /** There is no KakaoTalk app to sign in with. */
        public boolean isTalkLoginAvailable() {
            return false;
        }
    }
}
