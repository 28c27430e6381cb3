/*
 * Checks the chat settings and a room's alarm. Backup must put a backup file on the server, found
 * through the API with the member's authorization. Restore must store a restore time in
 * Preferences and show it on the screen. The room's options must then switch the member's alarm
 * off on the server, read through the members endpoint by alarmOf.
 */
package kr.co.welvirel.chat;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.activity.ChatDetailActivity;
import kr.co.welvirel.activity.ChatNormalSetActivity;
import kr.co.welvirel.activity.ChatOptionActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.utils.Preferences;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ChatSettingsTest extends ChatTestSupport {
    /**
     * The chat settings back the chats up on the server and restore them; a room's options turn
     * its alarm off for me on the server.
     */
    @Test
    public void backupRestoreAndRoomAlarm() throws Exception {
        String other = newMember("setpeer1");
        MainActivity main = signIn("setme1", "pass1234!");
        String me = WelviRelApp.getUserInfoModel().getUser_xid();

        ((com.aurelhubert.ahbottomnavigation.AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(1);
        main.findViewById(R.id.btn_user_set).performClick();
        ChatNormalSetActivity settings = follow(ChatNormalSetActivity.class);
        settings.findViewById(R.id.tv_button_save_backup).performClick();
        // The authorization comes from the same id and password used for sign-in, so the API query
        // sees this member's backup.
        String auth = kr.co.welvirel.utils.CommonUtils.makeAuthorization("setme1", "pass1234!");
        // A non-null reply from the backup-file query shows that the backup reached the server.
        waitUntil("the backup on the server", () -> apiReply(auth, "/api/chat/select_backup_file", JSON.createObjectNode()) != null);
        settings.findViewById(R.id.tv_button_restore).performClick();
        // The stored restore time must be non-empty and appear in the on-screen date text.
        waitUntil("the restore time", () -> !Preferences.getBackUpRestoreTime().isEmpty()
                && ((TextView) settings.findViewById(R.id.tv_restore_date)).getText().toString().contains(Preferences.getBackUpRestoreTime()));
        // The settings screen is closed before the room is opened from MainActivity.
        settings.findViewById(R.id.btn_back).performClick();

        String key = directThread(other, me);
        ChatDetailActivity room = openRoomFromList(main, new Peer(other, "setpeer1"), key, "hi");
        room.findViewById(R.id.btn_option).performClick();
        Intent optionIntent = shadowOf(room).getNextStartedActivityForResult().intent;
        ChatOptionActivity option = (ChatOptionActivity) start(optionIntent);
        // The switch's state is its selected flag, which starts on once the options have loaded;
        // one click has to clear it at once.
        waitUntil("the alarm switch on", () -> option.findViewById(R.id.cb_auto_alert).isSelected());
        option.findViewById(R.id.cb_auto_alert).performClick();
        assertFalse(option.findViewById(R.id.cb_auto_alert).isSelected());
        waitUntil("my alarm off on the server", () -> alarmOf(key, me).equals("N"));
    }

    /**
     * Scans the room's members from the server for the given xid and returns its alarm field, such
     * as "N". A member that is not listed fails the test with an AssertionError rather than
     * returning a value.
     */
    private static String alarmOf(String key, String xid) {
        for (com.fasterxml.jackson.databind.JsonNode m : http("GET", "/threads/" + key + "/members", null)) {
            if (m.path("xid").asText().equals(xid)) {
                return m.path("alarm").asText();
            }
        }
        throw new AssertionError("not a member");
    }
}
