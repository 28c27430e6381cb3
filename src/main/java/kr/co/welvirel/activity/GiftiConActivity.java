/*
 * Shows a web service inside a WebView and steers its navigation and back handling natively.
 * setUIEventListener (called from initView) configures both WebViews. It then loads the first
 * page, so the settings are in place before anything loads. Each page URL is a server base from
 * WelviRel followed by the URL-encoded user_xid of the logged-in user. The header back button and
 * the hardware back key share one routing rule based on the current URL. CustomWebViewClient loads
 * http(s) links in place and hands other schemes to external apps through intents, falling back to
 * store pages. CustomWebChromeClient turns page alert and confirm calls into native dialogs.
 */
package kr.co.welvirel.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.provider.Browser;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLEncoder;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.databinding.ActivityGifticonBinding;

/**
 * Screen holding two WebViews, webView and webGuide; only webView receives the mWebSettings
 * values, while both get their own client instances, scroll style, layer type, mixed-content mode
 * and cookie policy.
 */
public class GiftiConActivity extends BindActivity<ActivityGifticonBinding> {
    private final int PERMISSON = 1;            // 권한 설정 변수
    /**
     * Assigned in setUIEventListener, so it stays null until initView has run.
     */
    private WebSettings mWebSettings;            // 웹뷰세팅
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, GiftiConActivity.class));
    }


    @Override
    protected void initView() {
        // Registers this activity as the handler object that the layout's data binding uses.
        mBinding.setHandlers(this);

        initApi();

        // Must run after mBinding exists, because it both wires listeners and issues the first
        // loadUrl.
        setUIEventListener();

        // Plays the animated loading GIF in ivLoading; its container layoutWebProgress is hidden
        // by CustomWebViewClient.onPageFinished.
        Glide.with(getApplicationContext()).asGif().load(R.drawable.move).into(mBinding.ivLoading);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gifticon;
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel baseModel) {}

    @Override
    protected void onDefaultApiFailure(int code, String msg) {}

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back key follows the same URL routing as btnBack and always returns true, so the key is
        // consumed; every other key returns false and is reported as unhandled.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 뒤로 가기 버튼을 클릭했을때
                Log.d("KeyUP Event", "뒤로 가기 키 down");
                String strUrl = mBinding.webView.getUrl();
                // getUrl is null before any page has loaded; the empty string makes all contains
                // checks false, so control falls through to GoBackPressed.
                if (strUrl == null) strUrl = "";

                // Substring tests on the current URL: "/view/gifticon/?" matches only the main
                // page, because on a history URL "gifticon/" is followed by "h" rather than "?".
                // Example: ".../view/gifticon/?user_xid=7" closes the screen, while
                // ".../view/gifticon/history/?user_xid=7" reloads the main page.
                if (strUrl.contains("/view/gifticon/?")){
                    setResult(RESULT_CANCELED);
                    finish();
                }else if (strUrl.contains("/view/gifticon/history/?user_xid")){
                    // Uses loadUrl rather than goBack, so the main page is pushed as a new history
                    // entry instead of popping the stack.
                    mBinding.webView.loadUrl(getGiftiConURL());
                }else if (strUrl.contains("/view/gifticon/history_detail?")){
                    // A detail page returns to the purchase list, not to whatever page came before
                    // it in history.
                    mBinding.webView.loadUrl(getGiftiConBuyListURL());
                }else
                    GoBackPressed();

                return true;
        }
        return false;
    }

    /**
     * Steps one entry back in webView history; with no history left, it closes the activity
     * without calling setResult.
     */
    private void GoBackPressed(){
        if (mBinding.webView.canGoBack()){
            mBinding.webView.goBack();
        }else
            finish();
    }

    /**
     * Wires the header buttons, configures both WebViews, then loads the first page, or closes the
     * screen when there is no user id.
     */
    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same routing as onKeyUp: main page closes with RESULT_CANCELED, history returns
                // to main, detail returns to the purchase list, anything else goes one step back.
                String strUrl = mBinding.webView.getUrl();
                if (strUrl == null) strUrl = "";

                if (strUrl.contains("/view/gifticon/?")){
                    setResult(RESULT_CANCELED);
                    finish();
                }else if (strUrl.contains("/view/gifticon/history/?user_xid")){
                    mBinding.webView.loadUrl(getGiftiConURL());
                }else if (strUrl.contains("/view/gifticon/history_detail?")){
                    mBinding.webView.loadUrl(getGiftiConBuyListURL());
                }else
                    GoBackPressed();
            }
        });


        mBinding.btnBuyList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getGiftiConBuyListURL returns "" when user_xid is empty, so the load target
                // depends on a logged-in user.
                mBinding.webView.loadUrl(getGiftiConBuyListURL());
            }
        });

        mBinding.btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads the settings page, built from getGifticonSettingServer plus the encoded
                // user id.
                mBinding.webView.loadUrl(getGiftiConSettingURL());
            }
        });

        mWebSettings = mBinding.webView.getSettings();                  //세부 세팅 등록
        mWebSettings.setJavaScriptEnabled(true);                        // JS 사용 가능
        mWebSettings.setLoadWithOverviewMode(true);                     // 컨텐츠가 웹뷰보다 클 경우 스크린 크기에 맞게 조정
        mWebSettings.setUseWideViewPort(true);                          // 화면 사이즈 맞추기 허용 여부
        mWebSettings.setSupportZoom(true);                              // 화면 줌 허용 여부
        mWebSettings.setBuiltInZoomControls(false);                     // 화면 확대 축소 허용 여부
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);     // 웹뷰 컨텐츠 간의 레이아웃 조절 기능
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);           // 브라우저 캐시 허용 여부
        // Lets page scripts use localStorage and sessionStorage.
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setAllowFileAccess(true);


        // Starts at the smallest initial scale; together with wide viewport and overview mode, the
        // page is laid out zoomed out to fit the screen width.
        mBinding.webView.setInitialScale(1);
        mBinding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mBinding.webView.setScrollbarFadingEnabled(true);
        // webGuide gets the scroll style here but none of the mWebSettings values above, which
        // apply to webView only.
        mBinding.webGuide.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mBinding.webGuide.setScrollbarFadingEnabled(true);
        // Each WebView gets its own client instances, so URL interception and JS dialogs behave
        // the same in both.
        mBinding.webView.setWebViewClient(new CustomWebViewClient());
        mBinding.webView.setWebChromeClient(new CustomWebChromeClient());
        mBinding.webGuide.setWebViewClient(new CustomWebViewClient());
        mBinding.webGuide.setWebChromeClient(new CustomWebChromeClient());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // chromium, enable hardware acceleration
            mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            mBinding.webGuide.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            // older android version, disable hardware acceleration
            mBinding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            mBinding.webGuide.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Mixed-content mode and third-party cookie control exist only from Lollipop, so both are
        // set inside this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            mBinding.webGuide.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

            // CookieManager.getInstance returns one shared manager, so acceptance is set twice on
            // the same object; third-party acceptance, however, is set per WebView.
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(mBinding.webView, true);

            CookieManager webGuideCookieManager = CookieManager.getInstance();
            webGuideCookieManager.setAcceptCookie(true);
            webGuideCookieManager.setAcceptThirdPartyCookies(mBinding.webGuide, true);
        }

        // Relies on getUserInfoModel returning a non-null model; a null or empty id cancels and
        // closes the screen before any page loads.
        String user_xid = WelviRelApp.getUserInfoModel().getUser_xid();
        if (user_xid == null || user_xid.equals("")){
            setResult(RESULT_CANCELED);
            finish();
        }else {
            try {
                StringBuffer sbUrl = new StringBuffer()
                        .append(WelviRel.getGifticonServer())
                        .append(URLEncoder.encode(user_xid, "utf-8"));

                // getGiftiConURL rebuilds the same base-plus-encoded-id string and returns it for
                // loading.
                mBinding.webView.loadUrl(getGiftiConURL());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    /**
     * Runs the base theme update first, then recolors the title, back icon and header for the dark
     * or the light theme.
     */
    @Override
    public void updateTheme() {
        super.updateTheme();

        // WelviRel.isBlackTheme is read at call time, so the header follows whatever theme is
        // active when updateTheme runs.
        if (WelviRel.isBlackTheme){
            mBinding.tvActivityTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
        }
        else{
            mBinding.tvActivityTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
        }
    }

    /**
     * Builds the main page URL as base server plus the URL-encoded id, e.g. id "a b&c" becomes
     * "a+b%26c" after the base; it returns "" when the id is empty and expects a non-null id.
     */
    private String getGiftiConURL(){
        String server = "";
        String user_xid = WelviRelApp.getUserInfoModel().getUser_xid();
        if (!user_xid.equals("")){
            try {
                StringBuffer sbUrl = new StringBuffer()
                        .append(WelviRel.getGifticonServer())
                        .append(URLEncoder.encode(user_xid, "utf-8"));

                server = sbUrl.toString();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return server;
    }

    /**
     * Same construction as getGiftiConURL, but on the settings server base.
     */
    private String getGiftiConSettingURL(){
        String server = "";
        String user_xid = WelviRelApp.getUserInfoModel().getUser_xid();
        if (!user_xid.equals("")){
            try {
                StringBuffer sbUrl = new StringBuffer()
                        .append(WelviRel.getGifticonSettingServer())
                        .append(URLEncoder.encode(user_xid, "utf-8"));

                server = sbUrl.toString();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return server;
    }


    /**
     * Same construction on the purchase-list server base; both the buy-list button and the back
     * routing from a detail page load this URL.
     */
    private String getGiftiConBuyListURL(){
        String server = "";
        String user_xid = WelviRelApp.getUserInfoModel().getUser_xid();
        if (!user_xid.equals("")){
            try {
                StringBuffer sbUrl = new StringBuffer()
                        .append(WelviRel.getGifticonBuyListServer())
                        .append(URLEncoder.encode(user_xid, "utf-8"));

                server = sbUrl.toString();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return server;
    }

    /**
     * Produces the same string as getGiftiConURL, from the same getGifticonServer base.
     */
    private String getGiftiConServer(){
        String server = "";
        String user_xid = WelviRelApp.getUserInfoModel().getUser_xid();
        if (!user_xid.equals("")){
            try {
                StringBuffer sbUrl = new StringBuffer()
                        .append(WelviRel.getGifticonServer())
                        .append(URLEncoder.encode(user_xid, "utf-8"));

                server = sbUrl.toString();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return server;
    }

    /**
     * 히스토리가 있는 브라우저에서 히스토리 1 전 으로 되돌리는 함수
     */
    public boolean canHistoryBack() {
        // Returns true only when a step back was taken; unlike GoBackPressed, it never closes the
        // activity.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();      // 이전 페이지로 이동
            return true;
        }
        return false;
    }


    private void initApi() {
    }

    //region Web Client
    class CustomWebViewClient extends WebViewClient {

        /**
         * Both overloads funnel into loadPage: this String form serves older platforms, and the
         * WebResourceRequest form serves API 24 and up. A true result stops the WebView from
         * loading the URL itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String strUrl) {
            return loadPage(view, strUrl);
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request){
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

            // Hides the loading overlay after the first finished page in either WebView; this
            // class never makes it visible again.
            mBinding.layoutWebProgress.setVisibility(View.GONE);

        }

        /**
         * Classifies a navigation: "ispmobile" URLs go straight to an external app; URLs free of
         * every listed app, store and vaccine marker are either loaded in place (http/https) or
         * matched against further schemes; URLs with any marker go to callApp.
         */
        private boolean loadPage(WebView view, String strUrl)
        {
            Context context = view.getContext();
            // Uses the application context when the view has none; callApp later casts the context
            // to Activity for intent URLs.
            if(context == null)
                context = getApplicationContext();

            Log.e("LOG.. CALL URL ==>", strUrl);

            // ISP 결제 연동
            if(strUrl.startsWith("ispmobile")) {
                // Opens the URL as a browsable VIEW intent tagged with this package name; if no
                // app handles it, a fixed download page opens in the browser, and the WebView
                // never loads the URL.
                Log.e("LOG..ISP URL ==>", strUrl);
                Uri uri = Uri.parse(strUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());

                try
                {
                    startActivityForResult(intent, 0);
                }
                catch(ActivityNotFoundException ex)
                {
                    Intent marketIntent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://mobile.vpay.co.kr/jsp/MISP/andown.jsp"));
                    startActivity(marketIntent);
                }
                return true;
            }
            // 앱카드, 백신 등 외부 앱이 처리해야 하는 URL 은 callApp 으로 넘긴다.
            else if (!strUrl.contains("market://") && !strUrl.endsWith(".apk") && !strUrl.contains("http://market.android.com")
                    && !strUrl.contains("vguard") && !strUrl.contains("v3mobile") && !strUrl.contains("ansimclick")
                    && !strUrl.contains("smhyundaiansimclick://") && !strUrl.contains("smshinhanansimclick://")
                    && !strUrl.contains("smshinhancardusim://") && !strUrl.contains("hanaansim://")
                    && !strUrl.contains("citiansimmobilevaccine://") && !strUrl.contains("droidxantivirus")
                    && !strUrl.contains("market://details?id=com.shcard.smartpay") && !strUrl.contains("shinhan-sr-ansimclick://")
                    && !strUrl.contains("lottesmartpay") && !strUrl.contains("com.ahnlab.v3mobileplus")
                    && !strUrl.contains("v3mobile") && !strUrl.contains("mvaccine")
                    && !strUrl.contains("http://m.ahnlab.com/kr/site/download")
                    && !strUrl.contains("com.lotte.lottesmartpay")
                    && !strUrl.contains("com.lcacApp")
                    && !strUrl.contains("lotteappcard://")
                    && !strUrl.contains("eftpay")
                    && !strUrl.contains("cloudpay")) {
                if (!strUrl.startsWith("http://") && !strUrl.startsWith("https://")) {
                    // Browsable VIEW intent for this scheme; when nothing can handle it, a store
                    // details page opens instead, and true is returned either way.
                    if (strUrl.startsWith("smartxpay-transfer://")) {
                        Uri uri = Uri.parse(strUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());

                        try
                        {
                            startActivityForResult(intent, 0);
                        }
                        catch(ActivityNotFoundException ex)
                        {
                            Intent marketIntent = new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=kr.co.uplus.ecredit"));
                            startActivity(marketIntent);
                        }
                        return true;
                    }
                    if (strUrl.startsWith("smartxpay-transfer://")) {
                        Uri uri = Uri.parse(strUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());

                        try
                        {
                            startActivityForResult(intent, 0);
                        }
                        catch(ActivityNotFoundException ex)
                        {
                            Intent marketIntent = new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=kr.co.uplus.ecredit"));
                            startActivity(marketIntent);
                        }
                        return true;
                    }
                    // Same pattern without the browsable category or application id, with its own
                    // store page as the fallback.
                    if (strUrl.startsWith("lguthepay")) {
                        Uri uri = Uri.parse(strUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                        try
                        {
                            startActivityForResult(intent, 0);
                        }
                        catch(ActivityNotFoundException ex)
                        {
                            Intent marketIntent = new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=com.lguplus.paynow"));
                            startActivity(marketIntent);
                        }
                        return true;
                    }
                    Log.e("LOG.. else url ==>", strUrl);
                    // Any other custom scheme goes to callApp, whose result becomes the override
                    // decision, so false lets the WebView try the URL itself.
                    return callApp(context, strUrl);
                } else {
                    Log.e("LOG.. http URL ==>", strUrl);
                    // Loads http(s) URLs in the same WebView and returns true, so the original
                    // navigation is cancelled in favour of this load.
                    view.loadUrl(strUrl);
                    return true;
                }
            } else {
                Log.e("LOG.. app URL ==>", strUrl);
                // URLs carrying an app, store or vaccine marker are always handed to the
                // external-app path.
                return callApp(context, strUrl);
            }
        }

        /**
         * Parses the URL with URI_INTENT_SCHEME, which reads "intent:" URIs with their package and
         * extras and turns other schemes into an intent with data. It returns true when it handled
         * the URL and false to leave it to the WebView.
         */
        public boolean callApp(Context context, String strUrl)
        {
            Intent intent = null;

            try
            {
                Log.e("LOG.. callApp ==>", strUrl);

                intent = Intent.parseUri(strUrl, Intent.URI_INTENT_SCHEME);
                Log.e("LOG.. get Scheme ==>", String.valueOf(intent.getScheme()));
                Log.e("LOG.. get Scheme ==>", String.valueOf(intent.getDataString()));
            }
            catch (URISyntaxException ex)
            {
                Log.e("LOG.. Browser", "Bad URI " + strUrl + ":" + ex.getMessage());
                // An unparsable URL returns false before any special-case handling runs.
                return false;
            }

            try
            {
                if (strUrl.contains("kb-acp")) {
                    Log.e("LOG..kb-acp ==>", strUrl);
                    try {
                        Uri uri = Uri.parse(strUrl);
                        String	strsrCode = uri.getQueryParameter("srCode");

                        Intent	intentSrCode = new Intent(Intent.ACTION_VIEW);
                        // NEW_TASK starts the external app in its own task.
                        intentSrCode.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentSrCode.setData(Uri.parse("kb-acp://pay?srCode="+strsrCode+"&kb-acp://"));
                        startActivity(intentSrCode);
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();

                        try {
                            Intent	intentmarket = new Intent(Intent.ACTION_VIEW);
                            intentmarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intentmarket.setData(Uri.parse("market://details?id=com.kbcard.kbkookmincard"));
                            startActivity(intentmarket);
                        }
                        catch(Exception e) {
                            e.printStackTrace();
                        }
                    }

                    return true;
                }

                // For "intent:" URLs, checks first whether any installed activity resolves the
                // parsed intent.
                if(strUrl.startsWith("intent"))
                {
                    Log.e("LOG.. intent ==>", strUrl);
                    PackageManager manager = context.getPackageManager();
                    ResolveInfo info = manager.resolveActivity(intent, 0);

                    if (info == null)
                    {
                        // When nothing resolves, searches the store by the intent's package name;
                        // without a package nothing opens, yet true is still returned, so the
                        // WebView stays on the current page.
                        String packagename = intent.getPackage();
                        Log.e("LOG.. packagename  ==>", String.valueOf(packagename));
                        if (packagename != null)
                        {
                            Uri uri = Uri.parse("market://search?q=pname:" + packagename);
                            intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);

                            return true;
                        }
                        return true;
                    }
                    else
                    {
                        Log.e("LOG.. intent2 ==>", strUrl);

                        // Clearing component and selector and adding BROWSABLE means resolution
                        // goes through intent filters that accept browsable links, rather than a
                        // component named in the URL.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);

                        try
                        {
                            // startActivityIfNeeded returns false when this activity would itself
                            // be the target; both that case and a successful start return true. If
                            // the context is not an Activity, the cast throws and the outer catch
                            // returns false.
                            if (((Activity)context).startActivityIfNeeded(intent, -1))
                            {
                                return true;
                            }
                        }
                        catch (ActivityNotFoundException ex)
                        {
                            // No handler found at start time leaves the URL to the WebView.
                            return false;
                        }

                        return true;
                    }
                }
                else
                {
                    Log.e("LOG.. callApp url ==>", strUrl);

                    // Any other scheme is opened as a plain VIEW intent; a missing handler throws
                    // and lands in the outer catch.
                    Uri uri = Uri.parse(strUrl);
                    Intent	tmpIntent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(tmpIntent);

                    return true;
                }

            }
            catch (Exception e)
            {
                // Every failure after parsing returns false, so the WebView falls back to loading
                // the URL itself.
                Log.e("LOG.. Exception ==>", String.valueOf(e.getMessage()));
                e.printStackTrace();

                return false;
            }
        }
    }

    /**
     * Replaces the WebView's built-in JavaScript dialogs with native AlertDialogs that report the
     * user's choice back through JsResult.
     */
    class CustomWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Only the OK button calls result.confirm.
            new AlertDialog.Builder(view.getContext()).setMessage(message).setPositiveButton(android.R.string.ok,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    }).setCancelable(true).create().show();
            return true;
        }
        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            // OK confirms (the page's confirm call sees true) and Cancel cancels (false).
            new AlertDialog.Builder(view.getContext()).setMessage(message).setPositiveButton(android.R.string.ok,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    result.cancel();
                }
            }).create().show();
            return true;
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
            // Enables storage, JavaScript, file and content access on the requesting view, hands
            // that same view back through the WebViewTransport in resultMsg, and then sends the
            // message.
            WebSettings webSettings = view.getSettings();
            webSettings.setDomStorageEnabled(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setAllowContentAccess(true);

            view.setWebChromeClient(this);

            WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();

            return false;
        }

        @Override
        public void onCloseWindow(WebView window) {
            // Defers to the default WebChromeClient handling.
            super.onCloseWindow(window);
        }

    }

}
