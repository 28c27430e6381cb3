/*
 * Drives the profile and settings screens under Robolectric as a signed-in member, tapping views
 * and following each activity a tap starts, the way a user moves between them. Most tests sign in
 * first, then reach settings through the "my" tab's button and keep its controller, so results and
 * resumes can be fed back to it later. Outcomes are checked both on screen and at the server,
 * where loginStatus posts a login directly to see which password the server now accepts. The lock
 * tests find LockActivity's views by position rather than id. Results between activities are
 * handed back by hand through the starting activity's shadow.
 */
package kr.co.welvirel.profile;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.activity.AccountWithdrawActivity;
import kr.co.welvirel.activity.CSActivity;
import kr.co.welvirel.activity.ChatDetailActivity;
import kr.co.welvirel.activity.ChatNormalSetActivity;
import kr.co.welvirel.activity.EditAccountActivity;
import kr.co.welvirel.activity.EditProfileActivity;
import kr.co.welvirel.activity.EditUserPassActivity;
import kr.co.welvirel.activity.FindAddrActivity;
import kr.co.welvirel.activity.FontChangeActivity;
import kr.co.welvirel.activity.LoginActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.activity.MyLanguageActivity;
import kr.co.welvirel.activity.MyQrActivity;
import kr.co.welvirel.activity.NextGearActivity;
import kr.co.welvirel.activity.SelectLanguageActivity;
import kr.co.welvirel.activity.SelectNormalOptionActivity;
import kr.co.welvirel.fragment.MyMineFragment;
import kr.co.welvirel.fragment.ProfileFragment;
import kr.co.welvirel.fragment.TranslationFragment;
import kr.co.welvirel.locker.view.LockActivity;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password, address page, withdrawal, font size, languages, app lock, the "my" tab's shortcuts. */
public class SettingsTest extends ProfileTestSupport {

    /** A member who signed in before with a password: LoginActivity stored it, as the password screens read it. */
    private static MainActivity signInWithPassword(String loginId) {
        // Set before signIn so the stored value matches the password the member logs in with.
        // passwordChecksRefuse relies on it when a wrong old password keeps confirm disabled.
        Preferences.setUserPassword(PW);
        return signIn(loginId, PW);
    }

    /** The settings screen from the "my" tab, kept so it can be come back to. */
    private static ActivityController<SelectNormalOptionActivity> settings(MainActivity main) {
        // The settings button lives in the MyMineFragment of the main screen, so the tap goes
        // through that fragment's view.
        tap(fragment(main, MyMineFragment.class), R.id.btn_user_set);
        // Kept as a controller rather than the bare activity, so callers such as appLock can
        // pause, stop, restart and resume the settings screen, and backTo can return to it.
        ActivityController<SelectNormalOptionActivity> settings = open(SelectNormalOptionActivity.class);
        settle();
        return settings;
    }

    /** HTTP status of a login with these credentials at the server. */
    private static int loginStatus(String loginId, String password) throws Exception {
        // Goes around the app entirely with a raw POST to the server's login endpoint, so the
        // result reflects what the server stores, not what the app remembers.
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "/api/user/login").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        // Credentials go in the Authorization header built by the same CommonUtils helper the app
        // uses. The "IP" login type is the one LoginTest sees stored after an ID and password
        // login.
        http.setRequestProperty("Authorization", CommonUtils.makeAuthorization(loginId, password));
        http.setRequestProperty("X-Login-Type", "IP");
        // Writing the body sends the request. getResponseCode returns the status for 4xx replies
        // instead of throwing, so a refused login comes back as a number.
        http.getOutputStream().write("{\"user_platform\":\"aos\"}".getBytes("UTF-8"));
        int status = http.getResponseCode();
        http.disconnect();
        return status;
    }

    private static String string(int id) {
        // Resolves a string resource through the application, so expected messages follow the
        // locale the tests run in rather than a typed literal.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Changes the password through the account screen and checks the change in two places: the
     * account screen's display, and the server, where the new password logs in with 200 and the
     * old one no longer does.
     */
    @Test
    public void changePassword() throws Exception {
        MainActivity main = signInWithPassword("pf_pass");
        tap(fragment(main, ProfileFragment.class), R.id.tv_button_edit_account);
        ActivityController<EditAccountActivity> account = open(EditAccountActivity.class);
        tap(account.get(), R.id.btn_user_password);
        // The account screen was opened as a controller so that backTo can bring it back once this
        // edit screen closes.
        EditUserPassActivity edit = follow(EditUserPassActivity.class);
        type(edit, R.id.et_password, PW);
        type(edit, R.id.et_new_password, "newPass55#");
        type(edit, R.id.et_re_password, "newPass55#");
        tap(edit, R.id.btn_confirm);
        tapDialog(R.id.popup_confirm_btn);
        backTo(account, edit);
        // The account screen shows the stored password as plain text, so once resumed it must show
        // the new value.
        assertEquals("newPass55#", text(account.get(), R.id.tv_user_password));
        assertEquals(200, loginStatus("pf_pass", "newPass55#"));
        // Any non-200 status counts as refused; the server's exact error code is not pinned.
        assertNotEquals(200, loginStatus("pf_pass", PW));
    }

    /** A wrong old password leaves the button off; a new one against the rule is refused; withdrawal refuses a wrong password. */
    @Test
    public void passwordChecksRefuse() throws Exception {
        MainActivity main = signInWithPassword("pf_rules");
        tap(fragment(main, ProfileFragment.class), R.id.tv_button_edit_account);
        EditAccountActivity account = follow(EditAccountActivity.class);
        tap(account, R.id.btn_user_password);
        EditUserPassActivity edit = follow(EditUserPassActivity.class);
        // The new-password fields are filled first, so only the wrong old password can be what
        // keeps confirm disabled.
        type(edit, R.id.et_new_password, "newPass55#");
        type(edit, R.id.et_re_password, "newPass55#");
        type(edit, R.id.et_password, "wrongOld1!");
        assertFalse(edit.findViewById(R.id.btn_confirm).isEnabled());

        // With the right old password typed, "short" breaks the password rule, so confirm now
        // answers with the rule popup.
        type(edit, R.id.et_password, PW);
        type(edit, R.id.et_new_password, "short");
        type(edit, R.id.et_re_password, "short");
        tap(edit, R.id.btn_confirm);
        assertEquals(string(R.string.pass_regex_not_match), popupMessage());
        tapDialog(R.id.popup_confirm_btn);

        // The withdrawal path is reached from the same account screen, after the rule popup is
        // dismissed.
        tap(account, R.id.btn_user_withdraw);
        AccountWithdrawActivity withdraw = follow(AccountWithdrawActivity.class);
        type(withdraw, R.id.et_user_password, "wrongOld1!");
        tap(withdraw, R.id.btn_user_password);
        // A wrong password on the withdrawal screen brings the mismatch popup, and the final
        // withdraw button stays disabled.
        assertEquals(string(R.string.pwd_match_wrong_warning), popupMessage());
        assertFalse(withdraw.findViewById(R.id.btn_confirm_withdraw).isEnabled());
        // The server still accepts the original password, so neither the refused change nor the
        // refused withdrawal reached it.
        assertEquals(200, loginStatus("pf_rules", PW));
    }

    @Test
    public void withdrawAccount() throws Exception {
        MainActivity main = signInWithPassword("pf_bye");
        tap(settings(main).get(), R.id.tv_withdraw_title);
        AccountWithdrawActivity withdraw = follow(AccountWithdrawActivity.class);
        // The final withdraw button starts disabled and is only tapped after the password check's
        // popup.
        assertFalse(withdraw.findViewById(R.id.btn_confirm_withdraw).isEnabled());
        type(withdraw, R.id.et_user_password, PW);
        tap(withdraw, R.id.btn_user_password);
        // Dismisses the password check's popup; the withdraw button is tapped after it.
        tapDialog(R.id.popup_confirm_btn);
        tap(withdraw, R.id.btn_confirm_withdraw);
        // The last warning's withdraw button reports -1, the code the screen acts on.
        tapDialog(R.id.popup_cancel_btn);
        settle();
        assertEquals(string(R.string.withdraw_complete_warning), popupMessage());
        tapDialog(R.id.popup_confirm_btn);
        // After the completion popup is confirmed, the app goes to the login screen.
        follow(LoginActivity.class);
        // The server refuses the old credentials once the account is withdrawn.
        assertNotEquals(200, loginStatus("pf_bye", PW));
    }

    /** A member with a confirmed phone withdraws by an SMS code, whose countdown goes on tick after tick. */
    @Test
    public void withdrawalCodeCountsDown() {
        // The third argument confirms the member's phone at the server. That makes the withdrawal
        // screen take an SMS code, which btn_phone_auth then sends.
        MainActivity main = signIn("pf_hp", PW, () -> confirmPhone("pf_hp", PW, "1055508888"));
        tap(settings(main).get(), R.id.tv_withdraw_title);
        AccountWithdrawActivity withdraw = follow(AccountWithdrawActivity.class);
        tap(withdraw, R.id.btn_phone_auth);
        settle();
        assertEquals(string(R.string.phone_send_auth_success), popupMessage());
        tapDialog(R.id.popup_confirm_btn);
        // Waiting for "02:58" rather than the first shown value checks that the timer keeps
        // updating after its first change.
        waitUntil("the countdown", () -> text(withdraw, R.id.tv_remain_time).equals("02:58"));
    }

    /** The size picked is applied in pixels in the preview and in the chat rows (xxhdpi shows a size scaled twice). */
    @Config(qualifiers = "xxhdpi")
    @Test
    public void fontSizeAppliedInChat() {
        // Runs at xxhdpi so dimension resources become pixel values far from their pt numbers,
        // which makes a size applied in the wrong unit fail the comparisons.
        MainActivity main = signIn("pf_font", PW);
        ActivityController<SelectNormalOptionActivity> settings = settings(main);
        tap(settings.get(), R.id.layout_dp);
        FontChangeActivity font = follow(FontChangeActivity.class);
        // The bar ends at the last size: dragging it all the way applies that size.
        SeekBar bar = font.findViewById(R.id.custom_seekbar);
        // One bar step per entry of WelviRelApp's font size array, so the maximum is the last
        // index: an array of n sizes gives a max of n - 1.
        assertEquals(WelviRelApp.getFontSizeArr().length - 1, bar.getMax());
        bar.setProgress(bar.getMax());
        idle();
        // The checks use a half-pixel tolerance because getTextSize returns float pixels converted
        // from the dimension resource.
        assertEquals(font.getResources().getDimension(R.dimen.textSize_25pt),
                ((TextView) font.findViewById(R.id.tv_other_msg)).getTextSize(), 0.5f);
        // Progress 6 is the step whose size is textSize_19pt, as the next check and the "19pt"
        // settings label both assert.
        bar.setProgress(6);
        idle();
        float px = font.getResources().getDimension(R.dimen.textSize_19pt);
        assertEquals(px, ((TextView) font.findViewById(R.id.tv_other_msg)).getTextSize(), 0.5f);
        tap(font, R.id.btn_back);
        backTo(settings, font);
        // Once back on settings, the size row's label is the font_size format string filled with
        // "19pt".
        assertEquals(String.format(string(R.string.font_size), "19pt"), text(settings.get(), R.id.tv_dp));

        // The chat-with-me button on the profile tab opens a chat room, where the same pixel size
        // must apply to message rows.
        tap(fragment(main, ProfileFragment.class), R.id.tv_button_chat_me);
        ChatDetailActivity chat = follow(ChatDetailActivity.class);
        // Reads the activity's threadController field by reflection and waits until the room's
        // data has loaded into it before typing.
        waitUntil("the room's thread data", () -> ReflectionHelpers.getField(chat, "threadController") != null);
        type(chat, R.id.et_input, "hello me");
        tap(chat, R.id.layout_button_send_msg);
        ListView list = chat.findViewById(R.id.list_view);
        waitUntil("my message in the chat", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Builds the last row's view straight from the adapter with no recycled view. Its text
        // size therefore comes from the adapter's own binding of the current setting.
        View row = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        assertEquals(px, ((TextView) row.findViewById(R.id.tv_me_msg)).getTextSize(), 0.5f);
    }

    /** My chat language from an icon (saved where chat reads it), and the translation languages of the translation tab. */
    @Test
    public void languages() {
        // Covers two separate settings: the chat language, chosen via the chat settings screen,
        // and the translation language, chosen from the translation tab.
        MainActivity main = signIn("pf_lang", PW);
        tap(settings(main).get(), R.id.layout_set_chat);
        ActivityController<ChatNormalSetActivity> chatSet = open(ChatNormalSetActivity.class);
        tap(chatSet.get(), R.id.tv_button_origin_language);
        MyLanguageActivity myLanguage = follow(MyLanguageActivity.class);
        tap(myLanguage, R.id.icon_vi);
        tap(myLanguage, R.id.btn_back);
        backTo(chatSet, myLanguage);
        // Tapping the vi icon and backing out stores "vi" in Preferences and shows that language's
        // name on the chat settings row.
        assertEquals("vi", Preferences.getMyChatLanguage());
        assertEquals(string(R.string.lang_vi), text(chatSet.get(), R.id.tv_button_origin_language));

        tap(fragment(main, TranslationFragment.class), R.id.btn_trans_set);
        SelectLanguageActivity select = follow(SelectLanguageActivity.class);
        tap(select, R.id.check_ja);
        tap(select, R.id.tv_button_change_lang);
        assertEquals("ja", Preferences.getChatTranslationLanguageCode());
    }

    /** Setting a PIN: the lock shows when the app comes back, refuses a wrong PIN and opens with the right one. */
    @Test
    public void appLock() {
        // Sets a PIN, then makes the app leave the screen and come back, and checks that the lock
        // screen demands the PIN.
        MainActivity main = signIn("pf_lock", PW);
        ActivityController<SelectNormalOptionActivity> settings = settings(main);
        tap(settings.get(), R.id.sw_pin_lock);
        LockActivity setup = follow(LockActivity.class);
        // Entered twice, as setup takes the PIN and then its repeat; a matching pair finishes the
        // setup screen.
        enterPin(setup, "1357");
        enterPin(setup, "1357");
        assertTrue(setup.isFinishing());
        // Robolectric does not pass results between activities by itself. The request settings
        // started is taken from its shadow, and setup's result code goes back through
        // receiveResult, which runs settings' onActivityResult.
        ShadowActivity.IntentForResult request = shadowOf(settings.get()).getNextStartedActivityForResult();
        shadowOf(settings.get()).receiveResult(request.intent, shadowOf(setup).getResultCode(), null);
        // The switch shows its on state through isSelected rather than a checked state.
        assertTrue(settings.get().findViewById(R.id.sw_pin_lock).isSelected());

        // The app leaves the screen and comes back.
        settings.pause().stop();
        // The platform sends TRIM_MEMORY_UI_HIDDEN when all of the app's UI goes out of view.
        // Sending it between stop and restart reproduces a trip to the background, which brings up
        // the lock on return.
        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        settings.restart().resume();
        LockActivity lock = follow(LockActivity.class);
        // A wrong PIN keeps the lock screen open and shows its wrong-password message.
        enterPin(lock, "0000");
        assertFalse(lock.isFinishing());
        assertEquals("비밀번호가 틀렸습니다", lockMessage(lock));
        enterPin(lock, "1357");
        assertTrue(lock.isFinishing());
        // Switched off again, which also removes the PIN.
        tap(settings.get(), R.id.sw_pin_lock);
        assertFalse(Preferences.getPinScreenLock());
    }

    /** Cancelling the PIN setup leaves the lock off, in the switch and in the setting read on the next visit. */
    @Test
    public void appLockSetupCancelled() {
        MainActivity main = signIn("pf_nolock", PW);
        ActivityController<SelectNormalOptionActivity> settings = settings(main);
        tap(settings.get(), R.id.sw_pin_lock);
        LockActivity setup = follow(LockActivity.class);
        ((ViewGroup) ((ViewGroup) setup.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        // After the first view of the lock layout is clicked to leave setup, the result goes back
        // to settings by hand, as in appLock.
        ShadowActivity.IntentForResult request = shadowOf(settings.get()).getNextStartedActivityForResult();
        shadowOf(settings.get()).receiveResult(request.intent, shadowOf(setup).getResultCode(), null);
        assertFalse(settings.get().findViewById(R.id.sw_pin_lock).isSelected());
        // settings(main) opens a new settings screen, so this switch reflects the stored setting
        // and not the earlier screen's view.
        assertFalse(settings(main).get().findViewById(R.id.sw_pin_lock).isSelected());
    }

    /**
     * Reads LockActivity's layout by position: the content view's first child is the root, every
     * EditText in it gets the whole PIN, and the root's last child is clicked as the submit
     * button.
     */
    private static void enterPin(LockActivity lock, String pin) {
        ViewGroup root = (ViewGroup) ((ViewGroup) lock.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof EditText) {
                ((EditText) root.getChildAt(i)).setText(pin);
            }
        }
        ((Button) root.getChildAt(root.getChildCount() - 1)).performClick();
        idle();
    }

    /**
     * The message is the second-to-last child of the same root enterPin uses, just before the
     * button. It depends on that child order.
     */
    private static String lockMessage(LockActivity lock) {
        ViewGroup root = (ViewGroup) ((ViewGroup) lock.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) root.getChildAt(root.getChildCount() - 2)).getText().toString();
    }

    /**
     * Logging out from settings and confirming the popup returns to login, with the stored
     * Authorization cleared to an empty string.
     */
    @Test
    public void logout() {
        MainActivity main = signIn("pf_logout", PW);
        tap(settings(main).get(), R.id.layout_logout);
        tapDialog(R.id.popup_confirm_btn);
        follow(LoginActivity.class);
        assertEquals("", Preferences.getAuthorization());
    }

    /** The "my" tab's QR, CS and settings shortcuts, and the settings entries to the profile screens. */
    @Test
    public void myTabShortcuts() {
        // Each shortcut is tapped on the same fragment instance; follow picks up whichever
        // activity that tap started.
        MainActivity main = signIn("pf_short", PW);
        MyMineFragment mine = fragment(main, MyMineFragment.class);
        tap(mine, R.id.btn_qr);
        follow(MyQrActivity.class);
        tap(mine, R.id.btn_cs);
        follow(CSActivity.class);
        ActivityController<SelectNormalOptionActivity> settings = settings(main);
        // Each row shows its word inside the row that takes the tap.
        int[][] rows = {{R.id.layout_profile, R.id.tv_profile_title}, {R.id.layout_account, R.id.tv_account_title},
                {R.id.layout_lock, R.id.tv_lock_title}, {R.id.layout_theme, R.id.tv_theme_title},
                {R.id.layout_dp, R.id.tv_dp_title}, {R.id.layout_logout, R.id.tv_logout_title},
                {R.id.layout_logout, R.id.tv_withdraw_title}};
        // For each pair, the title must be visible and non-empty and be a direct child of its row
        // layout, so a tap on the row covers its title.
        for (int[] row : rows) {
            TextView title = settings.get().findViewById(row[1]);
            assertTrue(title.isShown() && title.getText().length() > 0);
            assertEquals(settings.get().findViewById(row[0]), title.getParent());
        }
        // The profile and account rows open their edit screens.
        tap(settings.get(), R.id.layout_profile);
        follow(EditProfileActivity.class);
        tap(settings.get(), R.id.layout_account);
        follow(EditAccountActivity.class);
    }

    /** The address search page of NextGear's postcode button comes from the stand-in; its pick returns to NextGear. */
    @Test
    public void addressSearchPage() throws Exception {
        // launch below starts the app again, so MainActivity loads the member's data, including
        // the points seeded on the server.
        signIn("pf_postcode", PW);
        // The member has earned enough cash for NextGear, and opens the app again.
        server.seedPoints("pf_postcode", 700000, 0);
        launch();
        MyMineFragment mine = fragment(follow(MainActivity.class), MyMineFragment.class);
        View nextGear = mine.requireView().findViewById(R.id.tv_next_gear);
        // The NextGear entry only becomes enabled after the tab has loaded data that allows it;
        // waiting on isEnabled covers that load.
        waitUntil("NextGear to open up", nextGear::isEnabled);
        nextGear.performClick();
        NextGearActivity apply = follow(NextGearActivity.class);
        tap(apply, R.id.btn_user_postcode);
        FindAddrActivity find = follow(FindAddrActivity.class);
        WebView web = find.findViewById(R.id.web_view);
        // The search page's URL is built from the server's base URL.
        assertEquals(server.baseUrl() + "/search_address_kakao", shadowOf(web).getLastLoadedUrl());

        // The page's script hands the picked row to Android.processDATA.
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        // Looked up by reflection on the bridge's own class; setAccessible lets the call through
        // even when that class is not public.
        Method processData = bridge.getClass().getMethod("processDATA", String.class);
        processData.setAccessible(true);
        // The argument is a postcode, a comma, then the address; the part after the comma is what
        // NextGear shows.
        processData.invoke(bridge, "06236,Seoul Gangnam-gu Teheran-ro 152");
        assertTrue(find.isFinishing());
        ShadowActivity.IntentForResult request = shadowOf(apply).getNextStartedActivityForResult();
        // FindAddrActivity's result intent goes back to NextGear as RESULT_OK, because Robolectric
        // does not pass it across by itself.
        shadowOf(apply).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(find).getResultIntent());
        assertEquals("Seoul Gangnam-gu Teheran-ro 152", text(apply, R.id.tv_user_addr));
    }
}
