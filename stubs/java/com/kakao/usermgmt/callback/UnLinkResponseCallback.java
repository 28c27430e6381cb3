// Stand-in for the Kakao SDK (com.kakao.*, not served by any registry): Kakao sign-in is
// an outside service and is not rebuilt here. Opening a session always fails, so no Kakao account
// ever signs in.
package com.kakao.usermgmt.callback;

import com.kakao.network.ErrorResult;

/** Result of UserManagement.requestUnlink. */
public abstract class UnLinkResponseCallback {
    public abstract void onFailure(ErrorResult errorResult);

    public abstract void onSessionClosed(ErrorResult errorResult);

    public abstract void onNotSignedUp();

    public abstract void onSuccess(Long userId);
}
