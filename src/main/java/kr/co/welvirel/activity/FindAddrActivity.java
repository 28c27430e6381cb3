/*
 * Hosts an address-search web page loaded from the app's API server and returns the chosen address
 * to the caller. After each page load, the WebViewClient calls the page's JavaScript entry
 * function. The page reports the selection by calling processDATA on the interface exposed as
 * "Android", which puts the string under "data" and finishes with RESULT_OK. The back button
 * returns RESULT_CANCELED instead.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.databinding.ActivityFindAddrBinding;

public class FindAddrActivity extends BindActivity<ActivityFindAddrBinding> {

    public static void startActivity(Context context, int requestCode) {
        Intent intent = new Intent(context, FindAddrActivity.class);
        // Only an Activity context can receive a result; any other context launches the screen
        // without one.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_addr;
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        // JavaScript must be enabled for both the page script and the bridge object to work.
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.addJavascriptInterface(new AddrJavaScriptInterface(), "Android");
        mBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs on every finished load, including any later navigation inside the WebView.
                mBinding.webView.loadUrl("javascript:execDaumPostcode();");
            }
        });

        mBinding.webView.loadUrl(WelviRel.getApiServer() + "/search_address_kakao");

        initApi();
        setUIEventListener();
    }

    private void setUIEventListener(){
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    class AddrJavaScriptInterface {

        /**
         * Called from page JavaScript on a WebView background thread, not the UI thread.
         */
        @JavascriptInterface
        public void processDATA(String data) {
            Bundle extra = new Bundle();
            Intent intent = new Intent();
            // The raw string from the page is passed through without parsing.
            extra.putString("data", data);
            intent.putExtras(extra);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void updateTheme() {
        super.updateTheme();
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel model) {

    }

    @Override
    protected void onDefaultApiFailure(int responseCode, String msg) {

    }

    private void initApi(){

    }
}
