/*
 * Checks secret rooms. The test picks a friend in the secret-chat picker and confirms a popup. The
 * room must open in security mode with both members and a server alias of the two names. Leaving
 * goes through the options screen, whose result the room receives by hand. The result must carry
 * "security_exit_out", and the room must then drop the owner and finish.
 */
package kr.co.welvirel.chat;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.activity.ChatDetailActivity;
import kr.co.welvirel.activity.ChatOptionActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.activity.SelectSecurityFriendActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChatSecretTest extends ChatTestSupport {
    /** A secret room with a friend, left from its options through the secret room's own leave. */
    @Test
    public void secretRoomIsLeftThroughItsOwnLeave() throws Exception {
        String b = newMember("secretpeer1");
        MainActivity main = signInWithFriends("secretme1", b);
        String me = WelviRelApp.getUserInfoModel().getUser_xid();

        ((com.aurelhubert.ahbottomnavigation.AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(1);
        main.findViewById(R.id.btn_create_chat).performClick();
        main.findViewById(R.id.tv_button_security_chat).performClick();
        SelectSecurityFriendActivity select = follow(SelectSecurityFriendActivity.class);
        RecyclerView friends = select.findViewById(R.id.recycler_view);
        waitUntil("the friend to pick", () -> rowText(friends, 1, R.id.tv_user_name) != null);
        friends.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_select).performClick();
        select.findViewById(R.id.btn_confirm).performClick();
        // Creating a secret room needs a confirmation popup, which the group flow does not.
        confirmPopup();

        ChatDetailActivity room = follow(ChatDetailActivity.class);
        assertTrue(room.getIntent().getBooleanExtra("column_security_mode", false));
        String key = room.getIntent().getStringExtra("column_thread_key");
        assertTrue(members(key).contains(me) && members(key).contains(b));
        // The alias lists the peer's name before the owner's, joined by a comma with no space.
        assertEquals("secretpeer1,secretme1", http("GET", "/threads/" + key + "/channel", null).path("alias").asText());

        room.findViewById(R.id.btn_option).performClick();
        Intent optionIntent = shadowOf(room).getNextStartedActivityForResult().intent;
        ChatOptionActivity option = (ChatOptionActivity) start(optionIntent);
        option.findViewById(R.id.layout_button_chat_exit).performClick();
        confirmPopup();
        // The result's "result" extra names the secret room's own leave, and the room gets it
        // through receiveResult with the original request intent.
        assertEquals("security_exit_out", shadowOf(option).getResultIntent().getStringExtra("result"));
        shadowOf(room).receiveResult(optionIntent, Activity.RESULT_OK, shadowOf(option).getResultIntent());

        // Only the owner's absence is checked, not the full member set.
        waitUntil("me to have left the secret room", () -> !members(key).contains(me) && room.isFinishing());
    }
}
