/*
 * Checks the friends tab for a member who added two friends on the server before signing in. The
 * profile page shows the member's own name, the friend page lists both friends by name with their
 * count, the sort button reverses them, and the list/grid switch stores the choice and swaps the
 * adapter of the same list.
 */
package kr.co.welvirel.friends;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.adapter.FriendGridAdapter;
import kr.co.welvirel.databinding.FragmentFriendPagerBinding;
import kr.co.welvirel.fragment.FriendFragment;
import kr.co.welvirel.fragment.FriendPagerFragment;
import kr.co.welvirel.fragment.ProfileFragment;
import kr.co.welvirel.utils.Preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FriendListTest extends FriendsTestSupport {
    /**
     * The friends tab shows my profile and my friends from the server by name; the sort button
     * reverses them and the list/grid switch lays them out as a grid.
     */
    @Test
    public void friendsListShowsSortsAndSwitchesToGrid() {
        register("flbeta1", "pass1234!");
        register("flalpha1", "pass1234!");
        // beta is registered before alpha, so the alphabetical order expected below must come from
        // the app's sorting, not from the order of registration or befriending.
        register("flme1", "pass1234!");
        befriend("flme1", "pass1234!", "flbeta1");
        befriend("flme1", "pass1234!", "flalpha1");
        MainActivity main = startSignedIn("flme1", "pass1234!");

        friendsPage(main, 0);
        assertEquals("flme1", ((TextView) fragment(main, ProfileFragment.class).getView().findViewById(R.id.tv_name)).getText().toString());

        RecyclerView list = friendsPage(main, 2);
        // Rows 1 and 2 hold the friends; position 0 is not checked.
        waitUntil("two friends by name", () -> "flalpha1".equals(rowText(list, 1, R.id.tv_user_name))
                && "flbeta1".equals(rowText(list, 2, R.id.tv_user_name)));
        TextView count = fragment(main, FriendFragment.class).getView().findViewById(R.id.tv_friend_count);
        // The count label is compared as the exact text for two friends.
        assertEquals("친구 2명", count.getText().toString());

        fragment(main, FriendFragment.class).getView().findViewById(R.id.bt_sort_list).performClick();
        // Checked straight after the click with no wait, so the reversal happens on the loaded
        // rows: flbeta1 moves up to row 1.
        assertEquals("flbeta1", rowText(list, 1, R.id.tv_user_name));

        ((FragmentFriendPagerBinding) DataBindingUtil.getBinding(fragment(main, FriendPagerFragment.class).getView())).ivListType.performClick();
        assertTrue(Preferences.getFriendListType());
        // The same RecyclerView now holds a FriendGridAdapter, so the switch swaps the adapter of
        // the existing list.
        assertTrue(list.getAdapter() instanceof FriendGridAdapter);
    }
}
