/*
 * Checks two ways an ad message from another member reaches the user: launch extras as a push
 * notification would deliver them, and the ad list on the chief tab. Each test first calls sendAd,
 * which registers fresh members on the shared server and stores the user's sign-in. Only then is
 * the app launched, so that its start path logs in by itself. The flow is followed activity by
 * activity through the helpers in AppTestBase.
 */
package kr.co.welvirel.chat;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


import kr.co.welvirel.R;
import kr.co.welvirel.activity.AdsMessageDetailActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.fragment.ChatChiefFragment;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ChatAdTest extends ChatTestSupport {
    /** An ad message another member sent me reaches me as a push; opening it shows the ad. */
    @Test
    public void adPushOpensTheAdMessage() {
        // The ad's idx is kept because the simulated push names the ad by it.
        String idx = sendAd("adme1", "adpeer1", "Big sale", "Everything half price");

        // The push's data reaches the launcher as extras (a system-shown notification).
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.ACCESS_FINE_LOCATION);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Starting the launcher directly, rather than through launch(), keeps the extras on the
        // intent. That is why the permissions above are granted here, as launch() would do.
        start(launcher.putExtra("adIdx", idx).putExtra("adTitle", "Big sale"));
        // MainActivity must be followed first: follow discards every started activity that is not
        // the one asked for, and the app brings up the ad detail only after the main screen.
        follow(MainActivity.class);
        AdsMessageDetailActivity ad = follow(AdsMessageDetailActivity.class);
        assertEquals("Big sale", ((TextView) ad.findViewById(R.id.tv_activity_title)).getText().toString());
        ViewGroup container = ad.findViewById(R.id.layout_container);
        // The content arrives from the server after the screen opens, so the test waits for it.
        // The sender's login id must appear next to it.
        waitUntil("the ad's content", () -> textIn(container).contains("Everything half price"));
        assertTrue(textIn(container).contains("adpeer1"));
    }

    /** An ad another member sent me lists in my chief rooms tab; tapping it opens the ad. */
    @Test
    public void adListsInTheChiefTab() {
        sendAd("adme2", "adpeer2", "New menu", "Try the new menu");
        launch();
        MainActivity main = follow(MainActivity.class);
        ((com.aurelhubert.ahbottomnavigation.AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(1);
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_layout_chat)).getTabAt(1).select();
        ViewGroup ads = fragment(main, ChatChiefFragment.class).getView().findViewById(R.id.layout_ad_list_container);
        // Each test uses its own member names, so exactly one ad is expected here, and the check
        // waits for the list to load.
        waitUntil("the ad in the chief tab", () -> ads.getChildCount() == 1 && textIn(ads).contains("adpeer2"));
        ads.getChildAt(0).findViewById(R.id.layout_ad_item_root).performClick();
        AdsMessageDetailActivity ad = follow(AdsMessageDetailActivity.class);
        ViewGroup container = ad.findViewById(R.id.layout_container);
        waitUntil("the ad's content", () -> textIn(container).contains("Try the new menu"));
    }

    /** Registers me, has a new member send me an ad, and signs me in on the app's next start; returns the ad's idx. */
    private static String sendAd(String me, String peer, String title, String content) {
        // Only registered here. The stored authorization below is what makes the next app start
        // sign this user in.
        register(me, "pass1234!");
        newMember(peer);
        String sender = CommonUtils.makeAuthorization(peer, "pass1234!");
        // The sender logs in before calling the ad API, the same order that call() in the test
        // base uses.
        api(sender, "/api/user/login", JSON.createObjectNode());
        // A missing data.ad_idx gives an empty idx here rather than an exception, because
        // Jackson's path() returns a missing node.
        String idx = api(sender, "/api/ad/send_ad_message", JSON.createObjectNode().put("ad_title", title)
                .put("ad_content", content).put("ad_token_amount", "0")
                .put("ad_send_date", "2030-01-01 10:00").put("ad_end_date", "2030-01-02 10:00"))
                .path("data").path("ad_idx").asText();
        // Sets up the stored state that signIn sets: the permission notice counts as seen, and the
        // authorization and login type are stored, so the start path goes straight to the main
        // screen.
        Preferences.setAuthorityNotice(true);
        Preferences.setAuthorization(CommonUtils.makeAuthorization(me, "pass1234!"));
        Preferences.setLoginType("IP");
        return idx;
    }
}
