/*
 * Checks sharing text from another app. An ACTION_SEND intent started on MainActivity must open
 * the room picker for a result. Picking the room and confirming returns its key, and feeding that
 * result back to MainActivity opens the room and sends the text to the peer.
 */
package kr.co.welvirel.chat;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.activity.ChatDetailActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.activity.TransmissionActivity;
import kr.co.welvirel.fragment.SelectChatListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChatShareTest extends ChatTestSupport {
    /** Text shared from another app goes, through the pick of a room, into that room. */
    @Test
    public void sharedTextGoesIntoPickedRoom() throws Exception {
        String other = newMember("sharepeer1");
        signIn("shareme1", "pass1234!");
        String key = directThread(other, WelviRelApp.getUserInfoModel().getUser_xid());
        Peer peer = new Peer(other, "sharepeer1");
        // The peer speaks first, so the room has a message and shows up as a row in the picker's
        // chat list.
        peer.say(key, "hi");

        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "shared words")
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        // The share intent targets MainActivity by class name, as another app's share would reach
        // it.
        MainActivity main = (MainActivity) start(share);
        Intent pickIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        TransmissionActivity pick = (TransmissionActivity) start(pickIntent);
        // The chat list tab must be chosen before its fragment holds the rooms.
        pick.findViewById(R.id.tv_btn_chat).performClick();
        RecyclerView rooms = fragment(pick, SelectChatListFragment.class).getView().findViewById(R.id.recycler_view);
        waitUntil("my room to pick", () -> rowText(rooms, 1, R.id.tv_user_name) != null);
        rooms.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_select).performClick();
        pick.findViewById(R.id.btn_confirm).performClick();
        confirmPopup();
        // The picker returns the chosen room's key in "select_threadKey" once the popup is
        // confirmed.
        assertEquals(key, shadowOf(pick).getResultIntent().getStringExtra("select_threadKey"));
        shadowOf(main).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());

        ChatDetailActivity room = follow(ChatDetailActivity.class);
        assertEquals(key, room.getIntent().getStringExtra("column_thread_key"));
        // The peer must get the shared text as a message after MainActivity receives the pick.
        assertTrue(peer.expect(4).path("message").asText().contains("shared words"));
        peer.close();
    }
}
