/*
 * Checks the push path. A new FCM token is kept in Preferences through sign-in. A pushed message
 * posts a notification tagged with the room's key, and the notification's content intent opens
 * that room, which cancels the notification. The message shown in the room comes from the peer's
 * actual send, not from the push.
 */
package kr.co.welvirel.chat;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.activity.ChatDetailActivity;
import kr.co.welvirel.fcm.FireBaseMessagingService;
import kr.co.welvirel.utils.Preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChatPushTest extends ChatTestSupport {
    /**
     * A new push token is kept for the sign-in; a pushed chat message becomes a notification
     * whose tap opens that chat, which then clears the notification.
     */
    @Test
    public void pushedMessageNotifiesAndOpensTheChat() throws Exception {
        // The token is given to the messaging service before sign-in; it must still be stored once
        // sign-in is done.
        Robolectric.setupService(FireBaseMessagingService.class).onNewToken("push-token-1");
        String other = newMember("pushpeer1");
        signIn("pushme1", "pass1234!");
        assertEquals("push-token-1", Preferences.getPushToken());
        String key = directThread(other, WelviRelApp.getUserInfoModel().getUser_xid());
        new Peer(other, "pushpeer1").say(key, "are you there");
        pushNewMessage(key, "pushpeer1", "are you there");

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by the room's key as tag with id 0; the same lookup has to
        // give null once the room is open.
        Notification shown = shadowOf(notifications).getNotification(key, 0);
        assertTrue(shadowOf(shown).getContentText().toString().contains("pushpeer1 : are you there"));

        // The tap is simulated by starting the intent saved in the notification's PendingIntent.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        start(tap);
        ChatDetailActivity room = follow(ChatDetailActivity.class);
        assertEquals(key, room.getIntent().getStringExtra("column_thread_key"));
        waitUntil("the message in the room", () -> shown(room).size() == 1 && shown(room).get(0).contains("are you there"));
        assertEquals(null, shadowOf(notifications).getNotification(key, 0));
    }
}
