package kr.co.welvirel.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.activity.listener.OnKeyboardVisibilityListener;
import kr.co.welvirel.adapter.ChatDetailAdapter;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityChattingDetailBinding;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.ui.listener.OnMicPopupListener;
import kr.co.welvirel.ui.popup.BottomMICPopup;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.FileUtils;

public class ChatDetailActivity extends BindActivity<ActivityChattingDetailBinding> implements OnKeyboardVisibilityListener {
    private ChatDetailAdapter mAdapter;

    private String mCameraPhotoName;
    private Uri mCameraPhotoUri;
    private String mImageWidth;
    private String mImageHeight;
    private boolean mIsMIC;
    private String mMICFileName;
    private MediaPlayer mPlayer;
    private String mCameraphotonameTemp;

    Timer timer;
    TimerTask timerTask;

    // 현재 play중인 MIC idx
    private int mCurrentMicMsgIdx;

    /**
     * The path and the name are joined without a separator, so strFilePath must end with "/". The
     * File is returned whether or not the write succeeded.
     */
    public File saveBitmapToFileCache(Bitmap bitmap, String strFilePath,
                                      String filename) {

        File fileCacheItem = new File(strFilePath + filename);
        OutputStream out = null;

        try {
            fileCacheItem.createNewFile();
            out = new FileOutputStream(fileCacheItem);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return fileCacheItem;
    }

    /**
     * The profile is built as a non-favorite friend. The main context must be a MainActivity, or
     * the cast throws.
     */
    private void setFriendPopup(UserInfoBaseModel data) {
        FriendListModel item = new FriendListModel();

        item.setUser_xid(data.getUser_xid());
        item.setUser_name(data.getUser_name());
        item.setUser_profile_image(data.getUser_profile_image());
        item.setUser_state_message(data.getUser_state_message());
        item.setFavorite_yn("N");

        // 친구설정할 프로필 생성
        OnFragmentEventListener onFragmentEventListner = ((MainActivity) WelviRelApp.getmMainContext())
                .getOnFragmentEventListner();
        if (onFragmentEventListner != null) {
            onFragmentEventListner.showProfile(item,
                    FriendProfileActivity.FriendType.FRIEND_OTHER);
        }
    }

    public void requestTakePhotoRequest(int requestCode) {
        Intent takePictureIntent = new Intent(
                android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // 사진을 담을 파일
        File imageFile = null;
        // If the file cannot be created, a toast is shown and the camera is not launched.
        try {
            imageFile = createImageFile();
        } catch (IOException e) {
            Toast.makeText(ChatDetailActivity.this, R.string.image_process_failed_msg, Toast.LENGTH_SHORT).show();
        }

        if (imageFile != null) {
            // The authority string must match the FileProvider declared for the app, or
            // getUriForFile throws.
            mCameraPhotoUri = FileProvider.getUriForFile(this,
                    "kr.co.welvirel.provider", imageFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    mCameraPhotoUri);// 찍은 사진을 그림파일로 만들어서 보내라!!

            // This is set just before the camera activity is started.
            WelviRelApp.mIsOutOfApp = true;
            startActivityForResult(takePictureIntent, requestCode);
        }
    }

    private File createImageFile() throws IOException {

        SimpleDateFormat sdf = new SimpleDateFormat("HHmmss");
        String currentTimeStamp = sdf.format(new Date());
        String imageFileName = "IP" + currentTimeStamp + "_";
        File dir = new File(Environment.getExternalStorageDirectory() + "/MineChat/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // createTempFile inserts extra characters between the prefix and the suffix, so two photos
        // taken in the same second still get different names.
        File image = File.createTempFile(imageFileName, ".jpg", dir);

        // Only the name is kept, and the directory is always /MineChat/ on external storage.
        mCameraPhotoName = image.getName();

        return image;
    }

    /**
     * Returns true once compress returns without throwing, and false on any exception.
     */
    private boolean saveBitmapToFileCache(Bitmap bitmap, String strFilePath) {
        File fileCacheItem = new File(strFilePath);
        OutputStream out = null;

        try {
            fileCacheItem.createNewFile();
            out = new FileOutputStream(fileCacheItem);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void setKeyboardVisibilityListener(
            final OnKeyboardVisibilityListener onKeyboardVisibilityListener) {
        // The listener watches the first child of the content view and is never removed.
        final View parentView = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final int defaultKeyboardHeightDP = 100;
            // On API 21 and above, 48dp more is required before the hidden height counts as a
            // keyboard.
            private final int EstimatedKeyboardDP = defaultKeyboardHeightDP + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 48 : 0);
            private final Rect rect = new Rect();
            private boolean alreadyOpen;

            @Override
            public void onGlobalLayout() {
                int keyboardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        EstimatedKeyboardDP,
                        parentView.getResources().getDisplayMetrics());
                parentView.getWindowVisibleDisplayFrame(rect);
                // The keyboard counts as open when the hidden part of the root view is at least
                // the estimated height. For example, at density 3.0, 148dp is 444px, and a 2400px
                // root with a 1900px visible frame hides 500px, so it is open.
                boolean isOpen = parentView.getRootView().getHeight() - (rect.bottom - rect.top) >= keyboardHeight;
                // Global layout fires on every layout pass, so only a change between open and
                // closed reaches the listener.
                if (isOpen == alreadyOpen) {
                    Log.i("Keyboard state", "Ignoring global layout change...");
                    return;
                }
                alreadyOpen = isOpen;
                onKeyboardVisibilityListener.onVisibilityChanged(isOpen);

            }
        });
    }

    // OnKeyboardVisibilityListener
    ////////////////////////////////////////////////////////////////////
    @Override
    public void onVisibilityChanged(boolean visible) {
        // This jumps to the last row on every keyboard change, so the newest message stays in
        // view.
        mBinding.listView.setSelection(mAdapter.getCount() - 1);
    }

    private void showMICBottomPopup() {
        BottomMICPopup popup = new BottomMICPopup(this);
        popup.setEventListener(new OnMicPopupListener() {
            @Override
            public void onMIC(String fileName) {
                // The voice-message flag and file name are recorded before the upload starts.
                mIsMIC = true;
                mMICFileName = fileName;

                imageUploadRequest(fileName);
            }
        });

        popup.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // MIC 권한 요청 결과
        if (requestCode == 2) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            showMICBottomPopup();
        }
    }

    // MIC 플레이에 따른 adapter notify 할 timer
    private void startTimerTask() {
        // Any running task is cancelled first, so only one progress task is ever scheduled.
        stopTimerTask();

        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The completion listener sets mPlayer to null, which ends the timer on its next
                // tick.
                if (mPlayer == null) {
                    stopTimerTask();
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.notifyDataSetChanged();
                        WelviRel.mMICData.setCurPosition(mPlayer
                                .getCurrentPosition());
                    }
                });
            }
        };

        // The task runs immediately and then every 1000 ms, which refreshes playback progress once
        // per second.
        timer.scheduleAtFixedRate(timerTask, 0, 1000);
    }

    /**
     * The field is nulled so that a stopped task is never cancelled twice or reused.
     */
    private void stopTimerTask() {
        if (timerTask != null) {
            Log.d("Timer", "stopTimerTask");
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Errors from preparing or starting playback are only logged, and in that case neither the
     * timer nor the playing flag is set.
     */
    private void playMIC(String mFileName) {
        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        try {
            mPlayer.setDataSource(mFileName);
            mPlayer.prepare();
            mPlayer.start();

            // The sequence is set before the notify, so the adapter can tell which message is
            // playing.
            WelviRel.mMICData.setSeq(mCurrentMicMsgIdx);
            mAdapter.notifyDataSetChanged(); // Start

            startTimerTask();

            WelviRel.mMICData.setPlaying(true);
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // 음성 플레이 완료
                    WelviRel.mMICData.setCompleted(true);
                    // Clearing the player here is what stops the timer task.
                    mPlayer = null;

                    mAdapter.notifyDataSetChanged(); // Complete
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void sendImageMultiple(Uri uri) {

        String mediaType = CommonUtils.getMediaType(this, uri);
        String sourcePath = CommonUtils.getImageMediaPath(this, uri);

        Hashtable<String, Object> fileData = FileUtils.getFileInfo(ChatDetailActivity.this, uri);
        if (fileData == null) {
            Toast.makeText(ChatDetailActivity.this, R.string.image_process_failed_msg, Toast.LENGTH_LONG).show();
            return;
        }

        String filePath = (String) fileData.get("path");

        int fileSize = 0;
        try {
            // A null value or a non-Integer value throws here and is caught, which leaves fileSize
            // at 0.
            fileSize = (Integer) fileData.get("size");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // 300MB
        if (fileSize > 314572800) {
            Toast.makeText(ChatDetailActivity.this, R.string.error_file_upload_message, Toast.LENGTH_LONG).show();
            return;
        }

        try {

            // ExifInterface and decodeFile both need a filesystem path, so a URI without one
            // cannot be processed.
            if (sourcePath == null || sourcePath.isEmpty()) {
                Toast.makeText(ChatDetailActivity.this, R.string.image_process_failed_msg, Toast.LENGTH_LONG).show();
                return;
            }

            ExifInterface ei = new ExifInterface(sourcePath);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            Bitmap bitmap = BitmapFactory.decodeFile(sourcePath);
            // Decoded pixels ignore the EXIF orientation tag, so the rotation is applied to the
            // pixels before they are re-encoded without that tag.
            bitmap = CommonUtils.rotateBitmap(bitmap, orientation);
            String tmpPath = Environment.getExternalStorageDirectory() + "/MineChat/tmp_up_" + System.currentTimeMillis() + ".jpg";
            boolean saved = saveBitmapToFileCache(bitmap, tmpPath);
            if (saved) {
                mCameraphotonameTemp = tmpPath;

                // Width and height are read back from the saved file, so they reflect the rotated
                // image.
                mImageWidth = String.valueOf(CommonUtils.getBitmapOfWidth(tmpPath));
                mImageHeight = String.valueOf(CommonUtils.getBitmapOfHeight(tmpPath));

                imageUploadRequest(tmpPath);
            }


        } catch (Exception e) {
            e.printStackTrace();
            // If anything fails while reading, rotating or saving, the original file is uploaded
            // unrotated, with its own dimensions.
            mImageWidth = String.valueOf(CommonUtils.getBitmapOfWidth(sourcePath));
            mImageHeight = String.valueOf(CommonUtils.getBitmapOfHeight(sourcePath));

            imageUploadRequest(sourcePath);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chatting_detail;
    }

    @Override
    protected void onDefaultApiFailure(int code, String message) {
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel model) {
    }

    private class ImageDownload extends AsyncTask<String, Void, Void> {
        private final String SAVE_FOLDER = "/MineChat";
        private String fileName;

        @Override
        protected Void doInBackground(String... urls) {

            // SD카드에 해당 폴더가 없으면 만든다.
            String folderPath = Environment.getExternalStorageDirectory()
                    .toString() + SAVE_FOLDER;
            File mainDirectory = new File(folderPath);
            if (!mainDirectory.exists()) {
                mainDirectory.mkdirs();
            }

            // 현재 시간을 기준으로 파일네임을 생성한다.
            Date todayDate = new Date();
            SimpleDateFormat fourteenDateFormat = new SimpleDateFormat(
                    "yyyyMMdd_HHmmss", Locale.KOREA);
            // The name has one-second resolution, so two downloads in the same second write to the
            // same .jpg and the later one overwrites it.
            fileName = String.valueOf(fourteenDateFormat.format(todayDate));

            String url = urls[0];

            // 파일 중복 확인
            File fullPath01 = new File(folderPath + "/" + fileName);
            boolean fileExistence = fullPath01.exists();

            String strFolderName = folderPath + "/" + fileName + ".jpg";
            HttpURLConnection urlConnection = null;
            try {
                URL imageurl = new URL(url);
                urlConnection = (HttpURLConnection) imageurl.openConnection();
                // The body is copied in 8 KB chunks regardless of its total size.
                byte[] cbBuffer = new byte[8192]; // file size와 관계없이 고정 크기 버퍼로
                // 나누어 읽는다.

                // in_stream은 HttpURLConnection을 통해서 download한 file을 읽어들이는 입력스트림이다.
                InputStream in_stream = urlConnection.getInputStream();

                // 저장될 파일의 절대 경로로 FileOutputStream 생성
                File mFile = new File(strFolderName);
                FileOutputStream fileoutputstream = new FileOutputStream(mFile);

                // write
                int i;
                // The loop stops when read returns -1 at end of stream.
                while ((i = in_stream.read(cbBuffer)) > 0) {
                    fileoutputstream.write(cbBuffer, 0, i);
                }

                in_stream.close();
                fileoutputstream.close();
                urlConnection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            String folderPath = Environment.getExternalStorageDirectory()
                    .toString() + SAVE_FOLDER;
            // This path must match the one written in doInBackground. The media scan then makes
            // the file visible in the gallery.
            File file = new File(folderPath + "/" + fileName + ".jpg");

            // 갤러리에 반영
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                    .fromFile(file)));

            // onPostExecute already runs on the UI thread, so this runs immediately. The toast is
            // shown even if the download failed.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(
                            ChatDetailActivity.this,
                            getResources().getString(R.string.qr_save_msg),
                            Toast.LENGTH_SHORT)
                            .show();
                }
            });
        }

    }

}
