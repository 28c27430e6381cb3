/*
 * Turns Firebase push data messages into chat notifications, local message-store updates and
 * in-app broadcasts, and saves each new push token in Preferences. onMessageReceived reads the
 * numeric "category" field and, for category 4, the "notifyType" field, then either builds a
 * notification through one of the sendNotification overloads or sendBigTextNotification, or
 * changes stored chat state through MessageThreadManager and ChatManager. Results reach the rest
 * of the app through the "kr.co.welvirel.new_message" and "kr.co.welvirel.delete_message"
 * broadcasts and two static fields on WelviRel: PUSH_DELETE_SEQ, set before the delete broadcast,
 * and PUSH_THREAD_KEY, set each time a notification is built.
 */
package kr.co.welvirel.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Map;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.api.model.MessageJSonModel;
import kr.co.welvirel.database.ChatManager;
import kr.co.welvirel.message.manager.MessageThreadManager;
import kr.co.welvirel.message.model.MessageData;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless between calls; anything that must outlive one message is written to Preferences, the
 * WelviRel static fields or the local message and chat stores.
 */
public class FireBaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        // Stored where the start path and LoginApi read it.
        super.onNewToken(token);
        Preferences.setPushToken(token);
    }

    /**
     * Only the data map is read, so a push whose data map is empty is ignored here, and nothing in
     * the notification part of the message is shown by this method.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();

        if (data.size() > 0) {
            Log.e("@@@TAG", "message data payload received, fields : " + data.size());
            // Placeholder that each branch overwrites with the payload's "message" before it is
            // used.
            String msg = "No Msg";

            String type = data.get("notifyType"); // 21:삭제
            int category = 0;
            // A missing or non-numeric "category" makes Integer.parseInt throw, and the method
            // returns silently with no notification or broadcast; for example "category":"abc" is
            // dropped.
            try {
                 category = Integer.parseInt(data.get("category"));
            } catch (Exception exception) {
                return;
            }

            // Plain chat: alias and securityMode stay empty, so sendNotification adds only the
            // threadKey extra, and the body reads "nickName : message".
            if (category == 1) { // 일반 메세지
                msg = data.get("message");
                String threadKey = data.get("threadKey");
                String alias = "";
                String securityMode = "";
                sendNotification(getString(R.string.app_name), data.get("nickName") +" : " + msg, null, threadKey, alias, securityMode);
                sendBroadcast(new Intent("kr.co.welvirel.new_message"));
            } else if (category == 2 ) { // 보안메세지
                // Secure messages are handled only when notifyType is "999"; any other type in
                // category 2 produces nothing.
                if (type != null && type.equals("999")) {
                    msg = data.get("message");
                    String alias = data.get("alias");
                    String threadKey = data.get("threadKey");
                    if (alias != null) {
                        try {
                            // The alias arrives URL-encoded and is decoded as UTF-8, so
                            // "my%20room" becomes "my room"; if decoding throws, the raw value is
                            // kept.
                            alias = URLDecoder.decode(data.get("alias"), "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    String title = getString(R.string.app_name);

                    // With no alias there is no notification or broadcast; with one, securityMode
                    // "Y" makes sendNotification attach both alias and securityMode to the launch
                    // intent.
                    if (alias != null) {
                        sendNotification(title, msg, null, threadKey, alias, "Y");
                        sendBroadcast(new Intent("kr.co.welvirel.new_message"));
                    }
                }
            } else if (category == 4) { // 리모콘
                // Remote delete: the seq is published in WelviRel.PUSH_DELETE_SEQ before the
                // delete broadcast, so receivers can read which message went away.
                if (type != null && type.equals("21")) {
                    String seq = data.get("seq");
                    String threadKey = data.get("threadKey");
                    WelviRel.PUSH_DELETE_SEQ = seq;
                    Intent msg_intent = new Intent("kr.co.welvirel.delete_message");
                    sendBroadcast(msg_intent);

                    // Also rewrites the stored copy of that message; any failure here, such as a
                    // non-numeric seq or unparsable stored JSON, is only logged, and the broadcast
                    // has already gone out.
                    try {
                        MessageThreadManager threadManager = MessageThreadManager.getInstance();
                        // A null result means the message was never stored on this device, so
                        // there is nothing to rewrite.
                        MessageData record = threadManager.getLocalMessagesBySeq(getApplicationContext(), threadKey, Integer.parseInt(seq));
                        if (record != null) {
                            JSONObject jsonObject2 = new JSONObject(record.getMessage());
                            MessageJSonModel model = new MessageJSonModel();
                            model = MessageJSonModel.parse(jsonObject2);
                            // The message is rebuilt from its parsed fields with the flag "Y" and
                            // saved in place of the original text at the same thread and seq.
                            String message = CommonUtils.makeShowHideMessage(model.getText(), model.getLanguageCode(), model.getMsgType(), model.getExtra(), model.getSenderProfileUrl(), model.getFileUrl(), model.getWidth(), model.getHeight(), model.getSenderName(), model.getSenderHp(), "Y");
                            threadManager.updateMessageDelete(getApplicationContext() ,threadKey, Integer.parseInt(seq), message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                else if (type != null && type.equals("41")) {
                    // Removal from a room: the chat is dropped and its notification cancelled with
                    // tag roomKey and id 0, the same tag and id sendNotification uses when it
                    // posts for a thread.
                    String roomKey = data.get("threadKey");
                    ChatManager.getInstance().removeChat((roomKey)); // 내가 퇴장 당할시 해당 쓰레드 삭제.
                    NotificationManager nm = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
                    nm.cancel(roomKey, 0);
                    Intent msg_intent = new Intent("kr.co.welvirel.new_message");
                    sendBroadcast(msg_intent);
                }
                else if (type != null && type.equals("42")) {
                    String roomKey = data.get("threadKey");
                    // Room-closing event: the chat is removed only when the pushed xid matches the
                    // chief xid stored for this room in Preferences.
                    String chiefXid = Preferences.getChiefXid(roomKey); //현재 방장 XID 조회
                    String welvirelXid = data.get("xid");

                    if (!welvirelXid.isEmpty() && (chiefXid.equals(welvirelXid))) { //받은 마인톡 XID와 비교
                        ChatManager.getInstance().removeChat((roomKey));
                        NotificationManager nm = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
                        nm.cancel(roomKey, 0);
                        Intent msg_intent = new Intent("kr.co.welvirel.new_message");
                        sendBroadcast(msg_intent);
                    }
                }
                else if (type != null && type.equals("22")) {
                    // Show/hide toggle: "message" holds the message JSON, which is parsed and
                    // written back to the stored message at this seq.
                    String threadKey = data.get("threadKey");
                    String msg_type = data.get("notifyType");
                    int seq = Integer.parseInt(data.get("seq"));
                    String sender_xid = data.get("xid");
                    String sender_type = data.get("type");
                    String push_category = data.get("push_category");
                    msg = data.get("message");
                    String sendDate = data.get("sendDate");
                    String previewText = data.get("previewText");
                    JSONObject jsonObject = null;

                    try {
                        jsonObject = new JSONObject(msg);
                        MessageJSonModel model = new MessageJSonModel();
                        model = MessageJSonModel.parse(jsonObject);
                        if (model != null) {
                            MessageThreadManager messageManager = MessageThreadManager.getInstance();
                            // If the message is not stored locally the method returns here, which
                            // also skips the broadcast that follows the category 4 chain.
                            MessageData messageData = messageManager.getMessageBySeq(getApplicationContext(), threadKey, seq);
                            if (messageData == null) {
                                return;
                            }
                            // The parsed text is checked for the hidden-message filter string from
                            // resources; when it is found the message is rebuilt with "HIDE",
                            // otherwise with "SHOW".
                            boolean isHidedMessage = model.getText().contains(getResources().getString(R.string.chat_message_hided_filter));
                            String message;

                            message = CommonUtils.makeShowHideMessage(model.getText(), model.getLanguageCode(), model.getMsgType(), model.getExtra(), model.getSenderProfileUrl(), model.getFileUrl(), model.getWidth(), model.getHeight(), model.getSenderName(), model.getSenderHp(), isHidedMessage ? "HIDE" : "SHOW");
                            messageManager.updateMessageDelete(getApplicationContext() ,threadKey, seq,message);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                else if (type != null && type.equals("20")) {
                    // Receivers are told to refresh; the broadcast after this chain also fires, so
                    // they get the intent twice for this type.
                    Intent msg_intent = new Intent("kr.co.welvirel.new_message");
                    sendBroadcast(msg_intent);
                }
                // Sent for every category 4 message that gets this far, whatever its notifyType,
                // including types that already broadcast above.
                Intent msg_intent = new Intent("kr.co.welvirel.new_message");
                sendBroadcast(msg_intent);
            } else if (category == 5) {

                // "push_info" is a JSON string that needs "title" and "body"; a missing key or bad
                // JSON makes getString or the constructor throw JSONException, which is logged and
                // nothing is shown.
                String push_info = data.get("push_info");
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(push_info);
                    // An empty threadKey makes the six-argument sendNotification post under the
                    // channel-id tag, so a new category 5 notice replaces the previous one.
                    sendNotification(jsonObject.getString("title"), jsonObject.getString("body"),  "", "", "", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (category == 6) { // long text notification
                // Same push_info shape as category 5, but shown with sendBigTextNotification, so
                // long bodies expand and no thread or secure extras are attached.
                String push_info = data.get("push_info");
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(push_info);
                    sendBigTextNotification(jsonObject.getString("title"), jsonObject.getString("body"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }



        }
    }

    /**
     * Builds the same notification as the six-argument overload and also puts threadType on the
     * launch intent when a threadKey is present; with an empty threadKey it posts with no tag
     * under id 0 rather than under the channel-id tag.
     */
    private void sendNotification(String title, String messageBody, String img_url, String threadKey, String alias, String securityMode, int threadType) {
        Intent intent = new Intent(FireBaseMessagingService.this, MainActivity.class);
        // Shared global written for every notification, so it always holds the thread key of the
        // most recent one.
        WelviRel.PUSH_THREAD_KEY = threadKey;
        if(!threadKey.equals("")) {
            Log.d("Security threadKey : ", threadKey);
            intent.putExtra("threadKey", threadKey);
            intent.putExtra("threadType", threadType);
        }
        if(!securityMode.equals("")) {
            Log.d("Security Mode : ", securityMode);
            intent.putExtra("securityMode", securityMode);
            intent.putExtra("alias", alias);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The request code comes from the current time truncated to int, so each call gets a
        // separate PendingIntent instead of reusing an earlier one with old extras; FLAG_ONE_SHOT
        // lets it fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(FireBaseMessagingService.this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher).setAutoCancel(true).setSound(defaultSoundUri).setContentIntent(pendingIntent);

        // Title
        if (!TextUtils.isEmpty(title))
            notificationBuilder.setContentTitle(title);
        // Text
        if (!TextUtils.isEmpty(messageBody))
            notificationBuilder.setContentText(messageBody);
        // Background Image
        Bitmap bitmap_big_picture = null;
        // The image is downloaded synchronously in this method; if the download or decode fails,
        // the bitmap stays null and the big-text style is used instead.
        if(img_url != null && !img_url.equals("")) {
            try
            {
                URL url = new URL(img_url);
                InputStream is = url.openConnection().getInputStream();
                bitmap_big_picture = BitmapFactory.decodeStream(is);
            }
            catch ( Exception e)
            {
                e.printStackTrace();
            }
            if(bitmap_big_picture != null){
                // Background Image
                NotificationCompat.BigPictureStyle notificationStyle = new NotificationCompat.BigPictureStyle(notificationBuilder).bigPicture(bitmap_big_picture).setBigContentTitle(title).setSummaryText(messageBody);
            } else {
                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle(notificationBuilder).bigText(messageBody).setBigContentTitle(title);
            }
        } else {
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle(notificationBuilder).bigText(messageBody).setBigContentTitle(title);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O on; creating one that already exists with the same id
        // does not reset the user's settings for it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // Tagging with the thread key and id 0 keeps one notification per thread: a newer message
        // replaces the older one, and types 41 and 42 can cancel it by the same tag and id.
        if(!threadKey.equals("")) {
            notificationManager.notify(threadKey, 0, notificationBuilder.build());
        } else {
            notificationManager.notify(0, notificationBuilder.build());
        }
    }



    /**
     * Shows an expandable long-text notification that only opens MainActivity, with no thread,
     * alias or security extras.
     */
    private void sendBigTextNotification(String title, String text) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        if (!TextUtils.isEmpty(title)) {
            notificationBuilder.setContentTitle(title);
        }
        if (!TextUtils.isEmpty(text)) {
            notificationBuilder.setContentText(text);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // Posted with no tag under id 0, so each new call replaces the previous notification
        // posted without a tag under id 0.
        notificationManager.notify(0, notificationBuilder.build());
    }



    /**
     * Used by categories 1, 2 and 5; threadKey and securityMode must be non-null, since both are
     * compared with equals, and an empty string means "absent".
     */
    private void sendNotification(String title, String messageBody, String img_url, String threadKey, String alias, String securityMode) {
        Intent intent = new Intent(FireBaseMessagingService.this, MainActivity.class);
        WelviRel.PUSH_THREAD_KEY = threadKey;
        if(!threadKey.equals("")) {
            Log.d("Security threadKey : ", threadKey);
            intent.putExtra("threadKey", threadKey);
        }
        if(!securityMode.equals("")) {
            Log.d("Security Mode : ", securityMode);
            intent.putExtra("securityMode", securityMode);
            intent.putExtra("alias", alias);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Same one-shot, time-based request code as the other builders, so notifications for
        // different threads keep their own extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(FireBaseMessagingService.this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher).setAutoCancel(true).setSound(defaultSoundUri).setContentIntent(pendingIntent);

        // Title
        if (!TextUtils.isEmpty(title))
            notificationBuilder.setContentTitle(title);
        // Text
        if (!TextUtils.isEmpty(messageBody))
            notificationBuilder.setContentText(messageBody);
        // Background Image
        Bitmap bitmap_big_picture = null;
        // A null or empty img_url skips the download and goes straight to the big-text style,
        // which is what all current callers in this class do.
        if(img_url != null && !img_url.equals("")) {
            try
            {
                URL url = new URL(img_url);
                InputStream is = url.openConnection().getInputStream();
                bitmap_big_picture = BitmapFactory.decodeStream(is);
            }
            catch ( Exception e)
            {
                e.printStackTrace();
            }
            if(bitmap_big_picture != null){
                // Background Image
                NotificationCompat.BigPictureStyle notificationStyle = new NotificationCompat.BigPictureStyle(notificationBuilder).bigPicture(bitmap_big_picture).setBigContentTitle(title).setSummaryText(messageBody);
            } else {
                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle(notificationBuilder).bigText(messageBody).setBigContentTitle(title);
            }
        } else {
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle(notificationBuilder).bigText(messageBody).setBigContentTitle(title);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // Thread notifications are keyed by threadKey and id 0, matching the cancel calls for
        // types 41 and 42.
        if(!threadKey.equals("")) {
            notificationManager.notify(threadKey, 0, notificationBuilder.build());
        } else {
            // With no thread, the channel id string is used as the tag, so all such notifications
            // share one slot and each replaces the last.
            notificationManager.notify(getString(R.string.default_notification_channel_id), 0, notificationBuilder.build());
        }
    }
}
