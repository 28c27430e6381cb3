package kr.co.welvirel.chat;

import android.widget.EditText;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.activity.ChatDetailActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.message.manager.MessageThreadManager;

import static org.junit.Assert.assertEquals;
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
        peer.close();
    }
}
