/*
 * Hosts a WebView that opens one of several shopping sites, picked by the title extra, and passes
 * the user's login through an authorization query parameter. Links that should open other apps,
 * such as payment, card and store links, are handed off as intents. initView sets up the WebView,
 * its clients and the JavaScript bridge, then picks the URL; the mall flags it sets decide how the
 * system back key and the header back button behave. For pet note pages, a file-chooser request
 * starts a gallery or camera chooser. The pending callback and the photo URI are kept in fields
 * until onActivityResult returns them to the page. Pages can also send JSON to the bridge to close
 * the screen or save a QR code image.
 */
package kr.co.welvirel.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.os.Parcelable;
import android.provider.Browser;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.databinding.ActivityShopBinding;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.Sha256Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BindActivity with ActivityShopBinding, so views are reached through mBinding and the
 * layout comes from getLayoutId.
 */
public class ShopActivity extends BindActivity<ActivityShopBinding> {
    /**
     * Intent extra keys shared by startActivity and initView; the title extra also selects which
     * mall URL initView loads.
     */
    private static final String COLUMN_ACTIVITY_TITLE = "column_activity_title";
    private static final String COLUMN_ACTIVITY_URL = "column_activity_url";

    /**
     * Request codes for startActivityForResult; only FILECHOOSER_LOLLIPOP_REQ_CODE is started, by
     * runCamera, and onActivityResult answers it.
     */
    public static final int FILECHOOSER_NORMAL_REQ_CODE = 2001;
    public static final int FILECHOOSER_LOLLIPOP_REQ_CODE = 2002;

    private String mCameraPhotoName;
    /**
     * Content URI of the file the camera app writes into; onActivityResult puts it in the result
     * when the returned intent carries no data URI.
     */
    private Uri mCameraPhotoUri;
    private WebSettings mWebSettings;
    /**
     * Pending file-chooser callback from the page. WebView expects each callback to be answered
     * once, with URIs or null, so onShowFileChooser answers a leftover one with null before
     * storing the new one.
     */
    public ValueCallback<Uri[]> filePathCallbackLollipop;
    /**
     * Request code for the camera and storage permission request; onRequestPermissionsResult
     * matches on it.
     */
    public final int PERMISSION = 1;

    private String mTitle = "";
    private String mUrl = "";

    /**
     * mIsLivingMall defaults to true and only the dolz9 branch of initView clears it, so for every
     * other title back is handed to the page's own back() script.
     */
    private boolean mIsLivingMall = true;
    private boolean mIsNextMall = false;
    /**
     * Set only for the pet note title; it gates the file chooser, onActivityResult and the camera
     * launch after a permission grant.
     */
    private boolean mIsPetNote = false;
    private boolean mIsDolz9 = false;

    /**
     * Opens the screen without title or URL extras, leaving mTitle and mUrl as empty strings for
     * initView.
     */
    public static void startActivity(Context context){
        context.startActivity( new Intent( context,  ShopActivity.class));
    }
    @SuppressLint("SetJavascriptEnabled")
    public static void startActivity(Context context, String title, String url){
        // The title chooses the mall branch in initView; the URL is loaded only when the title
        // matches none of those branches.
        Intent intent =  new Intent( context,  ShopActivity.class);
        intent.putExtra(COLUMN_ACTIVITY_TITLE, title);
        intent.putExtra(COLUMN_ACTIVITY_URL, url);
        context.startActivity(intent);
    }
    @SuppressLint({"SetJavascriptEnabled", "NewApi"})
    @Override
    protected void initView() {
        // Registers this activity as the layout's handler object before any view is used.
        mBinding.setHandlers(this);
        // If extras exist they must carry the title, since mTitle.equals is called on it below.
        if(getIntent() != null && getIntent().getExtras() != null) {
            mTitle = getIntent().getExtras().getString(COLUMN_ACTIVITY_TITLE);
            mUrl = getIntent().getExtras().getString(COLUMN_ACTIVITY_URL);
            mBinding.tvTitle.setText(mTitle);
        }

        // initApi does nothing; setUIEventListener wires the header back button to the same rules
        // as onBackPressed.
        initApi();
        setUIEventListener();


        // Animated loading image; the surrounding progress layout is hidden in onPageFinished.
        Glide.with(getApplicationContext()).asGif().load(R.drawable.move).into(mBinding.ivLoading);

        // JavaScript is required for the minechat bridge and for the javascript:back() calls.
        // Caching is off, so each load fetches fresh content, and file access is off for this
        // view.
        mWebSettings = mBinding.webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setAllowFileAccess(false);

        mBinding.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mBinding.webView.setScrollbarFadingEnabled(true);
        // Hardware layer from API 19 up, software rendering below it.
        if (Build.VERSION.SDK_INT >= 19) {
            mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            mBinding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // On API 21+, HTTP subresources inside HTTPS pages are blocked, and cookies, including
        // third-party ones, are accepted for this view.
        if (Build.VERSION.SDK_INT >= 21) {
            mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(mBinding.webView, true);
        }

        // Every navigation in the main frame goes through loadPage in this client.
        mBinding.webView.setWebViewClient(new CustomWebViewClient());
        mBinding.webView.setWebChromeClient(new CustomWebChromeClient());
        // Exposes an AndroidBrigde instance to page scripts as window.minechat; only its
        // @JavascriptInterface methods can be called from the page.
        mBinding.webView.addJavascriptInterface(new AndroidBrigde(), "minechat");
        // This anonymous subclass is set after the plain CustomWebChromeClient above and replaces
        // it. It keeps the alert, confirm and new-window handling and adds geolocation and
        // file-chooser behaviour.
        mBinding.webView.setWebChromeClient(new CustomWebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                // Grants geolocation to every requesting origin without a prompt, and retain is
                // false so the grant is not remembered.
                callback.invoke(origin, true, false);
            }
            @TargetApi(21)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePath, FileChooserParams fileChooserParams) {
                // Only pet note pages open a chooser here.
                if(mIsPetNote) {
                    // A callback still pending from an earlier request is answered with null
                    // first, because WebView waits for one answer per request.
                    if (filePathCallbackLollipop != null) {
                        filePathCallbackLollipop.onReceiveValue(null);
                        filePathCallbackLollipop = null;
                    }

                    filePathCallbackLollipop = filePath;

                    // From API 23, camera and storage permissions are checked at runtime; if
                    // either is missing, runCamera waits for onRequestPermissionsResult.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (ContextCompat.checkSelfPermission(WelviRelApp.getCurrentActivity(), Manifest.permission.CAMERA)
                                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(WelviRelApp.getCurrentActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED) {
                            runCamera();
                        } else {
                            ActivityCompat.requestPermissions(WelviRelApp.getCurrentActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION);
                        }
                    } else {
                        runCamera();
                    }
                }
                return true;
            }
        });

        // The title is compared against string resources. Each mall branch builds an authorization
        // value and loads that mall's URL with it.
        if(mTitle.equals(getResources().getString(R.string.shopping_dolz9_title))) {
            // Only this branch turns off page-driven back, so back walks the WebView history
            // instead.
            mIsDolz9  = true;
            mIsLivingMall = false;
            // auth stays empty if building it throws, and the page then loads with an empty
            // shop_auth parameter.
            String auth = "";
            try {
                String loginType = Preferences.getLoginType();
                String userShopID = WelviRelApp.getUserInfoModel().getShop_id();
                // Login types G, F and K authorize with the provider id; any other type uses
                // Sha256Util.encoding of the stored password. Both use the shop id.
                if (loginType.equals("G") || loginType.equals("F") || loginType.equals("K")) {
                    String userXID = WelviRelApp.getUserInfoModel().getUser_provider_id();
                    auth = CommonUtils.makeShopAuthorization(userShopID, userXID);
                } else {
                    auth = CommonUtils.makeShopAuthorization(userShopID, Sha256Util.encoding(Preferences.getUserPassword()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With shop server S and authorization A, the loaded URL is S?shop_auth=A.
            mBinding.webView.loadUrl(WelviRel.getShopServer() + "?shop_auth=" + auth);
        } else if(mTitle.equals(getResources().getString(R.string.shopping_next_title))) {
            String userXID = WelviRelApp.getUserInfoModel().getUser_login_id();
            String userXIDType = WelviRelApp.getUserInfoModel().getUser_provider_id();
            String userLoginType = WelviRelApp.getUserInfoModel().getUser_provider_type();
            String auth = "";
            if (userLoginType.equals("F") || userLoginType.equals("K") || userLoginType.equals("G")) {
                 auth = CommonUtils.makeAuthorization(userXIDType, "");
                // The format keeps a literal = after the placeholder: with auth A and type K the
                // URL ends in ?user_xid=A=&login_type=K.
                String mallUrl = String.format("https://mall1.example/?user_xid=%s=&login_type=%s", auth, userLoginType);
                mBinding.webView.loadUrl(mallUrl);
            } else {
                 auth = CommonUtils.makeAuthorization(userXID, Preferences.getUserPassword());
                String mallUrl = String.format("https://mall1.example/?user_xid=%s=&login_type=%s", auth, "IP");
                mBinding.webView.loadUrl(mallUrl);
            }
        } else if(mTitle.equals(getResources().getString(R.string.shopping_living_title))){
            String userXID = WelviRelApp.getUserInfoModel().getUser_login_id();
            String userXIDType = WelviRelApp.getUserInfoModel().getUser_provider_id();
            String userLoginType = WelviRelApp.getUserInfoModel().getUser_provider_type();
            String auth = "";
            if (userLoginType.equals("F") || userLoginType.equals("K") || userLoginType.equals("G")) {
                 auth = CommonUtils.makeAuthorization(userXIDType, "");
                String mallUrl = String.format("https://mall2.example/?user_xid=%s=&login_type=%s", auth, userLoginType);
                mBinding.webView.loadUrl(mallUrl);
            } else {
                 auth = CommonUtils.makeAuthorization(userXID, Preferences.getUserPassword());
                String mallUrl = String.format("https://mall2.example/?user_xid=%s=&login_type=%s", auth, "IP");
                mBinding.webView.loadUrl(mallUrl);
            }
        } else if(mTitle.equals("TRV몰")) {
            String userXID = WelviRelApp.getUserInfoModel().getUser_login_id();
            String userXIDType = WelviRelApp.getUserInfoModel().getUser_provider_id();
            String userLoginType = WelviRelApp.getUserInfoModel().getUser_provider_type();
            String auth = "";
            if (userLoginType.equals("F") || userLoginType.equals("K") || userLoginType.equals("G")) {
                 auth = CommonUtils.makeAuthorization(userXIDType, "");
                String mallUrl = String.format("https://mall3.example/?user_xid=%s=&login_type=%s", auth, userLoginType);
                mBinding.webView.loadUrl(mallUrl);
            } else {
                 auth = CommonUtils.makeAuthorization(userXID, Preferences.getUserPassword());
                String mallUrl = String.format("https://mall3.example/?user_xid=%s=&login_type=%s", auth, "IP");
                mBinding.webView.loadUrl(mallUrl);
            }
        } else if(mTitle.equals(getResources().getString(R.string.shopping_pet_note_title))) {
            mIsPetNote = true;
            // The pet note server value is itself the format string. It must hold two %s
            // placeholders, filled with auth and then login type.
            String mPetNoteServer = WelviRel.getPetNoteServer();
            String userXID = WelviRelApp.getUserInfoModel().getUser_login_id();
            String userXIDType = WelviRelApp.getUserInfoModel().getUser_provider_id();
            String userLoginType = WelviRelApp.getUserInfoModel().getUser_provider_type();
            String auth = "";
            String mallUrl = null;
            if (userLoginType.equals("F") || userLoginType.equals("K") || userLoginType.equals("G")) {
                 auth = CommonUtils.makeAuthorization(userXIDType, "");
                mallUrl = String.format(mPetNoteServer, auth, userLoginType);
                mBinding.webView.loadUrl(mallUrl);
            } else {
                 auth = CommonUtils.makeAuthorization(userXID, Preferences.getUserPassword());
                 mallUrl = String.format(mPetNoteServer, auth, "IP");
                mBinding.webView.loadUrl(mallUrl);
            }
        } else if(mTitle.equals(getResources().getString(R.string.shopping_pet_title))) {
            String userXID = WelviRelApp.getUserInfoModel().getUser_login_id();
            String userXIDType = WelviRelApp.getUserInfoModel().getUser_provider_id();
            String userLoginType = WelviRelApp.getUserInfoModel().getUser_provider_type();
            String auth = "";
            if (userLoginType.equals("F") || userLoginType.equals("K") || userLoginType.equals("G")) {
                 auth = CommonUtils.makeAuthorization(userXIDType, "");
                String mallUrl = String.format("https://mall4.example/?user_xid=%s=&login_type=%s", auth, userLoginType);
                mBinding.webView.loadUrl(mallUrl);
            } else {
                 auth = CommonUtils.makeAuthorization(userXID, Preferences.getUserPassword());
                String mallUrl = String.format("https://mall4.example/?user_xid=%s=&login_type=%s", auth, "IP");
                mBinding.webView.loadUrl(mallUrl);
            }
        } else if(mTitle.equals(getResources().getString(R.string.shopping_body_title))) {
            String userXID = WelviRelApp.getUserInfoModel().getUser_login_id();
            String userXIDType = WelviRelApp.getUserInfoModel().getUser_provider_id();
            String userLoginType = WelviRelApp.getUserInfoModel().getUser_provider_type();
            String auth = "";
            if (userLoginType.equals("F") || userLoginType.equals("K") || userLoginType.equals("G")) {
                 auth = CommonUtils.makeAuthorization(userXIDType, "");
                String mallUrl = String.format("https://mall5.example/?user_xid=%s=&login_type=%s", auth, userLoginType);
                mBinding.webView.loadUrl(mallUrl);
            } else {
                 auth = CommonUtils.makeAuthorization(userXID, Preferences.getUserPassword());
                String mallUrl = String.format("https://mall5.example/?user_xid=%s=&login_type=%s", auth, "IP");
                mBinding.webView.loadUrl(mallUrl);
            }
        } else if(mTitle.equals(getResources().getString(R.string.shopping_coupon_title))) {
            // Sets a flag that is already true by default, so back stays with the page script.
            mIsLivingMall = true;
            String userXID = WelviRelApp.getUserInfoModel().getUser_login_id();
            String userXIDType = WelviRelApp.getUserInfoModel().getUser_provider_id();
            String userLoginType = WelviRelApp.getUserInfoModel().getUser_provider_type();
            String auth = "";
            if (userLoginType.equals("F") || userLoginType.equals("K") || userLoginType.equals("G")) {
                 auth = CommonUtils.makeAuthorization(userXIDType, "");
                String mallUrl = String.format("https://mall6.example//?user_xid=%s=&login_type=%s", auth, userLoginType);
                mBinding.webView.loadUrl(mallUrl);
            } else {
                 auth = CommonUtils.makeAuthorization(userXID, Preferences.getUserPassword());
                String mallUrl = String.format("https://mall6.example//?user_xid=%s=&login_type=%s", auth, "IP");
                mBinding.webView.loadUrl(mallUrl);
            }
        }
        else {
            // Fallback for any other title: load the raw URL extra if there is one, otherwise
            // leave the view empty.
            if(mUrl != null && !mUrl.isEmpty()) {
                mBinding.webView.loadUrl(mUrl);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        if(mIsLivingMall) {
            mBinding.webView.loadUrl("javascript:back()");
        } else {
            if(mIsDolz9) {
                if (mBinding.webView.canGoBack()) {

                    // finish() only schedules the close, so goBack still runs. Reaching the shop's
                    // root URL therefore ends the screen after one more history step.
                    String url = mBinding.webView.getUrl();
                    if (mIsDolz9 && url.equals("https://shop.example/m/")) {
                        finish();
                    }
                    mBinding.webView.goBack();
                } else {
                    finish();
                }
            } else {
                // Same history walk, ending the screen at either of two root URLs.
                if (mIsNextMall) {
                    if (mBinding.webView.canGoBack()) {
                        String url = mBinding.webView.getUrl();
                        if (mIsNextMall && url.equals("http://note.example/")) {
                            finish();
                        }

                        if (mIsNextMall && url.equals("https://mall1.example/")) {
                            finish();
                        }

                        mBinding.webView.goBack();
                    } else {
                        finish();
                    }
                } else {
                    // No mall flag applies, so the screen closes at once.
                    finish();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only pet note results are handled here; other results go straight to super.
        if(mIsPetNote) {
            switch (requestCode) {
                // No request in this class uses this code, so it does nothing.
                case FILECHOOSER_NORMAL_REQ_CODE:
                    break;
                case FILECHOOSER_LOLLIPOP_REQ_CODE:
                    if (resultCode == RESULT_OK) {
                        // Without a pending callback there is nothing to answer, and this return
                        // also skips super.
                        if (filePathCallbackLollipop == null) return;
                        // A camera capture written to EXTRA_OUTPUT may come back with no intent or
                        // no data URI, so the photo URI saved by runCamera is used instead. A
                        // gallery pick brings its own URI and is left alone.
                        if (intent == null) {
                            intent = new Intent();
                        }
                        if (intent.getData() == null) {
                            intent.setData(mCameraPhotoUri);
                        }
                        // For RESULT_OK, parseResult turns the intent's data URI into a
                        // one-element array. The field is cleared afterwards so the callback is
                        // never answered twice.
                        Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
                        filePathCallbackLollipop.onReceiveValue(results);
                        filePathCallbackLollipop = null;
                    } else {
                        // Cancelled or failed: answer with null so the page's file input is
                        // released.
                        if (filePathCallbackLollipop != null) {
                            filePathCallbackLollipop.onReceiveValue(null);
                            filePathCallbackLollipop = null;
                        }
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Answers the request made in onShowFileChooser with the PERMISSION code.
            case PERMISSION:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if(mIsPetNote){
                        runCamera();
                    }
                }
                return;
        }
    }

    private void setUIEventListener() {
        // Same decision tree as onBackPressed, applied to the header back button.
        mBinding.btnBack.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mIsLivingMall) {
                    // Page-driven back: the page's script decides whether to step back or signal
                    // lastpage.
                    mBinding.webView.loadUrl("javascript:back()");
                } else {
                    if (mIsDolz9) {
                        if (mBinding.webView.canGoBack()) {
                            String url = mBinding.webView.getUrl();
                            // As in onBackPressed, finish() does not stop the goBack call that
                            // follows.
                            if (mIsDolz9 && url.equals("https://shop.example/m/")) {
                                finish();
                            }
                            mBinding.webView.goBack();
                        } else {
                            finish();
                        }
                    } else {
                        if (mIsNextMall) {
                            if (mBinding.webView.canGoBack()) {
                                String url = mBinding.webView.getUrl();
                                if (mIsNextMall && url.equals("http://note.example/")) {
                                    finish();
                                }

                                if (mIsNextMall && url.equals("https://mall1.example/")) {
                                    finish();
                                }

                                mBinding.webView.goBack();
                            } else {
                                finish();
                            }
                        } else {
                            finish();
                        }
                    }
                }
            }
        } );
    }

    @Override
    public void updateTheme(){
        super.updateTheme();
        if( WelviRel.isBlackTheme ){
            mBinding.tvTitle.setTextColor( getResources().getColor( R.color.white_color) );
            mBinding.btnBack.setImageResource( R.drawable.btn_top_before_wh );
            mBinding.layoutHeader.setBackgroundColor( getResources().getColor( R.color.bk_theme_status) );
        } else {
            mBinding.tvTitle.setTextColor( getResources().getColor( R.color.main_text_color) );
            mBinding.btnBack.setImageResource( R.drawable.btn_top_before );
            mBinding.layoutHeader.setBackgroundColor( getResources().getColor( R.color.white_color) );
        }
    }

    /**
     * Creates the photo file, then opens a chooser. Its main option picks an image from the
     * gallery and its extra option is the camera writing into that file; both come back under
     * FILECHOOSER_LOLLIPOP_REQ_CODE.
     */
    private void runCamera() {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Create the File where the photo should go
        File photoFile = null;
        try {
            // On IOException a toast is shown and no chooser is launched.
            photoFile = createImageFile();
        } catch (IOException ex) {
            Toast.makeText(this, getResources().getString(R.string.image_process_failed_msg), Toast.LENGTH_SHORT).show();
        }
        // Continue only if the File was successfully created
        if (photoFile != null) {
            // The authority string must match a FileProvider declared by the app, or getUriForFile
            // throws IllegalArgumentException. The content URI lets the camera app write into this
            // app's file.
            mCameraPhotoUri = FileProvider.getUriForFile(this,
                    "kr.co.welvirel.provider",
                    photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraPhotoUri);

            // Flag on the application object, set just before another app takes over the screen.
            WelviRelApp.mIsOutOfApp = true;

            Intent pickIntent = new Intent(Intent.ACTION_PICK);
            pickIntent.setType(MediaStore.Images.Media.CONTENT_TYPE);
            pickIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            String pickTitle = "작업 선택";
            Intent chooserIntent = Intent.createChooser(pickIntent, pickTitle);
            // EXTRA_INITIAL_INTENTS adds the camera intent as an extra choice next to the gallery
            // apps.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{intent});
            startActivityForResult(chooserIntent, FILECHOOSER_LOLLIPOP_REQ_CODE);
        }
    }

    /**
     * Example: at 14:05:09 the prefix is IP140509_. createTempFile appends a unique number and
     * .jpg, so two photos taken in the same second still get different files. The folder is made
     * under the root of external storage if it does not exist.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String imageFileName = "IP" +
                new SimpleDateFormat("HHmmss").format(new Date()) + "_";
        File storageDir = new File(Environment.getExternalStorageDirectory(), "/MineChat/");
        if (!storageDir.exists()) storageDir.mkdirs();
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        // The file name is kept alongside the content URI that runCamera derives from this file.
        mCameraPhotoName = imageFile.getName();
        return imageFile;
    }

    /**
     * Both forms of shouldOverrideUrlLoading go through loadPage. Returning true tells WebView the
     * app has handled the URL; false lets WebView load it itself.
     */
    class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return loadPage(view, url);
        }

        /**
         * API 24+ form; the request URL is turned into a string and handled the same way as the
         * older form.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return loadPage(view, request.getUrl().toString());
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mBinding.layoutWebProgress.setVisibility(View.GONE);
        }

        /**
         * Checks the URL in a fixed order: the ispmobile prefix; a list of store, card-security
         * and payment markers, which go to callApp; plain http(s), loaded in this view; two
         * pay-app schemes; then everything else, which also goes to callApp. The order matters: an
         * http URL containing a marker such as vguard goes to callApp, not to the view.
         */
        private boolean loadPage(WebView view, String url) {
            // Falls back to the application context if the view has none.
            Context context = view.getContext();
            if(context == null) {
                context = getApplicationContext();
            }
            Log.e("LOG.. CALL URL ==>", url);
            if (url.startsWith("ispmobile")) {
                Log.e("LOG..ISP URL ==>", url);
                Uri uri = Uri.parse(url);
                // Opened as a browsable VIEW intent tagged with this package name. If no app
                // handles it, a fixed download page is opened instead.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                try {
                    startActivityForResult(intent, 0);
                } catch (ActivityNotFoundException e) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://mobile.vpay.co.kr/jsp/MISP/andown.jsp"));
                    startActivity(i);
                }

                return true;
            }
            else if (url.contains("market://") || url.endsWith(".apk") ||
                    url.contains("http://market.android.com") || url.contains("vguard") ||
                    url.contains("v3mobile") || url.contains("ansimclick") || url.contains("smhyundaiansimclick://") || url.contains("smshinhanansimclick://")
                    || url.contains("smshinhancardusim://")|| url.contains("hanaansim://") || url.contains("citiansimmobilevaccine://") || url.contains("droidxantivirus")
                    || url.contains("market://details?id=com.shcard.smartpay") || url.contains("shinhan-sr-ansimclick://") || url.contains("lottesmartpay")
                    || url.contains("com.ahnlab.v3mobileplus") || url.contains("v3mobile") || url.contains("mvaccine") || url.contains("http://m.ahnlab.com/kr/site/download")
                    || url.contains("com.lotte.lottesmartpay") || url.contains("com.lcacApp") || url.contains("lotteappcard://") || url.contains("eftpay") || url.contains("cloudpay")) {
                Log.e("LOG.. app URL ==>", url);
                return callApp(context, url);
            }
            else if (url.startsWith("http://") || url.startsWith("https://")) {
                Log.e("LOG.. http URL ==>", url);
                // Loads the link inside this same view and reports it handled.
                view.loadUrl(url);
                return true;
            }
            else if (url.startsWith("smartxpay-transfer://")) {
                Uri uri = Uri.parse(url);
                // Same browsable VIEW hand-off; if no app handles the scheme, that app's store
                // page is opened instead.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                try {
                    startActivityForResult(intent, 0);
                } catch (ActivityNotFoundException e) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=kr.co.uplus.ecredit"));
                    startActivity(i);
                }
                return true;
            }
            else if (url.startsWith("smartxpay-transfer://")) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                try {
                    startActivityForResult(intent, 0);
                } catch (ActivityNotFoundException e) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=kr.co.uplus.ecredit"));
                    startActivity(i);
                }
                return true;
            }
            else if (url.startsWith("lguthepay")){
                Uri uri = Uri.parse(url);
                // Same hand-off without the browsable category or application id, with a store
                // page as fallback.
                Intent intent = new Intent (Intent.ACTION_VIEW, uri);

                try {
                    startActivityForResult (intent, 0);
                } catch (ActivityNotFoundException e) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lguplus.paynow"));
                    startActivity(i);
                }
                return true;
            } else {
                Log.e("LOG.. else url ==>", url);
                return callApp(context, url);
            }
        }

        public boolean callApp(Context context, String url) {

            Intent intent = null;

            try {
                Log.e("LOG.. callApp ==>", url);
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                Log.e("LOG.. get Scheme ==>", String.valueOf(intent.getScheme()));
                Log.e("LOG.. get Scheme ==>", String.valueOf(intent.getDataString()));
            } catch (URISyntaxException ex) {
                Log.e("LOG.. Browser", "Bad URI " + url + ":" + ex.getMessage());
                return false;
            }

            // With component and selector cleared, only action, data and category pick the target,
            // so the URL cannot name a specific component.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);

            try {

                if (url.contains("kb-acp")) {
                    Log.e("LOG..kb-acp ==>", url);
                    try {
                        String schemeParam = Uri.parse(url).getQueryParameter("srCode");

                        Intent callapp = new Intent(Intent.ACTION_VIEW);
                        callapp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        callapp.setData(Uri.parse("kb-acp://pay?srCode=" + schemeParam + "&kb-acp://"));
                        startActivity(callapp);

                    } catch (Exception ext) {
                        ext.printStackTrace();
                        //마켓의 KB국민카드 앱 화면으로 이동
                        Intent marketintent = new Intent(Intent.ACTION_VIEW);
                        marketintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        marketintent.setData(Uri.parse("market://details?id=com.kbcard.kbkookmincard"));
                        try {
                            startActivity(marketintent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    return true;
                }
                else {

                    // An intent URL that no activity can resolve and that names a package opens a
                    // store search, for example pname:com.example.app. A resolvable one is started
                    // with startActivityIfNeeded.
                    if (url.startsWith("intent")) {
                        Log.e("LOG.. intent ==>", url);
                        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
                            String packagename = intent.getPackage();
                            Log.e("LOG.. packagename  ==>", String.valueOf(packagename));
                            if (packagename != null) {
                                Uri uri = Uri.parse("market://search?q=pname:" + packagename);
                                intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                                return true;

                            }
                        } else {
                            Log.e("LOG.. intent2 ==>", url);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);

                            try {
                                // Request code -1 asks for no result. The cast needs the view's
                                // context to be an Activity.
                                if (((Activity) context).startActivityIfNeeded(intent, -1)) {
                                    return true;
                                }
                            } catch (ActivityNotFoundException ex) {
                                return false;
                            }
                        }

                    } else {
                        // Any other scheme is sent as a plain VIEW intent; if no app handles it,
                        // the catch below returns false.
                        Log.e("LOG.. callApp url ==>", url);
                        Uri uri = Uri.parse(url);
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        return true;

                    }

                }

            } catch (Exception e) {
                Log.e("LOG.. Exception ==>", String.valueOf(e.getMessage()));
                e.printStackTrace();
                return false;
            }

            // Reached when an unresolvable intent URL names no package or startActivityIfNeeded
            // declines; the link is still reported as handled.
            return true;
        }
    }

    /**
     * Shows the page's JavaScript alert and confirm as native dialogs, and serves new-window
     * requests from the same view.
     */
    class CustomWebChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Back or tapping outside confirms too, so the page's alert() always returns.
            new AlertDialog.Builder(view.getContext())
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    result.confirm();
                                }
                            })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            result.confirm();
                        }
                    })
                    .setCancelable(true)
                    .create()
                    .show();

            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            // OK confirms; Cancel, back or tapping outside cancel, so confirm() returns true only
            // for OK.
            new AlertDialog.Builder(view.getContext())
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    result.confirm();
                                }
                            })
                    .setNegativeButton(android.R.string.cancel,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    result.cancel();
                                }
                            })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            result.cancel();
                        }
                    })
                    .create()
                    .show();

            return true;
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog,
                                      boolean isUserGesture, Message resultMsg) {

            // These calls change the settings of the view passed in, which is the same view handed
            // to the transport below.
            WebSettings settings = view.getSettings();
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptEnabled(true);
            settings.setAllowFileAccess(true);
            settings.setAllowContentAccess(true);
            view.setWebChromeClient(this);

            // The transport in resultMsg carries the WebView that should show the new window.
            // Giving it the existing view and sending the message opens the new window's content
            // in that same view.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return false;
        }

        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
        }

    }

    /**
     *  WEB 에서 APP 호출
     */
    public class AndroidBrigde {

        /**
         * Page scripts call this as minechat.setMessage(json) on a WebView background thread, so
         * the work is posted to the current activity's UI thread. The JSON carries type and data,
         * optional user and market fields, and an optional image.
         */
        @JavascriptInterface
        public void setMessage(String str) {

            WelviRelApp.getCurrentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Invalid JSON throws here and is only printed by the outer catch.
                        JSONObject objectJSON = new JSONObject(str);
                        String dataType = "";
                        String data = "";
                        // Keys are read in groups. In each group, the first missing key throws, so
                        // it and the later keys of that group stay empty. For example, a missing
                        // data leaves type set and data empty.
                        try {
                            dataType = objectJSON.getString("type");
                            data = objectJSON.getString("data");
                        } catch (JSONException e) {e.printStackTrace();}
                        String user_xid = "";
                        String user_hp = "";
                        String user_name = "";
                        String market_idx = "";
                        String thread_key = "";
                        try {
                            user_xid = objectJSON.getString("user_xid");
                            user_hp = objectJSON.getString("user_hp");
                            user_name = objectJSON.getString("user_name");
                            market_idx = objectJSON.getString("market_idx");
                            thread_key = objectJSON.getString("thread_key");
                        } catch (JSONException e) {e.printStackTrace();}
                        String image = "";
                        try {
                            image = objectJSON.getString("image");
                        } catch (JSONException e) {e.printStackTrace();}

                        //이미지 파일이 있으면
                        if(!image.isEmpty()) {
                            // Any non-empty image value ends handling here, before the type is
                            // checked.
                            return;
                        }

                        // Type matching ignores case. lastpage closes the screen with
                        // RESULT_CANCELED, but only where back is handed to the page script.
                        if(dataType.toLowerCase().equals("lastpage") ) {
                            if(mIsLivingMall) {
                                setResult(RESULT_CANCELED);
                                finish();
                            }
                        }
                        else if(dataType.toLowerCase().equals("openqrcode") ) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                        return;
                    }
                        else if(dataType.toLowerCase().equals("downloadqrcode") ) {
                            // Strips the PNG data-URL prefix and decodes the Base64 body with
                            // default flags. The bitmap is saved to the device gallery under a
                            // name ending in the current milliseconds and .png, then an alert
                            // confirms it. An empty payload does nothing.
                            String base64 = data.replace("data:image/png;base64,", "");
                            if(!base64.isEmpty()) {
                                byte[] decodedBytes = Base64.decode(base64.getBytes(), 0);
                                android.provider.MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length), "swappay_qr_" + System.currentTimeMillis() + ".png", "SwapPay QR Code");
                                showMessageAlert(getResources().getString(R.string.swappay_qrcode_download_completed));
                            }
                            return;
                        }
                        
                        if(!user_xid.isEmpty() && !market_idx.isEmpty()) {

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }

    private void initApi() { }

    @Override
    protected void onDefaultApiFailure(int apiId, String errorCode) {

    }

    @Override
    protected void onDefaultApiSuccess(BaseModel result) {

    }
}
