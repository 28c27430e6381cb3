/*
 * Drives the customer-centre screens end to end against the test server. Each test signs in, or
 * only launches for the permission notice, then reaches a screen through the "my" tab and the
 * customer centre, waits for the server's data to render, and checks what the rows show. The
 * private helpers form that path: myTab selects the tab, openCs taps its customer-centre button,
 * tapRow checks and taps a menu row, rows returns the list container, and popupView waits for a
 * dialog fragment by its tag. post reads server state outside the app with the stored
 * Authorization, so it only works after a sign-in has saved one.
 */
package kr.co.welvirel.cs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import kr.co.welvirel.AppTestBase;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.AuthInfoDetailActivity;
import kr.co.welvirel.activity.CSActivity;
import kr.co.welvirel.activity.EventActivity;
import kr.co.welvirel.activity.FAQActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.activity.NoticeActivity;
import kr.co.welvirel.activity.QnAActivity;
import kr.co.welvirel.activity.TermsActivity;
import kr.co.welvirel.activity.UpdateActivity;
import kr.co.welvirel.activity.WebViewActivity;
import kr.co.welvirel.fragment.MyMineFragment;
import kr.co.welvirel.utils.Preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CustomerServiceTest extends AppTestBase {

    /** The "my" tab (the fifth tab of the main screen). */
    private static View myTab(MainActivity main) {
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(4);
        // setCurrentItem is zero-based, so 4 selects the fifth tab. The view is fetched after the
        // switch, from the MyMineFragment that the tab hosts.
        return fragment(main, MyMineFragment.class).getView();
    }

    /** The customer centre, opened from the "my" tab. */
    private static CSActivity openCs(MainActivity main) {
        // The button lives in the "my" tab's view, so myTab must run first to select that tab
        // before the click.
        myTab(main).findViewById(R.id.btn_cs).performClick();
        // follow is handed the expected class, so the test goes on in the customer centre that the
        // click started.
        return follow(CSActivity.class);
    }

    /** Taps a menu row of the customer centre, which must show (a row with its title in it). */
    private static void tapRow(Activity cs, int row) {
        View v = cs.findViewById(row);
        // A row that is in the layout but hidden, or laid out with zero height, would still accept
        // performClick, so this proves a user could see and tap it. If the id is not among this
        // activity's views, findViewById returns null and the test fails here with a
        // NullPointerException.
        assertTrue(v.isShown() && v.getHeight() > 0);
        v.performClick();
    }

    private static ViewGroup rows(Activity activity) {
        // The notice, FAQ, question, event, terms and update screens in these tests all read their
        // entries from a container with this id, so one helper counts rows on each of them.
        return activity.findViewById(R.id.layout_list_container);
    }

    private static View popupView(FragmentActivity activity, String tag) {
        // The fragment manager may add the dialog fragment only after pending work runs, so the
        // tag lookup is retried until it appears. The tag is the one the app shows the dialog
        // under, such as notice_popup or alert_message, and the dialog's decor view is returned so
        // its child views can be found.
        waitUntil("popup " + tag, () -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog()
                .getWindow().getDecorView();
    }

    /**
     * The start notice (the version answer's notice_yn) pops up on the main screen; ticking "not for
     * a week" stores today, and the customer centre lists the server's notices.
     */
    @Test
    public void notices() {
        // With notice_yn set to "Y" in the version answer, the app shows this title and content as
        // a popup after sign-in. The finally block sets it back to "N" so later tests that sign in
        // do not get the popup.
        server.setStartNotice("Y", "Maintenance", "The server stops at midnight.");
        try {
            MainActivity main = signIn("csnotice", "pass1234!");
            // Advances the main looper's clock by 500 ms, so main-thread work posted with a delay
            // after start runs before the popup is looked for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            View popup = popupView(main, "notice_popup");
            assertEquals("The server stops at midnight.", ((TextView) popup.findViewById(R.id.tv_notice_content)).getText().toString());
            ((CheckBox) popup.findViewById(R.id.cb_week_visible)).setChecked(true);
            // Confirming with the week box ticked is what stores the date, so the check comes
            // after the click.
            popup.findViewById(R.id.tv_btn_confirm).performClick();
            // LocalDate.toString gives the ISO yyyy-MM-dd form, so the stored date must use that
            // same form for the strings to be equal.
            assertEquals(LocalDate.now().toString(), Preferences.getNoticeDate());

            tapRow(openCs(main), R.id.layout_notice);
            NoticeActivity notice = follow(NoticeActivity.class);
            // The server lists two notices, so exactly two rows are awaited; the next check needs
            // both titles and one notice body among the row texts.
            waitUntil("the notices", () -> rows(notice).getChildCount() == 2);
            assertTrue(texts(rows(notice)).containsAll(List.of("Stand-in server", "Welcome", "Welcome to the app.")));
        } finally {
            server.setStartNotice("N", "", "");
        }
    }

    /** The FAQ lists every question; a category chip keeps those of its category, "All" brings all back. */
    @Test
    public void faqByCategory() {
        tapRow(openCs(signIn("csfaq", "pass1234!")), R.id.layout_faq);
        FAQActivity faq = follow(FAQActivity.class);
        // The FAQ holds four questions in all, so four rows means the full list has loaded before
        // any chip is tapped.
        waitUntil("the questions", () -> rows(faq).getChildCount() == 4);

        RecyclerView chips = faq.findViewById(R.id.recycler_view);
        // Taps the chip whose label is that category name, which must match a chip label exactly.
        chip(chips, "계정관리").performClick();
        // The count is checked straight after the click with no wait, so the filter must act on
        // the rows already loaded; two of the four questions belong to this category.
        assertEquals(2, rows(faq).getChildCount());
        assertTrue(texts(rows(faq)).contains("How do I change my password?"));

        chip(chips, "All").performClick();
        // The "All" chip brings back all four rows, again without waiting.
        assertEquals(4, rows(faq).getChildCount());
    }

    /** The chip with that label, the chip bar laid out wide enough to hold them all. */
    private static View chip(RecyclerView chips, String label) {
        // A RecyclerView creates child views only for items within its bounds. Measuring and
        // laying it out 5000 px wide and 100 px tall gives each chip a view, where a narrow bar
        // could leave later chips out of getChildCount.
        chips.measure(View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        chips.layout(0, 0, 5000, 100);
        for (int i = 0; i < chips.getChildCount(); i++) {
            // The label view itself is returned, not the item root, so the click lands on
            // tv_filter_name.
            View v = chips.getChildAt(i).findViewById(R.id.tv_filter_name);
            if (((TextView) v).getText().toString().equals(label)) {
                return v;
            }
        }
        // Reached only when no laid-out chip carries the label, which fails the test and names the
        // label.
        throw new AssertionError("no chip " + label);
    }

    /**
     * A 1:1 question with a picture from the gallery (the gallery answers here): the picture goes up
     * with UploadQnAImageApi, the question with it, and "my questions" lists it.
     */
    @Test
    public void questionWithPicture() throws Exception {
        MainActivity main = signIn("csqna", "pass1234!");
        tapRow(openCs(main), R.id.layout_qna);
        QnAActivity qna = follow(QnAActivity.class);
        qna.findViewById(R.id.btn_qna).performClick();
        // btn_qna switches the screen to the question form; the text box and confirm button must
        // both show before they are used.
        assertTrue(qna.findViewById(R.id.et_qna_message).isShown() && qna.findViewById(R.id.btn_confirm).isShown());

        qna.findViewById(R.id.btn_file_add).performClick();
        // The attach button opens a chooser dialog; its gallery choice starts an activity for a
        // result, which Robolectric records instead of opening a gallery.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_button_gallery).performClick();
        File picked = new File(Environment.getExternalStorageDirectory(), "qna.jpg");
        // A real 64x48 JPEG is written, so the app has an actual image file to read and upload
        // when the result points at it.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picked);
        ShadowActivity.IntentForResult gallery = shadowOf(qna).getNextStartedActivityForResult();
        // The recorded gallery intent is answered with RESULT_OK and a file URI, as a gallery
        // would return a picked picture.
        shadowOf(qna).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // One picked picture adds exactly one child to the attachment container.
        assertEquals(1, ((ViewGroup) qna.findViewById(R.id.layout_container)).getChildCount());

        ((EditText) qna.findViewById(R.id.et_qna_message)).setText("Where is my point history?");
        qna.findViewById(R.id.btn_confirm).performClick();
        // Confirm first asks in an alert_message popup; only pressing its confirm button sends the
        // question.
        popupView(qna, "alert_message").findViewById(R.id.popup_confirm_btn).performClick();
        // An emptied text box marks the send as done, and the attachment container is cleared with
        // it.
        waitUntil("the question to be sent", () -> ((EditText) qna.findViewById(R.id.et_qna_message)).getText().length() == 0);
        assertEquals(0, ((ViewGroup) qna.findViewById(R.id.layout_container)).getChildCount());

        qna.findViewById(R.id.btn_qna_list).performClick();
        // Two rows are awaited for "my questions", one of them the question just sent.
        waitUntil("my questions", () -> rows(qna).getChildCount() == 2);
        assertTrue(texts(rows(qna)).contains("Where is my point history?"));
        String list = post("/api/community/list_qna");
        // The raw reply is the assert message, so a failure shows what the server returned;
        // qna_image1 must be a URL under the server's /files/ path, which shows the picture was
        // uploaded and its URL went with the question.
        assertTrue(list, list.contains("\"qna_image1\":\"" + server.baseUrl() + "/files/"));
    }

    /** An empty question is refused with its message and nothing is sent. */
    @Test
    public void emptyQuestionIsRefused() {
        tapRow(openCs(signIn("csqnaempty", "pass1234!")), R.id.layout_qna);
        QnAActivity qna = follow(QnAActivity.class);
        qna.findViewById(R.id.btn_qna).performClick();
        // Confirm is pressed with the text box never filled.
        qna.findViewById(R.id.btn_confirm).performClick();
        View alert = popupView(qna, "alert_message");
        // The alert must carry the validation string from the app's resources, compared as plain
        // text.
        assertEquals(qna.getString(R.string.qna_question_validate), ((TextView) alert.findViewById(R.id.popup_message)).getText().toString());
        // With no qna_idx anywhere in the server's list, no question was stored for this member.
        assertFalse(post("/api/community/list_qna").contains("qna_idx"));
    }

    /** A banner of the "my" tab opens its page in the app; the customer centre lists the events. */
    @Test
    public void bannersAndEvents() {
        MainActivity main = signIn("csevent", "pass1234!");
        View ads = myTab(main).findViewById(R.id.layout_button_ads);
        // Both visibility and a loaded drawable are awaited, since the banner shows only after its
        // picture arrives.
        waitUntil("a banner's picture", () -> ads.getVisibility() == View.VISIBLE && ((ImageView) ads).getDrawable() != null);
        ads.performClick();
        String url = follow(WebViewActivity.class).getIntent().getStringExtra("column_url");
        // The page address travels to WebViewActivity as column_url; the test accepts either of
        // two server pages, and the URL is the assert message on failure.
        assertTrue(url, url.equals(server.baseUrl() + "/event/1") || url.equals(server.baseUrl() + "/notice/2"));

        tapRow(openCs(main), R.id.layout_event);
        EventActivity event = follow(EventActivity.class);
        // The server lists one event, so a single row is awaited before its title and text are
        // checked.
        waitUntil("the events", () -> rows(event).getChildCount() == 1);
        assertTrue(texts(rows(event)).containsAll(List.of("Attendance event", "Check attendance every day.")));
    }

    /** The customer centre lists the terms and policies, and the update history. */
    @Test
    public void termsAndUpdateHistory() {
        CSActivity cs = openCs(signIn("csterms", "pass1234!"));
        tapRow(cs, R.id.layout_privacy);
        TermsActivity terms = follow(TermsActivity.class);
        // Six rows are awaited for the terms and policies list before two titles are checked.
        waitUntil("the terms", () -> rows(terms).getChildCount() == 6);
        assertTrue(texts(rows(terms)).containsAll(List.of("Terms of use", "Collection of personal information")));

        // The same CSActivity instance taps its update row after the terms screen was opened, with
        // no step back in between.
        tapRow(cs, R.id.layout_update);
        UpdateActivity update = follow(UpdateActivity.class);
        waitUntil("the updates", () -> rows(update).getChildCount() == 2);
        // Two version rows; the texts must hold both version numbers and the note of the current
        // one.
        assertTrue(texts(rows(update)).containsAll(List.of("2.4.4", "Current version.", "2.4.3")));
    }

    /** Before sign-in, the permission notice opens one agreement's text (the sixth policy for "private gather"). */
    @Test
    public void termDetailFromPermissionNotice() {
        // No account is stored, so the launch shows the permission notice as the latest dialog.
        launch();
        Dialog notice = ShadowDialog.getLatestDialog();
        // This view link of the notice opens AuthInfoDetailActivity with one agreement's text.
        notice.findViewById(R.id.text_btn_select_2_view).performClick();
        AuthInfoDetailActivity detail = follow(AuthInfoDetailActivity.class);
        TextView text = detail.findViewById(R.id.tv_detail_content);
        // The text arrives from the server after the screen opens, so the wait ends once it is
        // non-empty, then the exact text is compared.
        waitUntil("the policy text", () -> text.getText().length() > 0);
        assertEquals("The stand-in server collects the name, ID, e-mail and phone number you enter.", text.getText().toString());
    }

    /** A signed-in API call made outside the app, to read the server's state. */
    private static String post(String path) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            // The Authorization saved by the app's sign-in is reused, so the read is done as the
            // signed-in member.
            http.setRequestProperty("Authorization", Preferences.getAuthorization());
            // An empty JSON object is the whole request body.
            http.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
            // getInputStream throws an IOException on an error status, which the catch turns into
            // an AssertionError, so a refused call fails the test instead of returning a body.
            String body = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            http.disconnect();
            return body;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
