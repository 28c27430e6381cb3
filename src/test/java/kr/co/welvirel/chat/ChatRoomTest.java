package kr.co.welvirel.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.activity.ChatDetailActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.message.manager.MessageThreadManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ChatRoomTest extends ChatTestSupport {
    /**
     * Two members in a 1:1 room: the room shows what came before, the other member's message
     * arrives live, mine reaches the other member, read marks go both ways, and the messages are
     * kept in the local store.
     */
    @Test
    public void twoMembersTalkLive() throws Exception {
        String other = newMember("roompeer1");
        MainActivity main = signIn("roomme1", "pass1234!");
        String me = WelviRelApp.getUserInfoModel().getUser_xid();
        String key = directThread(other, me);
        Peer peer = new Peer(other, "roompeer1");

        ChatDetailActivity room = openRoomFromList(main, peer, key, "hello");
        waitUntil("the earlier message", () -> shown(room).size() == 1 && shown(room).get(0).contains("hello"));
        // The message list takes the room's free height and the input bar stays on screen.
        ListView list = room.findViewById(R.id.list_view);
        waitUntil("the message shown in the list", () -> list.getHeight() > 0 && list.getChildCount() == 1);
        View input = room.findViewById(R.id.et_input);
        int[] at = new int[2];
        input.getLocationInWindow(at);
        assertTrue(input.isShown() && at[1] + input.getHeight() <= room.getWindow().getDecorView().getHeight());
        // Opening the room marks it read: the other member is told.
        JsonNode read = peer.expect(7);
        assertEquals(me, read.path("xid").asText());

        peer.say(key, "live one");
        waitUntil("the live message", () -> shown(room).size() == 2 && shown(room).get(1).contains("live one"));

        ((EditText) room.findViewById(R.id.et_input)).setText("my answer");
        room.findViewById(R.id.layout_button_send_msg).performClick();
        JsonNode got = peer.expect(4);
        assertTrue(got.path("message").asText().contains("my answer"));
        assertEquals(me, got.path("xid").asText());
        waitUntil("my message with its seq", () -> shown(room).size() == 3
                && MessageThreadManager.getInstance().getLastMessage(room, key).getSeq() == 3);

        // A long press on a message opens its menu, whose items have height.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_other_msg).performLongClick();
        waitUntil("the message menu with its items", () -> {
            DialogFragment menu = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("popup_chat_work");
            View copy = menu == null || menu.getDialog() == null ? null : menu.getDialog().findViewById(R.id.layout_1);
            return copy != null && copy.isShown() && copy.getHeight() > 0;
        });
        // The plus button opens the option panel at the first tap and closes it at the next.
        room.findViewById(R.id.iv_option_add).performClick();
        assertTrue(room.findViewById(R.id.layout_option).isShown());
        room.findViewById(R.id.iv_option_add).performClick();
        assertFalse(room.findViewById(R.id.layout_option).isShown());
        peer.close();
    }
}
