// Stand-in for the Kakao SDK (com.kakao.*, not served by any registry): Kakao sign-in is
// an outside service and is not rebuilt here. Opening a session always fails, so no Kakao account
// ever signs in.
package com.kakao.auth;

/** The app's configuration, handed to KakaoSDK.init. */
public abstract class KakaoAdapter {
    public abstract ISessionConfig getSessionConfig();

    public abstract IApplicationConfig getApplicationConfig();
}
