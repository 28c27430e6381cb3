/*
 * Hosts web-based point games in two WebViews: the main view loads a game page chosen by the
 * game-type extra, with the signed-in user's id in its query, and a guide view overlays it when
 * the game asks for one. initView reads the game type before setUIEventListener configures both
 * views, installs the shared URL-routing and dialog clients, and builds the game URL from that
 * type, so this order must be kept. The game page reports back through a JavaScript bridge whose
 * messages open the guide, close the activity, or set bPlayGame, which decides whether leaving
 * asks for confirmation. URLs that are not plain web pages are handed to other apps through
 * intents, and a store page opens when no app can take them.
 */
package kr.co.welvirel.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.provider.Browser;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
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
import kr.co.welvirel.databinding.ActivityGamePlayBinding;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class PointGamePlayActivity extends BindActivity<ActivityGamePlayBinding> {

    /**
     * Intent extra key under which the serializable GameType travels from startActivity to
     * initView.
     */
    private static final String COLUMN_GAME_TYPE_BLOCK= "column_game_type_block";
    private final int PERMISSON = 0x01;
    private WebSettings mWebSettings, mWebGuideSettings;
    /**
     * Defaults to BLOCK, so the no-argument startActivity, which adds no extras, opens the block
     * game.
     */
    private PointGameActivity.GameType mGameType = PointGameActivity.GameType.BLOCK;
    /**
     * True while the game page reports a running game through a "status" message; closeGame then
     * asks before leaving.
     */
    private boolean bPlayGame = false;


    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, PointGamePlayActivity.class));
    }

    /**
     * Puts the game type into the intent as a Serializable; initView reads it back with
     * getSerializable under the same key.
     */
    public static void startActivity(Context context, PointGameActivity.GameType gameType) {
        Intent intent = new Intent(context, PointGamePlayActivity.class);
        intent.putExtra(COLUMN_GAME_TYPE_BLOCK, gameType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_play;
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        // Reads the type before setUIEventListener runs, because that method builds the game URL
        // from mGameType.
        if(getIntent() != null && getIntent().getExtras() != null){
            mGameType = (PointGameActivity.GameType) getIntent().getExtras().getSerializable(COLUMN_GAME_TYPE_BLOCK);
        }

        initApi();

        setUIEventListener();

        // Loops the animated GIF in the loading overlay; CustomWebViewClient.onPageFinished hides
        // that overlay once a page has loaded.
        Glide.with(getApplicationContext())
                .asGif()
                .load(R.drawable.move)
                .into(mBinding.ivLoading);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Log.d("KeyUP Event", "뒤로 가기 키 down");
                if (mBinding.webGuide.getVisibility() == View.VISIBLE) {
                    mBinding.webGuide.setVisibility(View.GONE);
                } else {
                    closeGame();
                }
                return true;

        }
        return false;
    }

    /**
     * With a game in progress, closing waits for the warning popup and only button index 0 ends
     * the activity. With no game in progress, it finishes at once. Both paths report
     * RESULT_CANCELED to the caller.
     */
    private void closeGame() {
        if (bPlayGame) {
            showMessageAlert(
                    getResources().getString(R.string.game_exit_warning),
                    getResources().getString(R.string.common_ok),
                    getResources().getString(R.string.common_cancel),
                    new PopupListenerFactory.SimplePopupListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                setResult(Activity.RESULT_CANCELED);
                                finish();
                            }
                        }
                    });
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }


    private void setUIEventListener() {
        // The header back button follows the same rule as the hardware back key in onKeyUp: it
        // hides the guide first and closes the game otherwise.
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.webGuide.getVisibility() == View.VISIBLE) {
                    mBinding.webGuide.setVisibility(View.GONE);
                } else {
                    closeGame();
                }
            }
        });


        /**
         * 웹 설정
         */
        mWebSettings = mBinding.webView.getSettings();
        // The game view needs JavaScript for the page itself and for the bridge added below; DOM
        // storage lets the page keep its state, and LOAD_NO_CACHE fetches every resource fresh.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setCacheMode((WebSettings.LOAD_NO_CACHE));
        mWebSettings.setDomStorageEnabled(true);
        // File access is allowed for the game view but turned off for the guide view at the
        // matching guide setting.
        mWebSettings.setAllowFileAccess(true);

        mWebGuideSettings = mBinding.webGuide.getSettings();
        mWebGuideSettings.setJavaScriptEnabled(true);
        mWebGuideSettings.setLoadWithOverviewMode(true);
        mWebGuideSettings.setUseWideViewPort(true);
        mWebGuideSettings.setSupportZoom(true);
        mWebGuideSettings.setBuiltInZoomControls(false);
        mWebGuideSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebGuideSettings.setCacheMode((WebSettings.LOAD_NO_CACHE));
        mWebGuideSettings.setDomStorageEnabled(true);
        mWebGuideSettings.setAllowFileAccess(false);


        // A 1 percent initial scale, together with overview mode and the wide viewport, makes the
        // page start zoomed out so its full width fits the screen.
        mBinding.webView.setInitialScale(1);
        mBinding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mBinding.webView.setScrollbarFadingEnabled(true);
        mBinding.webGuide.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mBinding.webGuide.setScrollbarFadingEnabled(true);

        // Only the game view gets the bridge, under the JavaScript name "minechat"; pages loaded
        // in the guide view cannot call setMessage.
        mBinding.webView.addJavascriptInterface(new AndroidBrigde(), "minechat");

        mBinding.webView.setWebViewClient(new CustomWebViewClient());
        mBinding.webView.setWebChromeClient(new CustomWebChromeClient());

        // Both views share the same client types, so links in the guide view are routed through
        // loadPage the same way as links in the game.
        mBinding.webGuide.setWebViewClient(new CustomWebViewClient());
        mBinding.webGuide.setWebChromeClient(new CustomWebChromeClient());

        // Hardware layers are used from KitKat on, and software rendering is used on older
        // releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            mBinding.webGuide.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        } else {
            mBinding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            mBinding.webGuide.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            mBinding.webView.getSettings().setMixedContentMode(0);
            mBinding.webGuide.getSettings().setMixedContentMode(0);

            // CookieManager.getInstance returns one shared instance, so both managers are the same
            // object. Third-party cookie acceptance is set for each WebView separately, which is
            // why both views are passed in.
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(mBinding.webView, true);

            CookieManager cookieManager2 = CookieManager.getInstance();
            cookieManager2.setAcceptCookie(true);
            cookieManager2.setAcceptThirdPartyCookies(mBinding.webGuide, true);
        }

        // When no user model exists, nothing is loaded and the activity stays on its loading
        // overlay.
        if (WelviRelApp.getUserInfoModel() != null) {
            String user_id = WelviRelApp.getUserInfoModel().getUser_xid();

            // An empty user id finishes the activity with RESULT_CANCELED instead of loading a
            // game without an id.
            if(!user_id.equals("")) {

                Log.e("@@@TAG", "user auth : " + WelviRel.getGameBlockServer() + "?user_id=" + WelviRelApp.getUserInfoModel().getUser_xid());
                try {
                    StringBuffer sb =  new StringBuffer();
                    // The id is URL-encoded as UTF-8 and joined with "?" for the block and tycoon
                    // servers but with "&" for rock-paper-scissors and basketball. For example, an
                    // id "a b" gives the block server URL followed by "?user_id=a+b".
                    if (mGameType == PointGameActivity.GameType.BLOCK) {
                        sb.append(WelviRel.getGameBlockServer());
                        sb.append("?user_id="+ URLEncoder.encode(user_id, "utf-8"));

                    } else if (mGameType == PointGameActivity.GameType.TYCOON) {
                        sb.append(WelviRel.getGameTycoonServer());
                        sb.append("?user_id="+ URLEncoder.encode(user_id, "utf-8"));

                    } else if (mGameType == PointGameActivity.GameType.RPS) {
                        sb.append(WelviRel.getGameRockPaperScissorsServer());
                        sb.append("&user_id="+ URLEncoder.encode(user_id, "utf-8"));

                    } else if (mGameType == PointGameActivity.GameType.BAKETBALL) {
                        sb.append(WelviRel.getGameBasketBallServer());
                        sb.append("&user_id="+ URLEncoder.encode(user_id, "utf-8"));
                    }


                    mBinding.webView.loadUrl(sb.toString());

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();

                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
            }else{
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    public void updateTheme() {
        super.updateTheme();

        if(WelviRel.isBlackTheme) {
            mBinding.tvActivityTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
        } else{
            mBinding.tvActivityTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));

        }
    }


    /**
     * Steps the game view back one page when it has history and reports whether it did, so a
     * caller can fall back to closing when this returns false.
     */
    public boolean canHistoryBack(){
        if(mBinding.webView.canGoBack()){
            mBinding.webView.goBack();
            return true;
        }

        return false;
    }





    private void initApi() {

    }

    private class AndroidBrigde {
        @JavascriptInterface
        public void setMessage(final String arg) {
            WelviRelApp.getCurrentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The argument must be a JSON object whose "type" and "data" are both
                        // strings; if either is missing or the text is not JSON, getString or the
                        // constructor throws, the error is only printed, and the message is
                        // ignored.
                        JSONObject jsonObject = new JSONObject(arg);
                        String type = jsonObject.getString("type");
                        String data = jsonObject.getString("data");

                        // "redirect" shows the guide overlay and loads data as its URL; back then
                        // hides the guide before it closes anything.
                        if (type.equals("redirect")) {
                            mBinding.webGuide.setVisibility(View.VISIBLE);
                            mBinding.webGuide.loadUrl(data);
                        } else if (type.equals("close")) {
                            // "close" finishes directly, without setting a result and without the
                            // confirmation that closeGame would show.
                            finish();
                        } else if (type.equals("status")) {
                            // Matching ignores case: {"type":"status","data":"y"} sets bPlayGame
                            // to true, and any other data, such as "N", sets it to false.
                            bPlayGame = data.toUpperCase().equals("Y");
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }


    }

    @Override
    protected void onDefaultApiSuccess(BaseModel resModel) {

    }

    @Override
    protected void onDefaultApiFailure(int what, String errDetailMessage) {
    }




    /**
     * Shared by both WebViews: every navigation goes through loadPage, which decides whether the
     * view loads it or an outside app receives it.
     */
    class CustomWebViewClient extends WebViewClient {
        /**
         * Older platforms call this String overload, and API 24 and later call the
         * WebResourceRequest overload below; both forward the URL to loadPage so the routing is
         * the same.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return loadPage(view, url);
        }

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
        public void onPageFinished(final WebView view, String url) {
            super.onPageFinished(view, url);
            // This hides the loading overlay after any page finishes in either view, including the
            // guide.
            mBinding.layoutWebProgress.setVisibility(View.GONE);
        }

        /**
         * Returns true when this code has dealt with the URL, either by starting an intent or by
         * loading it into the view, and false to let the WebView load it itself. The checks run in
         * order, so a URL that contains one of the app markers is sent to callApp even if it
         * starts with http.
         */
        private boolean loadPage(WebView view, String url) {
            Context context = view.getContext();
            if (context == null) {
                context = getApplicationContext();
            }
            Log.e("LOG.. CALL URL ==>", url);
            // A URL with this scheme opens its handler app in a browsable VIEW intent tagged with
            // this package's id; if no app is installed, an installer page opens in the browser
            // instead.
            if (url.startsWith("ispmobile")) {              //ISP결제 처리부분
                Log.e("LOG..ISP URL ==>", url);
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                try {
                    startActivityForResult(intent, 0);
                } catch (ActivityNotFoundException ex) {
                    Intent ispIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://mobile.vpay.co.kr/jsp/MISP/andown.jsp"));
                    startActivity(ispIntent);
                }
                return true;
            } else if ((url.contains("market://")) || (url.endsWith(".apk"))
                    || (url.contains("http://market.android.com")) ||
                    (url.contains("vguard")) || (url.contains("v3mobile")) || (url.contains("ansimclick")) || (url.contains("smhyundaiansimclick://")) ||
                    (url.contains("smshinhanansimclick://")) || (url.contains("smshinhancardusim://")) || (url.contains("hanaansim://")) || (url.contains("citiansimmobilevaccine://")) ||
                    (url.contains("droidxantivirus")) || (url.contains("market://details?id=com.shcard.smartpay")) || (url.contains("shinhan-sr-ansimclick://")) || (url.contains("lottesmartpay")) ||
                    (url.contains("com.ahnlab.v3mobileplus")) || (url.contains("v3mobile")) || (url.contains("mvaccine")) || (url.contains("http://m.ahnlab.com/kr/site/download"))
                    || (url.contains("com.lotte.lottesmartpay")) || (url.contains("com.lcacApp")) || (url.contains("lotteappcard://")) || (url.contains("eftpay")) || (url.contains("cloudpay"))) {
                Log.e("LOG.. app URL ==>", url);
                return callApp(context, url);
            } else if ((url.startsWith("http://")) || (url.startsWith("https://"))) {
                Log.e("LOG.. http URL ==>", url);
                view.loadUrl(url);
                return true;
            } else if (url.startsWith("smartxpay-transfer://")) {      // 올레뱅크 모바일결제
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                try {
                    startActivityForResult(intent, 0);
                } catch (ActivityNotFoundException ex) {
                    Intent olleh = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=kr.co.uplus.ecredit"));
                    startActivity(olleh);
                }
                return true;

            } else if (url.startsWith("smartxpay-transfer://")) {      // 올레뱅크 모바일결제
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                try {
                    startActivityForResult(intent, 0);
                } catch (ActivityNotFoundException ex) {
                    Intent olleh = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=kr.co.uplus.ecredit"));
                    startActivity(olleh);
                }
                return true;

            } else if (url.startsWith("lguthepay")) {        // LG유플러스 모바일 안심결제
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivityForResult(intent, 0);
                } catch (ActivityNotFoundException ex) {
                    Intent lguplus = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lguplus.paynow"));
                    startActivity(lguplus);
                }
                return true;
            } else {
                Log.e("LOG.. else url ==>", url);
                return callApp(context, url);
            }
        }


        /**
         * Returns false only when the URL cannot be parsed as an intent URI or a launch throws, so
         * that the WebView tries the URL itself. Every handled case returns true, including the
         * case where the store opens because the app is missing.
         */
        public boolean callApp(Context context, String url) {

            Intent intent = null;
            try {
                Log.e("LOG.. callApp ==>", url);
                // URI_INTENT_SCHEME accepts both "intent:" URLs with their embedded extras and
                // package, and ordinary scheme URLs.
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                Log.e("LOG.. get Scheme ==>", String.valueOf(intent.getScheme()));
                Log.e("LOG.. get Scheme ==>", String.valueOf(intent.getDataString()));
            } catch (URISyntaxException ex) {
                Log.e("LOG.. Browser", "Bad URI " + url + ":" + ex.getMessage());
                return false;
            }


            try {

                // Reads the srCode query parameter and starts a fresh VIEW intent in a new task
                // with it. If that launch throws, the card app's store page opens, and a failure
                // there is only printed.
                if (url.contains("kb-acp")) {
                    Log.e("LOG..kb-acp ==>", url);
                    try {
                        Uri uri = Uri.parse(url);
                        String e = uri.getQueryParameter("srCode");
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.setData(Uri.parse("kb-acp://pay?srCode=" + e + "&kb-acp://"));
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.setData(Uri.parse("market://details?id=com.kbcard.kbkookmincard"));
                            startActivity(i);
                        } catch (Exception ee) {
                            ee.printStackTrace();
                        }
                    }
                    return true;
                } else if (url.startsWith("intent")) {
                    Log.e("LOG.. intent ==>", url);
                    if (context.getPackageManager().resolveActivity(intent, 0) == null) {
                        String packagename = intent.getPackage();

                        Log.e("LOG.. packagename  ==>", String.valueOf(packagename));

                        if (packagename != null) {
                            Uri uri = Uri.parse("market://search?q=pname:" + packagename);
                            Intent e = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(e);
                            return true;
                        }
                        return true;
                    } else {
                        Log.e("LOG.. intent2 ==>", url);
                        // Clearing the component and selector means the launch is resolved from
                        // the intent's action, data and categories alone, and the browsable
                        // category limits the targets to activities that accept links.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        try {
                            // A request code of -1 asks for no result; startActivityIfNeeded
                            // returns false when the current activity would itself be the target,
                            // and this still returns true.
                            if (((Activity) context).startActivityIfNeeded(intent, -1)) {
                                return true;
                            }
                        } catch (ActivityNotFoundException ex) {
                            return false;
                        }
                        return true;
                    }
                } else {
                    Log.e("LOG.. callApp url ==>", url);
                    Uri uri = Uri.parse(url);
                    // Other schemes open with a plain VIEW intent; if no app handles them,
                    // startActivity throws and the outer catch returns false.
                    Intent iintent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(iintent);
                    return true;
                }
            } catch (Exception e) {
                Log.e("LOG.. Exception ==>", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return false;
        }


    }

    class CustomWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView paramWebView, String paramString1, final String paramString2, final JsResult result) {
            try {
                new AlertDialog.Builder(paramWebView.getContext()).setMessage(paramString2).setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {
                    public void onClick(android.content.DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt) {
                        result.confirm();
                    }
                }).setOnCancelListener(new android.content.DialogInterface.OnCancelListener() {
                    public void onCancel(android.content.DialogInterface paramAnonymousDialogInterface) {
                        result.confirm();
                    }
                }).setCancelable(true).create().show();
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
                result.confirm();
                return true;
            }
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView paramWebView, String paramString1, String paramString2, final JsResult result) {
            // OK confirms, while the cancel button and dismissal with back both cancel, so the
            // page's confirm() gets true only from the positive button.
            new AlertDialog.Builder(paramWebView.getContext()).setMessage(paramString2).setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {
                public void onClick(android.content.DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt) {
                    result.confirm();
                }
            }).setNegativeButton(android.R.string.cancel, new android.content.DialogInterface.OnClickListener() {
                public void onClick(android.content.DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt) {
                    result.cancel();

                }
            }).setOnCancelListener(new android.content.DialogInterface.OnCancelListener() {
                public void onCancel(android.content.DialogInterface paramAnonymousDialogInterface) {
                    result.cancel();
                }
            }).create().show();

            return true;
        }

        @Override
        public boolean onCreateWindow(WebView paramWebView, boolean dialog, boolean userGesture, Message resultMsg) {
            WebSettings settings = paramWebView.getSettings();
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptEnabled(true);
            settings.setAllowFileAccess(true);
            settings.setAllowContentAccess(true);
            paramWebView.setWebChromeClient(this);

            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(paramWebView);
            resultMsg.sendToTarget();

            return false;
        }

        @Override
        public void onCloseWindow(WebView paramWebView) {
            super.onCloseWindow(paramWebView);
        }
    }
}
