// Stand-in for the Kakao SDK (com.kakao.*, not served by any registry): Kakao sign-in is
// an outside service and is not rebuilt here. Opening a session always fails, so no Kakao account
// ever signs in.
package com.kakao.usermgmt.response;

/** The signed-in user's profile; never made here, since no session opens. */
public class MeV2Response {
    private final long mId;
    private final String mNickname;
    private final String mProfileImagePath;
    private final String mThumbnailImagePath;
    private final KakaoAccount mKakaoAccount;

    public MeV2Response(long id, String nickname, String profileImagePath, String thumbnailImagePath,
            KakaoAccount kakaoAccount) {
        mId = id;
        mNickname = nickname;
        mProfileImagePath = profileImagePath;
        mThumbnailImagePath = thumbnailImagePath;
        mKakaoAccount = kakaoAccount;
    }

    public long getId() {
        return mId;
    }

    public String getNickname() {
        return mNickname;
    }

    public String getProfileImagePath() {
        return mProfileImagePath;
    }

    public String getThumbnailImagePath() {
        return mThumbnailImagePath;
    }

    public KakaoAccount getKakaoAccount() {
        return mKakaoAccount;
    }

    public static class KakaoAccount {
        private final String mEmail;
        private final String mDisplayId;

        public KakaoAccount(String email, String displayId) {
            mEmail = email;
            mDisplayId = displayId;
        }

        public String getEmail() {
            return mEmail;
        }

        public String getDisplayId() {
            return mDisplayId;
        }
    }
}
