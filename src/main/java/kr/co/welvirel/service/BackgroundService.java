package kr.co.welvirel.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 * Started by WelviRelApp.startBackgroundService with the job under "service_job_flag". The sources
 * name no job for any flag, so a start only records the flag and the service stops again.
 */
public class BackgroundService extends Service {

    public static final String EXTRA_JOB_FLAG = "service_job_flag";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int jobFlag = intent != null ? intent.getIntExtra(EXTRA_JOB_FLAG, 0) : 0;
        Log.d("BackgroundService", "job flag : " + jobFlag);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
