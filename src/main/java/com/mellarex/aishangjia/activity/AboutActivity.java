/*
 * Shows the app version, lets the user phone the number shown on screen, and runs the update
 * check. A tap on the update row asks the presenter for version data, which comes back through
 * requestVersionSuccess. If the server's version code is higher, the activity first gets
 * WRITE_EXTERNAL_STORAGE. On Android O and later it then gets the per-app unknown-sources install
 * permission through the settings screen, and only then shows the download dialog. mAppVersionBean
 * carries the server response between these steps. Permission results and the settings return both
 * re-enter through check8Version, so the chain resumes where it stopped.
 */
package com.mellarex.aishangjia.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.AppVersionBean;
import com.mellarex.aishangjia.presenter.AboutPresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.IAboutView;
import com.mellarex.aishangjia.widget.dialog.CommonDialog;
import com.mellarex.aishangjia.widget.dialog.DownloadDialog;

public class AboutActivity extends BaseActivity<AboutPresenter,IAboutView> implements IAboutView {

    @BindView(R.id.version_txt)
    TextView mVersionTxt;
    @BindView(R.id.phone_txt)
    TextView mPhoneTxt;

    /**
     * Latest server version response, stored by requestVersionSuccess and read by downloadApk;
     * null until a check has succeeded.
     */
    private AppVersionBean mAppVersionBean;

    /**
     * Request codes handed to requestPermissions and matched in onRequestPermissionsResult;
     * PERMISSION_CAMERA is the code used for the storage request in requestVersionSuccess.
     */
    public static final int PERMISSION_PHONE = 0x111;
    public static final int PERMISSION_CAMERA = 0x6E;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);

        initTitleBar("关于我们");
        mVersionTxt.setText("版本号 V" + StringUtil.getAppVersion(this));
    }



    @Override
    protected Class<AboutPresenter> getPresenterClass() {
        return AboutPresenter.class;
    }

    @Override
    protected Class<IAboutView> getViewClass() {
        return IAboutView.class;
    }

    /**
     * Asks for confirmation first. On OK it dials at once if CALL_PHONE is already granted;
     * otherwise it requests the permission and onRequestPermissionsResult finishes the job. Cancel
     * does nothing.
     */
    @OnClick(R.id.about_phone_layout)
    public void callPhone() {
        final CommonDialog dialog = new CommonDialog(this);
        dialog.setContent("确认联系客服");
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                boolean hasPermission = (ContextCompat.checkSelfPermission(AboutActivity.this,
                        Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED);
                if (hasPermission) {
                    call();
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(AboutActivity.this
                            , Manifest.permission.CALL_PHONE)) {
                    }
                    ActivityCompat.requestPermissions(AboutActivity.this, new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_PHONE);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_PHONE) {
            // grantResults can be empty when the request is interrupted, so the length is checked
            // before index 0 is read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                call();
            } else {
                showToast(getString(R.string.no_permission));
            }
        } else if (requestCode == PERMISSION_CAMERA && grantResults.length == 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            check8Version();
        } else if (requestCode == 10086) {
            check8Version();
        }
    }

    // 从未知来源权限设置页返回后重新检查
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10086 is the code used when the unknown-sources settings page was opened. resultCode is
        // ignored: check8Version re-reads the real permission state and either downloads or
        // prompts again.
        if (requestCode == 10086) {
            check8Version();
        }
    }

    /**
     * 拨打电话
     */
    private void call() {
        // Dials whatever mPhoneTxt shows at that moment. ACTION_CALL places the call directly, so
        // the permission is checked again here. call() is reached from two paths, and if the
        // permission is missing it silently does nothing.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mPhoneTxt.getText().toString()));
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

    @OnClick(R.id.update_layout)
    public void checkVersion() {
        // The answer arrives asynchronously in requestVersionSuccess.
        mPresenter.checkVersion();
    }

    @Override
    public void requestVersionSuccess(AppVersionBean appVersionBean) {
        mAppVersionBean = appVersionBean;
        // Compares integer version codes. For example, local 5 against server 6 enters the update
        // path, while local 6 against server 6 shows the "already latest" toast.
        int localVersionCode = StringUtil.getAppVersionCode(this);
        if (localVersionCode < appVersionBean.getVersionCode()) {
            // Storage access is secured before the download flow; a denied request goes to
            // onRequestPermissionsResult under PERMISSION_CAMERA.
            boolean hasPermission = (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
            if (hasPermission) {
                check8Version();
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                }
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_CAMERA);
            }
        } else {
            showToast("已经是最新版本啦！");
        }
    }

    private void downloadApk() {
        // Without version data there is nothing to show, so it asks again and returns. A later
        // successful response restarts the whole chain from requestVersionSuccess.
        if (mAppVersionBean == null) {
            mPresenter.checkVersion();
            return;
        }
        final CommonDialog dialog = new CommonDialog(this);
        // The dialog body is the server's version description; OK opens DownloadDialog with
        // getAppLocation as its source.
        dialog.setContent(mAppVersionBean.getVersionDesc());
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                DownloadDialog mDialog = new DownloadDialog(AboutActivity.this, mAppVersionBean.getAppLocation());
                mDialog.show();
            }
        });
        dialog.show();
    }

    /**
     * 8.0需要打开未知来源权限
     */
    private void check8Version() {
        // canRequestPackageInstalls exists only from API 26, so older devices skip the check and
        // download directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (!b) {
                //请求安装未知应用来源的权限
                CommonDialog dialog = new CommonDialog(AboutActivity.this);
                dialog.setContent("安装应用需要打开未知来源权限，请去设置中开启权限");
                dialog.setListener(new CommonDialog.ClickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onOk() {
                        // The repeated SDK check inside the listener keeps the @RequiresApi call
                        // guarded.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startInstallPermissionSettingActivity();
                        }

                    }
                });

                dialog.show();
            } else {
                downloadApk();
            }
        } else {
            downloadApk();
        }
    }

    //8.0兼容未知来源安装权限
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        //注意这个是8.0新API

        Uri packageURI = Uri.parse("package:" + getPackageName());
        // Opens this package's unknown-sources settings page; returning from it lands in
        // onActivityResult with 10086.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 10086);
    }

}
