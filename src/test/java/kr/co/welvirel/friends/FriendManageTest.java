/*
 * Covers the friend-settings flows against the test server. The first test blocks a friend from
 * its profile, turns auto-add off, checks the blocked list and the shortened friend list, then
 * lifts the block and sees the friend return, waiting at each step for the server's answer to
 * show. The second test registers one member naming another as recommender and checks that the
 * recommend screen under the settings lists that member.
 */
package kr.co.welvirel.friends;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Test;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.FriendBlockListActivity;
import kr.co.welvirel.activity.FriendManageActivity;
import kr.co.welvirel.activity.FriendProfileActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.activity.RecommendActivity;
import kr.co.welvirel.activity.SelectNormalOptionActivity;
import kr.co.welvirel.fragment.FriendPagerFragment;
import kr.co.welvirel.fragment.MyMineFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class FriendManageTest extends FriendsTestSupport {
    /**
     * A friend blocked from the profile leaves the friend list and shows in the blocked list of the
     * friend settings (where the auto-add switch is kept at the server); lifting the block there
     * (confirmed) brings the friend back.
     */
    @Test
    public void blockedFriendIsListedAndUnblocked() {
        register("fmfriend1", "pass1234!");
        register("fmme1", "pass1234!");
        befriend("fmme1", "pass1234!", "fmfriend1");
        MainActivity main = startSignedIn("fmme1", "pass1234!");
        RecyclerView friends = friendsPage(main, 2);
        // The single friend is awaited in row 1 before its row is tapped.
        waitUntil("the friend", () -> "fmfriend1".equals(rowText(friends, 1, R.id.tv_user_name)));

        row(friends, 1).performClick();
        FriendProfileActivity profile = follow(FriendProfileActivity.class);
        profile.findViewById(R.id.tv_button_block).performClick();
        // Blocking asks first; this closes the confirmation, and the completion alert that follows
        // names the friend.
        confirmAlert();
        assertEquals(profile.getString(R.string.popup_friend_block_complete_message, "fmfriend1"), alertText());
        confirmAlert();

        fragment(main, FriendPagerFragment.class).getView().findViewById(R.id.btn_user_set).performClick();
        FriendManageActivity manage = follow(FriendManageActivity.class);
        // The switch shows as selected while auto-add is on at the server, so that state is
        // awaited before the click.
        waitUntil("auto-add shown on", () -> manage.findViewById(R.id.sw_auto_sync).isSelected());
        manage.findViewById(R.id.sw_auto_sync).performClick();
        // The server's friend config is polled until auto_sync reads "N", so the change is proven
        // saved, not only drawn.
        waitUntil("auto-add off at the server", () -> "N".equals(api("fmme1", "pass1234!", "/api/friend/get_friend_config",
                JSON.createObjectNode()).path("data").path("auto_sync").asText()));
        manage.findViewById(R.id.layout_button_block_friend).performClick();
        FriendBlockListActivity blocked = follow(FriendBlockListActivity.class);
        RecyclerView list = blocked.findViewById(R.id.recycler_view);
        waitUntil("the blocked friend", () -> "fmfriend1".equals(rowText(list, 1, R.id.tv_user_name)));
        backToMain();
        // A null name in row 1 means the blocked friend has left the friend list.
        waitUntil("the friend list without the friend", () -> rowText(friends, 1, R.id.tv_user_name) == null);

        // The lift button sits inside the blocked friend's row.
        row(list, 1).findViewById(R.id.tv_button_block_lift).performClick();
        confirmAlert();
        waitUntil("the unblocked alert", () -> blocked.getString(R.string.frined_block_release_complete, "fmfriend1").equals(alertText()));
        confirmAlert();
        // An emptied blocked list still holds one item at position 0 and nothing at row 1, so a
        // count of 1 with no name in row 1 marks it empty.
        waitUntil("an empty blocked list", () -> list.getAdapter().getItemCount() == 1 && rowText(list, 1, R.id.tv_user_name) == null);

        backToMain();
        // Lifting the block brings the friend back to row 1 of the friend list.
        waitUntil("the friend back in the list", () -> "fmfriend1".equals(rowText(friends, 1, R.id.tv_user_name)));
    }

    /** The recommend screen of the settings lists the members who named me as recommender. */
    @Test
    public void recommendListsMembersIRecommended() {
        register("rcme1", "pass1234!");
        // rcfan1 registers naming rcme1 as recommender, so rcme1's recommend screen should list
        // it.
        registerRecommended("rcfan1", "rcme1");
        MainActivity main = startSignedIn("rcme1", "pass1234!");
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(4);
        // The click follows the switch to the fifth tab, so the settings button is read from
        // MyMineFragment's view.
        fragment(main, MyMineFragment.class).getView().findViewById(R.id.btn_user_set).performClick();
        SelectNormalOptionActivity settings = follow(SelectNormalOptionActivity.class);
        settings.findViewById(R.id.layout_recommend).performClick();
        RecommendActivity recommend = follow(RecommendActivity.class);

        ViewGroup rows = recommend.findViewById(R.id.layout_list_container);
        // Exactly one row must show, and its name must be rcfan1.
        waitUntil("the member I recommended", () -> rows.getChildCount() == 1
                && "rcfan1".equals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_user_name)).getText().toString()));
        // With results the search button is disabled.
        assertFalse(recommend.findViewById(R.id.btn_search).isEnabled());
    }
}
