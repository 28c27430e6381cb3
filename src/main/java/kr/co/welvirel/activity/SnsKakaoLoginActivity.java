/*
 * Runs the Kakao SDK login as a screen that hands its outcome back to the caller. onCreate
 * registers a callback on the current Kakao session and then opens the session, through the
 * KakaoTalk app when it is usable and through a Kakao account otherwise. The SDK's login screen
 * reports back through onActivityResult, and SessionCallback then either cancels or calls
 * requestMe. requestMe fetches the user profile and finishes with RESULT_OK plus profile extras,
 * while a failed open, a closed session or the back key finish with RESULT_CANCELED. The callback
 * is removed from the session in onDestroy.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.kakao.auth.AuthType;
import com.kakao.auth.ISessionCallback;
import com.kakao.auth.Session;
import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.UserManagement;
import com.kakao.usermgmt.callback.MeV2ResponseCallback;
import com.kakao.usermgmt.callback.UnLinkResponseCallback;
import com.kakao.usermgmt.response.MeV2Response;
import com.kakao.util.exception.KakaoException;

import java.util.ArrayList;
import java.util.List;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BaseActivity;

/**
 * [가이드] 로그인 버튼 Click 시 처리 startActvity();
 */
public class SnsKakaoLoginActivity extends BaseActivity {

    /**
     * Holds the same object as Session.getCurrentSession() at creation, so onDestroy removes the
     * callback from the session it was added to.
     */
    private Session session;

    /**
     * 세션 콜백 구현
     */
    private final ISessionCallback callback = new SessionCallback();

    // 루트 레이아웃
    private RelativeLayout mRlRootLayout = null;

    /**
     * 위젯 이벤트 처리 함수 등록
     */
    private void setUIComponentListener() {
    }

    /**
     * ==============================================================================================================
     * 외부에서 호출하는 함수
     * ==============================================================================================================
     */
    public static final void startActvity(Context context) {
        Intent intent = new Intent(context, SnsKakaoLoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Only this variant delivers the profile extras back to the caller. The context must be an
     * Activity, because it is cast for startActivityForResult; any other context throws
     * ClassCastException.
     */
    public static final void startActvity(Context context, int requestCode) {
        Intent intent = new Intent(context, SnsKakaoLoginActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sns_kakao_login);

        session = Session.getCurrentSession();
        // The callback is attached before requestKakaoLogin opens the session, so the outcome of
        // that open reaches SessionCallback.
        session.addCallback(callback);

        requestKakaoLogin();
        initViews();
        setUIComponentListener();
    }

    private void initViews() {
        mRlRootLayout = (RelativeLayout) findViewById(R.id.rl_root_layout);
        mRlRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * 카카오 로그인 요청
     */
    private void requestKakaoLogin() {
        // 카카오 계정으로 로그인, 카카오톡으로 로그인
        if (Session.getCurrentSession().getAuthCodeManager().isTalkLoginAvailable()) {
            // KakaoTalk login is chosen whenever the SDK reports it available. This activity is
            // passed in so the SDK can start its login UI from it.
            Session.getCurrentSession().open(AuthType.KAKAO_TALK, SnsKakaoLoginActivity.this);
        } else {
            Session.getCurrentSession().open(AuthType.KAKAO_ACCOUNT, SnsKakaoLoginActivity.this);
        }
    }

    /**
     * 사용자의 상태를 알아 보기 위해 me API 호출을 한다.
     */
    protected void requestMe() {
        List<String> keys = new ArrayList<>();
        keys.add("kaccount_email");
        keys.add("nickname");
        keys.add("profile_image");
        keys.add("thumbnail_image");
        // The me request is asynchronous, and this activity finishes in whichever callback fires,
        // so the profile request is the screen's last step.
        UserManagement.getInstance().me(new MeV2ResponseCallback() {

            @Override
            public void onSessionClosed(ErrorResult errorResult) {
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onSuccess(MeV2Response myProfile) {
                Log.e("@@@TAG", "onSuccess => " + myProfile.getKakaoAccount());
                Log.e("@@TAG", "nickName => " + myProfile.getNickname());
                Log.e("@@TAG", "email    => " + myProfile.getKakaoAccount().getEmail());
                Log.e("@@TAG", "user_sns_id => " + myProfile.getKakaoAccount().getDisplayId());
                Log.e("@@TAG", "user_thum_img => " + myProfile.getThumbnailImagePath());
                Log.e("@@TAG", "user_profile_img => " + myProfile.getProfileImagePath());

                // These extra keys are the contract with the caller's onActivityResult. The
                // numeric Kakao id is sent as a string, so an id of 12345 arrives as "12345".
                Intent intent = new Intent();
                intent.putExtra("arg_sns_user_name", myProfile.getNickname());
                intent.putExtra("arg_sns_user_email", myProfile.getKakaoAccount().getEmail());
                intent.putExtra("arg_sns_id", String.valueOf(myProfile.getId()));
                intent.putExtra("arg_sns_userr_profile_img", myProfile.getProfileImagePath());
                setResult(RESULT_OK, intent);
                finish();

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Kakao session gets the first look at results from its own login screen. Only results
        // it does not claim reach the base class.
        if (Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this removal, a session that outlives this screen would keep calling into a
        // finished activity.
        session.removeCallback(callback);
    }

    /**
     * 세션이 열리면 프로필을 요청한다.
     */
    protected void onSessionOpened() {
        requestMe();
    }

    @Override
    public void onBackPressed() {
        // Back always counts as a cancelled login, whatever state the session is in.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * 제휴 해제 (탈퇴)
     */
    private void unLinkKakao() {
        // Only a failed unlink ends the screen as cancelled. Success, a closed session or an
        // unregistered user all restart the login flow through requestKakaoLogin.
        UserManagement.getInstance().requestUnlink(new UnLinkResponseCallback() {
            @Override
            public void onFailure(ErrorResult errorResult) {
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onSessionClosed(ErrorResult errorResult) {
                requestKakaoLogin();
            }

            @Override
            public void onNotSignedUp() {
                requestKakaoLogin();
            }

            @Override
            public void onSuccess(Long userId) {
                requestKakaoLogin();
            }
        });
    }

    /**
     * 카카오 세션 콜백
     */
    private class SessionCallback implements ISessionCallback {

        @Override
        public void onSessionOpenFailed(KakaoException exception) {
            // Any failure to open the session returns RESULT_CANCELED and does not pass on the
            // KakaoException.
            setResult(RESULT_CANCELED);
            finish();
        }

        @Override
        public void onSessionOpened() {
            // Delegates to the outer onSessionOpened, which requests the profile.
            SnsKakaoLoginActivity.this.onSessionOpened();
        }
    }
}
