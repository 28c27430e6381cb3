/*
 * Shows one image from a URL, or a placeholder drawable when the URL is empty, in a zoomable view.
 * For chat images it also offers download, share and info buttons. onCreate reads the intent
 * extras, derives the file name and type from the URL, binds the views, wires the listeners and
 * then loads the image while a background task fetches the file size. Download and share both go
 * through ImageDownload, which saves the image under a fixed external-storage folder. The shared
 * isSaveEvent flag tells ImageDownload whether to show a saved toast or open a share chooser when
 * it finishes.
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BaseActivity;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.utils.UrlFileSizeAsyncTask;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewerActivityOrg extends BaseActivity {

    /**
     * Stays empty when no URL extra arrives, which makes setData show the placeholder and skip the
     * size task.
     */
    private String mUrl = "";
    private String mType = "";

    private PhotoView mIvImage = null;
    private RelativeLayout mRlInfoLayout = null;

    private TextView mTvFileType = null;
    private TextView mTvFileSize = null;
    private TextView mTvFileResolution = null;

    private LinearLayout mLinearButtonLayout = null;
    private ImageView mIvBtnDownload = null;
    private ImageView mIvBtnShare = null;
    private ImageView mIvBtnInfo = null;

    /**
     * Set by chooseInfo. Both button handlers and ImageDownload build the saved file path from it
     * with ".jpg" appended.
     */
    private String mFileName = "";
    private String mFileType = "";
    private String mFileSize = "";
    private String mFileResolution = "";

    private boolean isShare = false;
    /**
     * Created in initViews for mUrl, run once from setData and cancelled in onDestroy. An
     * AsyncTask instance can only be executed once.
     */
    private UrlFileSizeAsyncTask mFileSizeAsyncTask = null;
    /**
     * Only true when the chat overload of startActivity was used. It gates both the button bar's
     * initial visibility and the tap-to-toggle.
     */
    private boolean mIsChatImage = false;
    private boolean isShareEvent = false;
    /**
     * True while a download was started from the download button, false for share. onPostExecute
     * reads it to pick a toast or a share chooser.
     */
    private boolean isSaveEvent = false;

    /**
     * Sends no chat flag, so the viewer opens with the buttons hidden and taps do nothing.
     */
    public static void startActivity(Context context, String url, String type){
        Intent intent = new Intent(context, PhotoViewerActivityOrg.class);
        intent.putExtra("arg_photo_url", url);
        intent.putExtra("arg_type", type);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String url, String type, boolean is_chat){
        Intent intent = new Intent(context, PhotoViewerActivityOrg.class);
        intent.putExtra("arg_photo_url", url);
        intent.putExtra("arg_type", type);
        intent.putExtra("arg_is_chat_image", is_chat);
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity or the cast throws. The only result this screen sets is
     * RESULT_CANCELED, on back.
     */
    public static void startActivity(Context context, String url, String type, int request){
        Intent intent = new Intent(context, PhotoViewerActivityOrg.class);
        intent.putExtra("arg_photo_url", url);
        intent.putExtra("arg_type", type);
        ((Activity)context).startActivityForResult(intent, request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without extras the empty defaults stay, so the placeholder is shown.
        if(getIntent() != null  && getIntent().getExtras() != null)
        {
            mUrl = getIntent().getExtras().getString("arg_photo_url", "");
            mType = getIntent().getExtras().getString("arg_type", "");
            mIsChatImage = getIntent().getExtras().getBoolean("arg_is_chat_image", false);
        }
        chooseInfo(mUrl);
        setContentView(R.layout.activity_photo_viewer);

        // initViews must run before setUIEventListener, which registers on these views and on the
        // size task that initViews creates.
        initViews();
        setUIEventListener();

        if(!mIsChatImage)
            mLinearButtonLayout.setVisibility(View.GONE);
        else
            mLinearButtonLayout.setVisibility(View.VISIBLE);

        // Runs last so the size callback is already set when the task starts.
        setData();
    }

    /**
     * The file name is everything after the last slash, and the type is the part after its last
     * dot, in upper case. For example, ".../a.b.png" gives name "a.b.png" and type "PNG". A name
     * with no dot leaves mFileType empty.
     */
    private void chooseInfo(String url){
        try {
            // With no slash, lastIndexOf gives -1 and the +1 makes the whole URL the name.
            String temp[] = url.substring(url.lastIndexOf('/') + 1).split("\\.");
            mFileName = url.substring(url.lastIndexOf('/') + 1);
            if (temp != null && temp.length > 1) {
                mFileType = temp[temp.length - 1].toUpperCase();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initViews() {
        mIvImage = (PhotoView) findViewById(R.id.iv_image);
        mRlInfoLayout = (RelativeLayout) findViewById(R.id.rl_info_layout);
        mTvFileType = (TextView) findViewById(R.id.tv_file_type);
        mTvFileSize = (TextView) findViewById(R.id.tv_file_size);
        mTvFileResolution = (TextView) findViewById(R.id.tv_file_resolution);

        mLinearButtonLayout = (LinearLayout) findViewById(R.id.ll_button_layout);
        mIvBtnDownload = (ImageView) findViewById(R.id.iv_download);
        mIvBtnShare = (ImageView) findViewById(R.id.iv_share);
        mIvBtnInfo = (ImageView) findViewById(R.id.iv_info);

        // Needs mUrl, so it must follow the extras being read in onCreate.
        mFileSizeAsyncTask = new UrlFileSizeAsyncTask(mUrl);
    }

    private void setUIEventListener(){

        mIvImage.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                // Taps on non-chat images are ignored, so the bar stays hidden.
                if(!mIsChatImage)
                    return;

                if(mLinearButtonLayout.getVisibility() == View.VISIBLE)
                    mLinearButtonLayout.setVisibility(View.GONE);
                else
                    mLinearButtonLayout.setVisibility(View.VISIBLE);
            }
        });

        mIvBtnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRlInfoLayout.setVisibility(View.GONE);
                isShare = false;
                isSaveEvent = true;
                String mFolderPath = Environment.getExternalStorageDirectory().toString() + "/MineChat";
                // The check uses the same name-plus-".jpg" path that ImageDownload writes. An
                // image already saved is not downloaded again and no toast appears.
                File file = new File(mFolderPath + "/" + mFileName + ".jpg");
                if (!file.exists()) {
                    new ImageDownload().execute(mUrl);
                } else {
                    isSaveEvent = false;
                }
            }
        });
        mIvBtnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRlInfoLayout.setVisibility(View.GONE);
                String mFolderPath = Environment.getExternalStorageDirectory().toString() + "/MineChat";
                File file = new File(mFolderPath + "/" + mFileName + ".jpg");

                // A saved copy is shared at once. Otherwise the image is downloaded with
                // isSaveEvent false, so onPostExecute opens the chooser afterwards.
                if (file.exists()) {
                    File mSaveDirectory = new File(mFolderPath);
                    if (mSaveDirectory.exists()) {
                        // A content URI with a read grant lets the receiving app open the file.
                        Uri uri = FileProvider.getUriForFile(PhotoViewerActivityOrg.this, "kr.co.welvirel.provider", file);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setType("image/*");
                        Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.text_share));
                        startActivity(chooser);
                    } else {
                        // 파일 경로 못찾는 에러처리
                        isShare = true;
                    }
                } else {
                    isSaveEvent = false;
                    new ImageDownload().execute(mUrl);
                }
            }
        });
        mIvBtnInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRlInfoLayout.setVisibility(View.VISIBLE);
                // The size text is not set here; the size callback fills it once.
                mTvFileType.setText(mFileType);
                mTvFileResolution.setText(mFileResolution);
            }
        });
        mRlInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRlInfoLayout.setVisibility(View.GONE);
            }
        });

        mFileSizeAsyncTask.setCallback(new UrlFileSizeAsyncTask.OnFileSizeCallback() {
            @Override
            public void callBackSize(int size) {
                if(size != 0)
                {
                    try
                    {
                        // Integer division rounds down. For example, 150000 bytes gives 146, shown
                        // as "146KB", and anything under 1024 bytes shows "0KB".
                        int imgSize = size / 1024;
                        String fileSize = String.valueOf(imgSize);
                        mTvFileSize.setText(fileSize + "KB");
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                // The progress shown in setData is hidden whether or not a size was reported.
                PhotoViewerActivityOrg.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(PhotoViewerActivityOrg.this);
                    }
                });
            }
        });
    }

    private void setData(){
        if(!mUrl.equals("")) {
            // The match ignores case, so a type such as "image/GIF" loads as an animated GIF.
            if(mType != null && mType.toLowerCase().contains("gif")) {
                Glide.with(this).asGif().load(mUrl).into(mIvImage);
            }
            else {
                Glide.with(this).load(mUrl).into(mIvImage);
            }

            // Paired with hideProgress in the size callback.
            ProgressUtil.showProgress(PhotoViewerActivityOrg.this);
            mFileSizeAsyncTask.execute("");
        }
        else {
            // No size task runs here, so no progress is shown.
            Glide.with(this).load(R.drawable.img_basic).into(mIvImage);
        }
    }

    @Override
    public void onBackPressed() {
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
        // Passing true interrupts the size task if it is still running.
        mFileSizeAsyncTask.cancel(true);
    }

    private class ImageDownload extends AsyncTask<String, Void, Void> {
        final String SAVE_FOLDER="/MineChat";
        /**
         * Captured in the background step and reused by onPostExecute to rebuild the saved path.
         */
        String fileName;
        /**
         * Set by any exception during the transfer. It causes the partial file to be deleted and
         * stops the toast or share.
         */
        boolean failed = false;

        @Override
        protected Void doInBackground(String... params) {
            String mFolderPath = Environment.getExternalStorageDirectory().toString() + "/MineChat";
            File path=new File(mFolderPath);
            // mkdirs also creates any missing parent folders.
            if(!path.exists()){
                path.mkdirs();
            }
            fileName = mFileName; // get filename

            String url = params[0]; //get url
            File outFile=new File(mFolderPath+"/"+fileName);
            if(outFile.exists()){
            }

            // ".jpg" is added to the whole name, so "a.png" is saved as "a.png.jpg".
            String outFilePush = mFolderPath+"/"+fileName+".jpg";
            HttpURLConnection conn = null;
            InputStream inputStream = null;
            FileOutputStream out = null;
            try {
                conn=(HttpURLConnection)new URL(url).openConnection();
                // content length is -1 or 0 when the server does not report it
                int contentLength = conn.getContentLength();
                // The buffer size is capped at 8192 bytes. For example, a length of 3000 gives
                // 3000 bytes, while 50000 or an unknown length gives 8192.
                byte[] imgByte=new byte[contentLength > 0 ? Math.min(contentLength, 8192) : 8192];
                inputStream=conn.getInputStream();
                File outFileUrl=new File(outFilePush);
                out=new FileOutputStream(outFileUrl);
                while(true){
                    int is=inputStream.read(imgByte);
                    // read returns -1 at end of stream; the loop also stops on a read of 0.
                    if(is<=0){
                        break;
                    }
                    out.write(imgByte,0,is);
                }
                inputStream.close();
                out.close();
                conn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            } finally {
                // The finally block closes the streams and connection again so they are released
                // when the try block threw before reaching its own close calls.
                try {
                    if (inputStream != null) inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (out != null) out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (conn != null) conn.disconnect();
            }
            if (failed) {
                // Removes whatever part of the file was written before the failure.
                new File(outFilePush).delete();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // A failed download shows nothing and only resets the flag for the next tap.
            if (failed) {
                isSaveEvent = false;
                return;
            }
            String mFolderPath = Environment.getExternalStorageDirectory().toString() + "/MineChat";
            File file=new File(mFolderPath+"/"+fileName+".jpg");
            // Asks the media scanner to index the new file so gallery apps can list it.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            if(isSaveEvent)
            {
                // onPostExecute already runs on the main thread, so runOnUiThread runs this at
                // once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PhotoViewerActivityOrg.this,getResources().getString(R.string.qr_save_msg),Toast.LENGTH_SHORT).show();
                    }
                });
            }
            else {
                // This is the share path reached from the share button when no saved copy existed
                // yet.
                if (file.exists()) {
                    Uri uri = FileProvider.getUriForFile(PhotoViewerActivityOrg.this, "kr.co.welvirel.provider", file);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/*");
                    Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.text_share));
                    startActivity(chooser);
                }
            }
            // Reset so a later share tap does not inherit the download's toast behaviour.
            isSaveEvent = false;
        }
    }

}
