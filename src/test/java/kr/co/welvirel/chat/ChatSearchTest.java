/*
 * Checks that chat search matches a member's name regardless of letter case. The test types a
 * mixed-case query, expects exactly one result row, and taps it to open the 1:1 room with that
 * member.
 */
package kr.co.welvirel.chat;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.activity.ChatDetailActivity;
import kr.co.welvirel.activity.ChatSearchActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.fragment.ChatSearchFragment;

import static org.junit.Assert.assertEquals;

public class ChatSearchTest extends ChatTestSupport {
    /** The chat search finds my room by the other member's name, whatever the letter case, and opens it. */
    @Test
    public void searchFindsRoomByMemberName() throws Exception {
        // Device contacts are cleared first so that only the room can match the query.
        noDeviceContacts();
        String other = newMember("srchpeer1");
        MainActivity main = signIn("srchme1", "pass1234!");
        String key = directThread(other, WelviRelApp.getUserInfoModel().getUser_xid());

        ((com.aurelhubert.ahbottomnavigation.AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(1);
        main.findViewById(R.id.btn_user_find).performClick();
        ChatSearchActivity search = follow(ChatSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("SrchPeer");
        search.findViewById(R.id.btn_confirm).performClick();

        RecyclerView found = fragment(search, ChatSearchFragment.class).getView().findViewById(R.id.recycler_view);
        waitUntil("the room found", () -> "srchpeer1".equals(rowText(found, 1, R.id.tv_user_name)));
        // An item count of 2 with the match at position 1 leaves exactly one room row after
        // position 0.
        assertEquals(2, found.getAdapter().getItemCount());

        found.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(key, follow(ChatDetailActivity.class).getIntent().getStringExtra("column_thread_key"));
    }
}
