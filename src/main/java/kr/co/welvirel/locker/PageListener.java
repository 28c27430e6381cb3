/*
 * Callback contract that mirrors the Activity lifecycle events, with each method receiving the
 * Activity whose state changed.
 */
package kr.co.welvirel.locker;

import android.app.Activity;

public interface PageListener {

    void onActivityCreated(Activity target);
    void onActivityDestroyed(Activity target);
    void onActivityPaused(Activity target);
    void onActivityResumed(Activity target);
    void onActivitySaveInstanceState(Activity target);
    void onActivityStarted(Activity target);
    void onActivityStopped(Activity target);
}
