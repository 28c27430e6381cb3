package kr.co.welvirel.translation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import kr.co.welvirel.AppTestBase;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.CameraTranslactionActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.activity.TranslationResultActivity;
import kr.co.welvirel.activity.VoiceTranslationActivity;
import kr.co.welvirel.fragment.TranslationFragment;
import kr.co.welvirel.utils.Preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class TranslationTest extends AppTestBase {

    /** The translation tab: the third tab of the main screen. */
    private static Fragment translationTab(MainActivity main) {
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(2);
        return fragment(main, TranslationFragment.class);
    }

    /**
     * Voice translation from the tab: the bottom speaker's recognised words (the recognizer is a
     * device service, its answer is given here) show on the bottom side and their translation into
     * the top language on the top side.
     */
    @Test
    public void voiceTranslation() {
        MainActivity main = signIn("trvoice", "pass1234!");
        translationTab(main).getView().findViewById(R.id.layout_button_voice_trans).performClick();
        VoiceTranslationActivity voice = follow(VoiceTranslationActivity.class);

        voice.findViewById(R.id.iv_button_bottom_voice).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(voice).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        assertEquals("ko-KR", asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        ArrayList<String> heard = new ArrayList<>();
        heard.add("good morning");
        shadowOf(voice).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));

        TextView top = voice.findViewById(R.id.tv_top_trans_result);
        waitUntil("the translation", () -> top.getText().toString().equals("[en] good morning"));
        assertEquals("good morning", ((TextView) voice.findViewById(R.id.tv_bottom_trans_result)).getText().toString());
    }

    /**
     * Picture translation from the tab's image button: a picked picture is cropped (the cropper,
     * whose crop runs in native code, answers here with the picture itself), scaled and re-encoded,
     * sent to OCR, and the result screen shows the reading and its translation into the chosen target
     * language. The app re-encodes the picture, so only its pixels reach the server: the sentence is
     * in a QR code, which the stand-in reads.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureTranslation() throws Exception {
        MainActivity main = signIn("trimage", "pass1234!");
        translationTab(main).getView().findViewById(R.id.layout_button_image_trans).performClick();
        CameraTranslactionActivity camera = follow(CameraTranslactionActivity.class);

        camera.findViewById(R.id.layout_button_target).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView languages = ((DialogFragment) camera.getSupportFragmentManager().findFragmentByTag("popup_bot_lang"))
                .getDialog().findViewById(R.id.lv_list);
        languages.performItemClick(null, 3, 3);
        assertEquals("ja", Preferences.getCameraTargetCode());
        // The chosen language's flag (flag_jpn) is found by its name.
        assertNotNull(((ImageView) camera.findViewById(R.id.iv_target_flag)).getDrawable());

        File picked = new File(Environment.getExternalStorageDirectory(), "picked.jpg");
        BitMatrix code = new QRCodeWriter().encode("where is the station", BarcodeFormat.QR_CODE, 400, 400);
        BufferedImage picture = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 400; y++) {
                picture.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ImageIO.write(picture, "jpg", picked);
        ShadowActivity.IntentForResult chooser = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        shadowOf(camera).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        ShadowActivity.IntentForResult crop = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        java.nio.file.Files.copy(picked.toPath(), new File(output.getPath()).toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(camera).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));

        TranslationResultActivity result = follow(TranslationResultActivity.class);
        TextView translated = result.findViewById(R.id.tv_result_text);
        waitUntil("the translation", () -> translated.getText().length() > 0);
        assertEquals("where is the station", ((TextView) result.findViewById(R.id.tv_source_text)).getText().toString());
        assertEquals("[ja] where is the station", translated.getText().toString());
    }
}
