// Stand-in for the Kakao SDK (com.kakao.*, not served by any registry): Kakao sign-in is
// an outside service and is not rebuilt here. Opening a session always fails, so no Kakao account
// ever signs in.
package com.kakao.auth;

public final class KakaoSDK {

    private static KakaoAdapter sAdapter;

    private KakaoSDK() {
    }

    /** Keeps the app's configuration; there is no Kakao service to set up with it. */
    public static synchronized void init(KakaoAdapter adapter) {
        if (adapter == null) {
            throw new IllegalArgumentException("KakaoAdapter is null");
        }
        sAdapter = adapter;
    }
}
