/*
 * Covers registering an ID from a fresh launch, and the refusals on the way, reading each check's
 * answer from the alert it shows. The first test starts the app with no member, ticks the
 * permission notice's three choices and registers. The second registers a member through the
 * support class first, then tries the same ID and e-mail on the registration screen.
 */
package kr.co.welvirel.signin;

import android.app.Dialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.activity.LoginActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.activity.RegistNormalActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Registering a normal (ID) account, the terms agreed on the way. */
public class RegistTest extends SignInTestSupport {

    /**
     * A new user agrees to the terms of the permission notice, registers an ID after its duplicate
     * checks and lands signed in on the main screen.
     */
    @Test
    public void newUserRegistersAnId() {
        launch();
        // With no member signed in, launch shows the permission notice, taken as the latest
        // dialog.
        Dialog notice = ShadowDialog.getLatestDialog();
        // Before each of the three choices is ticked, confirm is checked and must still be
        // disabled, so it opens only once all three are ticked.
        for (int id : new int[]{R.id.text_btn_select_1, R.id.text_btn_select_2, R.id.text_btn_select_3}) {
            assertFalse(notice.findViewById(R.id.btn_confirm).isEnabled());
            notice.findViewById(id).performClick();
        }
        assertTrue(notice.findViewById(R.id.btn_confirm).isEnabled());
        notice.findViewById(R.id.btn_confirm).performClick();
        LoginActivity login = follow(LoginActivity.class);

        click(login, R.id.btn_regist);
        RegistNormalActivity regist = follow(RegistNormalActivity.class);
        type(regist, R.id.et_id, "rgnewid");
        click(regist, R.id.btn_check_id);
        // The success messages are format strings filled with the ID or e-mail just checked.
        assertEquals(regist.getString(R.string.id_use_success, "rgnewid"), alert(regist));
        answerAlert(regist, true);
        type(regist, R.id.et_email, "rgnewid@example.com");
        click(regist, R.id.btn_check_email);
        assertEquals(regist.getString(R.string.email_use_success, "rgnewid@example.com"), alert(regist));
        answerAlert(regist, true);
        type(regist, R.id.et_password, PW);
        type(regist, R.id.et_re_password, PW);
        // The all-agree box ticks the terms before registering.
        click(regist, R.id.cb_all_agree);
        click(regist, R.id.btn_regist);

        follow(MainActivity.class);
        // Registration lands signed in, with the user model holding the new ID and e-mail.
        assertEquals("rgnewid", WelviRelApp.getUserInfoModel().getUser_login_id());
        assertEquals("rgnewid@example.com", WelviRelApp.getUserInfoModel().getUser_email());
    }

    /** Taken IDs and e-mails are refused by their checks and by the registration; a weak password before it. */
    @Test
    public void takenIdAndWeakPasswordAreRefused() {
        register("rgtaken", PW);
        LoginActivity login = startAtLogin();
        click(login, R.id.btn_regist);
        RegistNormalActivity regist = follow(RegistNormalActivity.class);
        type(regist, R.id.et_id, "rgtaken");
        click(regist, R.id.btn_check_id);
        // Taken IDs and e-mails come back as the server's English messages, compared word for
        // word.
        assertEquals("This ID is already in use.", alert(regist));
        answerAlert(regist, true);
        type(regist, R.id.et_email, "rgtaken@example.com");
        click(regist, R.id.btn_check_email);
        assertEquals("This email is already in use.", alert(regist));
        answerAlert(regist, true);

        // Registration is still attempted after both duplicate checks refused; "password" is
        // refused at the password rule with its hint.
        type(regist, R.id.et_password, "password");
        type(regist, R.id.et_re_password, "password");
        click(regist, R.id.cb_all_agree);
        click(regist, R.id.btn_regist);
        assertEquals(regist.getString(R.string.regist_password_hint_new), alert(regist));
        answerAlert(regist, true);

        type(regist, R.id.et_password, PW);
        type(regist, R.id.et_re_password, PW);
        // With a valid password, registration is refused with the ID-taken warning, and the screen
        // stays open.
        click(regist, R.id.btn_regist);
        assertEquals(regist.getString(R.string.id_already_used_warning), alert(regist));
        assertFalse(regist.isFinishing());
    }
}
