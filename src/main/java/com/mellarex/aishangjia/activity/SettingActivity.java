/*
 * Shows the settings menu: three rows open the name, phone and about screens, and the logout row
 * first asks for confirmation. A confirmed logout goes to SettingPresenter, and its success
 * callback logoutSuccess takes the user back to MainActivity.
 */
package com.mellarex.aishangjia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.presenter.SettingPresenter;
import com.mellarex.aishangjia.view.ISettingView;
import com.mellarex.aishangjia.widget.dialog.CommonDialog;

/**
 * 设置：修改姓名、修改手机、关于我们、退出登录
 */
public class SettingActivity extends BaseActivity<SettingPresenter, ISettingView>
        implements ISettingView {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initTitleBar("设置");
        initRow(R.id.set_name_layout, SetNameActivity.class);
        initRow(R.id.set_phone_layout, SetPhoneActivity.class);
        initRow(R.id.about_layout, AboutActivity.class);
        findViewById(R.id.logout_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
    }

    /**
     * Makes the view with this id start the given activity class on each tap, with nothing passed
     * in the intent.
     */
    private void initRow(int id, final Class<?> target) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, target));
            }
        });
    }

    @Override
    protected Class<SettingPresenter> getPresenterClass() {
        return SettingPresenter.class;
    }

    @Override
    protected Class<ISettingView> getViewClass() {
        return ISettingView.class;
    }

    /**
     * Only the dialog's OK button reaches the presenter; cancel just closes the dialog with no
     * other effect.
     */
    private void logout() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent("确认退出登录?");
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onOk() {
                mPresenter.logout();
            }
        });
        dialog.show();
    }

    /**
     * 回到MainActivity，它收到key_exit后清除用户信息并打开登录界面
     */
    @Override
    public void logoutSuccess() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(MainActivity.KEY_EXIT, true);
        // CLEAR_TOP closes every activity above an existing MainActivity in the task, so this
        // screen's back stack is dropped, and this activity finishes itself as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
