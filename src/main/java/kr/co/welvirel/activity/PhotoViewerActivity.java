/*
 * Shows one image from a URL full-screen in a zoomable PhotoView, and can save it to a fixed
 * folder on external storage or share it. Callers start the screen through the static
 * startActivity overloads, which pass the URL, mode flags and labels as intent extras. onCreate
 * reads them, derives the file name and type from the URL, builds the views, wires the listeners,
 * and then loads the image with Glide while a background task looks up the file size. The download
 * and share buttons both run ImageDownload, and the shared isSaveEvent flag, set by whichever
 * button started it, decides whether the task ends with a toast or with the share chooser.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BaseActivity;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.utils.UrlFileSizeAsyncTask;

import org.apache.commons.lang3.StringEscapeUtils;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewerActivity extends BaseActivity {
    private String mName = "";
    private String mStatus = "";
    private String mUrl = "";
    private String mType = "";
    private PhotoView mIvImage = null;
    private RelativeLayout mRlHeaderLayout = null;
    private TextView mTvTitle = null;
    private TextView mTvDate = null;
    private RelativeLayout mRlInfoLayout = null;
    private TextView mTvFileType = null;
    private TextView mTvFileSize = null;
    private TextView mTvFileResolution = null;
    private LinearLayout mLinearButtonLayout = null;
    private RelativeLayout mProfileButtonLayout = null;
    private ImageView mIvBtnDownload = null;
    private ImageView mIvBtnShare = null;
    private ImageView mIvBtnInfo = null;
    private ImageView mBtnBack = null;
    private TextView mTvDownload = null;
    private TextView mTvName = null;
    private TextView mTvStatus = null;
    private String mTitleName = "";
    private String mSendDate = "";
    private String mFileName = "";
    private String mFileType = "";
    private String mFileSize = "";
    private String mFileResolution = "";
    private boolean isShare = false;
    /**
     * Created in initViews for mUrl, given its callback in setUIEventListener, executed in setData
     * only when the URL is non-empty, and cancelled in onDestroy.
     */
    private UrlFileSizeAsyncTask mFileSizeAsyncTask = null;
    /**
     * Chat mode shows the download, share and info bar and lets taps toggle it; otherwise the
     * profile layout is shown instead.
     */
    private boolean mIsChatImage = false;
    /**
     * Market mode hides both the chat bar and the profile layout, overriding mIsChatImage.
     */
    private boolean mIsMarketImage = false;

    /**
     * Every overload except the request-code one adds FLAG_ACTIVITY_NEW_TASK so it can be called from a non-Activity context,
     * such as an application context.
     */
    public static void startActivity(Context context, String photourl, String type) {
        Intent intent = new Intent(context, PhotoViewerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("arg_photo_url", photourl);
        intent.putExtra("arg_type", type);
        context.startActivity(intent);
    }

    /**
     * Profile variant: name and status are shown in the profile layout under the image.
     */
    public static void startActivity(Context context, String photourl, String name, String status, String type) {
        Intent intent = new Intent(context, PhotoViewerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("arg_photo_url", photourl);
        intent.putExtra("arg_type", type);
        intent.putExtra("arg_name", name);
        intent.putExtra("arg_status", status);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String photourl, String name, String status, String type, String chatName) {
        Intent intent = new Intent(context, PhotoViewerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("arg_photo_url", photourl);
        intent.putExtra("arg_type", type);
        intent.putExtra("arg_name", name);
        intent.putExtra("arg_status", status);
        intent.putExtra("arg_chat_name", chatName);
        context.startActivity(intent);
    }

    /**
     * Chat variant: chatName becomes the header title and isChatImage switches on the chat bar.
     */
    public static void startActivity(Context context, String photourl, String type, String chatName, boolean isChatImage) {
        Intent intent = new Intent(context, PhotoViewerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("arg_photo_url", photourl);
        intent.putExtra("arg_type", type);
        intent.putExtra("arg_chat_name", chatName);
        intent.putExtra("arg_is_chat_image", isChatImage);
        context.startActivity(intent);
    }

    /**
     * Market variant: no type is passed, so mType stays empty and the image is never loaded as a
     * GIF.
     */
    public static void startActivity(Context context, String photourl, String chatName, boolean isMarketImage) {
        Intent intent = new Intent(context, PhotoViewerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("arg_photo_url", photourl);
        intent.putExtra("arg_chat_name", chatName);
        intent.putExtra("arg_is_market_image", isMarketImage);
        context.startActivity(intent);
    }

    /**
     * Like the chat variant, plus a send date that initViews shows under the title only when it is
     * non-empty.
     */
    public static void startActivity(Context context, String photourl, String type, String chatName, String sendDate, boolean isChatImage) {
        Intent intent = new Intent(context, PhotoViewerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("arg_photo_url", photourl);
        intent.putExtra("arg_type", type);
        intent.putExtra("arg_chat_name", chatName);
        intent.putExtra("arg_chat_send_date", sendDate);
        intent.putExtra("arg_is_chat_image", isChatImage);
        context.startActivity(intent);
    }

    /**
     * Precondition: context must be an Activity, or the cast below throws ClassCastException. No
     * new-task flag is added, so the result returns to that caller.
     */
    public static void startActivity(Context context, String photoUrl, String type, int requestCode) {
        Intent intent = new Intent(context, PhotoViewerActivity.class);
        intent.putExtra("arg_photo_url", photoUrl);
        intent.putExtra("arg_type", type);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no extras every field keeps its initializer, so mUrl is empty, setData shows the
        // placeholder, and the title is empty rather than the profile default.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mUrl = getIntent().getExtras().getString("arg_photo_url", "");
            mType = getIntent().getExtras().getString("arg_type", "");
            mIsChatImage = getIntent().getExtras().getBoolean("arg_is_chat_image", false);
            mIsMarketImage = getIntent().getExtras().getBoolean("arg_is_market_image", false);
            mName = getIntent().getExtras().getString("arg_name", "");
            mStatus = getIntent().getExtras().getString("arg_status", "");
            // The profile-image title is the fallback when no chat name was passed.
            mTitleName = getIntent().getExtras().getString("arg_chat_name", getResources().getString(R.string.profile_image_title));
            mSendDate = getIntent().getExtras().getString("arg_chat_send_date", "");
        }
        // Runs before the views exist because it only fills mFileName and mFileType, which the
        // download, share and info handlers read later.
        chooseInfo(mUrl);

        setContentView(R.layout.activity_photo_viewer);

        // Order matters: initViews creates the views and the size task, setUIEventListener gives
        // that task its callback, and only then does setData execute it.
        initViews();
        setUIEventListener();
        // For example, a chat image shows the button bar and hides the profile layout; a market
        // image then hides both in the next block.
        if (!mIsChatImage) {
            mLinearButtonLayout.setVisibility(View.GONE);
            mProfileButtonLayout.setVisibility(View.VISIBLE);
        } else {
            mLinearButtonLayout.setVisibility(View.VISIBLE);
            mProfileButtonLayout.setVisibility(View.GONE);
        }

        if (mIsMarketImage) {
            mLinearButtonLayout.setVisibility(View.GONE);
            mProfileButtonLayout.setVisibility(View.GONE);
        }

        setData();
        updateTheme();
    }

    /**
     * The file name is everything after the last '/'. The type is the last dot-separated part,
     * upper-cased. For example, ".../img/photo.jpg" gives "photo.jpg" and "JPG", and "a.tar.gz"
     * gives "GZ". A name with no dot leaves mFileType empty. Exceptions are only logged.
     */
    private void chooseInfo(String url) {
        try {
            // lastIndexOf returns -1 when there is no '/', so the whole URL becomes the file name.
            mFileName = url.substring(url.lastIndexOf('/') + 1);
            String[] split = mFileName.split("\\.");
            if (split != null && split.length > 1) {
                mFileType = split[split.length - 1].toUpperCase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        mRlHeaderLayout = (RelativeLayout) findViewById(R.id.layout_header);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvDate = (TextView) findViewById(R.id.tv_date);
        mBtnBack = (ImageView) findViewById(R.id.btn_back);
        mTvDownload = (TextView) findViewById(R.id.tv_download);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvStatus = (TextView) findViewById(R.id.tv_status);

        mIvImage = (PhotoView) findViewById(R.id.iv_image);

        mRlInfoLayout = (RelativeLayout) findViewById(R.id.rl_info_layout);
        mTvFileType = (TextView) findViewById(R.id.tv_file_type);
        mTvFileSize = (TextView) findViewById(R.id.tv_file_size);
        mTvFileResolution = (TextView) findViewById(R.id.tv_file_resolution);

        mProfileButtonLayout = (RelativeLayout) findViewById(R.id.ll_profile_layout);
        mLinearButtonLayout = (LinearLayout) findViewById(R.id.ll_button_layout);
        mIvBtnDownload = (ImageView) findViewById(R.id.iv_download);
        mIvBtnShare = (ImageView) findViewById(R.id.iv_share);
        mIvBtnInfo = (ImageView) findViewById(R.id.iv_info);

        // An AsyncTask can be executed only once, so this instance serves the single size lookup
        // for this screen.
        mFileSizeAsyncTask = new UrlFileSizeAsyncTask(mUrl);

        mTvTitle.setText(mTitleName);

        if (!mSendDate.isEmpty()) {
            mTvDate.setVisibility(View.VISIBLE);
            mTvDate.setText(mSendDate);
        }

        mTvName.setText(mName);
        // unescapeJava turns escape sequences stored as text into real characters; for example, a
        // backslash followed by n becomes a line break.
        mTvStatus.setText(StringEscapeUtils.unescapeJava(mStatus));
    }

    private boolean isShareEvent = false;
    private boolean isSaveEvent = false;

    private void setUIEventListener() {
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        // The save target is the same folder and file name that ImageDownload writes. If that file
        // already exists, nothing is downloaded and no toast appears; only the flag is reset.
        mTvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShare = false;
                isSaveEvent = true;
                String folderName = "/MineChat";
                String folderPath = Environment.getExternalStorageDirectory().toString() + folderName;
                File dirs = new File(folderPath + "/" + mFileName);
                if (!dirs.exists()) {
                    new ImageDownload().execute(mUrl);
                } else {
                    isSaveEvent = false;
                }
            }
        });

        mIvImage.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                // Taps are ignored outside chat mode because the bar is not used there.
                if (!mIsChatImage) {
                    return;
                }
                try {
                    if (mLinearButtonLayout.getVisibility() == View.VISIBLE) {
                        mLinearButtonLayout.setVisibility(View.GONE);
                    } else {
                        mLinearButtonLayout.setVisibility(View.VISIBLE);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
        // Same save logic as the download text, but it first closes the info panel.
        mIvBtnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRlInfoLayout.setVisibility(View.GONE);
                isShare = false;
                isSaveEvent = true;
                String folderName = "/MineChat";
                String folderPath = Environment.getExternalStorageDirectory().toString() + folderName;
                File dirs = new File(folderPath + "/" + mFileName);
                if (!dirs.exists()) {
                    new ImageDownload().execute(mUrl);
                } else {
                    isSaveEvent = false;
                }
            }
        });

        mIvBtnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRlInfoLayout.setVisibility(View.GONE);
                // An existing file is shared directly through a FileProvider content URI, and the
                // read-permission flag lets the receiving app open it.
                String share_file = Environment.getExternalStorageDirectory().toString() + "/MineChat" + "/" + mFileName;
                File share_file_path = new File(share_file);
                if (share_file_path.exists()) {
                    Uri uri = FileProvider.getUriForFile(PhotoViewerActivity.this, "kr.co.welvirel.provider", share_file_path);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/*");
                    intent = Intent.createChooser(intent, getResources().getString(R.string.text_share));
                    startActivity(intent);
                } else {
                    // Download first; the share chooser opens once the download finishes
                    isSaveEvent = false;
                    new ImageDownload().execute(mUrl);
                }
            }
        });

        mIvBtnInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size label is not set here; the size callback fills it.
                mRlInfoLayout.setVisibility(View.VISIBLE);
                mTvFileType.setText(mFileType);
                mTvFileResolution.setText(mFileResolution);
            }
        });
        // Tapping anywhere on the open panel dismisses it.
        mRlInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRlInfoLayout.setVisibility(View.GONE);
            }
        });

        mFileSizeAsyncTask.setCallback(new UrlFileSizeAsyncTask.OnFileSizeCallback() {
            @Override
            public void callBackSize(int file_size) {
                // Integer division gives whole kilobytes; for example, 150000 bytes shows "146KB"
                // and 1000 bytes shows "0KB". A size of 0 leaves the label unchanged.
                if (file_size != 0) {
                    try {
                        String str = String.valueOf(file_size / 1024);
                        str += "KB";
                        mTvFileSize.setText(str);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The progress shown in setData is hidden on the UI thread whatever the size,
                // whichever thread delivers this callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(PhotoViewerActivity.this);
                    }
                });
            }
        });
    }

    private void setData() {
        if (!mUrl.equals("")) {
            // This match is case-sensitive, while the GIF check below lower-cases mType, so both
            // "GIF" and "image/gif" load animated.
            if (this.mType.contains("receipt")) {
                mTvTitle.setText(getResources().getString(R.string.more_fragment_extra_deposite));
                Glide.with(this).load(mUrl).into(mIvImage);
            } else {
                if (mType != null && mType.toLowerCase().contains("gif")) {
                    Glide.with(this).asGif().load(mUrl).into(mIvImage);
                } else {
                    Glide.with(this).load(mUrl).into(mIvImage);
                }
            }
            // The progress stays until the size callback hides it.
            ProgressUtil.showProgress(this);
            mFileSizeAsyncTask.execute("");
        } else {
            // An empty URL shows the bundled placeholder and starts neither the progress nor the
            // size lookup.
            Glide.with(this).load(R.drawable.img_basic).into(mIvImage);
        }
    }

    /**
     * Downloads the URL passed to execute into the external-storage folder under mFileName, then
     * either confirms the save or opens the share chooser. Only a failure flag is reported; errors
     * are printed and not rethrown.
     */
    private class ImageDownload extends AsyncTask<String, Void, Void> {
        private final String SAVE_FOLDER = "/MineChat";
        private String fileName;
        private boolean failed = false;

        @Override
        protected Void doInBackground(String... strings) {
            String folderName = "/MineChat";
            String folderPath = Environment.getExternalStorageDirectory().toString() + folderName;
            File dirs = new File(folderPath);
            if (!dirs.exists())
                dirs.mkdirs();
            // The name is captured when the task runs, so onPostExecute builds its path from the
            // same value even if mFileName changes.
            fileName = mFileName;
            String fileUrl = strings[0];
            File file = new File(folderPath + "/" + fileName);
            if (!file.exists()) {
            }
            String fileData = folderPath + "/" + fileName;
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                URL imgUrl = new URL(fileUrl);
                conn = (HttpURLConnection) imgUrl.openConnection();
                // The image is copied in 8 KB chunks straight to the file, so the whole image is
                // never held in memory.
                byte[] tmpByte = new byte[8192];
                is = conn.getInputStream();
                File file_data = new File(fileData);
                fos = new FileOutputStream(file_data);

                for (; ; ) {
                    int read = is.read(tmpByte);
                    // read returns -1 at end of stream, so the loop stops on any non-positive
                    // count.
                    if (read <= 0)
                        break;

                    fos.write(tmpByte, 0, read);
                }
                is.close();
                fos.close();
                conn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            } finally {
                // These calls cover the exception path, where the explicit closes above are
                // skipped.
                closeQuietly(is);
                closeQuietly(fos);
                if (conn != null)
                    conn.disconnect();
            }
            // fos is non-null only once the output file was opened, so a partial file is deleted.
            // A failure before that, such as a bad URL, leaves no file to delete.
            if (failed && fos != null)
                new File(fileData).delete();
            return null;
        }

        /**
         * Closes a stream if it was opened, printing rather than throwing any IOException, so one
         * failed close does not skip the rest of the cleanup.
         */
        private void closeQuietly(Closeable c) {
            if (c == null)
                return;
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            String folderName = "/MineChat";
            String folderPath = Environment.getExternalStorageDirectory().toString() + folderName;
            File share_file = new File(folderPath + "/" + fileName);
            // The media-scan broadcast is sent for every completion, including a failed one.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(share_file)));

            // Download buttons set this flag to true and the share button sets it to false before
            // execute, so it decides which ending runs.
            if (isSaveEvent) {
                if (failed) {
                    isSaveEvent = false;
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PhotoViewerActivity.this, getResources().getString(R.string.qr_save_msg), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // The share path checks the file itself instead of the failed flag, so a failed
                // download simply shows no chooser.
                if (share_file.exists()) {
                    Uri uri = FileProvider.getUriForFile(PhotoViewerActivity.this, "kr.co.welvirel.provider", share_file);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/*");
                    intent = Intent.createChooser(intent, getResources().getString(R.string.text_share));
                    startActivity(intent);
                }
            }
            // The flag is reset so a later share, which does not set it, starts from false.
            isSaveEvent = false;
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_CANCELED matters only for callers that used the request-code overload; the back
        // button does the same.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the size lookup if it is still running once the screen is gone, interrupting its
        // thread if needed.
        mFileSizeAsyncTask.cancel(true);
    }

    public void updateTheme() {
        // A global theme flag picks the header background, title color and back icon. The method
        // needs initViews to have run first.
        if (WelviRel.isBlackTheme) {
            mRlHeaderLayout.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mTvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBtnBack.setImageResource(R.drawable.btn_top_before_wh);
        } else {
            mRlHeaderLayout.setBackgroundColor(getResources().getColor(R.color.white_color));
            mTvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBtnBack.setImageResource(R.drawable.btn_top_before);
        }
    }
}
