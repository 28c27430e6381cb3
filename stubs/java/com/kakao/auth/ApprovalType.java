// Stand-in for the Kakao SDK (com.kakao.*, not served by any registry): Kakao sign-in is
// an outside service and is not rebuilt here. Opening a session always fails, so no Kakao account
// ever signs in.
package com.kakao.auth;

/** How the app is approved for Kakao sign-in. */
public enum ApprovalType {
    INDIVIDUAL
}
