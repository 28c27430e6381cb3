/*
 * Checks contact sync end to end. Two members register and confirm phones with the server; the
 * device's contacts get one contact whose number is the friend's and one that matches no member.
 * The signed-in member's contacts page, the sync from friend settings, the friend list and the SMS
 * invite are then checked in turn. The contact is stored as 010-5551-0002 while the friend
 * confirmed 01055510002, so the match has to work across the dashed and plain forms.
 */
package kr.co.welvirel.friends;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.FriendManageActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.fragment.FriendPagerFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ContactSyncTest extends FriendsTestSupport {
    /**
     * My phone's contacts show on the contacts page; syncing them from the friend settings makes
     * the member among them my friend, shown under the contact's name; another contact is invited
     * by SMS.
     */
    @Test
    public void contactsSyncIntoFriendsAndInviteBySms() {
        register("csfriend1", "pass1234!");
        confirmPhone("csfriend1", "pass1234!", "01055510002");
        register("csme1", "pass1234!");
        confirmPhone("csme1", "pass1234!", "01055510001");
        deviceContacts();
        addContact("Bobby", "010-5551-0002");
        addContact("Carol", "010-9990-0003");
        MainActivity main = startSignedIn("csme1", "pass1234!");

        RecyclerView contacts = friendsPage(main, 3);
        // Rows 1 and 2 hold Bobby and Carol; position 0 is not checked here.
        assertEquals("Bobby", rowText(contacts, 1, R.id.tv_user_name));
        assertEquals("Carol", rowText(contacts, 2, R.id.tv_user_name));

        fragment(main, FriendPagerFragment.class).getView().findViewById(R.id.btn_user_set).performClick();
        FriendManageActivity manage = follow(FriendManageActivity.class);
        manage.findViewById(R.id.layout_sync_contact).performClick();
        confirmAlert();
        TextView date = manage.findViewById(R.id.tv_update_date);
        // The date label formatted with an empty argument is its text with no date, so a longer
        // label means a sync date was filled in.
        String noDate = manage.getString(R.string.friend_manage_text_update_date, "");
        waitUntil("the date of the sync", () -> date.getText().length() > noDate.length());

        manage.findViewById(R.id.btn_back).performClick();
        backToMain();
        RecyclerView friends = friendsPage(main, 2);
        // The friend's row shows the contact's name Bobby, not the login id csfriend1.
        waitUntil("the new friend under the contact's name", () -> "Bobby".equals(rowText(friends, 1, R.id.tv_user_name)));

        friendsPage(main, 3);
        // Carol matches no member, so her row offers the SMS invite.
        row(contacts, 2).findViewById(R.id.btn_send_sms_invite).performClick();
        confirmAlert();
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The SENDTO URI carries Carol's number with the dashes removed, and the body is the
        // invite text filled with the inviting member's id twice.
        assertEquals("sms:01099900003", sms.getDataString());
        assertEquals(main.getString(R.string.invite_sms_msg, "csme1", "csme1"), sms.getStringExtra("sms_body"));
    }
}
