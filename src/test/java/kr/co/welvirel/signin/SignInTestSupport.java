package kr.co.welvirel.signin;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import kr.co.welvirel.AppTestBase;
import kr.co.welvirel.activity.LoginActivity;
import kr.co.welvirel.utils.Preferences;

import static org.robolectric.Shadows.shadowOf;

/** Finding and working the views of the start and sign-in screens. */
abstract class SignInTestSupport extends AppTestBase {
    static final String PW = "pass1234!";

    /** The app's start for a user who acknowledged the permission notice before and never signed in. */
    static LoginActivity startAtLogin() {
        Preferences.setAuthorityNotice(true);
        launch();
        return follow(LoginActivity.class);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }
}
