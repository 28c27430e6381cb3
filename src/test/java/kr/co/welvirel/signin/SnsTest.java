package kr.co.welvirel.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.activity.FacebookLoginActivity;
import kr.co.welvirel.activity.LoginActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.activity.RegistSnsActivity;
import kr.co.welvirel.activity.SnsGoogleLoginActivity;
import kr.co.welvirel.activity.SnsKakaoLoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing in and up with an SNS account. The providers' own sign-in is not rebuilt: the Google
 * screen is given the answer Google's sign-in activity returns, and for Facebook the login screen is
 * given the answer FacebookLoginActivity returns (starting that activity would make the Facebook SDK
 * call Facebook's servers).
 */
public class SnsTest extends SignInTestSupport {

    /** A new Google account: the app checks it, offers the SNS registration, registers it and signs in. */
    @Test
    public void googleAccountSignsUpAndIn() throws Exception {
        LoginActivity login = startAtLogin();
        click(login, R.id.layout_btn_google);
        SnsGoogleLoginActivity google = follow(SnsGoogleLoginActivity.class);

        // What Google's sign-in activity answers for the account chosen there (the account made by the
        // library's own parser of its stored account JSON).
        String photo = server.baseUrl() + "/files/google-photo.png";
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g-1001\",\"email\":\"sn.google@example.com\","
                + "\"displayName\":\"Google User\",\"photoUrl\":\"" + photo + "\",\"expirationTime\":\""
                + (System.currentTimeMillis() / 1000 + 3600) + "\",\"obfuscatedIdentifier\":\"g-1001\",\"grantedScopes\":[]}");
        ShadowActivity.IntentForResult signIn = shadowOf(google).getNextStartedActivityForResult();
        shadowOf(google).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        assertTrue(google.isFinishing());
        shadowOf(login).receiveResult(google.getIntent(), shadowOf(google).getResultCode(), shadowOf(google).getResultIntent());

        // Not a member yet: the offer to register with Google, in words (no raw "%1$s").
        assertFalse(alert(login).contains("%"));
        answerAlert(login, true);
        RegistSnsActivity regist = follow(RegistSnsActivity.class);
        assertFalse(regist.findViewById(R.id.btn_regist).isEnabled());
        click(regist, R.id.cb_all_agree);
        click(regist, R.id.btn_regist);
        follow(MainActivity.class);
        assertEquals("G", WelviRelApp.getUserInfoModel().getUser_provider_type());
        assertEquals("g-1001", WelviRelApp.getUserInfoModel().getUser_provider_id());
        assertEquals("Google User", WelviRelApp.getUserInfoModel().getUser_name());
        assertEquals(photo, WelviRelApp.getUserInfoModel().getUser_profile_image());
    }

    /** Kakao's sign-in refuses here, so nothing follows; a Facebook member is signed in by its answer. */
    @Test
    public void kakaoRefusesAndFacebookMemberSignsIn() throws Exception {
        registerSns("F", "fb-2002", "Facebook Member");
        LoginActivity login = startAtLogin();

        click(login, R.id.layout_btn_kakao);
        SnsKakaoLoginActivity kakao = follow(SnsKakaoLoginActivity.class);
        waitUntil("the Kakao screen to close", kakao::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(kakao).getResultCode());
        shadowOf(login).receiveResult(kakao.getIntent(), shadowOf(kakao).getResultCode(), shadowOf(kakao).getResultIntent());
        assertNull(login.getSupportFragmentManager().findFragmentByTag("alert_message"));
        assertFalse(login.isFinishing());

        click(login, R.id.layout_btn_facebook);
        ShadowActivity.IntentForResult facebook = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(FacebookLoginActivity.class.getName(), facebook.intent.getComponent().getClassName());
        shadowOf(login).receiveResult(facebook.intent, Activity.RESULT_OK, new Intent()
                .putExtra("arg_sns_user_name", "Facebook Member").putExtra("arg_sns_user_email", "")
                .putExtra("arg_sns_id", "fb-2002").putExtra("arg_sns_userr_profile_img", server.baseUrl() + "/files/fb-2002.jpg"));
        follow(MainActivity.class);
        assertEquals("F", WelviRelApp.getUserInfoModel().getUser_provider_type());
        assertEquals("Facebook Member", WelviRelApp.getUserInfoModel().getUser_name());
    }

    /** A member registered with an SNS account, as RegistSnsActivity registers one. */
    private static void registerSns(String providerType, String providerId, String name) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "/api/user/regist_v2").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "text/plain");
        http.getOutputStream().write(("{\"type\":\"S\",\"user_name\":\"" + name + "\",\"user_email\":\"\",\"user_provider_type\":\""
                + providerType + "\",\"user_provider_id\":\"" + providerId + "\",\"user_platform\":\"aos\"}").getBytes("UTF-8"));
        assertEquals(200, http.getResponseCode());
        http.disconnect();
    }
}
