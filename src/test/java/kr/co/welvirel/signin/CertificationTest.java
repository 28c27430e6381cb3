/*
 * Takes a signed-in member from settings through phone certification and then e-mail
 * certification, typing the codes the server records as sent. A wrong phone code is tried first,
 * before the right one. The app's user model is then checked for the certified number and address
 * with their confirm flags.
 */
package kr.co.welvirel.signin;

import org.junit.Test;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.activity.EditAccountActivity;
import kr.co.welvirel.activity.EmailCertiActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.activity.PhoneCertiActivity;
import kr.co.welvirel.activity.SelectNormalOptionActivity;

import static org.junit.Assert.assertEquals;

/** Certifying a phone number and an e-mail address with the codes the server issues. */
public class CertificationTest extends SignInTestSupport {

    /** A member certifies a new phone number, then from there a new e-mail address. */
    @Test
    public void memberCertifiesPhoneAndEmail() {
        MainActivity main = signIn("cemember", PW);
        mine(main, R.id.btn_user_set).performClick();
        SelectNormalOptionActivity settings = follow(SelectNormalOptionActivity.class);
        click(settings, R.id.layout_account);
        EditAccountActivity account = follow(EditAccountActivity.class);
        click(account, R.id.btn_phone_auth);
        PhoneCertiActivity phone = follow(PhoneCertiActivity.class);

        type(phone, R.id.et_phone_number, "1055501234");
        click(phone, R.id.btn_check_duplicate);
        assertEquals(phone.getString(R.string.phone_send_auth_success), alert(phone));
        answerAlert(phone, true);
        // lastSmsCode reads the code the server issued to that number. The wrong code is 111111 if
        // the real code is 000000 and 000000 otherwise, so it never matches by chance.
        String code = server.lastSmsCode("1055501234");
        type(phone, R.id.et_auth_number, code.equals("000000") ? "111111" : "000000");
        click(phone, R.id.btn_send_auth);
        assertEquals("The authentication number does not match.", alert(phone));
        answerAlert(phone, true);
        // The number the code went to is the one stored, whatever the field holds by then.
        type(phone, R.id.et_phone_number, "1055509999");
        type(phone, R.id.et_auth_number, code);
        click(phone, R.id.btn_send_auth);
        assertEquals(phone.getString(R.string.phone_auth_success), alert(phone));
        answerAlert(phone, true);
        // The user model holds the number the code was sent to, not the 1055509999 typed later,
        // and marks the phone confirmed with "Y".
        assertEquals("1055501234", WelviRelApp.getUserInfoModel().getUser_hp());
        assertEquals("Y", WelviRelApp.getUserInfoModel().getUser_hp_confirm());

        // E-mail certification opens from the phone screen.
        click(phone, R.id.btn_email_certi);
        EmailCertiActivity email = follow(EmailCertiActivity.class);
        type(email, R.id.et_email, "cemember.new@example.com");
        click(email, R.id.btn_check_duplicate);
        assertEquals(email.getString(R.string.success_send_email_certification), alert(email));
        answerAlert(email, true);
        // lastEmailCode gives the code the server mailed to that address.
        type(email, R.id.et_auth_number, server.lastEmailCode("cemember.new@example.com"));
        click(email, R.id.btn_send_auth);
        assertEquals(email.getString(R.string.success_add_certification), alert(email));
        assertEquals("cemember.new@example.com", WelviRelApp.getUserInfoModel().getUser_email());
        assertEquals("Y", WelviRelApp.getUserInfoModel().getUser_email_confirm());
    }
}
