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
        Robolectric.setupService(FireBaseMessagingService.class).onNewToken("push-token-1");
        System.out.println("T " + System.currentTimeMillis() + " Robolectric.setupService(FireBaseMessagi");
        String other = newMember("pushpeer1");
        System.out.println("T " + System.currentTimeMillis() + " String other = newMember(pushpeer1);");
        signIn("pushme1", "pass1234!");
        System.out.println("T " + System.currentTimeMillis() + " signIn(pushme1, pass1234!);");
        assertEquals("push-token-1", Preferences.getPushToken());
        System.out.println("T " + System.currentTimeMillis() + " assertEquals(push-token-1, Preferences");
        String key = directThread(other, WelviRelApp.getUserInfoModel().getUser_xid());
        System.out.println("T " + System.currentTimeMillis() + " String key = directThread(other, WelviRe");
        new Peer(other, "pushpeer1").say(key, "are you there");
        System.out.println("T " + System.currentTimeMillis() + " new Peer(other, pushpeer1).say(key, a");
        pushNewMessage(key, "pushpeer1", "are you there");
        System.out.println("T " + System.currentTimeMillis() + " pushNewMessage(key, pushpeer1, are yo");

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        System.out.println("T " + System.currentTimeMillis() + " .getSystemService(Context.NOTIFICATION_S");
        Notification shown = shadowOf(notifications).getNotification(key, 0);
        System.out.println("T " + System.currentTimeMillis() + " Notification shown = shadowOf(notificati");
        assertTrue(shadowOf(shown).getContentText().toString().contains("pushpeer1 : are you there"));
        System.out.println("T " + System.currentTimeMillis() + " assertTrue(shadowOf(shown).getContentTex");

        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        System.out.println("T " + System.currentTimeMillis() + " Intent tap = shadowOf(shown.contentInten");
        start(tap);
        System.out.println("T " + System.currentTimeMillis() + " start(tap);");
        ChatDetailActivity room = follow(ChatDetailActivity.class);
        System.out.println("T " + System.currentTimeMillis() + " ChatDetailActivity room = follow(ChatDet");
        assertEquals(key, room.getIntent().getStringExtra("column_thread_key"));
        System.out.println("T " + System.currentTimeMillis() + " assertEquals(key, room.getIntent().getSt");
        waitUntil("the message in the room", () -> shown(room).size() == 1 && shown(room).get(0).contains("are you there"));
        System.out.println("T " + System.currentTimeMillis() + " waitUntil(the message in the room, () ");
        assertEquals(null, shadowOf(notifications).getNotification(key, 0));
        System.out.println("T " + System.currentTimeMillis() + " assertEquals(null, shadowOf(notification");
    }
}
