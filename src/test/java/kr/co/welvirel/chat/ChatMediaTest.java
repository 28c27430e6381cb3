/*
 * Checks the two media sends in a chat room against a live peer. For a picture, the test writes a
 * PNG, hands it back as the picker's result, and reads the upload URL in the message the peer
 * gets. It then opens the picture in the viewer, saves it and shares the saved file. For voice,
 * the mic popup is driven through record, stop, redo, stop and send. The Microphone shadow gives
 * each take a file so the send step has something to upload.
 */
package kr.co.welvirel.chat;

import android.app.Activity;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.activity.ChatDetailActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.activity.PhotoViewerPagerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChatMediaTest extends ChatTestSupport {
    /**
     * A picked picture is uploaded and sent to the other member; it opens in the photo viewer,
     * which saves it and then shares the saved file.
     */
    @Test
    public void sendPictureThenSaveAndShareIt() throws Exception {
        String other = newMember("mediapeer1");
        MainActivity main = signIn("mediame1", "pass1234!");
        String key = directThread(other, WelviRelApp.getUserInfoModel().getUser_xid());
        Peer peer = new Peer(other, "mediapeer1");
        ChatDetailActivity room = openRoomFromList(main, peer, key, "send a photo");
        // One row, the earlier message from openRoomFromList, must be shown before the picture is
        // sent, so the picture becomes row 1.
        waitUntil("the room", () -> shown(room).size() == 1);

        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/beach.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The picked file is a real 60 by 40 ARGB PNG in external storage's DCIM folder, so
            // the app reads actual image bytes.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        room.findViewById(R.id.layout_button_picture).performClick();
        Intent pickIntent = shadowOf(room).getNextStartedActivityForResult().intent;
        // The picker is never shown: the room gets RESULT_OK at once, with the file's Uri as the
        // data.
        shadowOf(room).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        confirmPopup();

        // The peer's frame carries the chat message as a JSON string in "message", so it is parsed
        // a second time.
        JsonNode got = JSON.readTree(peer.expect(4).path("message").asText());
        assertEquals("IMAGE", got.path("msgType").asText());
        String url = got.path("fileUrl").asText();
        assertTrue(url.startsWith(server.baseUrl()));

        // The room's entries hold the URL with each slash written as \/, so the search text is
        // escaped the same way. Index 1 is the picture, after the earlier message.
        waitUntil("my picture in the room", () -> shown(room).size() == 2 && shown(room).get(1).contains(url.replace("/", "\\/")));
        ListView list = room.findViewById(R.id.list_view);
        // Row 1's view is built straight from the adapter, so its image can be clicked without a
        // layout pass.
        View row = list.getAdapter().getView(1, null, list);
        row.findViewById(R.id.layout_me_image).performClick();
        PhotoViewerPagerActivity viewer = follow(PhotoViewerPagerActivity.class);

        // The saved file is named after the URL's last path segment: ".../up/abc.png" gives
        // "abc.png" under MineChat.
        String name = url.substring(url.lastIndexOf('/') + 1);
        File saved = new File(Environment.getExternalStorageDirectory(), "MineChat/" + name);
        viewer.findViewById(R.id.tv_download).performClick();
        // Saving counts as done only when the file is non-empty and a toast has been shown.
        waitUntil("the saved picture", () -> saved.length() > 0 && ShadowToast.getLatestToast() != null);

        // Sharing takes the saved file at once, with no second download.
        viewer.findViewById(R.id.iv_share).performClick();
        // Sharing must start a chooser that wraps an ACTION_SEND intent. Its stream is a content
        // Uri whose path ends in the saved file, so no second download is made.
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        assertTrue(shared.getPath().endsWith("MineChat/" + name));
        peer.close();
    }

    /**
     * A voice message: the recording counts up on screen, Stop enables Send, Redo counts a second
     * take from the start, and Send uploads the take and sends it to the other member.
     */
    @Test
    @Config(shadows = Microphone.class)
    public void recordAndSendVoiceMessage() throws Exception {
        String other = newMember("micpeer1");
        MainActivity main = signIn("micme1", "pass1234!");
        String key = directThread(other, WelviRelApp.getUserInfoModel().getUser_xid());
        Peer peer = new Peer(other, "micpeer1");
        ChatDetailActivity room = openRoomFromList(main, peer, key, "send a voice");
        // Recording and storage permissions are granted before the mic button is tapped.
        shadowOf(room.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        room.findViewById(R.id.layout_button_mic).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        TextView time = popup.findViewById(R.id.tv_time);
        View send = popup.findViewById(R.id.btn_mic_send);
        // The popup's center view cycles by tap count: first tap records, second stops, third
        // starts a redo, fourth stops again.
        popup.findViewById(R.id.layout_center).performClick();
        waitUntil("three seconds recorded", () -> time.getText().toString().equals("0:03"));
        popup.findViewById(R.id.layout_center).performClick();
        // Send is enabled only after a take has stopped.
        assertTrue(send.isEnabled());

        popup.findViewById(R.id.layout_center).performClick();
        // Redo disables Send again, and the clock has to restart from 0:00 to reach "0:02", which
        // is lower than the first take's "0:03".
        assertFalse(send.isEnabled());
        waitUntil("the second take counting", () -> time.getText().toString().equals("0:02"));
        popup.findViewById(R.id.layout_center).performClick();
        // The second take is the one sent, and it must arrive as a MIC message with a URL on the
        // test server.
        send.performClick();

        JsonNode got = JSON.readTree(peer.expect(4).path("message").asText());
        assertEquals("MIC", got.path("msgType").asText());
        assertTrue(got.path("fileUrl").asText().startsWith(server.baseUrl()));
        peer.close();
    }

    /** The device's microphone: a stopped recording leaves its sound in the output file. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Runs the normal shadow stop, then writes a short, non-empty file at the recorder's
         * output path. Any write failure is turned into an AssertionError so the test fails at the
         * recording.
         */
        @Implementation
        @Override
        protected void stop() {
            super.stop();
            File take = new File(getOutputPath());
            take.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(take)) {
                out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }
}
