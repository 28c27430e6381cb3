/*
 * Lets the user set the chat background from a gallery photo, a camera shot or the color screen.
 * The camera and image buttons run the same check: on Android M and later, both CAMERA and
 * READ_EXTERNAL_STORAGE must be granted, and if they are not, they are requested and the
 * permission callback opens the chooser. The chooser offers a gallery pick with image capture as
 * an extra option, under request code 9999. Its result is stored in Preferences as background type
 * "image" plus a file path, taken either from the returned URI or from a camera bitmap written to
 * the app's files directory.
 */
package kr.co.welvirel.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.databinding.ActivityChatBackgroundSettingBinding;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;

public class ChatBackgroundSettingActivity extends BindActivity<ActivityChatBackgroundSettingBinding> {

    /**
     * Request code that ties requestPermissions to onRequestPermissionsResult.
     */
    private final int PERMISSON = 1;

    public ChatBackgroundSettingActivity() {
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ChatBackgroundSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_background_setting;
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel model) {

    }

    @Override
    protected void onDefaultApiFailure(int code, String msg) {

    }

    @Override
    protected void initView() {
        setUIEventListener();
    }

    /**
     * UI 이벤트 리스너 등록
     */
    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.layoutButtonCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runtime permission checks exist only from M on; older versions open the chooser
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(ChatBackgroundSettingActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(ChatBackgroundSettingActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        onChooseMedia();
                    } else {
                        ActivityCompat.requestPermissions(ChatBackgroundSettingActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSON);
                    }
                } else {
                    onChooseMedia();
                }
            }
        });

        mBinding.layoutButtonImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(ChatBackgroundSettingActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(ChatBackgroundSettingActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        onChooseMedia();
                    } else {
                        ActivityCompat.requestPermissions(ChatBackgroundSettingActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSON);
                    }
                } else {
                    onChooseMedia();
                }
            }
        });

        mBinding.layoutButtonColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The color choice is handled by SelectBackgroundActivity; this screen waits for
                // no result from it.
                SelectBackgroundActivity.startActivity(ChatBackgroundSettingActivity.this);
            }
        });
    }

    private void onChooseMedia() {
        // A gallery pick limited to images, used as the chooser's main intent.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, null);
        photoPickerIntent.setType("image/*");
        photoPickerIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // Camera capture without EXTRA_OUTPUT, so the camera app returns only a small bitmap in
        // the "data" extra, which onActivityResult handles.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, photoPickerIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, getResources().getString(R.string.select_work));
        Intent[] intentArray = new Intent[]{takePictureIntent};
        // EXTRA_INITIAL_INTENTS puts the camera entry in front of the gallery targets in the
        // chooser.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

        // The value 9999 must match the check in onActivityResult.
        startActivityForResult(chooserIntent, 9999);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSON) {
            // Only the first result is checked, which is CAMERA in the order requested; a denial
            // or an empty result leaves the screen as it is.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onChooseMedia();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 9999) {
            // Any result code other than RESULT_OK, such as a cancelled chooser, leaves the saved
            // background unchanged.
            if (resultCode == RESULT_OK) {
                String filePath = null;

                // A gallery pick returns a URI that is turned into a file path; without one, the
                // camera extras are tried instead.
                Uri selectedUri = data != null ? data.getData() : null;
                if (selectedUri != null) {
                    CommonUtils.getMediaType(ChatBackgroundSettingActivity.this, selectedUri);
                    // The path from getImageMediaPath is stored as is, with no check of its value.
                    filePath = CommonUtils.getImageMediaPath(ChatBackgroundSettingActivity.this, selectedUri);

                    Preferences.setChatBackgroundType("image");
                    Preferences.setChatBackgroundImage(filePath);
                } else if (data != null && data.getExtras() != null) {
                    // Camera result without a URI: save the thumbnail bitmap
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    if (bitmap != null) {
                        // The file name is always the same, so each camera shot overwrites the
                        // last one in the internal files directory.
                        File imageFile = saveBitmapToFileCache(bitmap, this.getFilesDir().getPath(), "chat_background.jpg");
                        filePath = imageFile.getPath();

                        // saveBitmapToFileCache deletes the file on a failed write, so exists()
                        // tells whether the preference should point at it.
                        if (imageFile.exists()) {
                            Preferences.setChatBackgroundType("image");
                            Preferences.setChatBackgroundImage(filePath);
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 100 and returns the File even when writing failed;
     * exceptions are printed, not thrown, and the file is deleted on such a failure.
     */
    public File saveBitmapToFileCache(Bitmap bitmap, String strFilePath, String filename) {
        // The file is created inside the given directory.
        File file = new File(strFilePath, filename);
        OutputStream out = null;

        try {
            // createNewFile returns false without error when the file already exists, and the
            // stream below then truncates it.
            file.createNewFile();
            out = new FileOutputStream(file);
            // compress reports failure by returning false, so that case is turned into an
            // exception to reach the delete in the catch.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("compress failed");
            }
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        } finally {
            // The stream is closed in every case; close errors are printed and ignored.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }
}
