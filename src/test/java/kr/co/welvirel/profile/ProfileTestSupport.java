package kr.co.welvirel.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import kr.co.welvirel.AppTestBase;
import kr.co.welvirel.R;

import static org.robolectric.Shadows.shadowOf;

/** Finding and working the views of the profile and settings screens. */
abstract class ProfileTestSupport extends AppTestBase {
    static final String PW = "pass1234!";

    /** Taps a view of a fragment. */
    static void tap(Fragment fragment, int id) {
        fragment.requireView().findViewById(id).performClick();
        idle();
    }

    /** Taps a view of an activity. */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Waits for a shown dialog holding that view and taps it. */
    static void tapDialog(int id) {
        dialogView(id).performClick();
        idle();
    }

    /** The message of the last shown popup (SimplePopup) once it shows. */
    static String popupMessage() {
        return ((TextView) dialogView(R.id.popup_message)).getText().toString();
    }

    static View dialogView(int id) {
        View[] found = new View[1];
        waitUntil("a dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                View v = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
                if (v != null) {
                    found[0] = v;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Like follow, but keeps the controller so the screen can be left and come back to. */
    static <T extends Activity> ActivityController<T> open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type, started(type)).setup();
        idle();
        return controller;
    }

    /** The screen the user went to closes and the one under it comes back. */
    static void backTo(ActivityController<?> under, Activity closing) {
        waitUntil(closing.getClass().getSimpleName() + " to close", closing::isFinishing);
        under.pause().resume();
        idle();
    }

    /** The picker of the device answers the activity's last request for a result with an image file. */
    static void pickImage(Activity requester) throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", image);
        ShadowActivity.IntentForResult request = shadowOf(requester).getNextStartedActivityForResult();
        shadowOf(requester).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        idle();
    }

    /** Waits until no request of the screens shows its progress dialog (ProgressUtil). */
    static void settle() {
        waitUntil("the requests to finish", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                android.view.ViewGroup content = d.findViewById(android.R.id.content);
                if (d.isShowing() && content != null && content.getChildCount() > 0
                        && content.getChildAt(0) instanceof android.widget.ProgressBar) {
                    return false;
                }
            }
            return true;
        });
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
