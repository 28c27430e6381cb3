/*
 * End-to-end Robolectric tests that drive the points, wallet, mining, exchange, charge and shop
 * screens against the test server held by the base class. Each test registers and signs in its own
 * pt_ member ids and may set balances with server.seedPoints. It then clicks views by id, takes
 * each started activity with follow, and reads or answers dialogs with alert and answerAlert;
 * waitUntil polls wherever a reply arrives asynchronously. The api helper calls the server as a
 * given member, to prepare state (friends, wallets, confirmations) or to check balances on the
 * server after a screen action. Screens show amounts with thousands commas, while the user model
 * and the server return plain digits.
 */
package kr.co.welvirel.points;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

import kr.co.welvirel.AppTestBase;
import kr.co.welvirel.R;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.activity.BuyCouponActivity;
import kr.co.welvirel.activity.BuyHistoryActivity;
import kr.co.welvirel.activity.ChargeActivity;
import kr.co.welvirel.activity.ExchangeActivity;
import kr.co.welvirel.activity.GiftiConActivity;
import kr.co.welvirel.activity.LimitCheckActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.activity.MiningActivity;
import kr.co.welvirel.activity.NextGearActivity;
import kr.co.welvirel.activity.PayActivity;
import kr.co.welvirel.activity.PointAmountHistoryActivity;
import kr.co.welvirel.activity.PointExchangeActivity;
import kr.co.welvirel.activity.PointGameActivity;
import kr.co.welvirel.activity.PointGamePlayActivity;
import kr.co.welvirel.activity.PointHistoryActivity;
import kr.co.welvirel.activity.PointSaveActivity;
import kr.co.welvirel.activity.PointSendActivity;
import kr.co.welvirel.activity.SaveHistoryActivity;
import kr.co.welvirel.activity.SendPointUserActivity;
import kr.co.welvirel.activity.ShopActivity;
import kr.co.welvirel.activity.ShopOptionActivity;
import kr.co.welvirel.activity.PointCashGainActivity;
import kr.co.welvirel.activity.PointReportActivity;
import kr.co.welvirel.activity.PointReportMoreActivity;
import kr.co.welvirel.activity.PointTokenGainActivity;
import kr.co.welvirel.activity.PointWithDrawActivity;
import kr.co.welvirel.activity.QRVendingActivity;
import kr.co.welvirel.activity.WalletActivity;
import kr.co.welvirel.activity.WebViewActivity;
import kr.co.welvirel.api.model.PointHistoryModel;
import kr.co.welvirel.fragment.ShoppingFragment;
import kr.co.welvirel.ui.widget.WheelView;
import kr.co.welvirel.utils.CommonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Points, wallet, mining and shop: each job from a signed-in member's main screen. */
public class PointsTest extends AppTestBase {
    /**
     * Every member is registered with this password, and api signs in with it, so a member made
     * with another password can't be used through api.
     */
    private static final String PW = "pass1234!";
    /**
     * The exact refusal alert expected from the charge, coupon purchase and QR pay requests.
     */
    private static final String UNPAID = "Payment refused: the billing stand-in takes no payments (unpaid).";

    /** The "my" tab shows the cash balance, its banner, the cash/token cards and the holdings screens. */
    @Test
    public void myPointsOverview() {
        MainActivity main = signIn("pt_mine", PW);
        // seedPoints sets the balances (the gift test seeds 50000 and then reads exactly 50000),
        // here 10,000 cash and 2,500 tokens.
        server.seedPoints("pt_mine", 10000, 2500);
        TextView cash = mine(main, R.id.tv_cash);
        // The balance is filled asynchronously, so the test polls for the comma-formatted text.
        waitUntil("the cash balance", () -> cash.getText().toString().equals("10,000"));

        // Nton is not registered for the member: its button says why it doesn't open.
        mine(main, R.id.layout_button_nton).performClick();
        // alert returns the open dialog's text; answerAlert with true dismisses it before the next
        // tap.
        assertEquals("Nton is not registered for your account.", alert(main));
        answerAlert(main, true);

        // The banner opens in the app's WebView, at the stand-in's page.
        View banner = mine(main, R.id.layout_button_ads);
        // The banner stays hidden until its data arrives, so clicking earlier would do nothing.
        waitUntil("a banner", () -> banner.getVisibility() == View.VISIBLE);
        banner.performClick();
        WebViewActivity web = follow(WebViewActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The page the WebView last loaded must lie under the test server's base URL.
        assertTrue(url, url.startsWith(server.baseUrl() + "/"));

        // The token and cash cards of the pager; the cash card opens the cash report.
        TextView cardCash = mine(main, R.id.viewPager).findViewById(R.id.tv_cash);
        assertEquals("10,000", cardCash.getText().toString());
        ((View) mine(main, R.id.viewPager).findViewById(R.id.btn_cash_report)).performClick();
        PointReportActivity report = follow(PointReportActivity.class);
        // The report is opened in cash mode, shown by its title.
        assertEquals("마인캐쉬 거래내역", ((TextView) report.findViewById(R.id.tv_title)).getText().toString());

        mine(main, R.id.tv_cash_detail).performClick();
        PointCashGainActivity gain = follow(PointCashGainActivity.class);
        // textIn gathers the text under the container, so the wait ends once any row shows 10,000.
        waitUntil("the cash holdings", () -> textIn(gain.findViewById(R.id.layout_list_container)).contains("10,000"));

        mine(main, R.id.layout_button_point).performClick();
        PointReportMoreActivity more = follow(PointReportMoreActivity.class);
        // The seeded 2,500 tokens appear here, formatted with a comma.
        waitUntil("the token balance", () -> ((TextView) more.findViewById(R.id.tv_token_mine)).getText().toString().equals("2,500"));
        more.findViewById(R.id.btn_token_lock_history).performClick();
        follow(PointTokenGainActivity.class);
    }

    /** The cash and token reports (with the join bonus row), the point history and the deposit/withdraw lists. */
    @Test
    public void historiesAndReports() {
        MainActivity main = signIn("pt_hist", PW);
        mine(main, R.id.layout_button_point).performClick();
        follow(PointReportMoreActivity.class).findViewById(R.id.layout_button_cash_history).performClick();
        PointReportActivity report = follow(PointReportActivity.class);
        ListView list = report.findViewById(R.id.list_view);
        // A new member's cash history has exactly one row, the join row checked below.
        waitUntil("the cash history", () -> list.getAdapter().getCount() == 1);
        // The total comes from the same string resource the screen uses, filled with "10,000".
        assertEquals(report.getString(R.string.point_report_total_cash, "10,000"), text(report, R.id.tv_total_point));
        assertEquals("join", ((PointHistoryModel) list.getAdapter().getItem(0)).getAction_type());
        // Switching to tokens reuses the same ListView; with no tokens seeded its adapter becomes
        // empty.
        report.findViewById(R.id.tv_check_token).performClick();
        waitUntil("the empty token history", () -> list.getAdapter().getCount() == 0);

        // PointHistoryActivity's own starter opens it (nothing in the app starts it).
        PointHistoryActivity.startActivity(main, "mine_token");
        PointHistoryActivity history = follow(PointHistoryActivity.class);
        assertEquals(View.VISIBLE, history.findViewById(R.id.layout_token_info).getVisibility());
        waitUntil("the token total", () -> text(history, R.id.tv_total_point).equals(history.getString(R.string.point_report_total_token, "0")));

        mine(main, R.id.layout_button_store).performClick();
        PointExchangeActivity exchange = follow(PointExchangeActivity.class);
        exchange.findViewById(R.id.btn_withdraw_list).performClick();
        PointAmountHistoryActivity withdrawals = follow(PointAmountHistoryActivity.class);
        assertEquals("출금내역", text(withdrawals, R.id.tv_title));
        ListView rows = withdrawals.findViewById(R.id.list_view);
        // The withdraw list's first adapter item is the total as a String, here "0".
        waitUntil("the withdraw total row", () -> "0".equals(rows.getAdapter().getItem(0)));
        // The exchange screen is still alive under the withdraw list, so its deposit button can be
        // clicked directly.
        exchange.findViewById(R.id.btn_deposit_list).performClick();
        assertEquals("입금내역", text(follow(PointAmountHistoryActivity.class), R.id.tv_title));
    }

    /** The day's attendance check pays its reward (shown, then in the deposit history), a second check is refused; the mining push switch. */
    @Test
    public void attendanceSavesPoints() {
        MainActivity main = signIn("pt_attend", PW);
        mine(main, R.id.tv_mining_deposit).performClick();
        PointSaveActivity save = follow(PointSaveActivity.class);
        // The first check of the day pays 100, shown in the completion alert.
        save.findViewById(R.id.tv_today_access).performClick();
        assertEquals(save.getString(R.string.save_point_complete_warning_none_coupon, "100"), alert(save));
        answerAlert(save, true);
        // The reward alert was dismissed first; a second check on the same day is refused with its
        // own alert.
        save.findViewById(R.id.tv_today_access).performClick();
        assertEquals("Attendance is already checked today.", alert(save));
        View alarm = save.findViewById(R.id.sw_alarm);
        // The switch is selected once the push flag has loaded as on; the click turns it off, and
        // the server then reports "N".
        waitUntil("the mining push flag", alarm::isSelected);
        alarm.performClick();
        waitUntil("the flag off on the server", () -> api("pt_attend", "/api/user/select_user_mining_push_flag", "{}").path("push_yn").asText().equals("N"));

        mine(main, R.id.layout_button_mining).performClick();
        MiningActivity mining = follow(MiningActivity.class);
        // The 100 from attendance appears as the mining deposit.
        waitUntil("the deposit", () -> text(mining, R.id.tv_deposit).equals("100"));
        mining.findViewById(R.id.layout_deposit_lookup).performClick();
        SaveHistoryActivity history = follow(SaveHistoryActivity.class);
        // Both the total and a row must show 100, since the total alone could come from another
        // source.
        waitUntil("the attendance row", () -> text(history, R.id.tv_total_amount).equals("100")
                && textIn(history.findViewById(R.id.layout_list_container)).contains("100"));
    }

    /** Member A gives cash to friend B; the balance moves from A to B on the server. */
    @Test
    public void sendCashToFriend() {
        // register returns the login id, so api can act as the new member; the friend's xid comes
        // from its user info.
        String friendXid = api(register("pt_to", PW), "/api/user/info", "{}").path("user_xid").asText();
        // The lambda passed to signIn prepares the member through api: the phone is confirmed and
        // B is added as a friend.
        MainActivity main = signIn("pt_from", PW, () -> {
            confirmPhone("pt_from", PW, "01020000001");
            api("pt_from", "/api/friend/add_friend", "{\"friend_xid\":\"" + friendXid + "\"}");
        });
        mine(main, R.id.tv_cash_present).performClick();
        SendPointUserActivity pick = follow(SendPointUserActivity.class);
        ListView friends = pick.findViewById(R.id.list_view);
        // B is the only friend, so it is the only row to pick.
        assertEquals(1, friends.getAdapter().getCount());
        // A null view and id are enough for the list's item-click listener to select position 0.
        friends.performItemClick(null, 0, 0);
        pick.findViewById(R.id.btn_confirm).performClick();
        PointSendActivity send = follow(PointSendActivity.class);
        // More than the balance is cut to it, and the SMS panel and the button follow the cut amount.
        ((EditText) send.findViewById(R.id.ed_coin)).setText("12000");
        // The 12000 typed exceeds the 10,000 balance and is cut to it, shown with a comma.
        assertEquals("10,000", ((EditText) send.findViewById(R.id.ed_coin)).getText().toString());
        // At 10,000 the SMS panel stays closed and the button is on; the gift-rules test shows
        // that 12,000 opens the panel.
        assertEquals(View.GONE, send.findViewById(R.id.layout_auth_root).getVisibility());
        assertTrue(send.findViewById(R.id.btn_confirm).isEnabled());
        ((EditText) send.findViewById(R.id.ed_coin)).setText("4000");
        // The send button asks for confirmation first, and answerAlert accepts it.
        send.findViewById(R.id.btn_confirm).performClick();
        answerAlert(send, true);
        // The expected text fills the same resource with the shown recipient name and the
        // comma_won-formatted amount.
        assertEquals(send.getString(R.string.cash_send_complete, ((TextView) send.findViewById(R.id.tv_to_user_name)).getText(),
                CommonUtils.comma_won(((EditText) send.findViewById(R.id.ed_coin)).getText().toString())), alert(send));
        // The user model holds plain digits: 10000 - 4000 = 6000.
        waitUntil("A's balance after the gift", () -> WelviRelApp.getUserInfoModel().getUser_mine_cash().equals("6000"));
        // B started with the same 10,000, so it now holds 10000 + 4000 = 14000.
        assertEquals("14000", api("pt_to", "/api/point/get_point_info", "{}").path("user_mine_cash").asText());
    }

    /** Gifts: the sender's phone must be confirmed, and above 10,000 the SMS code is needed (a wrong one is refused). */
    @Test
    public void giftRulesConfirmedPhoneAndSmsCode() {
        String friendXid = api(register("pt_to2", PW), "/api/user/info", "{}").path("user_xid").asText();
        MainActivity main = signIn("pt_from2", PW);
        // The send screen is opened with B's xid and name directly, without any friend link
        // between the two members.
        PointSendActivity.startActivity(main, PointSendActivity.TYPE_GIFT_POINT, PointSendActivity.MODE_CASH, friendXid, "pt_to2", "");
        PointSendActivity unconfirmed = follow(PointSendActivity.class);
        ((EditText) unconfirmed.findViewById(R.id.ed_coin)).setText("2000");
        unconfirmed.findViewById(R.id.btn_confirm).performClick();
        answerAlert(unconfirmed, true);
        // With an unconfirmed phone, the send is refused after the confirmation dialog.
        assertEquals(unconfirmed.getString(R.string.request_phone_certi_warning), alert(unconfirmed));

        confirmPhone("pt_from2", PW, "01020000002");
        server.seedPoints("pt_from2", 50000, 0);
        // onRefresh makes the main screen reload the member's info, and the wait below checks it
        // through the user model.
        main.getOnFragmentEventListner().onRefresh();
        waitUntil("the confirmed phone and balance", () -> WelviRelApp.getUserInfoModel().getUser_mine_cash().equals("50000"));
        PointSendActivity.startActivity(main, PointSendActivity.TYPE_GIFT_POINT, PointSendActivity.MODE_CASH, friendXid, "pt_to2", "");
        PointSendActivity send = follow(PointSendActivity.class);
        // Before an amount: the SMS panel is closed and the send button is off.
        assertEquals(View.GONE, send.findViewById(R.id.layout_auth_root).getVisibility());
        // With no amount entered, the button stays off.
        assertFalse(send.findViewById(R.id.btn_confirm).isEnabled());
        ((EditText) send.findViewById(R.id.ed_coin)).setText("12000");
        // 12,000 is above 10,000, so the SMS panel opens and the button stays off until a code is
        // requested.
        assertEquals(View.VISIBLE, send.findViewById(R.id.layout_auth_root).getVisibility());
        assertFalse(send.findViewById(R.id.btn_confirm).isEnabled());
        send.findViewById(R.id.btn_auth).performClick();
        answerAlert(send, true);
        // Requesting the code, and dismissing its alert, turns the send button on.
        assertTrue(send.findViewById(R.id.btn_confirm).isEnabled());
        String code = server.lastSmsCode("01020000002");
        ((EditText) send.findViewById(R.id.et_auth_number)).setText(code.equals("000000") ? "111111" : "000000");
        send.findViewById(R.id.btn_confirm).performClick();
        answerAlert(send, true);
        // The wrong code is refused only after the send confirmation; the retry with the real code
        // goes through.
        assertEquals("The authentication number does not match.", alert(send));
        answerAlert(send, true);
        ((EditText) send.findViewById(R.id.et_auth_number)).setText(code);
        send.findViewById(R.id.btn_confirm).performClick();
        answerAlert(send, true);
        assertEquals(send.getString(R.string.cash_send_complete, ((TextView) send.findViewById(R.id.tv_to_user_name)).getText(),
                CommonUtils.comma_won(((EditText) send.findViewById(R.id.ed_coin)).getText().toString())), alert(send));
        // B holds its own 10,000 plus the 12,000 gift: 22000.
        assertEquals("22000", api("pt_to2", "/api/point/get_point_info", "{}").path("user_mine_cash").asText());
    }

    /** The exchange screen shows the wallet's balance, limits and fee; ExchangeActivity moves tokens to a MineChat wallet. */
    @Test
    public void exchangeTokens() {
        // The receiving member gets a wallet through api; its address is typed in below.
        String toAddress = wallet(register("pt_xb", PW));
        MainActivity main = signIn("pt_xa", PW, () -> {
            confirmPhone("pt_xa", PW, "01020000003");
            wallet("pt_xa");
        });
        server.seedPoints("pt_xa", 10000, 3000);
        mine(main, R.id.layout_button_store).performClick();
        PointExchangeActivity exchange = follow(PointExchangeActivity.class);
        // The token balance here is the seeded 3,000, shown with the "MCTK " prefix.
        waitUntil("the exchange info", () -> text(exchange, R.id.tv_user_mine_token).equals("MCTK 3,000"));
        assertEquals("MCTK 100", text(exchange, R.id.tv_daily_limit));
        assertEquals("MCTK 100,000", text(exchange, R.id.tv_daily_max_limit));
        // The extra-info line fills the exchange_info_desc_1 resource with 1 and 3.
        assertEquals(exchange.getString(R.string.exchange_info_desc_1, 1, 3), text(exchange, R.id.tv_exchange_extra_info));

        // Nothing in the app starts ExchangeActivity: its own starter opens it.
        ExchangeActivity.startActivity(main);
        ExchangeActivity ex = follow(ExchangeActivity.class);
        waitUntil("the exchangeable amount", () -> text(ex, R.id.tv_enable_token_amount).endsWith(" 3,000"));
        ((EditText) ex.findViewById(R.id.et_input_token)).setText("500");
        ((EditText) ex.findViewById(R.id.et_input_wallet_address)).setText(toAddress);
        ex.findViewById(R.id.tv_button_request).performClick();
        // Idling the main looper lets the popup fragment attach before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        View popup = ex.getSupportFragmentManager().findFragmentByTag("exchange_auth_popup").getView();
        // Clearing the toasts means the wait below can match only the toast from this SMS request.
        org.robolectric.shadows.ShadowToast.reset();
        popup.findViewById(R.id.btn_auth).performClick();
        String sent = ex.getString(R.string.common_request_sms_complete_msg);
        // The code exists on the server only once the request has finished, and the success toast
        // marks that point.
        waitUntil("the SMS to be sent", () -> sent.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        ((EditText) popup.findViewById(R.id.et_auth_number)).setText(server.lastSmsCode("01020000003"));
        popup.findViewById(R.id.tv_btn_ok).performClick();
        assertEquals(ex.getString(R.string.exchange_complete_msg), alert(ex));
        // The receiver gets exactly 500.
        assertEquals("500", api("pt_xb", "/api/point/get_point_info", "{}").path("user_mine_token").asText());
        // The sender's 3000 drops by 505: the 500 sent and 5 more, so 2495.
        assertEquals("2495", WelviRelApp.getUserInfoModel().getUser_mine_token());
    }

    /** The wallet screen makes the member's wallet; tokens are withdrawn (amount, fee, SMS code) to another member's wallet. */
    @Test
    public void withdrawTokensToAWallet() {
        // The receiving address comes from another member's wallet, made through api.
        String toAddress = wallet(register("pt_wb", PW));
        MainActivity main = signIn("pt_wa", PW, () -> {
            confirmPhone("pt_wa", PW, "01020000004");
            // The email is confirmed as well; the address-check test shows that a withdrawal is
            // refused without it.
            confirmEmail("pt_wa");
        });
        server.seedPoints("pt_wa", 10000, 5000);
        mine(main, R.id.layout_button_wallet).performClick();
        WalletActivity wallet = follow(WalletActivity.class);
        // Opening the wallet screen makes the member's wallet; its row with "MCTK" shows that it
        // exists.
        waitUntil("the new wallet's row", () -> textIn(wallet.findViewById(R.id.layout_wallet_container)).contains("MCTK"));
        wallet.findViewById(R.id.layout_button_exchange).performClick();
        PointExchangeActivity exchange = follow(PointExchangeActivity.class);
        waitUntil("the exchange info", () -> text(exchange, R.id.tv_user_mine_token).equals("MCTK 5,000"));
        exchange.findViewById(R.id.btn_request_withdraw_cash).performClick();
        PointWithDrawActivity withdraw = follow(PointWithDrawActivity.class);
        assertOnScreen(withdraw, R.id.btn_confirm);
        // On the withdraw screen the same view id shows MCTK 100,000.
        waitUntil("the withdraw info", () -> text(withdraw, R.id.tv_user_mine_token).equals("MCTK 100,000"));
        EditText amount = withdraw.findViewById(R.id.et_withdraw_number);
        amount.setText("1000");
        // The done action reformats the field: "1000" becomes "MCTK 1,000", with a fee of 10 and a
        // total of 1000 + 10 = 1,010.
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("MCTK 1,000", amount.getText().toString());
        assertEquals("MCTK 10", text(withdraw, R.id.tv_fee_user_mine_token));
        assertEquals("MCTK 1,010", text(withdraw, R.id.tv_total_user_mine_token));

        // Choosing the coin again reloads the exchange info while the field holds "MCTK 1,000".
        Spinner coins = withdraw.findViewById(R.id.sn_coin_type);
        // Selecting another coin and then the first again makes the screen reload its info; idling
        // between the two lets the first selection be handled.
        coins.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        coins.setSelection(0);
        // After the reload the figure is 1,000 lower, matching the amount in the field.
        waitUntil("the reloaded info", () -> text(withdraw, R.id.tv_user_mine_token).equals("MCTK 99,000"));

        withdraw.findViewById(R.id.btn_auth).performClick();
        answerAlert(withdraw, true);
        ((EditText) withdraw.findViewById(R.id.et_auth_number)).setText(server.lastSmsCode("01020000004"));
        ((ClipboardManager) withdraw.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("addr", toAddress));
        withdraw.findViewById(R.id.btn_paste_wallet_addr).performClick();
        withdraw.findViewById(R.id.btn_confirm).performClick();
        // The confirm button asks first; accepting it sends the request, and the success alert
        // follows.
        assertEquals(withdraw.getString(R.string.withdraw_wallet_confirm), alert(withdraw));
        answerAlert(withdraw, true);
        assertEquals(withdraw.getString(R.string.withdraw_wallet_success), alert(withdraw));
        // The sender's 5000 tokens drop by 1000 plus the 10 fee, to 3990.
        assertEquals("3990", WelviRelApp.getUserInfoModel().getUser_mine_token());
        assertEquals("1000", api("pt_wb", "/api/point/get_point_info", "{}").path("user_mine_token").asText());
    }

    /** Withdraw checks: the address format, own and outside addresses are refused, and the email must be confirmed. */
    @Test
    public void withdrawAddressChecksAndConfirmedEmail() {
        String toAddress = wallet(register("pt_wr2", PW));
        // A one-slot array lets the setup lambda hand back the member's own wallet address.
        final String[] own = new String[1];
        MainActivity main = signIn("pt_wr", PW, () -> {
            confirmPhone("pt_wr", PW, "01020000005");
            own[0] = wallet("pt_wr");
        });
        PointWithDrawActivity.startActivity(main);
        PointWithDrawActivity withdraw = follow(PointWithDrawActivity.class);
        ((EditText) withdraw.findViewById(R.id.et_auth_number)).setText("123456");
        EditText address = withdraw.findViewById(R.id.et_wallet_addr);
        // A short address fails the format check, shown in a Korean alert compared literally.
        address.setText("0x1234");
        withdraw.findViewById(R.id.btn_confirm).performClick();
        assertEquals("지갑 주소를 확인해 주세요.", alert(withdraw));
        answerAlert(withdraw, true);
        // The member's own wallet address is refused with withdraw_wallet_allert.
        address.setText(own[0]);
        withdraw.findViewById(R.id.btn_confirm).performClick();
        assertEquals(withdraw.getString(R.string.withdraw_wallet_allert), alert(withdraw));
        answerAlert(withdraw, true);
        // "0x" followed by 40 hex characters is well formed but belongs to no member; it is
        // refused with withdraw_wallet_mine_allert.
        address.setText("0x" + "ab".repeat(20));
        withdraw.findViewById(R.id.btn_confirm).performClick();
        assertEquals(withdraw.getString(R.string.withdraw_wallet_mine_allert), alert(withdraw));
        answerAlert(withdraw, true);
        // A real member's address passes the checks; after the confirmation, the missing email
        // confirmation is what refuses the withdrawal.
        address.setText(toAddress);
        withdraw.findViewById(R.id.btn_confirm).performClick();
        answerAlert(withdraw, true);
        assertEquals(withdraw.getString(R.string.request_phone_email_certi_warning), alert(withdraw));
    }

    /** The charge screen shows the deposit account and amounts; the charge request is refused by the billing stand-in. */
    @Test
    public void chargeIsRefusedUnpaid() {
        MainActivity main = signIn("pt_charge", PW);
        mine(main, R.id.layout_button_point).performClick();
        follow(PointReportMoreActivity.class).findViewById(R.id.layout_button_cash_member).performClick();
        ChargeActivity charge = follow(ChargeActivity.class);
        // The bank name appears once the charge settings have loaded from the server.
        waitUntil("the charge config", () -> text(charge, R.id.tv_bank_name).equals("Stand-in Bank"));
        // The amount line pairs the two figures and ends with the money_won string; the default is
        // 10,000.
        assertEquals("10,000 : 10,000" + charge.getString(R.string.money_won), text(charge, R.id.tv_amount));
        charge.findViewById(R.id.layout_button_amount).performClick();
        // Tapping the amount opens the wheel as the newest dialog.
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((WheelView) wheel.findViewById(R.id.wheel_num)).setCurrentItem(2);
        wheel.findViewById(R.id.popup_confirm).performClick();
        assertEquals("50,000 : 50,000" + charge.getString(R.string.money_won), text(charge, R.id.tv_amount));
        charge.findViewById(R.id.tv_button_request).performClick();
        assertEquals(UNPAID, alert(charge));
        // The screen stays open after the refusal.
        assertFalse(charge.isFinishing());
    }

    /** Mining amounts, the limit check and purchase history; a coupon purchase is refused by the billing stand-in. */
    @Test
    public void couponsAndMining() {
        MainActivity main = signIn("pt_coupon", PW);
        mine(main, R.id.layout_button_mining).performClick();
        MiningActivity mining = follow(MiningActivity.class);
        // A new member starts with a mining limit of 5,000 and a deposit of 0.
        waitUntil("the mining limit", () -> text(mining, R.id.tv_limit).equals("5,000") && text(mining, R.id.tv_deposit).equals("0"));
        mining.findViewById(R.id.layout_limit_lookup).performClick();
        LimitCheckActivity limit = follow(LimitCheckActivity.class);
        waitUntil("the remaining limit", () -> text(limit, R.id.tv_balance_amount).equals("5,000"));
        // The mining screen is still alive under the limit screen, so its purchase-history button
        // is clicked directly.
        mining.findViewById(R.id.layout_buy_lookup).performClick();
        BuyHistoryActivity history = follow(BuyHistoryActivity.class);
        // No purchases means the RecyclerView lays out no children.
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.recycler_view)).getChildCount());

        // Nothing in the app starts BuyCouponActivity: its own starter opens it.
        BuyCouponActivity.startActivity(main);
        BuyCouponActivity buy = follow(BuyCouponActivity.class);
        waitUntil("the coupons", () -> text(buy, R.id.tv_bank_name).equals("Stand-in Bank"));
        assertEquals("10,000", text(buy, R.id.tv_purchase_amount));
        // The confirm button must lie inside the window before it is pressed.
        assertOnScreen(buy, R.id.btn_confirm);
        buy.findViewById(R.id.btn_confirm).performClick();
        // Purchasing asks for confirmation first; the refusal alert follows.
        answerAlert(buy, true);
        assertEquals(UNPAID, alert(buy));
    }

    /** NextGear opens only with at least 697,000 cash; then its form is prefilled for the member. */
    @Test
    public void nextGearNeeds697000Cash() {
        MainActivity poor = signIn("pt_gear1", PW);
        // The wait for the 10,000 cash comes first, so the disabled button below reflects the
        // loaded balance and not the state before loading.
        waitUntil("the cash", () -> ((TextView) mine(poor, R.id.tv_cash)).getText().toString().equals("10,000"));
        View gear = mine(poor, R.id.tv_next_gear);
        waitUntil("the NextGear answer", () -> !gear.isEnabled());

        // The 697,000 is seeded inside the sign-in setup, so the main screen loads that balance
        // from the start.
        MainActivity rich = signIn("pt_gear2", PW, () -> server.seedPoints("pt_gear2", 697000, 0));
        View gear2 = mine(rich, R.id.tv_next_gear);
        waitUntil("NextGear enabled", gear2::isEnabled);
        gear2.performClick();
        NextGearActivity next = follow(NextGearActivity.class);
        // The form is prefilled with the member's login id.
        waitUntil("the prefilled form", () -> text(next, R.id.tv_user_id).equals("pt_gear2"));
        // The SMS code check stays off until a code has been requested.
        assertFalse(next.findViewById(R.id.btn_send_auth).isEnabled());
    }

    /** QR vending scans (the scanner is a device); QR pay finds the scanned member and the payment is refused (unpaid). */
    @Test
    public void qrPayAndVending() {
        String payee = api(register("pt_payee", PW), "/api/user/info", "{}").path("user_xid").asText();
        MainActivity main = signIn("pt_payer", PW);
        mine(main, R.id.btn_qr_vending).performClick();
        QRVendingActivity vending = follow(QRVendingActivity.class);
        // handleResult is called with a Result built in code; the scanned text is shown back in a
        // toast.
        vending.handleResult(new Result("VM-0001", null, null, BarcodeFormat.QR_CODE));
        assertEquals("VM-0001", ShadowToast.getTextOfLatestToast());

        mine(main, R.id.layout_button_point).performClick();
        follow(PointReportMoreActivity.class).findViewById(R.id.layout_button_cash_gift_qr).performClick();
        PayActivity pay = follow(PayActivity.class);
        // The scanned text is the payee's xid; it opens the send screen in pay mode, shown by the
        // button's text.
        pay.handleResult(new Result(payee, null, null, BarcodeFormat.QR_CODE));
        PointSendActivity send = follow(PointSendActivity.class);
        assertEquals(send.getString(R.string.point_send_button_pay), text(send, R.id.btn_confirm));
        ((EditText) send.findViewById(R.id.ed_coin)).setText("3000");
        send.findViewById(R.id.btn_confirm).performClick();
        // In pay mode the refusal follows the button straight away, with no confirmation dialog
        // first.
        assertEquals(UNPAID, alert(send));
    }

    /** A mall opens (after the third-party agreement) at the stand-in's page; shop settings, gifticon and game pages. */
    @Test
    public void shopAndMallPages() {
        // The phone is confirmed during sign-in setup, before the mall is opened.
        MainActivity main = signIn("pt_shop", PW, () -> confirmPhone("pt_shop", PW, "01020000006"));
        shopping(main, R.id.layout_button_dolz9).performClick();
        // The wait requires the newest dialog to hold the select-all control, so an earlier dialog
        // can't match it.
        waitUntil("the agreement dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.text_btn_select_all) != null);
        Dialog agree = ShadowDialog.getLatestDialog();
        agree.findViewById(R.id.text_btn_select_all).performClick();
        agree.findViewById(R.id.text_btn_confirm).performClick();
        ShopActivity shop = follow(ShopActivity.class);
        // The mall opens under the test server's base URL, with a shop_auth query parameter.
        assertTrue(webUrl(shop).startsWith(server.baseUrl() + "/shop?shop_auth="));
        // Plain-http content is kept out of the mall and gifticon pages.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) shop.findViewById(R.id.web_view)).getSettings().getMixedContentMode());
        shopping(main, R.id.btn_shop_set).performClick();
        ShopOptionActivity option = follow(ShopOptionActivity.class);
        // Every label on the options screen must have text.
        for (int id : new int[]{R.id.tv_shortcut_title, R.id.tv_all_check, R.id.tv_dolz9_log_title, R.id.tv_pet3_log_title, R.id.tv_next_log_title, R.id.tv_trv_log_title}) {
            assertFalse("an option without its word", text(option, id).isEmpty());
        }

        mine(main, R.id.layout_button_gift).performClick();
        GiftiConActivity gifticon = follow(GiftiConActivity.class);
        // The gifticon page opens under the base URL, carrying the member's user_xid as a query
        // parameter.
        assertTrue(webUrl(gifticon).startsWith(server.baseUrl() + "/view/gifticon/?user_xid="));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) gifticon.findViewById(R.id.web_view)).getSettings().getMixedContentMode());

        mine(main, R.id.layout_button_game).performClick();
        PointGameActivity games = follow(PointGameActivity.class);
        // Each of the four game titles must have text.
        for (int id : new int[]{R.id.tv_block_title, R.id.tv_tycoon_title, R.id.tv_rps_title, R.id.tv_basket_title}) {
            assertFalse("a game without its word", text(games, id).isEmpty());
        }
        games.findViewById(R.id.iv_game_block).performClick();
        PointGamePlayActivity game = follow(PointGamePlayActivity.class);
        // The block game's URL is exact: base URL, the path, and the member's xid as user_id.
        assertEquals(server.baseUrl() + "/game/block?user_id=" + WelviRelApp.getUserInfoModel().getUser_xid(), webUrl(game));
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** The view is laid out inside the activity's window (a bottom confirm bar not pushed off screen). */
    private static void assertOnScreen(Activity a, int id) {
        // The view passes only when it is shown, has a height, and its bottom edge (window y plus
        // height) is not below the decor view's height.
        View v = a.findViewById(id);
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        assertTrue("off screen", v.isShown() && v.getHeight() > 0 && xy[1] + v.getHeight() <= a.getWindow().getDecorView().getHeight());
    }

    /** Confirms the member's email with the stand-in's certification code, as the account screen does. */
    private static void confirmEmail(String loginId) {
        // The email is built from the login id, so each member has its own address and code.
        String email = loginId + "@example.com";
        api(loginId, "/api/common/request_add_certification", "{\"type\":\"email\",\"user_email\":\"" + email + "\"}");
        // The code for that address is taken from the server and sent back through the check
        // endpoint.
        api(loginId, "/api/common/check_add_certification", "{\"type\":\"email\",\"auth_code\":\"" + server.lastEmailCode(email) + "\"}");
    }

    /** Makes the member's MCTK wallet on the stand-in (as the wallet screen does) and returns its address. */
    private static String wallet(String loginId) {
        // Returns the user_wallet_addr field from the reply's data node.
        return api(loginId, "/api/exchange/make_user_wallet", "{\"token_id\":\"7\",\"coin_id\":\"2\"}").path("user_wallet_addr").asText();
    }

    /** A view of the main screen's shopping tab (ShoppingFragment). */
    private static <T extends View> T shopping(MainActivity main, int id) {
        // Looks the view up under the ShoppingFragment that the base class's fragment helper finds
        // in the main activity.
        return fragment(main, ShoppingFragment.class).getView().findViewById(id);
    }

    /** The URL the activity's WebView (id web_view) last loaded. */
    private static String webUrl(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /** Calls the stand-in's API as a member (as another device would), returning the reply's data. */
    private static JsonNode api(String loginId, String path, String body) {
        try {
            // The five-argument call returns the reply as JSON text. path gives a missing node
            // rather than null, so asText on a field that isn't there yields "".
            return new ObjectMapper().readTree(call(loginId, PW, path, body)).path("data");
        } catch (java.io.IOException e) {
            // A reply that isn't valid JSON fails the test with the parse error attached.
            throw new AssertionError(e);
        }
    }
}
