/*
 * Hosts the shop web page in a WebView, signs the user in through an authorization value appended
 * to the shop URL, and hands payment and app links to other apps. onViewCreated configures WebView
 * settings, cookies and both client classes, then builds the auth string and loads the page.
 * CustomWebViewClient sends every navigation through loadPage, which keeps http and https links in
 * the WebView and passes custom schemes to outside activities, falling back to a store or download
 * page when no app handles them; callApp parses intent-style URLs. CustomWebChromeClient serves
 * pop-up windows in the same WebView, and canHistoryBack lets the host spend a back press on web
 * history.
 */
package kr.co.welvirel.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Browser;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.net.URISyntaxException;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.databinding.FragmentShopBinding;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.Sha256Util;

public class ShopFragment extends Fragment {

    private FragmentShopBinding mBinding;
    private WebSettings mWebSettings;

    private OnFragmentEventListener mFragmentListener = null;

    public static ShopFragment newInstance() {
        ShopFragment fragment = new ShopFragment();
        return fragment;
    }

    public void setOnFragmentListener(OnFragmentEventListener listener) {
        mFragmentListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop, container,false);
        mBinding.setHandlers(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // Registered before the WebView is set up; the progress overlay it touches is shown and
        // hidden by CustomWebViewClient.
        setUIEventListener();

        //WebView 필요 데이터 설정
        mWebSettings = mBinding.webView.getSettings();
        // Each page is fetched fresh under LOAD_NO_CACHE, pages are fitted to the screen width
        // through overview mode and the wide viewport, and pinch zoom works without on-screen zoom
        // buttons.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setAllowFileAccess(false);

        mBinding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mBinding.webView.setScrollbarFadingEnabled(true);

        // API 19 and later draw the WebView on a hardware layer, while older versions use a
        // software layer.
        if (Build.VERSION.SDK_INT >= 19) {
            mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            mBinding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // These calls exist only from API 21: http resources on https pages are blocked, and
        // cookies, including third-party ones, are accepted for this WebView.
        if (Build.VERSION.SDK_INT >= 21) {
            mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(mBinding.webView, true);
        }

        // Both clients are set before loadUrl, so the first navigation already goes through
        // loadPage and the progress overlay.
        mBinding.webView.setWebViewClient(new CustomWebViewClient());
        mBinding.webView.setWebChromeClient(new CustomWebChromeClient());

        // If building the value throws, authStr stays empty and the page still loads, with an
        // empty shop_auth parameter.
        String authStr = "";

        try {
            String loginType = Preferences.getLoginType();
            String id = WelviRelApp.getUserInfoModel().getShop_id();
            // Login types G, F and K use the user's provider id as the credential, and any other
            // type uses the value Sha256Util.encoding derives from the stored password; a null
            // login type throws here and ends in the catch.
            if (loginType.equals("G") || loginType.equals("F") || loginType.equals("K")) {
                authStr = CommonUtils.makeShopAuthorization(id, WelviRelApp.getUserInfoModel().getUser_provider_id());
            }else {
                String pw = Sha256Util.encoding(Preferences.getUserPassword());
                authStr = CommonUtils.makeShopAuthorization(id, pw);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The auth value is appended as it is, without URL encoding.
        mBinding.webView.loadUrl(WelviRel.getShopServer() + "?shop_auth=" +  authStr);

    }


    private void setUIEventListener(){
        // The overlay's click listener takes taps while a page loads, so they do not reach the
        // WebView behind it.
        mBinding.layoutWebProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 아무 동작도 하지 않음 ...
            }
        });
    }


    /**
     * WebView Class : Class to process the WebView ...
     */
    class CustomWebViewClient extends WebViewClient {

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        /**
         * The older String overload and the newer WebResourceRequest overload both go to loadPage,
         * so navigation is routed the same way on every API level.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return loadPage(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return loadPage(view, request.getUrl().toString());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The overlay shows when a page starts and hides in onPageFinished.
            mBinding.layoutWebProgress.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mBinding.layoutWebProgress.setVisibility(View.GONE);
        }

        @SuppressWarnings("deprecation")
        private boolean loadPage(WebView view, String url) {
            // The WebView's own context is preferred, and getActivity() is only a fallback, which
            // can itself be null once the fragment is detached.
            Context activityContext = view.getContext();

            if (activityContext == null) {
                activityContext = getActivity();
            }

            Log.e("LOG.. CALL URL ==>", url);

            // Branches are tested in order, so a URL that matches several is handled by the first;
            // an https URL that contains one of the app markers below goes to callApp instead of
            // loading in the WebView.
            if (url.startsWith("ispmobile")) {
                Log.e("LOG..ISP URL ==>", url);
                Uri uriOne = Uri.parse(url);
                Intent i = new Intent(Intent.ACTION_VIEW, uriOne);
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.putExtra(Browser.EXTRA_APPLICATION_ID, activityContext.getPackageName());
                // When no app handles the scheme, a fixed download page opens instead; either way
                // the URL counts as handled.
                try {
                    startActivityForResult(i, 0);
                } catch (ActivityNotFoundException anf) {
                    Intent intentmarket = new Intent(Intent.ACTION_VIEW, Uri.parse("http://mobile.vpay.co.kr/jsp/MISP/andown.jsp"));
                    startActivity(intentmarket);
                }

                return true;

            }else if((url.contains("market://") || url.endsWith(".apk") || url.contains("http://market.android.com"))
                    || url.contains("vguard")
                    || url.contains("v3mobile")
                    || url.contains("ansimclick")
                    || url.contains("smhyundaiansimclick://")
                    || url.contains("smshinhanansimclick://")
                    || url.contains("smshinhancardusim://")
                    || url.contains("hanaansim://")
                    || url.contains("citiansimmobilevaccine://")
                    || url.contains("droidxantivirus")
                    || url.contains("market://details?id=com.shcard.smartpay")
                    || url.contains("shinhan-sr-ansimclick://")
                    || url.contains("lottesmartpay")
                    || url.contains("com.ahnlab.v3mobileplus")
                    || url.contains("v3mobile")
                    || url.contains("mvaccine")
                    || url.contains("http://m.ahnlab.com/kr/site/download")
                    || url.contains("com.lotte.lottesmartpay")
                    || url.contains("com.lcacApp")
                    || url.contains("lotteappcard://")
                    || url.contains("eftpay")
                    || url.contains("cloudpay")){

                // Store links, .apk downloads and the listed security and card-app markers are
                // matched by substring anywhere in the URL and passed to callApp.
                Log.e("LOG.. app URL ==>", url);
                return callApp(activityContext, url );

            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                // Plain web links load in this same WebView and are reported as handled, so no
                // outside browser opens.
                Log.e("LOG.. http URL ==>", url);

                view.loadUrl(url);
                return true;

            }else if (url.startsWith("smartxpay-transfer://")) {
                // Opens the transfer app, or its store page when none is installed.
                Uri uriOne = Uri.parse(url);
                Intent i = new Intent(Intent.ACTION_VIEW, uriOne);
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.putExtra(Browser.EXTRA_APPLICATION_ID, activityContext.getPackageName());
                try {
                    startActivityForResult(i, 0);
                } catch (ActivityNotFoundException anf) {
                    Intent intentmarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=kr.co.uplus.ecredit"));
                    startActivity(intentmarket);
                }

                return true;

            }else if (url.startsWith("smartxpay-transfer://")) {
                Uri uriOne = Uri.parse(url);
                Intent i = new Intent(Intent.ACTION_VIEW, uriOne);
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.putExtra(Browser.EXTRA_APPLICATION_ID, activityContext.getPackageName());
                try {
                    startActivityForResult(i, 0);
                } catch (ActivityNotFoundException anf) {
                    Intent intentmarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=kr.co.uplus.ecredit"));
                    startActivity(intentmarket);
                }

                return true;

            }else if (url.startsWith("lguthepay")) {
                // Unlike the branches above, this intent gets no browsable category and no
                // application-id extra.
                Uri uriOne = Uri.parse(url);
                Intent i = new Intent(Intent.ACTION_VIEW, uriOne);

                try {
                    startActivityForResult(i, 0);
                } catch (ActivityNotFoundException anf) {
                    Intent intentmarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lguplus.paynow"));
                    startActivity(intentmarket);
                }
                return true;

            } else {
                // Any other scheme, such as intent:, falls through to callApp, whose false result
                // for an unparseable URL leaves the WebView to handle it.
                Log.e("LOG.. else url ==>", url);
                return callApp(activityContext, url);
            }

        }

        /**
         * Returns true when the URL went to another activity or a store page, and false when it
         * could not be parsed or launching failed; loadPage passes this result back as
         * shouldOverrideUrlLoading's answer.
         */
        public boolean callApp(Context activityContext, String url) {

            Intent intent = null;
            try {

                Log.e("LOG.. callApp ==>", url);

                // URI_INTENT_SCHEME reads intent: URLs together with their package and extras; for
                // other schemes it gives a plain view intent on the URI.
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                Log.e("LOG.. get Scheme ==>", intent.getScheme()+"");
                Log.e("LOG.. get Scheme ==>", intent.getDataString()+"");

            } catch (URISyntaxException ex) {
                Log.e("LOG.. Browser", "Bad URI " + url + ":" + ex.getMessage());
                return false;
            }

            try {

                // This marker is checked first and matched anywhere in the URL; the link is
                // rebuilt from its srCode query parameter, and if launching fails for any reason
                // the card app's store page opens instead, so this branch returns true in every
                // case.
                if(url.contains("kb-acp")){
                    Log.e("LOG..kb-acp ==>", url);
                    try {
                        String srCode = "";
                        Uri uri = Uri.parse(url);
                        srCode = uri.getQueryParameter("srCode");
                        Intent intentKBcard = new Intent(Intent.ACTION_VIEW);
                        intentKBcard.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentKBcard.setData(Uri.parse("kb-acp://pay?srCode=" + srCode + "&kb-acp://"));
                        startActivity(intentKBcard);
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            Intent intentKBcardmarket = new Intent(Intent.ACTION_VIEW);
                            intentKBcardmarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intentKBcardmarket.setData(Uri.parse("market://details?id=com.kbcard.kbkookmincard"));
                            startActivity(intentKBcardmarket);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                    return true;

                } else if (url.startsWith("intent")) {

                    Log.e("LOG.. intent ==>", url);

                    // No installed activity matches: if the intent names a package, a store search
                    // for it opens, and either way the URL counts as handled, so the WebView does
                    // not try to load the intent text.
                    if (activityContext.getPackageManager().resolveActivity(intent, 0) == null) {
                        String packagename = intent.getPackage();
                        Log.e("LOG.. packagename  ==>", packagename+"");
                        if (packagename != null) {
                            Uri uri = Uri.parse("market://search?q=pname:" + packagename);
                            Intent intentmarket = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intentmarket);
                            return true;
                        }

                        return true;
                    } else {
                        Log.e("LOG.. intent2 ==>", url);

                        // Clearing the component and selector makes the intent resolve only
                        // through its action, data and browsable category, not through a class
                        // named in the URL.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        try {
                            // startActivityIfNeeded returns false when the current activity is
                            // already the best match, and that case ends at the return true below
                            // as well; a non-Activity context makes the cast throw, which the
                            // outer catch turns into false.
                            if (((Activity) activityContext).startActivityIfNeeded(intent, -1)) {
                                return true;
                            }
                        } catch (android.content.ActivityNotFoundException ex) {
                            return false;
                        }
                    }

                    return true;

                } else {
                    Log.e("LOG.. callApp url ==>", url);

                    // Any other app URL opens as a plain view intent on the parsed URI.
                    Uri uri = Uri.parse(url);
                    Intent intentmarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intentmarket);
                    return true;
                }

            } catch (Exception e) {
                // Any launch error, such as ActivityNotFoundException from startActivity, returns
                // false so the WebView handles the URL itself.
                Log.e("LOG.. Exception ==>", String.valueOf(e.getMessage()));
                e.printStackTrace();
                return false;
            }

        }
    }

    /**
     * WebChromeClient Class : Class to process the WebChromeClient ...
     */
    class CustomWebChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String msg, JsResult result) {
            return super.onJsConfirm(view, url, msg, result);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Pop-up requests are served by this same WebView and not a new one: its settings are
            // widened to allow file and content access, and the transport gets this view, so the
            // new window's page loads in place of the current one.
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

        @Override
        public void onCloseWindow(WebView view) {
            super.onCloseWindow(view);
        }
    }

    /**
     * Lets the host route the back key: steps the WebView back one history entry and returns true,
     * or returns false when there is no earlier page, so the host can handle back itself.
     */
    public boolean canHistoryBack(){
        if(mBinding.webView.canGoBack()){
            mBinding.webView.goBack();
            return true;
        }
        return false;
    }
}
