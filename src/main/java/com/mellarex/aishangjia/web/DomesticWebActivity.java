/*
 * Shows an item's web page with its points and price below it, and opens a payment screen from a
 * button. onCreate binds the views and reads the URL and a DomesticItemBean from the intent. It
 * sets the title from the bean, builds and configures the WebView through initwebview, and fills
 * in the points (defaulting to "0") and the price. The pay button starts DomesticPayActivity with
 * the same bean under request code 25. When that screen returns RESULT_OK, this activity reports
 * RESULT_OK to its own caller and finishes. The inner clients share the progress bar and mUrl, and
 * link clicks pass through the OverrideUrlLoading hook.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.activity.DomesticPayActivity;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.DomesticItemBean;
import com.mellarex.aishangjia.utils.StringUtil;

import java.net.URLDecoder;

@SuppressLint("SetJavaScriptEnabled")
public class DomesticWebActivity extends BaseActivity {

    private WebView mWebView;
    @BindView(R.id.progressDeterminate)
    ProgressBar mProgress;
    private String mUrl;
    @BindView(R.id.pull_refresh_webview)
    FrameLayout mWebViewContainer;
    @BindView(R.id.domesticweb_tv_jifen2)
    TextView mJifenTv2;
    @BindView(R.id.domesticweb_tv_price)
    TextView mPriceTv;

    public static final String FLAG_PARAMETER_URL = "URL";
    /**
     * Extra key for the serialized item, reused when forwarding the bean to the pay screen.
     */
    public static final String FLAG_BEAN = "bean";
    private DomesticItemBean mBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_domesticweb);

        // Must run after setContentView and before any bound field is used, because initwebview
        // adds the WebView to mWebViewContainer.
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        mUrl = bundle.getString(FLAG_PARAMETER_URL);

        // The bean must be present, since its title, integral and price drive the whole screen.
        mBean= (DomesticItemBean) getIntent().getExtras().getSerializable(FLAG_BEAN);

        initTitleBar(mBean.getTitle());

        initwebview(mUrl);

        String integral=mBean.getIntegral();
        // When StringUtil.isNull reports the points value as missing, "0" is shown instead.
        if(StringUtil.isNull(integral)){
            integral="0";
        }
        mJifenTv2.setText(integral);
        // For example, a price of 99 displays as "¥ 99".
        mPriceTv.setText("¥ "+mBean.getPrice());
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

    /**
     * Creates the WebView with the application context and adds it to the bound container. It then
     * applies JavaScript, storage, cache and zoom settings, attaches the three clients and loads
     * url unconditionally.
     */
    @SuppressLint("JavascriptInterface")
    private void initwebview(String url) {
        mWebView = new WebView(getApplicationContext());
        mWebViewContainer.addView(mWebView);

        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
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
        // Page scripts reach this activity under the given name.
        mWebView.addJavascriptInterface(DomesticWebActivity.this, "memedai");
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAppCacheMaxSize(1024 * 1024 * 4);// 设置缓冲大小，我设的是4M
        String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();
        mWebView.getSettings().setAppCachePath(cacheDirPath);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.loadUrl(url);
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
        // Detaches the view from its container before destroy() and clears its clients afterwards.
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
     * Subclass hook: return true to consume a link; the default false loads it in place.
     */
    protected boolean OverrideUrlLoading(String url) {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCoder, KeyEvent event) {
        // While history exists, Back returns to the previous page; otherwise the activity's normal
        // handling runs.
        if (mWebView.canGoBack() && keyCoder == KeyEvent.KEYCODE_BACK) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCoder, event);
    }

    @OnClick(R.id.domesticweb_grid_btn)
    public void pay(){
        Intent payIntent=new Intent(this, DomesticPayActivity.class);
        payIntent.putExtra(FLAG_BEAN,mBean);
        // Request code 25 is matched in onActivityResult.
        startActivityForResult(payIntent,25);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful payment closes this page; a cancel or any other code leaves it open.
        if(requestCode==25&&resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finish();
            // The exit animation is requested after finish() so it applies to this activity's
            // close.
            initFinishActivityAnimation();
        }
    }

    private class MyWebViewDownLoadListener implements DownloadListener {
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Downloads go to whatever app handles an ACTION_VIEW intent for the URL.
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
            // The hook sees the decoded URL, but the original encoded string is what gets loaded.
            String url = URLDecoder.decode(urlsrc);
            if (!OverrideUrlLoading(url)) {
                view.loadUrl(urlsrc);
            }
            // Returns true because the link was either loaded here or consumed by the hook.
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
