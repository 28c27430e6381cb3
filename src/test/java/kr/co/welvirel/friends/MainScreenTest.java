/*
 * Covers MainActivity itself: the bottom bar and pager of five top fragments, the tab strips of
 * the chat and friend fragments, the MessageService start and its restart by alarm, the delayed
 * server notice with its week-long hiding, and the theme chosen in Settings. Tests also read state
 * kept outside the activity, in Preferences and in WelviRelApp's static notice fields. chooseTheme
 * walks the mine tab, Settings and the theme dialog in the order the UI needs. startedService
 * reads the next service intent the application started.
 */
package kr.co.welvirel.friends;

import android.app.AlarmManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.activity.SelectNormalOptionActivity;
import kr.co.welvirel.fragment.ChatPagerFragment;
import kr.co.welvirel.fragment.FriendPagerFragment;
import kr.co.welvirel.fragment.MyMineFragment;
import kr.co.welvirel.fragment.ShoppingFragment;
import kr.co.welvirel.fragment.TranslationFragment;
import kr.co.welvirel.service.MessageService;
import kr.co.welvirel.utils.Preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends FriendsTestSupport {
    /**
     * The main screen opens on the chats tab of its five tabs (friends, chats, translation,
     * shopping, mine), each tab strip showing its pages, and starts the message service.
     */
    @Test
    public void mainShowsFiveTabsStartingOnChats() throws Exception {
        MainActivity main = signIn("mainfive1", "pass1234!");
        ViewPager pager = main.findViewById(R.id.view_pager);
        AHBottomNavigation nav = main.findViewById(R.id.bottom_navigation);

        assertEquals(5, nav.getItemsCount());
        // Pager position 1 is the chats fragment, matching the order checked in the loop below.
        assertEquals(1, pager.getCurrentItem());
        Class<?>[] tabs = {FriendPagerFragment.class, ChatPagerFragment.class, TranslationFragment.class,
                ShoppingFragment.class, MyMineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i], ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }
        TabLayout chatTabs = fragment(main, ChatPagerFragment.class).getView().findViewById(R.id.tab_layout_chat);
        assertEquals(3, chatTabs.getTabCount());
        // The first chat tab's title must contain no '%', so a format string shown unfilled fails
        // here.
        assertFalse(chatTabs.getTabAt(0).getText().toString().contains("%"));
        // startedService takes the next service intent off Robolectric's queue, so the later check
        // sees a fresh start rather than this one.
        assertEquals(MessageService.class.getName(), startedService().getComponent().getClassName());

        nav.setCurrentItem(0);
        assertEquals(0, pager.getCurrentItem());
        TabLayout friendTabs = fragment(main, FriendPagerFragment.class).getView().findViewById(R.id.tablayout);
        assertEquals(4, friendTabs.getTabCount());
        friendTabs.getTabAt(2).select();
        ViewPager friendPager = fragment(main, FriendPagerFragment.class).getView().findViewById(R.id.viewPager);
        assertEquals(2, friendPager.getCurrentItem());

        // Destroyed, the service has its receiver start it again.
        Robolectric.buildService(MessageService.class).create().startCommand(0, 1).destroy();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(main.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // Firing the alarm's operation and idling the looper lets its receiver run before the next
        // started service is read.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MessageService.class.getName(), startedService().getComponent().getClassName());
    }

    /**
     * A notice the server announces shows shortly after the main screen opens; ticked "not for a
     * week", it stays away on the next start.
     */
    @Test
    public void noticeShowsUntilHiddenForAWeek() {
        MainActivity main = signIn("mainnotice1", "pass1234!");
        // As SplashActivity stores the version reply of a server with a notice.
        WelviRelApp.NOITICE_YN = "Y";
        WelviRelApp.NOITICE_CONTENTS = "Service check tonight";
        try {
            // Half a second of looper time is let pass, since the notice appears only shortly
            // after the screen opens.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            DialogFragment notice = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("notice_popup");
            assertEquals("Service check tonight", ((TextView) notice.getDialog().findViewById(R.id.tv_notice_content)).getText().toString());
            ((CheckBox) notice.getDialog().findViewById(R.id.cb_week_visible)).setChecked(true);
            notice.getDialog().findViewById(R.id.tv_btn_confirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Ticking the week box and confirming stores a notice date; an empty date would mean
            // the hiding was not kept.
            assertFalse(Preferences.getNoticeDate().isEmpty());

            // A second MainActivity, with NOITICE_YN still Y, must show no notice_popup because
            // the stored date hides it.
            MainActivity again = (MainActivity) start(new Intent(main, MainActivity.class));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertNull(again.getSupportFragmentManager().findFragmentByTag("notice_popup"));
        } finally {
            // Resetting NOITICE_YN keeps the notice away in later tests that share these static
            // fields.
            WelviRelApp.NOITICE_YN = "";
        }
    }

    /**
     * From the mine tab's settings: 블랙 테마 is stored and redraws the main screen's bottom bar; the
     * app starts again in black; 기본 테마 then brings the default colours back.
     */
    @Test
    public void settingsSwitchThemeKeptOnRestart() {
        MainActivity main = signIn("maintheme1", "pass1234!");
        SelectNormalOptionActivity settings = chooseTheme(main, 1);
        assertTrue(Preferences.getThemeType());
        // Row 1 is the black theme; the accent colour must change on the main screen that is
        // already open, not only after a restart.
        assertEquals(Color.parseColor("#cdb60c"), ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).getAccentColor());
        assertEquals("블랙", ((TextView) settings.findViewById(R.id.tv_theme)).getText().toString());

        // launch starts the app again, and the black accent must come back from the stored
        // preference.
        launch();
        MainActivity again = follow(MainActivity.class);
        AHBottomNavigation nav = again.findViewById(R.id.bottom_navigation);
        assertEquals(Color.parseColor("#cdb60c"), nav.getAccentColor());
        chooseTheme(again, 0);
        assertFalse(Preferences.getThemeType());
        // The same nav view is checked after row 0, so the default colour must be redrawn in
        // place.
        assertEquals(Color.parseColor("#16c066"), nav.getAccentColor());
    }

    /** Opens Settings from the mine tab and picks the theme at that row of its theme list. */
    private SelectNormalOptionActivity chooseTheme(MainActivity main, int row) {
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(4);
        fragment(main, MyMineFragment.class).getView().findViewById(R.id.btn_user_set).performClick();
        SelectNormalOptionActivity settings = follow(SelectNormalOptionActivity.class);
        settings.findViewById(R.id.layout_theme).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The theme list is a dialog fragment found by the tag popup_top_lang; the ListView row
        // index picks the theme.
        DialogFragment themes = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("popup_top_lang");
        shadowOf((ListView) themes.getDialog().findViewById(R.id.lv_list)).performItemClick(row);
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    private static Intent startedService() {
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // A missing service fails with a named message instead of a NullPointerException in the
        // caller.
        assertNotNull("a started service", service);
        return service;
    }
}
