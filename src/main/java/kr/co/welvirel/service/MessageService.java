/*
 * Keeps a message service running in the foreground and asks for it to be started again after it
 * is destroyed. On Android O and later, onStartCommand posts a minimal-importance notification
 * that opens SplashActivity and calls startForeground. The starting intent is kept in the static
 * serviceIntent, and onDestroy clears it. onDestroy then sets a one-shot alarm that broadcasts to
 * MessageServiceReceiver one second later.
 */
package kr.co.welvirel.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.SplashActivity;
import kr.co.welvirel.service.receiver.MessageServiceReceiver;

public class MessageService extends Service {

    /**
     * Holds the intent from the latest onStartCommand; onDestroy sets it back to null, so a null
     * value means no start has been seen since the last destroy.
     */
    public static Intent serviceIntent = null;
    private Thread mainThread;
    
    @Override
    public void onCreate() {
        super.onCreate();
    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        serviceIntent = intent;
        // Below O, no channel or notification is created and the service does not enter the
        // foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent notificationIntent = new Intent(this, SplashActivity.class);
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(this, 0, notificationIntent, 0);
    
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            String channelId = "minechat_message_service";
            String channelName = "MineChat";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_MIN);
            notificationManager.createNotificationChannel(notificationChannel);
    
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            builder.setSmallIcon(R.drawable.icon_policy_bk)
                    .setContentTitle("Message Service")
                    .setContentText("");
    
            Notification notification = builder.build();
    
            // Notification id 1 is used; startForeground does not accept an id of 0.
            startForeground(1, notification);
        }
        // The system will not recreate the service on its own after killing it; the alarm set in
        // onDestroy is the restart path in this class.
        return START_NOT_STICKY;
    }
    
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; a null binder means clients cannot bind.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        serviceIntent = null;
        setAlarmTimer();
    }

    /**
     * Schedules a single RTC_WAKEUP alarm one second from now; for example, at 5000 ms wall time
     * it fires at 6000 ms. Request code 0 and the same receiver intent give the same PendingIntent
     * each time, so calling this again replaces a pending alarm rather than adding a second one.
     */
    protected void setAlarmTimer() {
        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        c.add(Calendar.SECOND, 1);

        Intent intent = new Intent(this, MessageServiceReceiver.class);
        PendingIntent sender = PendingIntent.getBroadcast(this, 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), sender);
    }
}
