/*
 * Hosts a seven-tab bottom navigation that shows one tab fragment at a time in
 * R.id.fragment_layout. On startup it also registers and logs the current user into JMessage,
 * subscribes to EventBus, and asks the presenter for a version check and a status query. Every tab
 * change goes through initTab, which calls one select method. That method hides the fragment
 * recorded in mCurrentTab and shows or adds the new one in a single transaction, then greys every
 * tab and highlights the chosen one. A newer server version starts a chain: storage permission,
 * then on Android O and above the unknown-sources install permission, then a dialog that starts
 * the download.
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
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.jpush.im.api.BasicCallback;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.fragment.FifthTabFragment;
import com.mellarex.aishangjia.fragment.FirstTabFragment;
import com.mellarex.aishangjia.fragment.FourthTabFragment;
import com.mellarex.aishangjia.fragment.SecondTabFragment;
import com.mellarex.aishangjia.fragment.SevenTabFragment;
import com.mellarex.aishangjia.fragment.SixTabFragment;
import com.mellarex.aishangjia.fragment.ThirdTabFragment;
import com.mellarex.aishangjia.model.bean.AppVersionBean;
import com.mellarex.aishangjia.presenter.MainPresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.IMainView;
import com.mellarex.aishangjia.widget.MessageEvent;
import com.mellarex.aishangjia.widget.dialog.CommonDialog;
import com.mellarex.aishangjia.widget.dialog.DownloadDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainPresenter,IMainView> implements IMainView {

    /**
     * Intent extra that onNewIntent reads to pick a tab; its values are the tab constants below,
     * and FIRST_TAB is used when it is missing.
     */
    public static final String KEY_TAB = "key_tab";
    /**
     * Means no fragment is shown yet, so the first selection hides nothing and is never skipped as
     * already current.
     */
    public static final int NO_TAB = 0;
    public static final int FIRST_TAB = 1;
    public static final int SECOND_TAB = 2;
    public static final int THIRD_TAB = 3;
    public static final int FOURTH_TAB = 4;
    public static final int FIFTH_TAB = 5;
    public static final int SIX_TAB = 6;
    public static final int SEVEN_TAB = 7;
    /**
     * Request code sent with the WRITE_EXTERNAL_STORAGE request made before an update download;
     * onRequestPermissionsResult matches on it.
     */
    public static final int PERMISSION_CAMERA = 110;

    /**
     * Boolean extra; when true, onNewIntent clears the stored user and goes back to login instead
     * of switching tab.
     */
    public static final String KEY_EXIT = "key_exit";

    /**
     * Tab whose fragment is visible; the select methods compare against it to skip reselection,
     * and hideFragment uses it to find the fragment to hide.
     */
    private int mCurrentTab = NO_TAB;

    @BindView(R.id.first_img)
    ImageView mFirstImg;
    @BindView(R.id.first_txt)
    TextView mFirstText;
    @BindView(R.id.second_img)
    ImageView mSecondImg;
    @BindView(R.id.second_txt)
    TextView mSecondText;
    @BindView(R.id.third_img)
    ImageView mThirdImg;
    @BindView(R.id.third_txt)
    TextView mThirdText;
    @BindView(R.id.fourth_img)
    ImageView mFourthImg;
    @BindView(R.id.fourth_txt)
    TextView mFourthText;
    @BindView(R.id.fifth_img)
    ImageView mFifthImg;
    @BindView(R.id.fifth_txt)
    TextView mFifthText;
    @BindView(R.id.six_img)
    ImageView mSiXImg;
    @BindView(R.id.six_txt)
    TextView mSiXText;
    @BindView(R.id.seven_img)
    ImageView mSevenImg;
    @BindView(R.id.seven_txt)
    TextView mSevenTxt;

    /**
     * Red dot that showdot toggles from the presenter's status query.
     */
    @BindView(R.id.coupon_reddot)
    ImageView mReddot;

    /**
     * Tab fragments are created on first selection and then kept, so switching back shows the same
     * instance with its state instead of a new one.
     */
    private FirstTabFragment mFirstFragment;
    private SecondTabFragment mSecondFragment;
    private ThirdTabFragment mThirdFragment;
    private FourthTabFragment mFourthFragment;
    private FifthTabFragment mFifthFragment;
    private SixTabFragment mSixFragment;
    private SevenTabFragment mSevenFragment;

    private FragmentManager mManager;
    /**
     * Transaction built by the current select method; hideFragment adds its hide step to this same
     * transaction, so it must be begun before hideFragment is called.
     */
    private FragmentTransaction mTransaction;

    /**
     * Last version info from the presenter; downloadApk reads its description and download
     * location, and returns without a dialog while it is null.
     */
    private AppVersionBean mAppVersionBean;

    @Override
    protected Class<MainPresenter> getPresenterClass() {
        return MainPresenter.class;
    }

    @Override
    protected Class<IMainView> getViewClass() {
        return IMainView.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // On recreation the fragment manager restores the old tab fragments into the container,
        // but the fragment fields start null, so fresh instances would be added over them.
        // Removing every fragment in the container first leaves it empty before initTab adds new
        // ones.
        if (savedInstanceState != null && getSupportFragmentManager().getFragments() != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment != null && fragment.getId() == R.id.fragment_layout) {
                    transaction.remove(fragment);
                }
            }
            transaction.commit();
        }
        // mCurrentTab is still NO_TAB here, so selectFirstTab never skips this first selection.
        initTab(FIRST_TAB);
        JMessageRegister();



        // Registers onEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // Both results come back later through requestVersionSuccess and showdot.
        mPresenter.checkVersion();
        mPresenter.querystatus();



    }

    /**
     * Any MessageEvent, whatever it holds, triggers a new status query to refresh the red dot; it
     * runs on the main thread because showdot changes a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        mPresenter.querystatus();
    }

    /**
     * Public way for other code to refresh the red dot; it has the same effect as onEvent.
     */
    public void checkdot() {

        mPresenter.querystatus();
    }

    /**
     * Runs when an intent is delivered to this existing instance rather than creating a new one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean isExit = intent.getBooleanExtra(KEY_EXIT,false);
        if(isExit) {
            AppInfo.clearAllUserInfo(this);
            startActivity(new Intent(this,LoginActivity.class));
            finish();
        }else{
            // An unknown number matches no case in initTab and leaves the current tab as it is.
            int tab = intent.getIntExtra(KEY_TAB,FIRST_TAB);
            initTab(tab);

        }
    }

    /**
     * Only a server version code higher than the installed one starts the update flow. With 12
     * installed and 13 on the server, it checks storage access; with 13 and 13 it does nothing.
     * The bean is stored either way.
     */
    @Override
    public void requestVersionSuccess(AppVersionBean bean) {
        mAppVersionBean = bean;

        int version = StringUtil.getAppVersionCode(this);
        if(version < bean.getVersionCode()){
            boolean isPermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (isPermission) {
                check8Version();
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)){

                }
                // The answer comes back in onRequestPermissionsResult under PERMISSION_CAMERA.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSION_CAMERA);
            }

        }

    }

    /**
     * Only the value 1 shows the dot; any other value hides it.
     */
    @Override
    public void showdot(Integer items){
        if(items == 1){
            mReddot.setVisibility(View.VISIBLE);
        }else{
            mReddot.setVisibility(View.GONE);
        }
    }

    /**
     * There are two request codes. With PERMISSION_CAMERA, the flow goes on only when the single
     * storage permission was granted. With 10086, it goes on whatever the result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CAMERA) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                check8Version();
            }
        }else if(requestCode == 10086){
            check8Version();
        }
    }

    /**
     * 10086 is the code that startInstallPermissionSettingActivity uses. On return from that
     * settings screen, check8Version checks install permission again, so the explanation dialog
     * comes back if it is still off.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10086) {
            check8Version();
        }
    }

    /**
     * Shows the release notes in a confirm dialog. Only OK opens DownloadDialog with the server's
     * download location; cancel does nothing.
     */
    private void downloadApk(){
        if (mAppVersionBean == null) {
            return;
        }
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent(mAppVersionBean.getVersionDesc());
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                DownloadDialog downloadDialog = new DownloadDialog(MainActivity.this,mAppVersionBean.getAppLocation());
                downloadDialog.show();
            }
        });
        dialog.show();
    }
    /**
     * Each bottom layout maps to one tab constant; tapping the tab that is already current changes
     * nothing, because the select method checks mCurrentTab.
     */
    @OnClick(R.id.first_layout)
    public void clickHome(){
        initTab(FIRST_TAB);
    }

    @OnClick(R.id.second_layout)
    public void clickStore() {
        initTab(SECOND_TAB);
    }

    @OnClick(R.id.third_layout)
    public void clickNeighbor(){
        initTab(THIRD_TAB);
    }

    @OnClick(R.id.fourth_layout)
    public void clickIntegral(){
        initTab(FOURTH_TAB);
    }

    @OnClick(R.id.fifth_layout)
    public void clickMine(){
        initTab(FIFTH_TAB);
    }

    @OnClick(R.id.six_layout)
    public void clickOpen(){
        initTab(SIX_TAB);
    }

    @OnClick(R.id.seven_layout)
    public void clickCoupons(){
        initTab(SEVEN_TAB);
    }

    /**
     * The fragment manager is fetched once and reused. Values outside 1 to 7, NO_TAB included,
     * match no case and do nothing.
     */
    private void initTab(int tab){
        if(mManager == null) {
            mManager = getSupportFragmentManager();
        }
        switch (tab) {
            case FIRST_TAB:
                selectFirstTab();
                break;
            case SECOND_TAB:
                selectSecondTab();
                break;
            case THIRD_TAB:
                selectThirdTab();
                break;
            case FOURTH_TAB:
                selectFourthTab();
                break;
            case FIFTH_TAB:
                selectFifthTab();
                break;
            case SIX_TAB:
                selectSiXTab();
                break;
            case SEVEN_TAB:
                selectSevenTab();
                break;
        }
    }

    /**
     * All seven select methods follow this order. hideFragment reads mCurrentTab before it is
     * updated, so it hides the previous tab's fragment; setting mCurrentTab first would hide the
     * new one instead.
     */
    private void selectFirstTab(){
        if(mCurrentTab != FIRST_TAB) {
            mTransaction = mManager.beginTransaction();
            if (mFirstFragment == null) {
                mFirstFragment = new FirstTabFragment();
            }
            hideFragment();
            // isAdded tells a first selection (add to the container) from a return to an existing
            // fragment (show it again), so the same fragment is never added twice.
            if (mFirstFragment.isAdded()) {
                mTransaction.show(mFirstFragment);
            } else {
                mTransaction.add(R.id.fragment_layout, mFirstFragment);
            }
            mTransaction.commit();

            // All seven tabs go grey before this one is highlighted, so only one tab looks
            // selected.
            clearTab();
            mFirstImg.setImageResource(R.mipmap.base_tab_1);
            mFirstText.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab_select));
            mCurrentTab = FIRST_TAB;

            startTabAnimation(mFirstImg);
        }
    }

    private void selectSecondTab(){
        if(mCurrentTab != SECOND_TAB) {
            mTransaction = mManager.beginTransaction();
            if (mSecondFragment == null) {
                mSecondFragment = new SecondTabFragment();
            }
            hideFragment();
            if (mSecondFragment.isAdded()) {
                mTransaction.show(mSecondFragment);
            } else {
                mTransaction.add(R.id.fragment_layout, mSecondFragment);
            }
            mTransaction.commit();

            clearTab();
            mSecondImg.setImageResource(R.mipmap.base_tab_2);
            mSecondText.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab_select));
            mCurrentTab = SECOND_TAB;

            startTabAnimation(mSecondImg);
        }
    }

    private void selectThirdTab(){
        if(mCurrentTab != THIRD_TAB) {
            mTransaction = mManager.beginTransaction();
            if (mThirdFragment == null) {
                mThirdFragment = new ThirdTabFragment();
            }
            hideFragment();
            if (mThirdFragment.isAdded()) {
                mTransaction.show(mThirdFragment);
            } else {
                mTransaction.add(R.id.fragment_layout, mThirdFragment);
            }
            mTransaction.commit();

            clearTab();
            mThirdImg.setImageResource(R.mipmap.base_tab_3);
            mThirdText.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab_select));
            mCurrentTab = THIRD_TAB;

            startTabAnimation(mThirdImg);
        }
    }

    private void selectFourthTab(){
        if(mCurrentTab != FOURTH_TAB) {
            mTransaction = mManager.beginTransaction();
            if (mFourthFragment == null) {
                mFourthFragment = new FourthTabFragment();
            }
            hideFragment();
            if (mFourthFragment.isAdded()) {
                mTransaction.show(mFourthFragment);
            } else {
                mTransaction.add(R.id.fragment_layout, mFourthFragment);
            }
            mTransaction.commit();

            clearTab();
            mFourthImg.setImageResource(R.mipmap.base_tab_4);
            mFourthText.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab_select));
            mCurrentTab = FOURTH_TAB;

            startTabAnimation(mFourthImg);
        }
    }

    private void selectFifthTab(){
        if(mCurrentTab != FIFTH_TAB) {
            mTransaction = mManager.beginTransaction();
            if (mFifthFragment == null) {
                mFifthFragment = new FifthTabFragment();
            }
            hideFragment();
            if (mFifthFragment.isAdded()) {
                mTransaction.show(mFifthFragment);
            } else {
                mTransaction.add(R.id.fragment_layout, mFifthFragment);
            }
            mTransaction.commit();

            clearTab();
            mFifthImg.setImageResource(R.mipmap.base_tab_5);
            mFifthText.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab_select));
            mCurrentTab = FIFTH_TAB;

            startTabAnimation(mFifthImg);
        }
    }

    /**
     * Tabs six and seven are only open when AppInfo.isValidate passes. When it fails, a toast is
     * shown and mCurrentTab, the fragments and the bar stay as they were.
     */
    private void selectSiXTab(){
        if(!AppInfo.isValidate(this)) {
            showToast(getString(R.string.not_validate));
        }else if(mCurrentTab != SIX_TAB){
            mTransaction = mManager.beginTransaction();
            if (mSixFragment == null) {
                mSixFragment = new SixTabFragment();
            }
            hideFragment();
            if (mSixFragment.isAdded()) {
               mTransaction.show(mSixFragment);
            } else {
                mTransaction.add(R.id.fragment_layout, mSixFragment);
            }
            mTransaction.commit();

            clearTab();
            mSiXImg.setImageResource(R.mipmap.base_tab_6);
            mSiXText.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab_select));
            mCurrentTab = SIX_TAB;

            startTabAnimation(mSiXImg);
        }
    }

    /**
     * Same validation gate as the sixth tab.
     */
    private void selectSevenTab(){
        if(!AppInfo.isValidate(this)) {
            showToast(getString(R.string.not_validate));
        }else if(mCurrentTab != SEVEN_TAB){
            mTransaction = mManager.beginTransaction();
            if (mSevenFragment == null) {
                mSevenFragment = new SevenTabFragment();
            }
            hideFragment();
            if (mSevenFragment.isAdded()) {
               mTransaction.show(mSevenFragment);
            } else {
                mTransaction.add(R.id.fragment_layout, mSevenFragment);
            }
            mTransaction.commit();

            clearTab();
            mSevenImg.setImageResource(R.mipmap.base_tab_7);
            mSevenTxt.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab_select));
            mCurrentTab = SEVEN_TAB;

            startTabAnimation(mSevenImg);
        }
    }

    /**
     * Adds a hide of mCurrentTab's fragment to mTransaction; with NO_TAB nothing is hidden. It
     * must run before mCurrentTab is changed to the new tab.
     */
    private void hideFragment(){
        switch (mCurrentTab){
            case FIRST_TAB:
                mTransaction.hide(mFirstFragment);
                break;
            case SECOND_TAB:
                mTransaction.hide(mSecondFragment);
                break;
            case THIRD_TAB:
                mTransaction.hide(mThirdFragment);
                break;
            case FOURTH_TAB:
                mTransaction.hide(mFourthFragment);
                break;
            case FIFTH_TAB:
                mTransaction.hide(mFifthFragment);
                break;
            case SIX_TAB:
                mTransaction.hide(mSixFragment);
                break;
            case SEVEN_TAB:
                mTransaction.hide(mSevenFragment);
                break;
        }
    }

    /**
     * Puts every icon and label back to its grey form so the select method can highlight one tab.
     */
    private void clearTab(){
        mFirstImg.setImageResource(R.mipmap.base_tab_grey_1);
        mFirstText.setTextColor(ContextCompat.getColor(this,R.color.color_bottom_tab_grey));
        mSecondImg.setImageResource(R.mipmap.base_tab_grey_2);
        mSecondText.setTextColor(ContextCompat.getColor(this,R.color.color_bottom_tab_grey));
        mThirdImg.setImageResource(R.mipmap.base_tab_grey_3);
        mThirdText.setTextColor(ContextCompat.getColor(this,R.color.color_bottom_tab_grey));
        mFourthImg.setImageResource(R.mipmap.base_tab_grey_4);
        mFourthText.setTextColor(ContextCompat.getColor(this,R.color.color_bottom_tab_grey));
        mFifthImg.setImageResource(R.mipmap.base_tab_grey_5);
        mFifthText.setTextColor(ContextCompat.getColor(this,R.color.color_bottom_tab_grey));
        mSiXImg.setImageResource(R.mipmap.base_tab_grey_6);
        mSiXText.setTextColor(ContextCompat.getColor(this,R.color.color_bottom_tab_grey));
        mSevenImg.setImageResource(R.mipmap.base_tab_grey_7);
        mSevenTxt.setTextColor(ContextCompat.getColor(this,R.color.color_bottom_tab_grey));
    }

    /**
     * Plays two animations in a row on the selected icon; anim2 starts from anim1's end callback,
     * not at the same time.
     */
    private void startTabAnimation(final ImageView img){
        final Animation anim1 = AnimationUtils.loadAnimation(this,R.anim.main_tab_anim_1);
        final Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.main_tab_anim_2);
        anim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                img.startAnimation(anim2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        img.startAnimation(anim1);
    }

    /**
     * Time of the back press that last showed the exit toast; starting at 0 means the first press
     * always shows the toast.
     */
    private long firstTime = 0;
    @Override
    public boolean onKeyUp(int keyCode,KeyEvent event){
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                long secondTime = System.currentTimeMillis();
                // Two presses within 2000 ms exit. A press at 10000 shows the toast and stores
                // 10000. A second press at 11500 gives 1500, so the activity finishes; one at
                // 12500 gives 2500 and shows the toast again. Returning true stops super from
                // handling that first press.
                if (secondTime - firstTime > 2000) {
                    showToast("再按一次退出程序");
                    firstTime = secondTime;
                    return true;
                } else {
                    // After finish the switch breaks, and super.onKeyUp still runs for this key.
                    finish();
                }
                break;
        }
        return super.onKeyUp(keyCode, event);

    }



    /**
     * Builds the chat username from a fixed prefix and the user id. It sends the true name as the
     * nickname and the avatar in the address field. Code 0 and code 898001 both lead on to login;
     * any other code ends the chain with no login.
     */
    private void JMessageRegister(){
        String	username ="aishangjia123456"+AppInfo.getUserBean(this).getUserId();

        RegisterOptionalUserInfo mUserInfo = new RegisterOptionalUserInfo();
        mUserInfo.setNickname(AppInfo.getUserBean(this).getTrueName());
        mUserInfo.setAddress(AppInfo.getUserBean(this).getAvatar());

        JMessageClient.register(username, "YOUR_JMESSAGE_PASSWORD", mUserInfo, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                if (responseCode == 0) {
                    JMessageLogin1();
                } else if(responseCode == 898001){
                    // user already registered
                    JMessageLogin1();
                }
            }
        });
    }

    /**
     * The username must be built exactly as in JMessageRegister to match the registered account.
     * Only success (code 0) goes on to updateInfo.
     */
    private void JMessageLogin1(){
        String username="aishangjia123456"+AppInfo.getUserBean(this).getUserId();
        JMessageClient.login(username, "YOUR_JMESSAGE_PASSWORD", new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                if (responseCode == 0) {
                    updateInfo();
                }
            }
        });


    }

    /**
     * Copies the current avatar into the address field of the logged-in user's info and sends only
     * that field, so the chat account gets the avatar even when it was registered earlier; the
     * result is ignored.
     */
    private void updateInfo(){
        final UserInfo info = JMessageClient.getMyInfo();
        info.setAddress(AppInfo.getUserBean(this).getAvatar());
        //修改我的信息
        JMessageClient.updateMyInfo(UserInfo.Field.address, info, new BasicCallback() {

            @Override
            public void gotResult(int responseCode, String responseMessage) {
            }
        });
    }


    /**
     * Undoes the EventBus registration from onCreate so events stop reaching a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * On Android O and above, installing a downloaded APK needs this app's unknown-sources
     * permission. When it is off, a dialog points to settings instead of downloading, and the
     * return comes through onActivityResult. Below O, or when installs are allowed, it goes
     * straight to downloadApk.
     */
    private void check8Version(){
        //判断是否是8.0手机
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (!b) {
                //请求安装未知应用来源的权限
                CommonDialog dialog = new CommonDialog(this);
                dialog.setContent("安装应用需要打开未知来源权限，请去设置中开启权限");
                dialog.setListener(new CommonDialog.ClickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onOk() {
                        // The SDK check is repeated inside the listener because
                        // startInstallPermissionSettingActivity is marked as needing API O.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startInstallPermissionSettingActivity();
                        }
                    }
                });
                dialog.show();
            }else{
                downloadApk();
            }
        }else{
            downloadApk();
        }
    }


    /**
     * Opens the system unknown-sources screen for this package by its package URI, with request
     * code 10086, which onActivityResult and onRequestPermissionsResult both match.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 10086);
    }
}
