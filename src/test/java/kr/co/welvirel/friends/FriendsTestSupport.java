package kr.co.welvirel.friends;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.robolectric.Shadows.shadowOf;

import kr.co.welvirel.AppTestBase;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.fragment.FriendPagerFragment;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.Sha256Util;

/** Server set-up done as the app would do it for another member, and finding views of the screens. */
abstract class FriendsTestSupport extends AppTestBase {
    static final ObjectMapper JSON = new ObjectMapper();

    /** An API call made with the member's sign-in (login first, as the app does); returns the reply. */
    static JsonNode api(String loginId, String password, String path, ObjectNode body) {
        String auth = CommonUtils.makeAuthorization(loginId, password);
        post(auth, "/api/user/login", JSON.createObjectNode().put("user_platform", "aos"));
        return post(auth, path, body);
    }

    /** Registers a member (password pass1234!) who names the member recommender, as RegistNormalActivity does. */
    static void registerRecommended(String loginId, String recommender) {
        try {
            post(null, "/api/user/regist_v2", JSON.createObjectNode().put("type", "I").put("user_name", loginId)
                    .put("user_login_id", loginId).put("user_email", loginId + "@example.com")
                    .put("user_pwd", Sha256Util.encoding("pass1234!")).put("user_platform", "aos")
                    .put("user_recommend", recommender));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A POST with the member's Authorization (none when null). */
    private static JsonNode post(String auth, String path, ObjectNode body) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "text/plain");
            if (auth != null) {
                http.setRequestProperty("Authorization", auth);
                http.setRequestProperty("X-Login-Type", "IP");
            }
            http.getOutputStream().write(JSON.writeValueAsBytes(body));
            if (http.getResponseCode() != 200) {
                throw new AssertionError(path + " answered " + http.getResponseCode());
            }
            JsonNode reply = JSON.readTree(http.getInputStream());
            http.disconnect();
            return reply;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The member loginId adds the member friendLoginId, found by login id, as the search screen does. */
    static void befriend(String loginId, String password, String friendLoginId) {
        String xid = api(loginId, password, "/api/friend/find_friend", JSON.createObjectNode().put("search_text", friendLoginId))
                .path("data").path("friend_list").path(0).path("user_xid").asText();
        api(loginId, password, "/api/friend/add_friend", JSON.createObjectNode().put("friend_xid", xid));
    }

    /**
     * A member registered before (and set up on the server) whose sign-in is stored: the app starts
     * and its start path loads the member and the friend list, coming up on MainActivity.
     */
    static MainActivity startSignedIn(String loginId, String password) {
        Preferences.setAuthorityNotice(true);
        Preferences.setAuthorization(CommonUtils.makeAuthorization(loginId, password));
        Preferences.setLoginType("IP");
        launch();
        main = open(MainActivity.class);
        return main.get();
    }

    /** Waits until the app starts that activity and brings it up; its controller drives it later. */
    static <T extends Activity> ActivityController<T> open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type, started(type)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The main screen of startSignedIn. */
    private static ActivityController<MainActivity> main;

    /** The user comes back to the main screen from the screens opened over it. */
    static void backToMain() {
        main.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A phone contact as the contacts app stores it. */
    static void addContact(String name, String number) {
        ContentValues row = new ContentValues();
        row.put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, name);
        row.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
        RuntimeEnvironment.getApplication().getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, row);
    }

    /** The device's contacts app, with no contacts yet (DeviceContacts). */
    static void deviceContacts() {
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
    }

    /** Shows the friends tab of the main screen at the given page (0 profile ... 3 contacts) and returns that page's list. */
    static RecyclerView friendsPage(MainActivity main, int page) {
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        View pager = fragment(main, FriendPagerFragment.class).getView();
        ((TabLayout) pager.findViewById(R.id.tablayout)).getTabAt(page).select();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = (Fragment) ((FragmentPagerAdapter) ((ViewPager) pager.findViewById(R.id.viewPager)).getAdapter()).getItem(page);
        return shown.getView().findViewById(R.id.recycler_view);
    }

    /** The message of the alert shown last (SimplePopup), or null while there is none. */
    static String alertText() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog alert = ShadowDialog.getLatestDialog();
        TextView message = alert == null ? null : (TextView) alert.findViewById(R.id.popup_message);
        return message == null ? null : message.getText().toString();
    }

    /** Presses the first button (OK, add, block ...) of the alert shown last. */
    static void confirmAlert() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
