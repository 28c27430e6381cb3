/*
 * Searches for a member by login id on FriendSearchActivity and adds that member from a stranger's
 * profile. It checks both the search results and the device contacts page on the same screen. The
 * contact is put into a Robolectric contacts provider before sign-in, and success is read from the
 * app's friend list and from the closing alert.
 */
package kr.co.welvirel.friends;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.activity.FriendProfileActivity;
import kr.co.welvirel.activity.FriendSearchActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.fragment.ContactFragment;
import kr.co.welvirel.fragment.FriendPagerFragment;
import kr.co.welvirel.fragment.FriendSearchFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FriendSearchTest extends FriendsTestSupport {
    /**
     * A member found by login id on the search screen opens as a profile that is not yet a friend;
     * adding (confirmed) makes the member my friend.
     */
    @Test
    public void findMemberAndAddAsFriend() {
        register("fsfound1", "pass1234!");
        // deviceContacts registers the DeviceContacts provider under the contacts authority; it
        // must come before addContact, whose insert goes through that provider.
        deviceContacts();
        addContact("fsfound1", "010-5550-3001");
        MainActivity main = signIn("fsme1", "pass1234!");
        friendsPage(main, 2);
        fragment(main, FriendPagerFragment.class).getView().findViewById(R.id.btn_user_find).performClick();
        FriendSearchActivity search = follow(FriendSearchActivity.class);

        ((EditText) search.findViewById(R.id.et_search)).setText("fsfound1");
        search.findViewById(R.id.btn_confirm).performClick();
        RecyclerView results = fragment(search, FriendSearchFragment.class).getView().findViewById(R.id.recycler_view);
        waitUntil("the member found", () -> "fsfound1".equals(rowText(results, 1, R.id.tv_user_name)));
        // The contact named fsfound1 also shows on the search screen's contact page; it is read
        // without its own wait, right after the results wait.
        RecyclerView contacts = fragment(search, ContactFragment.class).getView().findViewById(R.id.recycler_view);
        assertEquals("fsfound1", rowText(contacts, 1, R.id.tv_user_name));

        row(results, 1).performClick();
        FriendProfileActivity profile = follow(FriendProfileActivity.class);
        assertEquals(View.VISIBLE, profile.findViewById(R.id.layout_no_friend).getVisibility());
        // A stranger's profile offers adding, not a friend's actions such as blocking.
        assertTrue(profile.findViewById(R.id.tv_button_add).isShown());
        assertFalse(profile.findViewById(R.id.tv_button_block).isShown());
        profile.findViewById(R.id.tv_button_add).performClick();
        confirmAlert();
        // Adding completes asynchronously, so the test polls WelviRelApp.getFriendList until an
        // entry named fsfound1 appears.
        waitUntil("the friend list with the new friend", () -> {
            for (FriendListModel friend : WelviRelApp.getFriendList()) {
                if (friend.getUser_name().equals("fsfound1")) {
                    return true;
                }
            }
            return false;
        });
        // Only after that is the completion alert expected, with its text formatted from the added
        // name.
        assertEquals(profile.getString(R.string.friend_add_complete, "fsfound1"), alertText());
    }
}
