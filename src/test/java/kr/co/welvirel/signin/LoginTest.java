package kr.co.welvirel.signin;

import org.junit.Test;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.activity.LoginActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.utils.Preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Logging in with ID and password on the login screen. */
public class LoginTest extends SignInTestSupport {

    /** A member types ID and password and comes to the main screen, signed in as that member. */
    @Test
    public void memberLogsInWithIdAndPassword() {
        register("lg_member", PW);
        LoginActivity login = startAtLogin();
        type(login, R.id.et_phone_number, "lg_member");
        type(login, R.id.et_password, PW);
        click(login, R.id.btn_login);
        follow(MainActivity.class);
        assertEquals("lg_member", WelviRelApp.getUserInfoModel().getUser_login_id());
        // The next start signs in by itself with what the login stored.
        assertEquals("IP", Preferences.getLoginType());
    }

    /** An empty field is refused before any request; a wrong password with the server's message. */
    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        register("lg_wrong", PW);
        LoginActivity login = startAtLogin();
        click(login, R.id.btn_login);
        assertEquals(login.getString(R.string.find_password_hint_id), alert(login));
        // A one-button alert shows no cancel label.
        assertFalse(login.getSupportFragmentManager().findFragmentByTag("alert_message").getView().findViewById(R.id.popup_cancel).isShown());
        answerAlert(login, true);

        type(login, R.id.et_phone_number, "lg_wrong");
        click(login, R.id.btn_login);
        assertEquals(login.getString(R.string.password_input_hint), alert(login));
        answerAlert(login, true);

        type(login, R.id.et_password, "wrong123!");
        click(login, R.id.btn_login);
        assertEquals("The password does not match.", alert(login));
        assertEquals("", Preferences.getAuthorization());
        assertFalse(login.isFinishing());
    }
}
