package kr.co.welvirel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import kr.co.welvirel.activity.LoginActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.activity.SplashActivity;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    /** The server's status file says it is under maintenance: the start shows the time and goes no further. */
    @Test
    public void maintenanceStopsTheStart() {
        server.setServerStatus("N", "02:00 ~ 06:00");
        try {
            Preferences.setAuthorityNotice(true);
            Activity splash = launch();
            waitUntil("the maintenance screen", () -> splash.findViewById(R.id.layout_server_disabled).getVisibility() == View.VISIBLE);
            assertEquals("02:00 ~ 06:00", ((TextView) splash.findViewById(R.id.tv_time)).getText().toString());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            splash.findViewById(R.id.btn_confirm).performClick();
            assertTrue(splash.isFinishing());
        } finally {
            server.setServerStatus("Y", "");
        }
    }

    /**
     * A newer version on the server: a forced update leads only to the store; an optional one can be
     * put off, and the start goes on to the main screen.
     */
    @Test
    public void versionCheckOffersTheUpdate() {
        try {
            server.setAppVersion("2.5.0", "Y");
            Preferences.setAuthorityNotice(true);
            SplashActivity splash = (SplashActivity) launch();
            answerAlert(splash, true);
            Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=kr.co.welvirel", store.getDataString());
            assertTrue(splash.isFinishing());

            server.setAppVersion("2.5.0", "S");
            register("updater", "pass1234!");
            Preferences.setAuthorization(CommonUtils.makeAuthorization("updater", "pass1234!"));
            Preferences.setLoginType("IP");
            answerAlert((SplashActivity) launch(), false);
            follow(MainActivity.class);
            assertEquals("updater", WelviRelApp.getUserInfoModel().getUser_login_id());
        } finally {
            server.setAppVersion("2.4.4", "N");
        }
    }
}
