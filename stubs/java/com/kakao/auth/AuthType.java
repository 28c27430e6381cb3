// Stand-in for the Kakao SDK (com.kakao.*, not served by any registry): Kakao sign-in is
// an outside service and is not rebuilt here. Opening a session always fails, so no Kakao account
// ever signs in.
package com.kakao.auth;

/** How a session is opened: through KakaoTalk, a Kakao account page, or either. */
public enum AuthType {
    KAKAO_TALK,
    KAKAO_ACCOUNT,
    KAKAO_LOGIN_ALL
}
