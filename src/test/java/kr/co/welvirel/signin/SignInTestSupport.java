package kr.co.welvirel.signin;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kr.co.welvirel.AppTestBase;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.LoginActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.fragment.MyMineFragment;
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

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits for the activity's latest "alert_message" popup and returns its message. */
    static String alert(FragmentActivity a) {
        final String[] text = new String[1];
        waitUntil("an alert on " + a.getClass().getSimpleName(), () -> {
            Fragment f = a.getSupportFragmentManager().findFragmentByTag("alert_message");
            if (f == null || f.getView() == null) {
                return false;
            }
            text[0] = ((TextView) f.getView().findViewById(R.id.popup_message)).getText().toString();
            return true;
        });
        return text[0];
    }

    /** Presses OK (confirm) or cancel on the activity's latest "alert_message" popup. */
    static void answerAlert(FragmentActivity a, boolean ok) {
        alert(a);
        a.getSupportFragmentManager().findFragmentByTag("alert_message").getView()
                .findViewById(ok ? R.id.popup_confirm_btn : R.id.popup_cancel_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A view of the main screen's "my" tab. */
    @SuppressWarnings("unchecked")
    static <T extends View> T mine(MainActivity main, int id) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyMineFragment) {
                return (T) f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no MyMineFragment");
    }
}
