package kr.co.welvirel;

import android.app.Activity;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import kr.co.welvirel.activity.LoginActivity;
import kr.co.welvirel.activity.SplashActivity;

import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {
    /** A new user: the launcher shows the permission notice, then the start path ends in Login. */
    @Test
    public void newUserStartsAtLogin() {
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm)).performClick();
        follow(LoginActivity.class);
    }

    /** A member with a stored sign-in: the start path logs in and opens the main screen. */
    @Test
    public void signedInMemberStartsAtMain() {
        signIn("starter", "pass1234!");
    }
}
