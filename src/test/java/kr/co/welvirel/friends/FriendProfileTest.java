/*
 * Drives a friend's profile screen under Robolectric against the test server. Members are
 * registered and linked through FriendsTestSupport's HTTP helpers before startSignedIn stores the
 * sign-in and opens MainActivity, so the server data must exist before that call. friendsPage
 * switches to the friends tab and returns one page's RecyclerView, whose rows are clicked to open
 * profiles. Each profile action is then checked by the intent the app starts or by what the lists
 * show afterwards.
 */
package kr.co.welvirel.friends;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.ChatDetailActivity;
import kr.co.welvirel.activity.EditAccountActivity;
import kr.co.welvirel.activity.EditNickNameActivity;
import kr.co.welvirel.activity.FriendProfileActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.activity.PointSendActivity;
import kr.co.welvirel.api.model.FriendListModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FriendProfileTest extends FriendsTestSupport {
    /**
     * A friend's profile: a nickname given there shows on the profile and in the lists, a points
     * gift opens for the friend, the favourite button puts the friend on the favourites page, and
     * chat opens a room with the friend.
     */
    @Test
    public void nicknameFavouriteAndChatFromProfile() {
        register("fpfriend1", "pass1234!");
        confirmPhone("fpfriend1", "pass1234!", "01055520002");
        register("fpme1", "pass1234!");
        confirmPhone("fpme1", "pass1234!", "01055520001");
        // befriend signs in as fpme1 for each call, looks the friend up by login id, takes the
        // user_xid of the first hit and adds that member.
        befriend("fpme1", "pass1234!", "fpfriend1");
        MainActivity main = startSignedIn("fpme1", "pass1234!");
        RecyclerView friends = friendsPage(main, 2);
        // The list fills asynchronously, so the test polls until row 1 names the friend before
        // clicking it.
        waitUntil("the friend", () -> "fpfriend1".equals(rowText(friends, 1, R.id.tv_user_name)));

        row(friends, 1).performClick();
        // open keeps a controller rather than just the activity, which the pause and resume
        // further down need.
        ActivityController<FriendProfileActivity> profile = open(FriendProfileActivity.class);
        assertEquals(View.VISIBLE, profile.get().findViewById(R.id.layout_friend).getVisibility());
        // A friend's profile shows the friend's actions only, not those for a stranger or a contact.
        assertTrue(profile.get().findViewById(R.id.tv_button_edit_nick_name).isShown());
        assertFalse(profile.get().findViewById(R.id.tv_button_add).isShown());
        assertFalse(profile.get().findViewById(R.id.tv_send_invite).isShown());
        profile.get().findViewById(R.id.tv_button_edit_nick_name).performClick();
        EditNickNameActivity nickname = follow(EditNickNameActivity.class);
        ((EditText) nickname.findViewById(R.id.et_name)).setText("Bestie");
        nickname.findViewById(R.id.btn_confirm).performClick();
        // Cycling the profile through pause and resume stands in for coming back from the nickname
        // screen; the check below relies on the new name being shown after resume.
        profile.pause().resume();
        assertEquals("Bestie", ((TextView) profile.get().findViewById(R.id.tv_name)).getText().toString());

        profile.get().findViewById(R.id.tv_button_present).performClick();
        Intent gift = started(PointSendActivity.class);
        assertEquals(PointSendActivity.MODE_TOKEN, gift.getIntExtra(PointSendActivity.COLUMN_MODE, 0));
        // The gift must target the friend this profile was opened with, so the xid is taken from
        // the profile's own intent extra.
        FriendListModel shown = (FriendListModel) profile.get().getIntent().getSerializableExtra("friendListModel");
        assertEquals(shown.getUser_xid(), gift.getStringExtra(PointSendActivity.COLUMN_FRIEND_XID));

        profile.get().findViewById(R.id.tv_button_favorite).performClick();
        // Pressing favourite closes the profile, which is why the favourites page is then read
        // from the main screen.
        assertTrue(profile.get().isFinishing());
        RecyclerView favourites = friendsPage(main, 1);
        // Row 1 of page 1 showing Bestie proves that both the favourite and the nickname reached
        // the lists.
        waitUntil("the favourite under its nickname", () -> "Bestie".equals(rowText(favourites, 1, R.id.tv_user_name)));

        row(favourites, 1).performClick();
        FriendProfileActivity again = follow(FriendProfileActivity.class);
        again.findViewById(R.id.tv_button_chat).performClick();
        Intent room = started(ChatDetailActivity.class);
        assertFalse(room.getStringExtra("column_thread_key").isEmpty());
    }

    /** Gifts from a profile need my confirmed phone: without one, the account screen is offered. */
    @Test
    public void giftNeedsConfirmedPhone() {
        // Unlike the test above, neither member confirms a phone, which is the case under test.
        register("fpgiftfriend1", "pass1234!");
        register("fpgiftme1", "pass1234!");
        befriend("fpgiftme1", "pass1234!", "fpgiftfriend1");
        MainActivity main = startSignedIn("fpgiftme1", "pass1234!");
        RecyclerView friends = friendsPage(main, 2);
        waitUntil("the friend", () -> rowText(friends, 1, R.id.tv_user_name) != null);
        row(friends, 1).performClick();
        FriendProfileActivity profile = follow(FriendProfileActivity.class);

        profile.findViewById(R.id.tv_button_present).performClick();
        assertEquals(profile.getString(R.string.point_present_warning), alertText());
        // confirmAlert presses the confirm button of the latest dialog and idles the main looper,
        // so the intent it causes is there to read.
        confirmAlert();
        started(EditAccountActivity.class);
    }
}
