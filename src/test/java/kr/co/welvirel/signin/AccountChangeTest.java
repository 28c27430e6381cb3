package kr.co.welvirel.signin;

import org.junit.Test;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.AccountChangeActivity;
import kr.co.welvirel.activity.LimitCheckActivity;
import kr.co.welvirel.activity.LoginActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.activity.MiningActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Changing the join type from the login screen, and the purchase limit screen. */
public class AccountChangeTest extends SignInTestSupport {

    /**
     * The join type change verifies the phone with the SMS code the server issued: a wrong code keeps
     * the change locked, the right one opens it, and the member with that phone changes to phone join.
     */
    @Test
    public void joinTypeChangeVerifiesThePhone() {
        register("acphone", PW);
        confirmPhone("acphone", PW, "1055507777");
        LoginActivity login = startAtLogin();
        click(login, R.id.btn_change_account);
        AccountChangeActivity change = follow(AccountChangeActivity.class);
        type(change, R.id.et_phone_number, "1055507777");
        click(change, R.id.btn_phone_auth);
        assertEquals(change.getString(R.string.phone_send_auth_success), alert(change));
        answerAlert(change, true);
        // The countdown goes on tick after tick.
        waitUntil("the countdown", () -> text(change, R.id.tv_remain_time).equals("02:58"));

        String code = server.lastSmsCode("1055507777");
        type(change, R.id.et_auth_number, code.equals("000000") ? "111111" : "000000");
        click(change, R.id.btn_send_auth);
        assertEquals("The authentication number does not match.", alert(change));
        answerAlert(change, true);
        assertFalse(change.findViewById(R.id.btn_confirm_change).isEnabled());

        type(change, R.id.et_auth_number, code);
        click(change, R.id.btn_send_auth);
        assertEquals(change.getString(R.string.change_account_auth_match_desc), alert(change));
        assertTrue(change.findViewById(R.id.btn_confirm_change).isEnabled());
        answerAlert(change, true);

        click(change, R.id.btn_confirm_change);
        answerAlert(change, true);
        assertEquals(change.getString(R.string.change_account_complete), alert(change));
    }

    /** A member looks up the purchase limit from the mining screen of the "my" tab. */
    @Test
    public void memberChecksPurchaseLimit() {
        MainActivity main = signIn("acmember", PW);
        mine(main, R.id.layout_button_mining).performClick();
        MiningActivity mining = follow(MiningActivity.class);
        click(mining, R.id.layout_limit_lookup);
        LimitCheckActivity limit = follow(LimitCheckActivity.class);
        waitUntil("the limit", () -> text(limit, R.id.tv_total_balance_amount).equals("5,000"));
        assertEquals("0", text(limit, R.id.tv_total_amount));
        assertEquals("5,000", text(limit, R.id.tv_balance_amount));
    }
}
