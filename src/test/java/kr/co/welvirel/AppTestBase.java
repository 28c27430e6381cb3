package kr.co.welvirel;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.fragment.MyMineFragment;
import kr.co.welvirel.stub.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in server, started once in this JVM on free
 * ports; the app's setting (system properties welvirel.server / welvirel.socket) points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        if (Boolean.getBoolean("welvirel.log")) {
            ShadowLog.stream = System.out;
        }
        if (server == null) {
            server = StubServer.start(0, 0);
        }
        // Each Robolectric sandbox (one a graphics mode) holds its own server; the app's setting,
        // JVM-wide, points at the one of the class that runs.
        System.setProperty("welvirel.server", server.baseUrl());
        System.setProperty("welvirel.socket", server.socketUrl());
    }

    /** Runs the main looper and waits for network replies until the condition holds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Registers a member with login id and password on the server, as RegistNormalActivity would
     * (the password goes out SHA-256 hashed), and returns the login id.
     */
    protected static String register(String loginId, String password) {
        try {
            java.net.HttpURLConnection http = (java.net.HttpURLConnection)
                    new java.net.URL(server.baseUrl() + "/api/user/regist_v2").openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "text/plain");
            String body = "{\"type\":\"I\",\"user_name\":\"" + loginId + "\",\"user_login_id\":\"" + loginId
                    + "\",\"user_email\":\"" + loginId + "@example.com\",\"user_pwd\":\""
                    + kr.co.welvirel.utils.Sha256Util.encoding(password) + "\",\"user_platform\":\"aos\"}";
            http.getOutputStream().write(body.getBytes("UTF-8"));
            if (http.getResponseCode() != 200) {
                throw new AssertionError("regist_v2 answered " + http.getResponseCode());
            }
            http.disconnect();
            return loginId;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A member who signed in before: the stored authorization lets the start path log in by
     * itself, and the app comes up on MainActivity.
     */
    protected static kr.co.welvirel.activity.MainActivity signIn(String loginId, String password) {
        return signIn(loginId, password, () -> { });
    }

    /** signIn, with server-side setup (other devices' steps) between registration and the app's start. */
    protected static kr.co.welvirel.activity.MainActivity signIn(String loginId, String password, Runnable setup) {
        register(loginId, password);
        setup.run();
        kr.co.welvirel.utils.Preferences.setAuthorityNotice(true);
        kr.co.welvirel.utils.Preferences.setAuthorization(kr.co.welvirel.utils.CommonUtils.makeAuthorization(loginId, password));
        kr.co.welvirel.utils.Preferences.setLoginType("IP");
        launch();
        return follow(kr.co.welvirel.activity.MainActivity.class);
    }

    /** Starts the manifest's launcher activity, as the host does, the user having granted its permissions. */
    protected static Activity launch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.ACCESS_FINE_LOCATION);
        return start(AppLauncher.launcherIntent());
    }

    /** Waits until the app starts the given activity, then brings it up. */
    protected static <T extends Activity> T follow(Class<T> type) {
        return type.cast(start(started(type)));
    }

    /** Waits until the app starts that activity and returns its intent (the activity is not brought up). */
    protected static Intent started(Class<? extends Activity> type) {
        final Intent[] found = new Intent[1];
        waitUntil(type.getSimpleName() + " to be started", () -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @SuppressWarnings("unchecked")
    protected static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Gives the member a confirmed phone number with the stand-in's SMS code, as the account screen's certification does. */
    protected static void confirmPhone(String loginId, String password, String phone) {
        call(loginId, password, "/api/common/request_add_certification", "{\"user_nation_code\":\"82\",\"user_hp\":\"" + phone + "\"}");
        call(loginId, password, "/api/common/check_add_certification", "{\"auth_code\":\"" + server.lastSmsCode(phone) + "\"}");
    }

    /** Calls the server as the given member would after logging in, and returns its reply. */
    protected static String call(String loginId, String password, String path, String jsonBody) {
        try {
            String auth = kr.co.welvirel.utils.CommonUtils.makeAuthorization(loginId, password);
            for (String p : new String[]{"/api/user/login", path}) {
                java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + p).openConnection();
                http.setRequestMethod("POST");
                http.setDoOutput(true);
                http.setRequestProperty("Authorization", auth);
                http.setRequestProperty("X-Login-Type", "IP");
                http.getOutputStream().write((p.equals(path) ? jsonBody : "{}").getBytes("UTF-8"));
                if (http.getResponseCode() != 200) {
                    throw new AssertionError(p + " answered " + http.getResponseCode());
                }
                if (p.equals(path)) {
                    return new String(http.getInputStream().readAllBytes(), "UTF-8");
                }
            }
            return null;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The fragment of that type under the activity, searched through the child fragment managers. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        ArrayDeque<Fragment> todo = new ArrayDeque<>(activity.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.poll();
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            todo.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A view of the main screen's "my" tab (MyMineFragment). */
    protected static <T extends View> T mine(MainActivity main, int id) {
        return fragment(main, MyMineFragment.class).getView().findViewById(id);
    }

    /** The row view at that position of the list once laid out, or null. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The text of a view in the row at that position, or null while it is not laid out. */
    protected static String rowText(RecyclerView list, int position, int id) {
        View row = row(list, position);
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Text of a TextView of the activity. */
    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits for the activity's latest "alert_message" popup and returns its message. */
    protected static String alert(FragmentActivity a) {
        final String[] text = new String[1];
        waitUntil("an alert on " + a.getClass().getSimpleName(), () -> {
            Fragment f = a.getSupportFragmentManager().findFragmentByTag("alert_message");
            if (f == null || f.getView() == null) {
                return false;
            }
            text[0] = ((TextView) f.getView().findViewById(R.id.popup_message)).getText().toString();
            return true;
        });
        return text[0];
    }

    /** Presses OK (confirm) or cancel on the activity's latest "alert_message" popup. */
    protected static void answerAlert(FragmentActivity a, boolean ok) {
        alert(a);
        a.getSupportFragmentManager().findFragmentByTag("alert_message").getView()
                .findViewById(ok ? R.id.popup_confirm_btn : R.id.popup_cancel_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text shown under a view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** All text under a view, joined with newlines. */
    protected static String textIn(View view) {
        return String.join("\n", texts(view));
    }
}
