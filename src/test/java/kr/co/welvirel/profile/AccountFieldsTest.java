/*
 * Exercises the account screen through Robolectric. One test checks that each sub-editor button on
 * the account screen and on the profile editor starts the expected activity. The other tests
 * change one field each. Most field tests share a path: account() signs in and keeps the account
 * screen's controller, openFrom starts an editor, and the test types or taps a value and confirms.
 * backTo then waits for the editor to finish before pausing and resuming the kept screen, and the
 * field is read from it. Saves driven by popups add popup taps and settle() calls, so progress
 * dialogs are gone before the next step.
 */
package kr.co.welvirel.profile;

import android.app.Activity;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.activity.AccountWithdrawActivity;
import kr.co.welvirel.activity.EditAccountActivity;
import kr.co.welvirel.activity.EditCustomNumActivity;
import kr.co.welvirel.activity.EditGenderActivity;
import kr.co.welvirel.activity.EditIDActivity;
import kr.co.welvirel.activity.EditJobActivity;
import kr.co.welvirel.activity.EditNameActivity;
import kr.co.welvirel.activity.EditProfileActivity;
import kr.co.welvirel.activity.EditRecommendActivity;
import kr.co.welvirel.activity.EditStateMessageActivity;
import kr.co.welvirel.activity.EditUserAddressActivity;
import kr.co.welvirel.activity.EditUserBirthDayActivity;
import kr.co.welvirel.activity.EditUserEmailActivity;
import kr.co.welvirel.activity.EditUserPassActivity;
import kr.co.welvirel.activity.EmailCertiActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.activity.PhoneCertiActivity;
import kr.co.welvirel.fragment.ProfileFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The account screen's buttons and one edit screen per field, each change shown on the account screen after user/info. */
public class AccountFieldsTest extends ProfileTestSupport {

    /** The account screen opened from the profile page, kept so it can be come back to. */
    private static ActivityController<EditAccountActivity> account(String loginId) {
        // The account screen is reached by tapping the profile page's account button rather than
        // by starting it directly.
        MainActivity main = signIn(loginId, PW);
        tap(fragment(main, ProfileFragment.class), R.id.tv_button_edit_account);
        // open builds the activity with a kept controller, so backTo can later pause and resume
        // this same instance.
        ActivityController<EditAccountActivity> account = open(EditAccountActivity.class);
        // Lets the screen's own load requests finish, so their progress dialogs are gone before a
        // test taps anything.
        settle();
        return account;
    }

    /** Taps a button of a screen and brings up the screen it opens. */
    private static <T extends Activity> T openFrom(ActivityController<? extends Activity> from, int id, Class<T> type) {
        // tap idles the main looper after the click, so anything the button posts has run before
        // follow is called.
        tap(from.get(), id);
        T screen = follow(type);
        settle();
        return screen;
    }

    /** From the account screen, the row opens its edit screen; the value typed there is confirmed and the account screen's field read. */
    private static String editText(String loginId, int row, Class<? extends Activity> screen, int field, String value, int shown) {
        ActivityController<EditAccountActivity> account = account(loginId);
        Activity edit = openFrom(account, row, screen);
        // type sets the text directly without key events. backTo waits for the editor to finish
        // and resumes the account screen, so the read at the end sees the value after the refresh.
        type(edit, field, value);
        tap(edit, R.id.btn_confirm);
        backTo(account, edit);
        return text(account.get(), shown);
    }

    /** The sub-editor buttons of the account screen and of the profile editor. */
    @Test
    public void editorButtonsOpenTheirScreens() {
        // openFrom always taps through the kept controller's activity, so the editors opened in
        // between need not be closed before the next button is tried.
        ProfileFragment profilePage = fragment(signIn("pf_buttons", PW), ProfileFragment.class);
        tap(profilePage, R.id.tv_button_edit_account);
        ActivityController<EditAccountActivity> account = open(EditAccountActivity.class);
        openFrom(account, R.id.btn_user_password, EditUserPassActivity.class);
        openFrom(account, R.id.btn_change_birth, EditUserBirthDayActivity.class);
        openFrom(account, R.id.btn_change_address, EditUserAddressActivity.class);
        openFrom(account, R.id.btn_change_recommend, EditRecommendActivity.class);
        openFrom(account, R.id.btn_change_custom_num, EditCustomNumActivity.class);
        openFrom(account, R.id.btn_phone_auth, PhoneCertiActivity.class);
        openFrom(account, R.id.btn_email_auth, EmailCertiActivity.class);
        openFrom(account, R.id.btn_edit_id, EditIDActivity.class);
        openFrom(account, R.id.btn_user_withdraw, AccountWithdrawActivity.class);

        // Only these seven buttons are checked on the profile editor; birthday and withdraw are
        // checked on the account screen alone.
        tap(profilePage, R.id.tv_button_edit_profile);
        ActivityController<EditProfileActivity> profile = open(EditProfileActivity.class);
        openFrom(profile, R.id.btn_user_password, EditUserPassActivity.class);
        openFrom(profile, R.id.btn_change_address, EditUserAddressActivity.class);
        openFrom(profile, R.id.btn_change_recommend, EditRecommendActivity.class);
        openFrom(profile, R.id.btn_change_custom_num, EditCustomNumActivity.class);
        openFrom(profile, R.id.btn_phone_auth, PhoneCertiActivity.class);
        openFrom(profile, R.id.btn_email_auth, EmailCertiActivity.class);
        openFrom(profile, R.id.btn_edit_id, EditIDActivity.class);
    }

    @Test
    public void changeId() {
        // The ID is changed through the profile editor, not the account screen, and then checked
        // on a newly opened account screen.
        MainActivity main = signIn("pf_id", PW);
        ProfileFragment profile = fragment(main, ProfileFragment.class);
        tap(profile, R.id.tv_button_edit_profile);
        EditProfileActivity editProfile = follow(EditProfileActivity.class);
        tap(editProfile, R.id.btn_edit_id);
        EditIDActivity edit = follow(EditIDActivity.class);
        type(edit, R.id.et_id, "pfnewid7");
        tap(edit, R.id.btn_confirm);
        // Nothing is resumed with backTo here, so the test only waits for the ID editor to finish
        // before going back to the profile page.
        waitUntil("the ID screen to close", edit::isFinishing);
        tap(profile, R.id.tv_button_edit_account);
        EditAccountActivity account = follow(EditAccountActivity.class);
        // settle waits out the new account screen's loading requests before its ID view is read.
        settle();
        assertEquals("pfnewid7", text(account, R.id.tv_user_id));
    }

    @Test
    public void changeName() {
        assertEquals("Lee Renamed", editText("pf_name", R.id.layout_user_name, EditNameActivity.class, R.id.et_name, "Lee Renamed", R.id.et_user_name));
    }

    @Test
    public void changeStateMessage() {
        assertEquals("busy today", editText("pf_state", R.id.layout_state_message, EditStateMessageActivity.class, R.id.et_state_message, "busy today", R.id.et_state_message));
    }

    @Test
    public void changeBirthday() {
        // Typed as eight digits and shown with dashes: 19851224 becomes 1985-12-24 on the account
        // screen.
        assertEquals("1985-12-24", editText("pf_birth", R.id.btn_change_birth, EditUserBirthDayActivity.class, R.id.et_birth_day, "19851224", R.id.tv_user_birth_day));
    }

    @Test
    public void changeGender() {
        ActivityController<EditAccountActivity> account = account("pf_gender");
        EditGenderActivity edit = openFrom(account, R.id.layout_user_gender, EditGenderActivity.class);
        // The gender editor is worked by tapping an option rather than typing, and the result is
        // read as the account screen spinner's selected position.
        tap(edit, R.id.check_gender_women);
        tap(edit, R.id.btn_confirm);
        backTo(account, edit);
        // Picking the women option is expected to leave position 1 selected.
        assertEquals(1, ((Spinner) account.get().findViewById(R.id.sn_gender_type)).getSelectedItemPosition());
    }

    @Test
    public void changeJob() {
        ActivityController<EditAccountActivity> account = account("pf_job");
        EditJobActivity edit = openFrom(account, R.id.layout_user_job, EditJobActivity.class);
        tap(edit, R.id.check_job_004);
        tap(edit, R.id.btn_confirm);
        backTo(account, edit);
        // check_job_004 is expected to leave the job spinner at position 3.
        assertEquals(3, ((Spinner) account.get().findViewById(R.id.sn_job_type)).getSelectedItemPosition());
    }

    @Test
    public void changeEmail() {
        // The email row is the account screen's et_email view itself, and the new address is read
        // back from that same view.
        assertEquals("pf.changed@example.org", editText("pf_email", R.id.et_email, EditUserEmailActivity.class, R.id.et_email, "pf.changed@example.org", R.id.et_email));
    }

    @Test
    public void changeCustomsNumber() {
        ActivityController<EditAccountActivity> account = account("pf_customs");
        EditCustomNumActivity edit = openFrom(account, R.id.btn_change_custom_num, EditCustomNumActivity.class);
        // The number is typed as one 13-character string and expected back unchanged.
        type(edit, R.id.et_num, "P123456789012");
        tap(edit, R.id.btn_confirm);
        // Two popup OKs are needed, one on each side of settle, so the second tap comes after the
        // save request's progress dialog has gone.
        tapDialog(R.id.popup_confirm_btn);
        settle();
        tapDialog(R.id.popup_confirm_btn);
        backTo(account, edit);
        assertEquals("P123456789012", text(account.get(), R.id.tv_custom_num));
    }

    @Test
    public void changeRecommender() {
        // The recommended account is registered first, so the lookup on the recommend screen can
        // find it.
        register("pf_rec_target", PW);
        ActivityController<EditAccountActivity> account = account("pf_rec");
        EditRecommendActivity edit = openFrom(account, R.id.btn_change_recommend, EditRecommendActivity.class);
        type(edit, R.id.et_recommend_user, "pf_rec_target");
        // The duplicate check runs a request, and settle lets it finish before the confirm button
        // is tapped.
        tap(edit, R.id.btn_check_duplicate);
        settle();
        tap(edit, R.id.btn_recommend_confirm);
        // As with the customs number, there is one popup OK before settle and one after it.
        tapDialog(R.id.popup_confirm_btn);
        settle();
        tapDialog(R.id.popup_confirm_btn);
        backTo(account, edit);
        assertEquals("pf_rec_target", text(account.get(), R.id.tv_recommend_user));
    }

    @Test
    public void changeAddress() {
        ActivityController<EditAccountActivity> account = account("pf_addr");
        EditUserAddressActivity edit = openFrom(account, R.id.btn_change_address, EditUserAddressActivity.class);
        Spinner gu = edit.findViewById(R.id.sn_gu_type);
        // Waits for the first city's districts to load before a city is chosen, so that first load
        // has landed before the city changes.
        waitUntil("the first city's districts", () -> gu.getAdapter() != null && gu.getAdapter().getCount() > 0);
        settle();
        ((Spinner) edit.findViewById(R.id.sn_si_type)).setSelection(1);
        // Runs the city spinner's selection listener, which reloads the districts. The wait below
        // polls until index 1 of the new list is Jung-gu.
        idle();
        waitUntil("Busan's districts", () -> gu.getAdapter().getCount() > 1
                && "Jung-gu".equals(String.valueOf(gu.getAdapter().getItem(1))));
        settle();
        // District index 1 is chosen only after the reload, so the assertion sees Busan's list and
        // not the first city's.
        gu.setSelection(1);
        idle();
        assertEquals("Jung-gu", String.valueOf(gu.getSelectedItem()));
        type(edit, R.id.et_detail_address, "Jung-ang-daero 12");
        tap(edit, R.id.btn_confirm);
        tapDialog(R.id.popup_confirm_btn);
        // The completion text comes from the app's own string resource, so the wait compares
        // against exactly what the popup shows.
        String saved = edit.getString(R.string.addr_save_complete);
        waitUntil("the address to be saved", () -> saved.equals(popupMessage()));
        // The screen closes on OK whether or not its user info refresh has landed.
        waitUntil("the refreshed user info", () -> "Busan".equals(WelviRelApp.getUserInfoModel().getUser_addr_si()));
        // This OK closes the editor, after which backTo resumes the account screen.
        tapDialog(R.id.popup_confirm_btn);
        backTo(account, edit);
        // City, district and detail are shown joined by single spaces: Busan, Jung-gu and
        // Jung-ang-daero 12.
        assertEquals("Busan Jung-gu Jung-ang-daero 12", text(account.get(), R.id.tv_user_address));

        // Opened again, the lists start on the saved city and district, so confirming keeps them.
        EditUserAddressActivity again = openFrom(account, R.id.btn_change_address, EditUserAddressActivity.class);
        Spinner guAgain = again.findViewById(R.id.sn_gu_type);
        // More than one district must be loaded before index 1, the saved Jung-gu, can be selected
        // and read.
        waitUntil("the saved district", () -> guAgain.getAdapter() != null && guAgain.getAdapter().getCount() > 1);
        settle();
        assertEquals("Busan", String.valueOf(((Spinner) again.findViewById(R.id.sn_si_type)).getSelectedItem()));
        assertEquals("Jung-gu", String.valueOf(guAgain.getSelectedItem()));
    }
}
