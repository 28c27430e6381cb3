/*
 * Drives the profile editor and the profile page's photo change through Robolectric, checking
 * results in WelviRelApp's user info model as well as on screen. Saves go through a confirm popup;
 * the test then waits for the completion popup, matched by the app's own string resource, before
 * tapping OK. One test fills every field plus a gallery photo and then deletes the photo. Another
 * checks that a birthday set on the account screen survives a profile save with no date picked.
 * The last checks the page's camera icon, both cancelled and with a picked image.
 */
package kr.co.welvirel.profile;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.activity.EditAccountActivity;
import kr.co.welvirel.activity.EditProfileActivity;
import kr.co.welvirel.activity.EditUserBirthDayActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.fragment.ProfileFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile editor and the profile page's photo change. */
public class EditProfileTest extends ProfileTestSupport {

    /** Edit every field and a picked photo, save the chain, then delete the photo. */
    @Test
    public void editProfileSavesEveryFieldAndPhoto() throws Exception {
        MainActivity main = signIn("pf_edit", PW);
        tap(fragment(main, ProfileFragment.class), R.id.tv_button_edit_profile);
        EditProfileActivity edit = follow(EditProfileActivity.class);
        settle();

        type(edit, R.id.et_user_name, "Kim Edit");
        type(edit, R.id.et_state_message, "on holiday");
        tap(edit, R.id.btn_change_birth);
        // The birthday button opens a DatePickerDialog, whose updateDate takes a zero-based month.
        // So (1990, 0, 31) is 31 January 1990, stored as 19900131 and shown as 1990-01-31.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 0, 31);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((Spinner) edit.findViewById(R.id.sn_gender_type)).setSelection(2);
        ((Spinner) edit.findViewById(R.id.sn_job_type)).setSelection(3);
        // Runs the looper so the spinner selections set just above reach their listeners before
        // the save.
        idle();
        tap(edit, R.id.btn_change_image);
        tapDialog(R.id.tv_button_gallery);
        // pickImage answers the editor's last request for a result, which the gallery button has
        // just made.
        pickImage(edit);

        tap(edit, R.id.btn_modify);
        tapDialog(R.id.popup_confirm_btn);
        String saved = edit.getString(R.string.profile_save_complete);
        waitUntil("the save to complete", () -> saved.equals(popupMessage()));
        tapDialog(R.id.popup_confirm_btn);
        settle();
        UserInfoBaseModel me = WelviRelApp.getUserInfoModel();
        assertEquals("Kim Edit", me.getUser_name());
        assertEquals("on holiday", me.getUser_state_message());
        assertEquals("19900131", me.getUser_birthday());
        // Gender position 2 is expected to save as F, and job position 3 as J003.
        assertEquals("F", me.getUser_gender());
        assertEquals("J003", me.getUser_job());
        assertEquals("1990-01-31", text(edit, R.id.tv_user_birth_day));
        // A saved photo makes the delete button visible, and the wait below uses its change to
        // GONE as the sign that deletion finished.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.btn_delete_image).getVisibility());

        tap(edit, R.id.btn_delete_image);
        tapDialog(R.id.popup_confirm_btn);
        waitUntil("the photo to be deleted", () -> edit.findViewById(R.id.btn_delete_image).getVisibility() == View.GONE);
        // After deletion the model's image is expected to be an empty string.
        assertTrue(WelviRelApp.getUserInfoModel().getUser_profile_image().isEmpty());
    }

    /** Saving the profile without picking a date keeps the birthday set before (it was sent blank). */
    @Test
    public void saveKeepsBirthdayNotPicked() {
        MainActivity main = signIn("pf_keepbirth", PW);
        ProfileFragment profile = fragment(main, ProfileFragment.class);
        tap(profile, R.id.tv_button_edit_account);
        // The birthday is set through the account screen first, so the profile editor opens with a
        // stored birthday and no date picked.
        follow(EditAccountActivity.class).findViewById(R.id.btn_change_birth).performClick();
        EditUserBirthDayActivity birthday = follow(EditUserBirthDayActivity.class);
        type(birthday, R.id.et_birth_day, "19851224");
        tap(birthday, R.id.btn_confirm);
        waitUntil("the birthday to be saved", birthday::isFinishing);

        tap(profile, R.id.tv_button_edit_profile);
        EditProfileActivity edit = follow(EditProfileActivity.class);
        settle();
        type(edit, R.id.et_state_message, "still here");
        tap(edit, R.id.btn_modify);
        tapDialog(R.id.popup_confirm_btn);
        // Waits on the state message because that is the field this save changes; the birthday is
        // then checked as unchanged.
        waitUntil("the save", () -> WelviRelApp.getUserInfoModel().getUser_state_message().equals("still here"));
        settle();
        assertEquals("19851224", WelviRelApp.getUserInfoModel().getUser_birthday());
        assertEquals("1985-12-24", text(edit, R.id.tv_user_birth_day));
    }

    /** The profile page's camera icon: a photo picked from the gallery is uploaded and shown after user/info. */
    @Test
    public void profilePagePhotoChange() throws Exception {
        MainActivity main = signIn("pf_photo", PW);
        ProfileFragment profile = fragment(main, ProfileFragment.class);
        // Backing out of the media popup opens neither the gallery nor the camera.
        shadowOf(main).clearNextStartedActivities();
        tap(profile, R.id.iv_camera);
        ShadowDialog.getLatestDialog().cancel();
        idle();
        // null means the cancelled popup started no activity for a result.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        tap(profile, R.id.iv_camera);
        tapDialog(R.id.button_gallery);
        pickImage(main);
        tapDialog(R.id.popup_confirm_btn);
        // The new image URL is expected to start with the test server's base URL, which shows the
        // upload's answer reached the model.
        waitUntil("the new photo", () -> WelviRelApp.getUserInfoModel().getUser_profile_image().startsWith(server.baseUrl()));
    }
}
