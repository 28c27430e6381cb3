/*
 * Hosts a WebView for market pages and a payment page, and bridges them to native features: QR
 * scanning, camera and gallery file picking, saving QR images and opening chats. initView reads
 * the title and URL from the launching Intent and picks payment mode (mIsSwapPay) or market mode.
 * loadWeb then sets up the WebView, the JavaScript bridge and the file-chooser handling. In market
 * mode, back navigation maps the current page URL to a server URL built from the user's xid. In
 * payment mode, it calls the page's back() function instead. File-chooser callbacks are kept in
 * one of two fields until onActivityResult answers and clears them, and bridge messages can chain
 * thread creation, thread-type change and market-info API calls before the chat screen opens.
 */
package kr.co.welvirel.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.zxing.Result;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.ThreadSetMarketInfoApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.databinding.ActivityWebviewBinding;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.CreateGroupThreadApi;
import kr.co.welvirel.message.api.ThreadTypeModifyApi;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.message.model.ThreadMember;
import kr.co.welvirel.message.model.ThreadMemberExtraData;
import kr.co.welvirel.utils.ProgressUtil;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the scanner's result handler so decoded QR text arrives in handleResult. The scanner
 * view sits inside contentFrame, and that frame's visibility is used throughout as the "scanner is
 * open" flag.
 */
public class WebViewActivity extends BindActivity<ActivityWebviewBinding> implements ZXingScannerView.ResultHandler{

    /**
     * Request code passed to requestPermissions. It equals PERMISSON, so
     * onRequestPermissionsResult recognises those results.
     */
    public final int PERMISSION = 1;
    /**
     * Request code that onRequestPermissionsResult compares against. It has the same value, 1, as
     * PERMISSION.
     */
    private final int PERMISSON = 1;

    /**
     * Intent extra keys written by startActivity and read back in initView.
     */
    private static final String COLUMN_TITLE = "column_title";
    private static final String COLUMN_URL = "column_url";

    /**
     * Fetched lazily in loadWeb. Once non-null, the one-time settings and WebViewClient setup are
     * skipped on later loadWeb calls.
     */
    private WebSettings mWebSettings = null;

    private String mLoadUrl;
    /**
     * Page URL saved just before the add-market or setting buttons navigate away. Back from a
     * setting page reloads it and then resets it to "", unless it is null or itself a market page.
     */
    private String mOriginLoadUrl;
    private String mTitle;
    /**
     * Filled in by newThreadGroupRequest before the thread-type change. Read by the market-info
     * success callback to open the new chat.
     */
    private String mThreadKey = "";
    private String mThreadName = "";
    /**
     * Set in initView when the launch URL contains the wallet host. It switches back handling,
     * file-chooser handling and onActivityResult onto their payment-mode branches.
     */
    private boolean mIsSwapPay = false;
    /**
     * True when the launch title equals the nton string resource. Back then always finishes with
     * RESULT_CANCELED, and onPageStarted leaves the title alone.
     */
    private boolean mIsNton = false;

    private ZXingScannerView mScannerView;
    private ThreadSetMarketInfoApi mThreadSetMarketInfoApi;

    /**
     * Name of the last temp file created by createImageFile.
     */
    private String mCameraPhotoName;
    /**
     * Content URI handed to the camera as EXTRA_OUTPUT. onActivityResult falls back to it when the
     * chooser result carries no data, which is the camera-capture case.
     */
    private Uri mCameraPhotoUri;
    /**
     * Pending payment-mode file-chooser callback. onActivityResult answers it and then sets it
     * back to null.
     */
    private ValueCallback mFilePathCallback;

    /**
     * Launches this screen with the header title and the URL to load, both passed as Intent
     * extras.
     */
    public static void startActivity(Context context, String title, String url) {
        Intent startIntent = new Intent(context, WebViewActivity.class);
        startIntent.putExtra(COLUMN_TITLE, title);
        startIntent.putExtra(COLUMN_URL, url);
        context.startActivity(startIntent);
    }

    @Override
    protected int getLayoutId(){
        return R.layout.activity_webview;
    }

    @Override
    protected void onDefaultApiFailure(int statusCode, String message) {}

    @Override
    protected void onDefaultApiSuccess(BaseModel baseModel) {}

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        // The extras must be read first, because the mode flag and header buttons below all depend
        // on the URL.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mTitle = getIntent().getExtras().getString(COLUMN_TITLE);
            mLoadUrl = getIntent().getExtras().getString(COLUMN_URL);

            mIsSwapPay = mLoadUrl.contains("wallet.exchange-partner.example");

            // In payment mode the whole header is hidden, so the title and back arrow are not
            // shown. Only hardware back reaches onBackPressed.
            if (mIsSwapPay) {
                mBinding.layoutHeader.setVisibility(View.GONE);
            }

            if (!mLoadUrl.isEmpty()) {
                // Initial visibility only, based on the launch URL. onPageStarted recomputes both
                // buttons on every page load.
                mBinding.btnSetting.setVisibility(mLoadUrl.contains("/view/market") ? View.VISIBLE: View.GONE);
                mBinding.btnAddMarket.setVisibility(mLoadUrl.contains("/view/market") ? View.VISIBLE: View.GONE);
            }
        }

        // Must run before loadWeb: a bridge message can reach modifyThreadTypeRequest, which
        // executes mThreadSetMarketInfoApi.
        initApi();
        setUIEventListener();

        Glide.with(getApplicationContext()).asGif().load(R.drawable.move).into(mBinding.ivLoading);

        // Compared with a localized resource string, so this flag depends on the caller passing
        // exactly that text as the title.
        mIsNton = mTitle.equals(getResources().getString(R.string.more_fragment_nton));

        /**
         * 네비게이션의 타이틀 동적 지정
         */
        mBinding.tvActivityTitle.setText(mTitle);
        loadWeb(mLoadUrl);

        // Uses a custom square viewfinder. The view is added to contentFrame, whose visibility
        // decides whether the scanner is actually shown.
        mScannerView = new ZXingScannerView(this) {
            @Override
            protected IViewFinder createViewFinderView(Context context) {
                return new CustomViewFinderView(context);
            }
        };
        mBinding.contentFrame.addView(mScannerView);
    }

    @Override
    public void updateTheme() {
        super.updateTheme();

        // Header colours and icons are chosen from the global WelviRel.isBlackTheme flag each time
        // this runs.
        mBinding.viewHeaderGab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_gab));
        mBinding.btnAddMarket.setImageResource(WelviRel.isBlackTheme ? R.drawable.icon_add_market_bk : R.drawable.icon_add_market);
        mBinding.btnSetting.setImageResource(WelviRel.isBlackTheme ? R.drawable.icon_settings_bk : R.drawable.icon_settings);

        if (WelviRel.isBlackTheme) {
            mBinding.tvActivityTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
        } else {
            mBinding.tvActivityTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The handler is registered and the camera started on every resume. This pairs with
        // stopCamera in onPause, so the camera is released while the activity is in the
        // background.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the camera again at teardown, in case it was started after the last pause.
        mScannerView.stopCamera();
    }

    /**
     * Checked in this order: payment mode first, then the nton flag, then the current page URL.
     * With "/view/market/write?…" loaded, for example, back goes to the market list server URL
     * with the encoded xid appended.
     */
    @Override
    public void onBackPressed() {
        if (mIsSwapPay) {
            // In payment mode, an open scanner closes first. Otherwise the page's own back()
            // function decides what happens.
            if (mBinding.contentFrame.getVisibility() == View.VISIBLE) {
                mBinding.contentFrame.setVisibility(View.GONE);
            } else {
                mBinding.webView.loadUrl("javascript:back()");
            }
        } else {
            if (mIsNton) {
                setResult(RESULT_CANCELED);
                finish();
            } else {
                // Matching uses substring tests in order, so the more specific paths must stay
                // ahead of broader ones.
                String url = mBinding.webView.getUrl();

                if (url.contains("/view/market?user_xid")) {
                    setResult(RESULT_CANCELED);
                    finish();
                } else if (url.contains("/view/market/my_lists") || url.contains("/view/market/detail")) {
                    getMarketServer(WelviRel.getMarketServer());
                } else if (url.contains("/view/market/del_my_list") || url.contains("/view/market/write") || url.contains("/view/market/modify")) {
                    getMarketServer(WelviRel.getMarketListServer());
                } else if (url.contains("/view/market/setting")) {
                    // A setting page opened from a non-market page returns to that saved page.
                    // Otherwise it falls back to the market server.
                    if (mOriginLoadUrl == null || mOriginLoadUrl.contains("/view/market")) {
                        getMarketServer(WelviRel.getMarketServer());
                    } else {
                        mBinding.webView.loadUrl(mOriginLoadUrl);
                        mOriginLoadUrl = "";
                    }
                } else if (url.contains("/view/market/area")) {
                    getMarketServer(WelviRel.getMarketSettingServer());
                } else {
                    //카메라 동작 중 카메라 화면 닫기
                    if (mBinding.contentFrame.getVisibility() == View.VISIBLE) {
                        mBinding.contentFrame.setVisibility(View.GONE);
                    } else {
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                }
            }
        }
    }

    /**
     * Only the first grant result, the CAMERA entry, is checked. A denied storage permission does
     * not stop the flow.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSON) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                // In payment mode, a pending file callback means the request came from the file
                // chooser, so the picker resumes. Without one, the request came from openqrcode,
                // so the scanner frame is shown.
                if (mIsSwapPay) {
                    if (mFilePathCallback != null) {
                        startImagePicker();
                    } else {
                        mBinding.contentFrame.setVisibility(View.VISIBLE);
                    }
                } else {
                    // In market mode, the camera/gallery chooser is run again once permission is
                    // granted.
                    runCamera();
                }
            }
        }
    }

    /** Opens the gallery chooser whose answer onActivityResult hands to the page (request 0). */
    private void startImagePicker() {
        Intent i = new Intent(Intent.ACTION_PICK, null);
        i.setType("image/*");
        i.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent intent = new Intent(Intent.ACTION_CHOOSER);
        intent.putExtra(Intent.EXTRA_INTENT, i);
        intent.putExtra(Intent.EXTRA_TITLE, getResources().getString(R.string.image_select));
        // Set on the application before handing off to an external chooser, as runCamera also
        // does.
        WelviRelApp.mIsOutOfApp = true;
        startActivityForResult(intent, 0);
    }

    /**
     * Builds a chooser with gallery pick as the main intent and camera capture as an extra option.
     * The photo file is created first so the camera has a URI to write to.
     */
    private void runCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File photoFile = null;
        try{
            photoFile = createImageFile();
        } catch (IOException e) {
            // If the file cannot be created, the pending market callback is answered with null so
            // the page's file input is released. No chooser is launched.
            Toast.makeText(this, getResources().getString(R.string.image_process_failed_msg), Toast.LENGTH_SHORT).show();
            if (filePathCallbackLollipop != null) {
                filePathCallbackLollipop.onReceiveValue(null);
                filePathCallbackLollipop = null;
            }
        }

        if (photoFile != null) {
            // The authority string must match the FileProvider declared in the app manifest, or
            // getUriForFile throws.
            mCameraPhotoUri = FileProvider.getUriForFile(this, "kr.co.welvirel.provider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraPhotoUri);
            WelviRelApp.mIsOutOfApp = true;

            Intent pickIntent = new Intent(Intent.ACTION_PICK);
            pickIntent.setType("vnd.android.cursor.dir/image");
            pickIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            Intent chooserIntent = Intent.createChooser(pickIntent, "작업 선택");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{takePictureIntent});

            // The result comes back through onActivityResult under FILECHOOSER_LOLLIPOP_REQ_CODE.
            startActivityForResult(chooserIntent, FILECHOOSER_LOLLIPOP_REQ_CODE);
        }
    }

    public final static int FILECHOOSER_NORMAL_REQ_CODE = 2001;
    public final static int FILECHOOSER_LOLLIPOP_REQ_CODE = 2002;
    /**
     * Pending market-mode file-chooser callback. It is always answered with either a URI array or
     * null before being cleared, because the WebView waits for exactly one answer per request.
     */
    public ValueCallback<Uri[]> filePathCallbackLollipop;

    /**
     * Creates a uniquely named JPEG under a fixed folder in external storage, creating the folder
     * if it is missing. At 14:05:09 the prefix is "IP140509_", and createTempFile adds random
     * digits and ".jpg".
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("HHmmss").format(new Date());
        String imageFileName = "IP" + timeStamp + "_";

        File storageDir = new File(Environment.getExternalStorageDirectory() + "/MineChat/");
        if (!storageDir.exists()) storageDir.mkdirs();

        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        mCameraPhotoName = imageFile.getName();

        return imageFile;
    }

    private void initApi() {
        // On success, opens the chat using the thread key and name stored by
        // newThreadGroupRequest. On failure, it only hides the progress dialog and logs.
        mThreadSetMarketInfoApi = new ThreadSetMarketInfoApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onCancellation() {

            }

            @Override
            public void onSuccess(int statusCode, BaseModel baseModel) {
                ChatDetailActivity.startActivity(WebViewActivity.this, mThreadKey, 2, mThreadName, true);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ProgressUtil.hideProgress(WebViewActivity.this);
                Log.d("mThreadSetMarketInfoApi", "Failed");
            }
        });
    }

    /**
     * UI Event Listenr 셋팅
     */
    private void setUIEventListener() {
        // Mirrors onBackPressed, except that in payment mode it always calls the page's back()
        // without first checking whether the scanner is open.
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (mIsSwapPay) {
                                                        mBinding.webView.loadUrl("javascript:back()");
                                                    } else {
                                                        if (mIsNton) {
                                                            setResult(RESULT_CANCELED);
                                                            finish();
                                                        } else {
                                                            String url = mBinding.webView.getUrl();

                                                            if (url.contains("/view/market?user_xid")) {
                                                                setResult(RESULT_CANCELED);
                                                                finish();
                                                            } else if (url.contains("/view/market/my_lists") || url.contains("/view/market/detail")) {
                                                                getMarketServer(WelviRel.getMarketServer());
                                                            } else if (url.contains("/view/market/del_my_list") || url.contains("/view/market/write") || url.contains("/view/market/modify")) {
                                                                getMarketServer(WelviRel.getMarketListServer());
                                                            } else if (url.contains("/view/market/setting")) {
                                                                if (mOriginLoadUrl == null || mOriginLoadUrl.contains("/view/market")) {
                                                                    getMarketServer(WelviRel.getMarketServer());
                                                                } else {
                                                                    mBinding.webView.loadUrl(mOriginLoadUrl);
                                                                    mOriginLoadUrl = "";
                                                                }
                                                            } else if (url.contains("/view/market/area")) {
                                                                getMarketServer(WelviRel.getMarketSettingServer());
                                                            } else {
                                                                //카메라 동작 중 카메라 화면 닫기
                                                                if (mBinding.contentFrame.getVisibility() == View.VISIBLE) {
                                                                    mBinding.contentFrame.setVisibility(View.GONE);
                                                                } else {
                                                                    setResult(RESULT_CANCELED);
                                                                    finish();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
        );

        mBinding.btnAddMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens while the user's xid is empty. Otherwise the xid is URL-encoded
                // (a space becomes "+") and appended to the list server prefix.
                String user_xid = WelviRelApp.getUserInfoModel().getUser_xid();
                if(!user_xid.equals("")) {
                    try {
                        StringBuffer sb = new StringBuffer();
                        sb.append(WelviRel.getMarketListServer()).append(URLEncoder.encode(user_xid, "utf-8"));

                        // Remembered so that back from a setting page can return here.
                        mOriginLoadUrl = mBinding.webView.getUrl();
                        mBinding.webView.loadUrl(sb.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        mBinding.btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the add-market button, but targets the setting server.
                String user_xid = WelviRelApp.getUserInfoModel().getUser_xid();
                if(!user_xid.equals("")) {
                    try {
                        StringBuffer sb = new StringBuffer();
                        sb.append(WelviRel.getMarketSettingServer()).append(URLEncoder.encode(user_xid, "utf-8"));

                        mOriginLoadUrl = mBinding.webView.getUrl();
                        mBinding.webView.loadUrl(sb.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * qr 코드로 받은 친구 정보 요청
     *
     */
    private void friendInfoRequest(String result) {
        // Acts only while the scanner frame is visible, so results that arrive after it was closed
        // are dropped.
        if (mBinding.contentFrame.getVisibility() == View.VISIBLE) {
            mBinding.contentFrame.setVisibility(View.GONE);
            // Restarts the preview with this handler so the scanner is ready for the next scan
            // once it is shown again.
            refreshScanCamera();

            // 스캔 결과는 JS 문자열 리터럴로 이스케이프해서 전달
            mBinding.webView.loadUrl("javascript:readQrCode(" + JSONObject.quote(result).replace("%", "\\u0025") + ")");
        }
    }

    /**
     * Navigates as a side effect by loading the given server prefix with the encoded xid appended.
     * Nothing loads when the xid is empty.
     */
    private String getMarketServer(String server) {
        String url = "";
        String user_xid = WelviRelApp.getUserInfoModel().getUser_xid();
        if(!user_xid.equals("")) {
            try {
                StringBuffer sb = new StringBuffer();
                sb.append(server).append(URLEncoder.encode(user_xid, "utf-8"));
                mBinding.webView.loadUrl(sb.toString());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return url;
    }

    /**
     * qr 코드 인식 카메라 다시 시작
     */
    private void refreshScanCamera() {
        //다시 카메라를 실행시킬때에는 resume 호출
        mScannerView.resumeCameraPreview(WebViewActivity.this);
    }

    private void loadWeb(String url) {
        Log.e("@@@TAG", "load url : " + url);
        // WebSettings and the WebViewClient are applied only on the first call. The layer type,
        // cookies, bridge and chrome client below are set on every call.
        if (mWebSettings == null) {
            mWebSettings = mBinding.webView.getSettings();
            mWebSettings.setLoadWithOverviewMode(true);
            mWebSettings.setDomStorageEnabled(true);    // localStorage 지원
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setSupportMultipleWindows(true);  // 새창 열기 허용
            mWebSettings.setLoadWithOverviewMode(true);    // 화면 맞춤
            mWebSettings.setUseWideViewPort(true);         // 화면 맞춤
            mWebSettings.setSupportZoom(true);             // 줌이 되도록 설정할지
            mWebSettings.setBuiltInZoomControls(false);   // 화면위에 줌 버튼 표시
            mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // The cache is bypassed, so each load fetches fresh page content.
            mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebSettings.setDomStorageEnabled(true);
            mWebSettings.setAllowFileAccess(false);
            mBinding.webView.setScrollbarFadingEnabled(true);
            mBinding.webView.setWebViewClient(new CustomWebViewClient());
            mBinding.webView.setWebChromeClient(new CustomWebChromeClient());
        }

        // Hardware layer on API 19 and up, software layer below.
        if(Build.VERSION.SDK_INT >= 19){
            mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }else{
            mBinding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // API 21 and up: mixed http/https content is allowed in compatibility mode, and
        // third-party cookies are accepted for this WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(mBinding.webView, true);
        }

        // Page scripts reach AndroidBrigde under the name "minechat", for example
        // minechat.setMessage(jsonString).
        mBinding.webView.addJavascriptInterface(new AndroidBrigde(), "minechat");
        // This replaces whatever chrome client was set before. Geolocation is granted to every
        // origin for this session only, because retain is false.
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                callback.invoke(origin, true, false);
            }

            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // In payment mode, the callback is stored first so that onRequestPermissionsResult
                // can resume the picker after the permission dialog.
                if (mIsSwapPay) {
                    mFilePathCallback = filePathCallback;

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            startImagePicker();
                            return true;
                        } else {
                            ActivityCompat.requestPermissions(WebViewActivity.this, new String[]
                                    {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
                                    }, PERMISSION);
                        }
                    }
                } else {
                    // An earlier unanswered callback is cancelled with null before the new one
                    // replaces it.
                    if (filePathCallbackLollipop != null) {
                        filePathCallbackLollipop.onReceiveValue(null);
                        filePathCallbackLollipop = null;
                    }
                    filePathCallbackLollipop = filePathCallback;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Permission checks and requests go through the app's current activity,
                        // not this one.
                        if(ContextCompat.checkSelfPermission(WelviRelApp.getCurrentActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(WelviRelApp.getCurrentActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            runCamera();
                        } else {
                            ActivityCompat.requestPermissions(WelviRelApp.getCurrentActivity(),  new String[]{ Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE }, PERMISSION);
                        }
                    } else {
                        runCamera();
                    }
                }

                // Returning true tells the WebView the app owns the callback and will answer it
                // later.
                return true;
            }
        });

        mBinding.webView.loadUrl(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // In payment mode, every result answers mFilePathCallback, whatever the request code.
        // Success is only request 0 with RESULT_OK, and anything else sends null.
        if (mIsSwapPay) {
            if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // parseResult pulls the selected URI out of the result Intent.
                    mFilePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                } else {
                    mFilePathCallback.onReceiveValue(new Uri[]{intent.getData()});
                }
                mFilePathCallback = null;
            } else {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
        } else {
            if (requestCode == FILECHOOSER_LOLLIPOP_REQ_CODE) {
                if (resultCode == RESULT_OK) {
                    // The callback may already have been answered, for example if image file
                    // creation failed, so a late result is ignored.
                    if (filePathCallbackLollipop == null) return;
                    // The camera app may return no Intent, or one without data. In that case the
                    // photo URI given as EXTRA_OUTPUT stands in, so parseResult yields the
                    // captured file.
                    if (intent == null) {
                        //Capture Photo if no image available
                        intent = new Intent();
                    }

                    if (intent.getData() == null) {
                        intent.setData(mCameraPhotoUri);
                    }

                    filePathCallbackLollipop.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                    filePathCallbackLollipop = null;
                } else {
                    if (filePathCallbackLollipop != null) {
                        filePathCallbackLollipop.onReceiveValue(null);
                        filePathCallbackLollipop = null;
                    }
                }
            }
        }
    }

    /**
     * qr 코드 인식 성공
     * @param result
     */
    @Override
    public void handleResult(Result result) {
        // Called by the scanner with the decoded text, which is forwarded to the page.
        friendInfoRequest(result.getText());
    }

    /**
     * 그룹톡 새로 만들기 API 요청
     *
     * @param memberXids
     */
    private void newThreadGroupRequest(String senderUserXid, String[] memberXids, final String marketIdx) {
        // The API callbacks hop onto the UI thread with runOnUiThread before touching views.
        ProgressUtil.showProgress(WebViewActivity.this);

        CreateGroupThreadApi groupThreadApi = new CreateGroupThreadApi(WebViewActivity.this, senderUserXid, memberXids);
        groupThreadApi.request(new BaseHttpRequest.APICallbackListener<ThreadData>() {
            @Override
            public void onSuccess(final ThreadData result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(WebViewActivity.this);
                        String senderXid = WelviRelApp.getUserInfoModel().getUser_xid();
                        String threadDisplayName = "";

                        // 그룹톡의 이름은 그룹원들의 disPlayName을 ','로 연결해서 만듬
                        if(result.getMembers().size() > 0) {
                            for(ThreadMember threadMember : result.getMembers()) {
                                // The sender is skipped so the chat name lists only the other
                                // members.
                                if(!senderXid.equals(threadMember.getXid())) {
                                    String dispalyName = "";

                                    ThreadMemberExtraData extData = new ThreadMemberExtraData();
                                    String phoneNumber = threadMember.getUserHp();
                                    try {
                                        // The member's extra value is parsed as JSON. A non-empty
                                        // user_hp there overrides the member's phone number for
                                        // the name lookup. If parsing fails, the member is left
                                        // out of the name.
                                        extData = ThreadMemberExtraData.parse(new JSONObject(threadMember.getExtraValue()));
                                        if(null != extData.getUser_hp() && !extData.getUser_hp().isEmpty()) {
                                            phoneNumber = extData.getUser_hp();
                                        }
                                        // Prefers the name resolved from the phone number and
                                        // falls back to the nickname. A member with neither adds
                                        // nothing.
                                        dispalyName = WelviRelApp.getUserNameByPhoneNum(threadMember.getNickName(), phoneNumber);

                                        if(null != dispalyName && !dispalyName.isEmpty()) {
                                            threadDisplayName += dispalyName + ",";
                                        } else if(null != threadMember.getNickName() && !threadMember.getNickName().isEmpty()){
                                            threadDisplayName += threadMember.getNickName() + ",";
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        // 끝에 붙은 ',' 제거
                        if(null != threadDisplayName) {
                            // With members named X and Y the name is "X,Y,", which is trimmed to
                            // "X,Y". With no names it is "": lastIndexOf gives -1, which equals
                            // length()-1, so substring(0, -1) throws and the catch leaves the name
                            // empty.
                            if (threadDisplayName.lastIndexOf(',') == threadDisplayName.length()-1) {
                                try {
                                    threadDisplayName = threadDisplayName.substring(0, threadDisplayName.length() - 1);
                                } catch (StringIndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Stored for mThreadSetMarketInfoApi's success callback, which opens the
                        // chat with these values.
                        mThreadKey = result.getThreadKey();
                        mThreadName = threadDisplayName;

                        // The next step in the chain: set the thread's type to the market chat
                        // type, then attach the market info.
                        modifyThreadTypeRequest(result.getThreadKey(), WelviRel.CHAT_MARKET_THREAD_TYPE, threadDisplayName, marketIdx);

                    }
                });
            }

            @Override
            public void onFailure(final int statusCode, byte[] errorResponse, Throwable e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(WebViewActivity.this);
                    }
                });
            }
        });
    }

    /**
     * 그룹톡 쓰레드 타입 변경
     *
     * @param threadKey
     * @param threadType
     * @param threadName
     */
    private void modifyThreadTypeRequest(final String threadKey, int threadType, String threadName, String marketIdx) {
        ProgressUtil.showProgress(WebViewActivity.this);

        // Shows its own progress dialog and hides it in both callbacks. On success it hands the
        // thread key and market index to mThreadSetMarketInfoApi.
        ThreadTypeModifyApi threadTypeModifyApi = new ThreadTypeModifyApi(WebViewActivity.this, threadKey, threadType);
        threadTypeModifyApi.request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                Log.d("Thread Type Change", "Changed");
                ProgressUtil.hideProgress(WebViewActivity.this);
                mThreadSetMarketInfoApi.execute(threadKey, marketIdx);
            }

            @Override
            public void onFailure(int statusCode, byte[] errorResponse, Throwable e) {
                ProgressUtil.hideProgress(WebViewActivity.this);
                Log.d("Thread Type Change", e.toString());
            }
        });
    }

    public class AndroidBrigde {
        @JavascriptInterface
        public void setMessage(final String arg) {
            WelviRelApp.getCurrentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Parses the page's JSON string. A malformed string is caught by the outer
                    // catch, and nothing is dispatched.
                    JSONObject json = null;
                    try {
                        json = new JSONObject(arg);

                        String userXid = "";
                        String userHp = "";
                        String userName = "";
                        String marketIdx = "";
                        String threadKey = "";
                        String type = "";
                        String data = "";
                        String imgUrl = "";

                        // Each group is read in its own try so a missing key does not discard the
                        // other groups. Inside a group, the first missing key stops the later
                        // reads, which then stay "".
                        try {
                            type = json.getString("type");
                            data = json.getString("data");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            userXid = json.getString("user_xid");
                            userHp = json.getString("user_hp");
                            userName = json.getString("user_name");
                            marketIdx = json.getString("market_idx");
                            threadKey = json.getString("thread_key");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            imgUrl = json.getString("image");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Dispatch order: an image URL wins, then the type values compared
                        // case-insensitively, then a user plus market pair. For
                        // {"type":"openQrCode","data":""}, image is "", so the openqrcode branch
                        // runs.
                        if (!imgUrl.isEmpty()) {
                            //상세 이미지 보기에서 백버튼 활성화
                            PhotoViewerActivity.startActivity(WebViewActivity.this, imgUrl, getResources().getString(R.string.mine_market_product_list), true);
                        } else if (type.toLowerCase().equals("lastpage")) {
                            setResult(RESULT_CANCELED);
                            finish();
                        } else if (type.toLowerCase().equals("openqrcode")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // With both permissions granted, the scanner opens at once.
                                    // Otherwise permissions are requested, and
                                    // onRequestPermissionsResult continues the flow.
                                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        if (ContextCompat.checkSelfPermission(WelviRelApp.getCurrentActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(WelviRelApp.getCurrentActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                            mScannerView.setResultHandler(WebViewActivity.this);
                                            mScannerView.startCamera();
                                            mBinding.contentFrame.setVisibility(View.VISIBLE);
                                        } else {
                                            ActivityCompat.requestPermissions(WelviRelApp.getCurrentActivity(),  new String[]{ Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE }, PERMISSION);
                                        }
                                    }
                                }
                            });
                        } else if (type.toLowerCase().equals("downloadqrcode")) {
                            // Only the PNG data-URI prefix is stripped. The remaining Base64 is
                            // decoded to a bitmap and saved to the shared image collection under a
                            // timestamped title.
                            String base64Value = data.replace("data:image/png;base64,", "");

                            if (!base64Value.isEmpty()) {
                                byte[] byteArray = Base64.decode(base64Value.getBytes(), Base64.DEFAULT);
                                Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                                MediaStore.Images.Media.insertImage(getContentResolver(), bmp, "swappay_qr_" + System.currentTimeMillis() + ".png", "SwapPay QR Code");
                                showMessageAlert(getResources().getString(R.string.swappay_qrcode_download_completed));
                            }
                        } else if (!userXid.isEmpty() && !marketIdx.isEmpty()) {
                            // An existing thread key opens that chat directly. Otherwise a new
                            // thread is created with this one user, and the chat opens once the
                            // API chain completes.
                            if (!threadKey.isEmpty()) {
                                ChatDetailActivity.startActivity(WebViewActivity.this, threadKey, 2, WelviRelApp.getUserNameByPhoneNum(userName, userHp), true);
                            } else {
                                userName = WelviRelApp.getUserNameByPhoneNum(userName, userHp);
                                String senderUserXId = WelviRelApp.getUserInfoModel().getUser_xid();
                                String[] userXids = new String[]{userXid};

                                newThreadGroupRequest(senderUserXId, userXids, marketIdx);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Scanner viewfinder forced to a square frame. Its paint is prepared for white text sized in
     * sp.
     */
    private static class CustomViewFinderView extends ViewFinderView {
        public static final String TRADE_MARK_TEXT = "";
        public static final int TRADE_MARK_TEXT_SIZE_SP = 40;
        public final Paint PAINT = new Paint();

        public CustomViewFinderView(Context context) {
            super(context);
            init();
        }

        public CustomViewFinderView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        private void init() {
            PAINT.setColor(Color.WHITE);
            PAINT.setAntiAlias(true);
            // Converts 40sp to pixels using the display's font scaling. At a scaled density of 3
            // this gives 120px.
            float textPixelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    TRADE_MARK_TEXT_SIZE_SP, getResources().getDisplayMetrics());
            PAINT.setTextSize(textPixelSize);

            setSquareViewFinder(true);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
        }

        private void drawTradeMark(Canvas canvas) {
            Rect framingRect = getFramingRect();
            float tradeMarkTop;
            float tradeMarkLeft;
            if (framingRect != null) {
                // The text baseline sits one text height plus 10px below the framing rectangle,
                // aligned with its left edge.
                tradeMarkTop = framingRect.bottom + PAINT.getTextSize() + 10;
                tradeMarkLeft = framingRect.left;
            } else {
                tradeMarkTop = 10;
                tradeMarkLeft = canvas.getHeight() - PAINT.getTextSize() - 10;
            }
            canvas.drawText(TRADE_MARK_TEXT, tradeMarkLeft, tradeMarkTop, PAINT);
        }
    }

    /**
     * Chrome client installed by loadWeb before the anonymous one replaces it. The alert and
     * confirm overrides only defer to the default behaviour.
     */
    class CustomWebChromeClient extends WebChromeClient {
        public CustomWebChromeClient() {

        }

        @Override
        public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {

            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, final String message, final JsResult result) {

            return super.onJsConfirm(view, url, message, result);
        }

        /**
         * New-window requests reuse this same WebView as the target, with DOM storage, JavaScript,
         * file and content access switched on for it. The new page therefore loads in place.
         */
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog,
                                      boolean isUserGesture, Message resultMsg) {
            WebSettings settings = view.getSettings();
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptEnabled(true);
            settings.setAllowFileAccess(true);
            settings.setAllowContentAccess(true);

            view.setWebChromeClient(this);

            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return false;
        }

        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
        }
    }

    /**
     * Updates the native header from each page's URL and hides the loading overlay when a page
     * finishes.
     */
    class CustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);

            // In market mode (and not nton), the title follows the page path. A detail page hides
            // the header gap and keeps the previous title.
            if (!mIsSwapPay) {
                mBinding.viewHeaderGab.setVisibility(View.VISIBLE);
                if (!mIsNton) {
                    if (url.contains("/view/market?user_xid")) {
                        mBinding.tvActivityTitle.setText(getResources().getString(R.string.mine_market_product_list));
                    } else if (url.contains("/view/market/my_lists?")) {
                        mBinding.tvActivityTitle.setText(getResources().getString(R.string.mine_market_product_add_list));
                    } else if (url.contains("/view/market/modify")) {
                        mBinding.tvActivityTitle.setText(getResources().getString(R.string.mine_market_product_modify));
                    } else if (url.contains("/view/market/setting")) {
                        mBinding.tvActivityTitle.setText(getResources().getString(R.string.mine_market_setting));
                    } else if (url.contains("/view/market/area")) {
                        mBinding.tvActivityTitle.setText(getResources().getString(R.string.mine_market_region));
                    } else if (url.contains("/view/market/write")) {
                        mBinding.tvActivityTitle.setText(getResources().getString(R.string.mine_market_product_add));
                    } else if (url.contains("/view/market/detail?")) {
                        mBinding.viewHeaderGab.setVisibility(View.GONE);
                    } else {
                        mBinding.tvActivityTitle.setText(getResources().getString(R.string.mine_market_product_list));
                    }
                }
            }

            // Runs in both modes. Setting and add-market are shown only on the list page (with
            // user_xid) or a detail page.
            if (url.contains("/view/market?user_xid") || url.contains("/view/market/detail")) {
                mBinding.btnSetting.setVisibility(View.VISIBLE);
                mBinding.btnAddMarket.setVisibility(View.VISIBLE);
            } else {
                mBinding.btnSetting.setVisibility(View.GONE);
                mBinding.btnAddMarket.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);

            // The loading overlay is hidden after the first finished page and is never shown again
            // here.
            mBinding.layoutWebProgress.setVisibility(View.GONE);
        }
    }


}
