/*
 * Checks the chats tab against a live 1:1 room. A peer's messages, each followed by a push, must
 * show up in the room's row as the peer's name, a growing unread count and the latest text. The
 * test then checks the row's layout in dp and that the chat tabs move the view pager.
 */
package kr.co.welvirel.chat;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.fragment.ChatFragment;

public class ChatListTest extends ChatTestSupport {
    /**
     * The chats tab lists a room another member opened with its unread count and last message;
     * when a new message comes (its push), the list refreshes.
     */
    @Test
    public void chatTabListsRoomsAndRefreshesOnNewMessage() throws Exception {
        String other = newMember("listpeer1");
        MainActivity main = signIn("listme1", "pass1234!");
        String key = directThread(other, WelviRelApp.getUserInfoModel().getUser_xid());
        Peer peer = new Peer(other, "listpeer1");
        ((com.aurelhubert.ahbottomnavigation.AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(1);
        // The list belongs to ChatFragment inside MainActivity; tab 1 of the bottom navigation has
        // to be selected first.
        RecyclerView list = fragment(main, ChatFragment.class).getView().findViewById(R.id.recycler_view);

        peer.say(key, "first");
        // The list refreshes on the push, so every peer message is followed by one.
        pushNewMessage(key, "listpeer1", "first");
        waitUntil("the room with one unread message", () -> "listpeer1".equals(rowText(list, 1, R.id.tv_user_name))
                && "1".equals(rowText(list, 1, R.id.tv_unread_count)));

        peer.say(key, "second");
        pushNewMessage(key, "listpeer1", "second");
        // The row's text must contain "second": the last message replaces the first, and the
        // unread count goes from "1" to "2".
        waitUntil("two unread messages", () -> "2".equals(rowText(list, 1, R.id.tv_unread_count))
                && rowText(list, 1, R.id.tv_status).contains("second"));
        peer.close();

        // The row is compact, and the room name and last message show inside it.
        android.view.View row = list.findViewHolderForAdapterPosition(1).itemView;
        float dp = row.getResources().getDisplayMetrics().density;
        // Height is compared in pixels: at density 2, the 120 dp limit is 240 px. The message
        // shows the height in dp when it fails.
        org.junit.Assert.assertTrue("row " + row.getHeight() / dp + " dp tall", row.getHeight() > 0 && row.getHeight() < 120 * dp);
        for (int id : new int[]{R.id.tv_user_name, R.id.tv_status}) {
            android.view.View text = row.findViewById(id);
            // The text's bottom edge in row coordinates is its height plus the getTop of every
            // view from the text up to the row. With heights 40 and tops 10 and 20, the bottom is
            // 70 and must not pass the row height.
            int bottom = text.getHeight();
            for (android.view.View v = text; v != row; v = (android.view.View) v.getParent()) {
                bottom += v.getTop();
            }
            org.junit.Assert.assertTrue(text.isShown() && text.getHeight() > 0 && bottom <= row.getHeight());
        }

        // The tabs switch the pages: chief rooms, then market rooms.
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.tab_layout_chat);
        androidx.viewpager.widget.ViewPager pages = main.findViewById(R.id.view_pager_chat);
        // Tab 2 then tab 0 are selected, so the pager has to move away and come back. Each
        // selection is checked against getCurrentItem.
        tabs.getTabAt(2).select();
        org.junit.Assert.assertEquals(2, pages.getCurrentItem());
        tabs.getTabAt(0).select();
        org.junit.Assert.assertEquals(0, pages.getCurrentItem());
    }
}
