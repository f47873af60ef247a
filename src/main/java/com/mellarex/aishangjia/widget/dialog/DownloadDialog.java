/*
 * Downloads an update package into the app's cache while showing progress, then offers an install
 * button that opens the system package installer. show starts a worker thread that runs download.
 * Progress and the final result are posted through a main-looper Handler, so views are touched
 * only on the UI thread. Cancelling sets a volatile flag that the worker checks between reads, and
 * onDownloadFinish ignores the result once it is set. The file path is fixed, so each download
 * overwrites the previous package.
 */
package com.mellarex.aishangjia.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mellarex.aishangjia.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版本安装包：显示进度，下载完成后点击“安装”调起系统安装界面
 */
public class DownloadDialog extends Dialog {

    private static final String APK_DIR = "apk";
    private static final String APK_NAME = "update.apk";

    private String mUrl;
    private File mApkFile;
    private ProgressBar mProgressBar;
    private TextView mTitleTxt;
    private TextView mProgressTxt;
    private TextView mInstallTxt;
    /**
     * Bound to the main looper, so every Runnable posted from the worker thread runs on the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * volatile so the worker thread sees the flag as soon as the cancel click sets it on the UI
     * thread.
     */
    private volatile boolean mCancelled;

    public DownloadDialog(Context context, String url) {
        super(context);
        mUrl = url;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_download);
        // Back press and outside touch cannot close it, so the cancel button, which sets
        // mCancelled, is the only way to stop the download.
        setCancelable(false);
        mTitleTxt = (TextView) findViewById(R.id.dialog_title_txt);
        mProgressBar = (ProgressBar) findViewById(R.id.download_progress);
        mProgressTxt = (TextView) findViewById(R.id.progress_txt);
        mInstallTxt = (TextView) findViewById(R.id.dialog_ok_txt);
        findViewById(R.id.dialog_cancel_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCancelled = true;
                dismiss();
            }
        });
        mInstallTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                install();
            }
        });
        File dir = new File(context.getCacheDir(), APK_DIR);
        // The mkdirs result is ignored; it returns false when the folder already exists, which is
        // the normal case after the first download.
        dir.mkdirs();
        mApkFile = new File(dir, APK_NAME);
    }

    @Override
    public void show() {
        super.show();
        // Each call to show starts its own thread; the result is handed back to the UI thread
        // through mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean success = download();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onDownloadFinish(success);
                    }
                });
            }
        }).start();
    }

    /**
     * 在子线程中下载到缓存目录，返回是否下载完整
     */
    private boolean download() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(mUrl).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any status other than 200 returns false before the output file is opened.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            // getContentLength gives -1 when the server sends no length; then no intermediate
            // progress is posted.
            long total = connection.getContentLength();
            long done = 0;
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(mApkFile);
            try {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    // Checked after each read, so a cancel stops within one buffer of data, and
                    // the finally block still closes both streams.
                    if (mCancelled) {
                        return false;
                    }
                    out.write(buffer, 0, len);
                    done += len;
                    if (total > 0) {
                        // The product is computed in long, so large files do not overflow, e.g.
                        // 4,194,304 of 16,777,216 bytes gives 25.
                        postProgress((int) (done * 100 / total));
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            // Forces the bar to 100% at the end, which also covers downloads with no known length.
            postProgress(100);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void postProgress(final int progress) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mProgressBar.setProgress(progress);
                mProgressTxt.setText(progress + "%");
            }
        });
    }

    private void onDownloadFinish(boolean success) {
        // After a cancel the dialog is already dismissed, so the download result is discarded.
        if (mCancelled) {
            return;
        }
        if (success) {
            mTitleTxt.setText(R.string.download_done);
            mInstallTxt.setVisibility(View.VISIBLE);
        } else {
            mTitleTxt.setText(R.string.download_fail);
        }
    }

    /**
     * 调起系统安装界面
     */
    private void install() {
        Context context = getContext();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", mApkFile);
        } else {
            uri = Uri.fromFile(mApkFile);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK allows starting from a non-Activity context; GRANT_READ_URI_PERMISSION lets the
        // installer read the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

}
