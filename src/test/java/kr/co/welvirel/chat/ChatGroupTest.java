/*
 * Exercises group rooms through the app's own screens. The first test builds a three-member room
 * from the friend picker, renames it and leaves it, checking members and name through the server's
 * HTTP API. The second has the other member of a 1:1 room invite a third member over HTTP and
 * reads the invite line in the room's list. The options screen is never opened on its own: the
 * test takes the intent the room started for a result, starts it by hand, and later hands that
 * screen's result back to the room with receiveResult.
 */
package kr.co.welvirel.chat;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Set;
import java.util.TreeSet;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.activity.ChatDetailActivity;
import kr.co.welvirel.activity.ChatOptionActivity;
import kr.co.welvirel.activity.EditChatNameActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.activity.SelectFriendActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ChatGroupTest extends ChatTestSupport {
    /** A group room made from two friends; the owner renames it, then leaves it from the room's options. */
    @Test
    public void makeGroupRoomThenLeave() throws Exception {
        String b = newMember("grouppeer1");
        String c = newMember("grouppeer2");
        MainActivity main = signInWithFriends("groupme1", b, c);
        String me = WelviRelApp.getUserInfoModel().getUser_xid();

        ((com.aurelhubert.ahbottomnavigation.AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(1);
        main.findViewById(R.id.btn_create_chat).performClick();
        main.findViewById(R.id.tv_button_normal_chat).performClick();
        SelectFriendActivity select = follow(SelectFriendActivity.class);
        RecyclerView friends = select.findViewById(R.id.recycler_view);
        // Both picks need bound rows, since findViewHolderForAdapterPosition gives null for a row
        // that is not laid out; once position 2 shows a name, positions 1 and 2 can be clicked.
        waitUntil("two friends to pick", () -> rowText(friends, 2, R.id.tv_user_name) != null);
        friends.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_select).performClick();
        friends.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cb_select).performClick();
        select.findViewById(R.id.btn_confirm).performClick();

        ChatDetailActivity room = follow(ChatDetailActivity.class);
        String key = room.getIntent().getStringExtra("column_thread_key");
        // Copying List.of into a TreeSet gives a mutable set, which step 68 needs. The comparison
        // with the server's members is a set comparison, so order does not matter.
        Set<String> all = new TreeSet<>(java.util.List.of(me, b, c));
        assertEquals(all, members(key));

        room.findViewById(R.id.btn_option).performClick();
        // Robolectric only records startActivityForResult, so the recorded intent is started here
        // and kept for the later receiveResult.
        Intent optionIntent = shadowOf(room).getNextStartedActivityForResult().intent;
        ChatOptionActivity option = (ChatOptionActivity) start(optionIntent);
        // The options screen is used only after the repository's thread key equals this room's
        // key, meaning it has loaded this room.
        waitUntil("the room's members", () -> key.equals(kr.co.welvirel.repository.ChatRepository.getInstance().getThreadKey()));
        option.findViewById(R.id.layout_chat_name).performClick();
        EditChatNameActivity rename = follow(EditChatNameActivity.class);
        ((EditText) rename.findViewById(R.id.et_name)).setText("Team room");
        rename.findViewById(R.id.btn_confirm).performClick();
        // Both parts must hold: the server's alias reads "Team room" and the rename screen is
        // finishing.
        waitUntil("the new name on the server", () -> "Team room".equals(
                http("GET", "/threads/" + key + "/channel", null).path("alias").asText()) && rename.isFinishing());

        option.findViewById(R.id.layout_button_chat_exit).performClick();
        confirmPopup();
        assertEquals(Activity.RESULT_OK, shadowOf(option).getResultCode());
        // The room acts on the leave only when it gets RESULT_OK with the options screen's result
        // intent, passed back with the same request intent.
        shadowOf(room).receiveResult(optionIntent, Activity.RESULT_OK, shadowOf(option).getResultIntent());

        // After leaving, the expected members are just b and c.
        all.remove(me);
        waitUntil("the owner to have left", () -> members(key).equals(all) && room.isFinishing());
    }

    /** The other member of a 1:1 room invites a third member: the room names the invited member. */
    @Test
    public void roomNamesTheInvitedMember() throws Exception {
        String other = newMember("invitepeer1");
        String third = newMember("invitee1");
        MainActivity main = signIn("inviteme1", "pass1234!");
        String key = directThread(other, WelviRelApp.getUserInfoModel().getUser_xid());
        Peer peer = new Peer(other, "invitepeer1");
        ChatDetailActivity room = openRoomFromList(main, peer, key, "meet my friend");

        // The invite is sent as `other`, not as the signed-in user, with the third member's xid in
        // the xids array.
        http("POST", "/threads/invite", JSON.createObjectNode().put("threadKey", key).put("xid", other)
                .set("xids", JSON.createArrayNode().add(third)));
        ListView list = room.findViewById(R.id.list_view);
        // The expected line is the invitee's name followed directly by the invite_user_msg_1
        // string.
        String said = "invitee1" + room.getString(R.string.invite_user_msg_1);
        // Only the last adapter row is checked, and it is built with getView rather than taken
        // from the on-screen children.
        waitUntil("the invite in the room", () -> list.getAdapter().getCount() > 0 && said.equals(((TextView) list.getAdapter()
                .getView(list.getAdapter().getCount() - 1, null, list).findViewById(R.id.tv_invite_message)).getText().toString()));
        peer.close();
    }
}
