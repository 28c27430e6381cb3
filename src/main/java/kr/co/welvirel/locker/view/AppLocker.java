package kr.co.welvirel.locker.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.locker.PageListener;
import kr.co.welvirel.locker.utils.Encryptor;

/**
 * The app lock. While enabled and with a passcode set, the first activity to resume after the app
 * comes back from the background (WelviRelApp calls clearIgnoredActivity when its UI is hidden),
 * or after the lock is enabled at login, is covered by LockActivity until the passcode is entered.
 * Activities resumed after that in the same foreground session are let through (ignored).
 */
public class AppLocker implements PageListener {

    private static AppLocker mInstance;

    private final AppLock mAppLock = new AppLock();
    private boolean mIsEnabled = false;
    /** true once the passcode was entered in this foreground session */
    private boolean mIsIgnoreActivity = false;

    public static synchronized AppLocker getInstance() {
        if (mInstance == null) {
            mInstance = new AppLocker();
        }
        return mInstance;
    }

    public AppLock getAppLock() {
        return mAppLock;
    }

    /**
     * Turns the lock on or off (login, leaving the app). Turning it on asks for the passcode on the
     * next activity shown.
     */
    public void enableAppLock(Application application, boolean enable) {
        mAppLock.init(application);
        mIsEnabled = enable;
        mIsIgnoreActivity = false;
        WelviRel.pageListener = enable ? this : null;
    }

    /**
     * The settings switch: on keeps the current session open; off also removes the passcode.
     */
    public void enableAppLockFromSwitch(Application application, boolean enable) {
        enableAppLock(application, enable);
        if (enable) {
            mIsIgnoreActivity = true;
        } else {
            mAppLock.setPasscode(null);
        }
    }

    /**
     * The app went to the background: no activity is let through until the passcode is entered
     * again.
     */
    public void clearIgnoredActivity() {
        mIsIgnoreActivity = false;
    }

    /** Called by LockActivity when the passcode was entered. */
    void onUnlocked() {
        mIsIgnoreActivity = true;
    }

    @Override
    public void onActivityResumed(Activity target) {
        if (!mIsEnabled || mIsIgnoreActivity || target instanceof LockActivity || !mAppLock.isPasscodeSet()) {
            return;
        }
        Intent intent = new Intent(target, LockActivity.class);
        intent.putExtra(LockActivity.EXTRA_TYPE, LockActivity.TYPE_UNLOCK);
        intent.putExtra(LockActivity.EXTRA_LOCK_TYPE, true);
        intent.putExtra(LockActivity.EXTRA_HEAD_TYPE, false);
        target.startActivity(intent);
    }

    @Override
    public void onActivityCreated(Activity target) {
    }

    @Override
    public void onActivityDestroyed(Activity target) {
    }

    @Override
    public void onActivityPaused(Activity target) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity target) {
    }

    @Override
    public void onActivityStarted(Activity target) {
    }

    @Override
    public void onActivityStopped(Activity target) {
    }

    /**
     * The passcode, kept as a SHA-1 hex in its own preference file.
     */
    public static class AppLock {
        private static final String PREF_NAME = "welvirel_app_lock";
        private static final String KEY_PASSCODE = "passcode";

        private SharedPreferences mPreferences;

        void init(Context context) {
            if (mPreferences == null && context != null) {
                mPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            }
        }

        public boolean isPasscodeSet() {
            return mPreferences != null && mPreferences.contains(KEY_PASSCODE);
        }

        /** null removes the passcode */
        public void setPasscode(String passcode) {
            if (mPreferences == null) {
                return;
            }
            if (passcode == null) {
                mPreferences.edit().remove(KEY_PASSCODE).apply();
            } else {
                mPreferences.edit().putString(KEY_PASSCODE, Encryptor.getSHA1(passcode)).apply();
            }
        }

        public boolean checkPasscode(String passcode) {
            String stored = mPreferences == null ? null : mPreferences.getString(KEY_PASSCODE, null);
            return stored != null && stored.equals(Encryptor.getSHA1(passcode));
        }
    }
}
