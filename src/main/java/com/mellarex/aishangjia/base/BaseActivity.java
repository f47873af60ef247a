/*
 * Base of every screen. onCreate builds the presenter by reflection from the two class hooks, and
 * onDestroy closes the loading dialog and calls the presenter's clear. The rest implements
 * IBaseView so presenters can show toasts, one reusable loading dialog and the token-expired
 * redirect. The title-bar helpers expect the layout to contain the standard toolbar ids.
 */
package com.mellarex.aishangjia.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.activity.MainActivity;

/**
 * 所有界面的基类：创建presenter，提供标题栏、提示和加载框。
 * 子类在onCreate中先调用super.onCreate，再setContentView，然后调用initTitleBar。
 */
public abstract class BaseActivity<P extends IBasePresenter, V extends IBaseView> extends FragmentActivity
        implements IBaseView {

    /**
     * Assigned during super.onCreate, before the subclass's own onCreate code runs. It stays null
     * when getPresenterClass returns null.
     */
    protected P mPresenter;

    /**
     * Created on first use and reused afterwards.
     */
    private ProgressDialog mLoadingDialog;

    protected abstract Class<P> getPresenterClass();

    protected abstract Class<V> getViewClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    /**
     * 通过反射创建presenter：调用presenter以view接口为参数的构造方法。没有presenter的界面可以覆盖此方法。
     */
    protected void initPresenter() {
        Class<P> presenterClass = getPresenterClass();
        if (presenterClass == null) {
            return;
        }
        try {
            // Needs a public constructor whose only parameter type is exactly getViewClass(), for
            // example WeiListPresenter(IWeiListView). A missing or failing constructor becomes a
            // RuntimeException that aborts onCreate.
            mPresenter = presenterClass.getConstructor(getViewClass()).newInstance(this);
        } catch (Exception e) {
            throw new RuntimeException("无法创建 " + presenterClass.getName(), e);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away, and clear runs while the view still
        // exists.
        cancelLoadingDialog();
        if (mPresenter != null) {
            mPresenter.clear();
        }
        super.onDestroy();
    }

    /**
     * 设置标题栏的标题，返回按钮关闭当前界面
     */
    protected void initTitleBar(String title) {
        // A layout without title_txt makes this throw, so call it only after setContentView.
        TextView titleTxt = (TextView) findViewById(R.id.title_txt);
        titleTxt.setText(title);
        findViewById(R.id.toolbar_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                initFinishActivityAnimation();
            }
        });
    }

    /**
     * 显示标题栏右侧的文字，点击事件由子类绑定
     */
    protected void initSettingTxt(String text) {
        TextView settingTxt = (TextView) findViewById(R.id.setting_txt);
        settingTxt.setText(text);
        settingTxt.setVisibility(View.VISIBLE);
    }

    /**
     * 显示标题栏右侧的图标，点击事件由子类绑定
     */
    protected void initSettingImg(int resId) {
        ImageView settingImg = (ImageView) findViewById(R.id.bar_set_img);
        settingImg.setImageResource(resId);
        settingImg.setVisibility(View.VISIBLE);
    }

    /**
     * 关闭界面的动画，在finish()之后调用
     */
    protected void initFinishActivityAnimation() {
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    protected void finishActivity() {
        finish();
    }

    protected boolean isNetworkAvailable() {
        // Returns false when the service is unavailable or there is no active, connected network.
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNetErrorToast() {
        showToast(getString(R.string.net_error));
    }

    /**
     * 登录失效：回到MainActivity(singleTask)，它在onNewIntent中收到key_exit后清除用户信息并打开登录界面
     */
    @Override
    public void tokenError() {
        showToast(getString(R.string.token_error));
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(MainActivity.KEY_EXIT, true);
        // CLEAR_TOP closes every activity stacked above the existing MainActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void showLoadingDialog() {
        // A finishing activity cannot host a new dialog window, so nothing is shown.
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage(getString(R.string.loading));
            // Touching outside the dialog does not close it.
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        // Repeated calls while the dialog is showing do nothing, so overlapping requests share one
        // dialog.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void cancelLoadingDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

}
