/*
 * Shows a web page, or an HTML string passed in the launching intent, inside a WebView that is
 * created in code and added to a container layout. onCreate reads the title, URL and data extras
 * and configures the WebView with JavaScript, DOM storage, an app cache in the app's cache
 * directory and zoom. It also attaches the page, progress and download clients, then loads the
 * URL, the data, or both. The inner clients share the progress bar and mUrl: a page start shows
 * the bar and records the URL, progress updates it, and a finished page hides it. Link navigation
 * passes through OverrideUrlLoading, which subclasses can override, and the back key walks WebView
 * history first.
 */
package com.mellarex.aishangjia.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.utils.StringUtil;

import java.net.URLDecoder;

@SuppressLint("SetJavaScriptEnabled")
public class BaseWebActivity extends BaseActivity {
    private WebView mWebView;
    private ProgressBar mProgress;
    private String mWebData;
    private String mUrl, mTitle;
    private FrameLayout mWebViewContainer;
    /**
     * Intent extra keys that onCreate reads.
     */
    public static final String FLAG_PARAMETER_URL = "URL";
    public static final String FLAG_PARAMETER_TITLE = "title";
    public static final String FLAG_PARAMETER_DATA = "data";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web);

        Bundle bundle=getIntent().getExtras();
        // The title falls back to the app name when the extra is absent.
        mTitle=bundle.getString(FLAG_PARAMETER_TITLE,getString(R.string.app_name));
        initTitleBar(mTitle);
        mUrl=bundle.getString(FLAG_PARAMETER_URL);

        mWebViewContainer = (FrameLayout) findViewById(R.id.pull_refresh_webview);
        mProgress= (ProgressBar) findViewById(R.id.progressDeterminate);
        // The view is built with the application context and lives only inside mWebViewContainer,
        // which onDestroy empties.
        mWebView = new WebView(getApplicationContext());
        mWebViewContainer.addView(mWebView);

        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Removes three bridge objects by name before the activity's own interface is added below.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setSaveFormData(false);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeViewClient());
        mWebView.setDownloadListener(new MyWebViewDownLoadListener());
        mWebView.getSettings().setDisplayZoomControls(false);//去掉手动缩放
        mWebView.getSettings().setBuiltInZoomControls(true); // 设置显示缩放按钮
        // Exposes this activity to page scripts under the given name.
        mWebView.addJavascriptInterface(BaseWebActivity.this, "memedai");
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAppCacheMaxSize(1024*1024*4);// 设置缓冲大小，我设的是4M
        String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();
        mWebView.getSettings().setAppCachePath(cacheDirPath);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAppCacheEnabled(true);

        // When both a URL and data are supplied, both loads are issued, URL first.
        if(!StringUtil.isNull(mUrl))
            mWebView.loadUrl(mUrl);

        mWebData=bundle.getString(FLAG_PARAMETER_DATA);
        if(!StringUtil.isNull(mWebData)){
            mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
            // The charset goes in the MIME type and the encoding argument is null, so non-ASCII
            // HTML is read as UTF-8.
            mWebView.loadData(mWebData, "text/html; charset=UTF-8", null);// 这种写法可以正确解码
        }
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected Class getPresenterClass() {
        return null;
    }

    @Override
    protected Class getViewClass() {
        return null;
    }

    @Override
    protected void onResume() {
        if (mWebView != null) {
        }
        super.onResume();

    }

    @Override
    protected void onPause() {
        if (mWebView != null) {
        }

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The view is detached from its container before destroy() is called, and its clients are
        // cleared afterwards.
        if (mWebView != null) {
            mWebViewContainer.removeAllViews();
            mWebView.removeAllViews();
            mWebView.setVisibility(View.GONE);
            mWebView.destroy();
            mWebView.setWebViewClient(null);
            mWebView.setWebChromeClient(null);
            mWebView.setDownloadListener(null);
        }
        super.onDestroy();
    }

    /**
     * Subclass hook: return true to consume a link yourself. The default false lets the WebView
     * load it in place.
     */
    protected boolean OverrideUrlLoading(String url) {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCoder, KeyEvent event) {
        // While history exists, Back returns to the previous page; otherwise the activity's normal
        // key handling runs.
        if (mWebView.canGoBack() && keyCoder == KeyEvent.KEYCODE_BACK) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCoder, event);
    }

    private class MyWebViewDownLoadListener implements DownloadListener {
        /**
         * Downloads are not fetched here; the URL is handed to whatever app handles an ACTION_VIEW
         * intent for it.
         */
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    private class MyWebChromeViewClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            mProgress.setProgress(newProgress);
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlsrc) {
            // Only the hook sees the decoded form, while the original string is what gets loaded.
            // For example, "a%20b" reaches OverrideUrlLoading as "a b".
            String url = URLDecoder.decode(urlsrc);
            if (!OverrideUrlLoading(url)) {
                view.loadUrl(urlsrc);
            }
            // Returns true because the navigation was either loaded explicitly above or consumed
            // by the hook.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Keeps mUrl in step with the page currently loading.
            mUrl = url;
            mProgress.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mProgress.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

}
