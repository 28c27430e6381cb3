/*
 * Drives two friend pickers: SelectFriendActivity, opened from the create-chat buttons for a new
 * 1:1 room, and TransmissionActivity, which MainActivity starts for a result when text is shared
 * into the app. Members and friendships are made on the server before startSignedIn, and the lists
 * are polled because they fill asynchronously. In the forward case the result is handed back by
 * hand with receiveResult, and then the room intent and the shared text kept in a static field are
 * checked.
 */
package kr.co.welvirel.friends;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.activity.ChatDetailActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.activity.SelectFriendActivity;
import kr.co.welvirel.activity.TransmissionActivity;
import kr.co.welvirel.fragment.SelectFriendFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SelectFriendsTest extends FriendsTestSupport {
    /**
     * A new chat from the chats tab: the friend picker lists my friends by name, its sort button
     * reverses them, and the one friend picked gets a 1:1 room.
     */
    @Test
    public void pickFriendForNewChat() {
        // sfbeta1 is registered and befriended before sfalpha1, so the alphabetical order checked
        // below is not just the order of adding.
        register("sfbeta1", "pass1234!");
        register("sfalpha1", "pass1234!");
        register("sfme1", "pass1234!");
        befriend("sfme1", "pass1234!", "sfbeta1");
        befriend("sfme1", "pass1234!", "sfalpha1");
        MainActivity main = startSignedIn("sfme1", "pass1234!");
        main.findViewById(R.id.btn_create_chat).performClick();
        main.findViewById(R.id.tv_button_normal_chat).performClick();
        SelectFriendActivity select = follow(SelectFriendActivity.class);

        RecyclerView list = select.findViewById(R.id.recycler_view);
        waitUntil("two friends by name", () -> "sfalpha1".equals(rowText(list, 1, R.id.tv_user_name))
                && "sfbeta1".equals(rowText(list, 2, R.id.tv_user_name)));
        select.findViewById(R.id.ib_sort_list).performClick();
        // After the sort button, row 1 is sfbeta1 and row 2 is sfalpha1.
        assertEquals("sfbeta1", rowText(list, 1, R.id.tv_user_name));

        // Picking for a chat is not kicking: no row offers to kick, and confirm waits for a pick.
        assertNotEquals(View.VISIBLE, row(list, 1).findViewById(R.id.tv_button_kick_friend).getVisibility());
        assertFalse(select.findViewById(R.id.btn_confirm).isEnabled());
        // Ticking row 2 therefore picks sfalpha1, which is the name the room must carry below.
        row(list, 2).findViewById(R.id.cb_select).performClick();
        assertTrue(select.findViewById(R.id.btn_confirm).isEnabled());
        select.findViewById(R.id.btn_confirm).performClick();
        Intent room = started(ChatDetailActivity.class);
        assertFalse(room.getStringExtra("column_thread_key").isEmpty());
        assertEquals("sfalpha1", room.getStringExtra("column_thread_name"));
    }

    /** Text shared into the app goes to a friend picked on the forward screen: the room with that friend opens to take it. */
    @Test
    public void sharedTextGoesToPickedFriend() {
        register("fsharefriend1", "pass1234!");
        register("fshareme1", "pass1234!");
        befriend("fshareme1", "pass1234!", "fsharefriend1");
        MainActivity main = startSignedIn("fshareme1", "pass1234!");
        Intent share = new Intent(Intent.ACTION_SEND).setClass(main, MainActivity.class)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look at this");
        MainActivity shared = (MainActivity) start(share);

        Intent forward = shadowOf(shared).getNextStartedActivityForResult().intent;
        assertEquals(TransmissionActivity.class.getName(), forward.getComponent().getClassName());
        // The forward screen is built from the intent MainActivity started, so its result can be
        // handed back below.
        ActivityController<TransmissionActivity> transmission = Robolectric.buildActivity(TransmissionActivity.class, forward).setup();
        RecyclerView friends = fragment(transmission.get(), SelectFriendFragment.class).getView().findViewById(R.id.recycler_view);
        waitUntil("the friend to pick", () -> "fsharefriend1".equals(rowText(friends, 1, R.id.tv_user_name)));
        row(friends, 1).findViewById(R.id.cb_select).performClick();
        transmission.get().findViewById(R.id.btn_confirm).performClick();
        // Confirming on the picker raises an alert that must be confirmed as well before the
        // screen closes.
        confirmAlert();
        waitUntil("the forward screen to close", () -> transmission.get().isFinishing());

        // receiveResult delivers the picker's result code and intent to the MainActivity that
        // asked for them, matched by the forward intent.
        shadowOf(shared).receiveResult(forward, shadowOf(transmission.get()).getResultCode(), shadowOf(transmission.get()).getResultIntent());
        Intent room = started(ChatDetailActivity.class);
        // The thread key the picker returned as select_threadKey must be the one the opened room
        // uses.
        String key = shadowOf(transmission.get()).getResultIntent().getStringExtra("select_threadKey");
        assertEquals(key, room.getStringExtra("column_thread_key"));
        // The shared text is kept in a static field for the room to send.
        assertEquals("look at this", WelviRel.SHARED_TEXT_SELECTED_MESSAGE);
        // The room sends it (ChatShareTest); not opened here, so it is dropped for the next tests.
        WelviRel.SHARED_TEXT_SELECTED_MESSAGE = "";
    }
}
