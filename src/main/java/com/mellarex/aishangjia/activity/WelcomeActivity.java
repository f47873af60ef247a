/*
 * Launch screen with no layout. It forwards to MainActivity when a user is saved, otherwise to
 * LoginActivity, and then closes itself. Like any BaseActivity, it still creates a
 * WelcomePresenter during super.onCreate.
 */
package com.mellarex.aishangjia.activity;

import android.content.Intent;
import android.os.Bundle;

import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.presenter.WelcomePresenter;
import com.mellarex.aishangjia.view.IWelcomeView;

/**
 * 欢迎页(启动界面)：已登录进入MainActivity，否则进入LoginActivity，然后关闭
 */
public class WelcomeActivity extends BaseActivity<WelcomePresenter, IWelcomeView> implements IWelcomeView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppInfo.isLogin(this)) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        // Finishing removes this screen from the back stack, so Back on the next screen does not
        // return here.
        finish();
    }

    @Override
    protected Class<WelcomePresenter> getPresenterClass() {
        return WelcomePresenter.class;
    }

    @Override
    protected Class<IWelcomeView> getViewClass() {
        return IWelcomeView.class;
    }
}
