/*
 * Shows the signed-in user's name, profile image and a QR code that encodes the user's xid, and
 * lets the user save the displayed QR as a JPEG in external storage. initView fills the views from
 * WelviRelApp's user info model, then setupQR encodes the xid with ZXing into a 500x500 matrix and
 * converts it pixel by pixel into an ARGB bitmap. The download button does not reuse that bitmap.
 * It snapshots the QR ImageView's drawing cache, writes it to a file with a timestamped name and
 * sends a media-scan broadcast. updateTheme switches colours and drawables according to
 * WelviRel.isBlackTheme.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.databinding.ActivityMyQrBinding;

public class MyQrActivity extends BindActivity<ActivityMyQrBinding> {
    /**
     * Starts the screen with no extras, because everything it shows is read from WelviRelApp's
     * user info model.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyQrActivity.class));
    }

    /**
     * Opaque ARGB colours for the QR pixels: set modules become black and unset ones become white.
     */
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        // initialize ui
        setUIEventListener();

        // Starting with empty values means that when the user info model is null, the name view is
        // cleared and the placeholder image is chosen below.
        String user_name = "";
        String user_image = "";
        try {
            getResources().getString(R.string.my_qr_activity_user_info);
            user_name = WelviRelApp.getUserInfoModel().getUser_name();
            user_image = WelviRelApp.getUserInfoModel().getUser_profile_image();
        } catch (NullPointerException e) {
            e.printStackTrace();
            user_image = "";
        }
        mBinding.tvUserNameInfo.setText(user_name);

        // A null or empty image URL falls back to the bundled basic image.
        if (user_image != null && !user_image.equals("")) {
            Glide.with(WelviRelApp.getCurrentActivity())
                    .load(user_image)
                    .into(mBinding.ivUserImage);
        } else {
            Glide.with(WelviRelApp.getCurrentActivity())
                    .load(R.drawable.img_basic)
                    .into(mBinding.ivUserImage);
        }

        // The QR is built after the profile views, and setupQR catches its own exceptions, so a
        // failure there leaves the name and image shown.
        setupQR();

    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports RESULT_CANCELED to any caller that started this screen for a result.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.btnQrDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The name is "my_qr_" plus the user's phone number, and saveViewtoJpeg
                    // appends milliseconds and ".jpg". If the user info is null, the exception is
                    // printed and nothing is saved.
                    saveViewtoJpeg(mBinding.ivQr, "MineChat", "my_qr_" + WelviRelApp.getUserInfoModel().getUser_hp());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel model) {

    }

    @Override
    protected void onDefaultApiFailure(int code, String message) {

    }

    private void setupQR() {
        Bitmap bitmap = null;
        try {
            // The xid is the QR payload. If it is null, encodeAsBitmap returns null and the image
            // view is left unchanged. Any exception, including WriterException, is printed and
            // swallowed.
            String ShareString = WelviRelApp.getUserInfoModel().getUser_xid();
            bitmap = encodeAsBitmap(ShareString, BarcodeFormat.QR_CODE, 500, 500);
            if (bitmap != null) {
                Glide.with(this).load(bitmap).into(mBinding.ivQr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for null contents or when ZXing throws IllegalArgumentException. A
     * WriterException propagates to the caller.
     */
    private Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int img_width, int img_height) throws WriterException {
        String contentsToEncode = contents;
        if (contentsToEncode == null) {
            return null;
        }
        Map<EncodeHintType, Object> hints = null;
        // The character set hint is added only when needed. Otherwise hints stays null and ZXing
        // uses its default encoding.
        String encoding = guessAppropriateEncoding(contentsToEncode);
        if (encoding != null) {
            hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            result = writer.encode(contentsToEncode, format, img_width, img_height, hints);
        } catch (IllegalArgumentException iae) {
            return null;
        }
        // Takes the dimensions from the matrix itself instead of assuming the requested width and
        // height.
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Rows are packed one after another, so pixel (x, y) sits at index y*width+x. With
            // width 500, point (3, 2) lands at index 1003.
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals the width because the array has no padding between rows.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Stops at the first char above 0xFF and returns "UTF-8". Otherwise, including for an empty
     * string, it returns null. For example, "abc" gives null, while any Hangul text gives UTF-8.
     */
    private static String guessAppropriateEncoding(CharSequence contents) {
        // Any character beyond Latin-1 needs UTF-8
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }

    /**
     * Saves the view's current on-screen rendering, at the view's size, under the external storage
     * root in "/" + dir + "/", with a file name of name plus the current milliseconds plus ".jpg".
     */
    public void saveViewtoJpeg(View v, String dir, String name) {

        File sdCard = Environment.getExternalStorageDirectory();
        String dir_path = "/" + dir + "/";
        String fileName = name + System.currentTimeMillis() + ".jpg";

        String fullDirPath = sdCard.getPath() + dir_path;

        try {
            File dirs = new File(fullDirPath);
            // If the directory still does not exist after this, opening the stream below throws
            // FileNotFoundException. That is logged, and the method returns without the toast or
            // the broadcast.
            if (!dirs.isDirectory()) {
                dirs.mkdirs();
            }
            // Building the cache first makes getDrawingCache return the view's current rendering.
            v.buildDrawingCache();
            Bitmap bm = v.getDrawingCache();
            FileOutputStream fos = new FileOutputStream(fullDirPath + fileName);
            // Quality 100 is the highest JPEG quality setting.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            fos.close();

            fos.close();
            Toast.makeText(this, getResources().getString(R.string.qr_save_msg), Toast.LENGTH_SHORT)
                    .show();
            // send broadcast
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // Rebuilds the same path as a file Uri so the media scanner indexes the new image and
            // gallery apps can show it.
            File fileDir = new File(fullDirPath + fileName);
            Uri contentUri = Uri.fromFile(fileDir);
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);

        } catch (FileNotFoundException e) {
            Log.e("FileNotFoundException", e.getMessage());
        } catch (IOException e) {
            Log.e("IOException", e.getMessage());
        }
    }

    @Override
    public void updateTheme() {
        super.updateTheme();

        // Both branches set the same views, so a theme switch fully overrides whatever colours
        // were applied before.
        int mainTextColor = 0;
        if (WelviRel.isBlackTheme) {
            // black
            mainTextColor = getResources().getColor(R.color.white_color);
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvUserNameInfo.setTextColor(mainTextColor);
            mBinding.tvTitle.setTextColor(mainTextColor);
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.btnQrDownload.setTextColor(getResources().getColor(R.color.bk_point_color));
            mBinding.btnQrDownload.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_qr_download_bk, 0, 0);
        } else {
            // white
            mainTextColor = getResources().getColor(R.color.main_text_color);
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.main_bg));
            mBinding.tvUserNameInfo.setTextColor(mainTextColor);
            mBinding.tvTitle.setTextColor(mainTextColor);
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.btnQrDownload.setTextColor(getResources().getColor(R.color.app_point_color));
            mBinding.btnQrDownload.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_qr_download, 0, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qr;
    }
}
