package kr.co.welvirel.chat;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.fcm.FireBaseMessagingService;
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
        peer.say(key, "first");

        ((com.aurelhubert.ahbottomnavigation.AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(1);
        RecyclerView list = fragment(main, ChatFragment.class).getView().findViewById(R.id.recycler_view);
        waitUntil("the room with one unread message", () -> "listpeer1".equals(rowText(list, 1, R.id.tv_user_name))
                && "1".equals(rowText(list, 1, R.id.tv_unread_count)));

        peer.say(key, "second");
        Bundle push = new Bundle();
        push.putString("category", "1");
        push.putString("threadKey", key);
        push.putString("nickName", "listpeer1");
        push.putString("message", "second");
        Robolectric.setupService(FireBaseMessagingService.class).onMessageReceived(new RemoteMessage(push));
        waitUntil("two unread messages", () -> "2".equals(rowText(list, 1, R.id.tv_unread_count)));
        peer.close();
    }
}
