/*
 * Takes a registered member from the login screen through finding the ID by e-mail and getting a
 * temporary password issued, then logs in with that password. The temporary password is cut from
 * the alert text after a fixed prefix, so the test depends on that message's wording. byEmail
 * switches each find screen to its e-mail mode before the fields are typed.
 */
package kr.co.welvirel.signin;

import android.widget.Spinner;

import org.junit.Test;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.activity.FindIdActivity;
import kr.co.welvirel.activity.FindPasswordWithIdActivity;
import kr.co.welvirel.activity.LoginActivity;
import kr.co.welvirel.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Finding the ID and resetting the password from the login screen. */
public class FindAccountTest extends SignInTestSupport {

    /**
     * A member who forgot both finds the ID by e-mail, has a temporary password issued for ID and
     * e-mail, and logs in with it.
     */
    @Test
    public void memberFindsIdAndResetsPassword() {
        register("fdmember", PW);
        LoginActivity login = startAtLogin();

        click(login, R.id.btn_find_id);
        FindIdActivity findId = follow(FindIdActivity.class);
        byEmail(findId);
        type(findId, R.id.et_email, "fdmember@example.com");
        click(findId, R.id.btn_send_id);
        assertEquals("Your ID is fdmember", alert(findId));
        answerAlert(findId, true);

        click(findId, R.id.tv_find_password);
        FindPasswordWithIdActivity findPw = follow(FindPasswordWithIdActivity.class);
        byEmail(findPw);
        type(findPw, R.id.et_id, "fdmember");
        type(findPw, R.id.et_email, "fdmember@example.com");
        click(findPw, R.id.btn_send_id);
        String message = alert(findPw);
        // The message is passed to assertTrue so a failure shows the text actually received.
        assertTrue(message, message.startsWith("Your temporary password is "));
        // Cutting at the prefix's length leaves just the password, which is typed into the login
        // screen below.
        String temporary = message.substring("Your temporary password is ".length());
        answerAlert(findPw, true);

        click(findPw, R.id.tv_go_login);
        LoginActivity again = follow(LoginActivity.class);
        type(again, R.id.et_phone_number, "fdmember");
        type(again, R.id.et_password, temporary);
        click(again, R.id.btn_login);
        follow(MainActivity.class);
        assertEquals("fdmember", WelviRelApp.getUserInfoModel().getUser_login_id());
    }

    /** Picks "e-mail" in the screen's phone/e-mail choice, as the user does. */
    private static void byEmail(android.app.Activity a) {
        Spinner sender = a.findViewById(R.id.sn_sender_type);
        // Position 1 is the e-mail choice. The main looper is idled so the selection listener
        // runs, then the test waits until the e-mail field's hint turns to the e-mail hint, a sign
        // the screen has changed mode.
        sender.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        waitUntil("the e-mail choice", () -> a.getString(R.string.find_by_email_hint).equals(
                String.valueOf(((android.widget.TextView) a.findViewById(R.id.et_email)).getHint())));
    }
}
