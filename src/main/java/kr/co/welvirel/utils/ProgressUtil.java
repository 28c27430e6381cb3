package kr.co.welvirel.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * One progress dialog per activity. Both calls may come from any thread; they run on the
 * activity's UI thread and do nothing for a finishing or destroyed activity.
 */
public class ProgressUtil {

    private static final WeakHashMap<Activity, WeakReference<Dialog>> sDialogs = new WeakHashMap<>();

    public static void showProgress(final Activity activity) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                WeakReference<Dialog> ref = sDialogs.get(activity);
                Dialog dialog = ref != null ? ref.get() : null;
                if (dialog == null) {
                    dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(new ProgressBar(activity));
                    dialog.setCancelable(false);
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    sDialogs.put(activity, new WeakReference<>(dialog));
                }
                if (!dialog.isShowing()) {
                    try {
                        dialog.show();
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static void hideProgress(final Activity activity) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WeakReference<Dialog> ref = sDialogs.remove(activity);
                Dialog dialog = ref != null ? ref.get() : null;
                if (dialog != null && dialog.isShowing()) {
                    try {
                        dialog.dismiss();
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
