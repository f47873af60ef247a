/*
 * Builds the user profile tab: a zooming header with avatar, name, region, phone and points, above
 * a set of entries that open other screens. Whenever the tab becomes visible, through onResume or
 * onHiddenChanged(false), it redraws the header from the user stored in AppInfo. It then asks
 * FifthTabPresenter for the current points and the unread message count. The presenter answers
 * through requestIntegralSuccess, which also saves the points into the stored user, and through
 * getUnreadMsgCount, which toggles the message badge. Every entry except settings first checks
 * AppInfo.isValidate and shows a toast instead of navigating when that check fails.
 */
package com.mellarex.aishangjia.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.activity.AddressListActivity;
import com.mellarex.aishangjia.activity.BlueTeethActivity;
import com.mellarex.aishangjia.activity.CarListActivity;
import com.mellarex.aishangjia.activity.IntegerHistoryActivity;
import com.mellarex.aishangjia.activity.MineCarListActivity;
import com.mellarex.aishangjia.activity.MineExpressListActivity;
import com.mellarex.aishangjia.activity.MineMessageActivity;
import com.mellarex.aishangjia.activity.MineSignActivity;
import com.mellarex.aishangjia.activity.MyDomesticActivity;
import com.mellarex.aishangjia.activity.NoticeListActivity;
import com.mellarex.aishangjia.activity.OrderListActivity;
import com.mellarex.aishangjia.activity.RepairListActivity;
import com.mellarex.aishangjia.activity.SettingActivity;
import com.mellarex.aishangjia.activity.SpikeActivity;
import com.mellarex.aishangjia.activity.TicketListActivity;
import com.mellarex.aishangjia.activity.WeiListActivity;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseFragment;
import com.mellarex.aishangjia.model.bean.UserBean;
import com.mellarex.aishangjia.presenter.FifthTabPresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.IFifthTabView;
import com.mellarex.aishangjia.widget.glide.GlideCircleTransform;
import com.mellarex.aishangjia.widget.pullZoom.PullZoomScrollView;

public class FifthTabFragment extends BaseFragment<FifthTabPresenter, IFifthTabView> implements IFifthTabView {
    @BindView(R.id.head_img)
    ImageView mHeadImg;
    @BindView(R.id.name_txt)
    TextView mNameTxt;
    @BindView(R.id.region_txt)
    TextView mRegionTxt;
    @BindView(R.id.phone_txt)
    TextView mPhoneTxt;
    @BindView(R.id.bg_img_layout)
    RelativeLayout mBgImgLayout;
    @BindView(R.id.scroll_view)
    PullZoomScrollView mScrollView;
    @BindView(R.id.ivMsgTips)
    ImageView mMsgTipsImg;
    private Unbinder mBinder;
    @BindView(R.id.bg_img)
    ImageView mBgImg;
    @BindView(R.id.integral_txt)
    TextView mIntegralTxt;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_fifth_tab, null);
        mBinder = ButterKnife.bind(this, v);
        // The header crop needs the bound fields, so it runs right after binding.
        initPullZoomScrollView();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        initMineInfo();
        mPresenter.requestIntegral();
        mPresenter.getUnreadMsgCount(AppInfo.getUserBean(getActivity()).getUserId());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onResume does not run when a fragment is shown again through hide/show, so the same
        // refresh is repeated here.
        if (!hidden) {
            initMineInfo();
            mPresenter.requestIntegral();
            mPresenter.getUnreadMsgCount(AppInfo.getUserBean(getActivity()).getUserId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinder.unbind();
    }

    /**
     * When logged in, fills the header from the stored UserBean and hides the region and phone
     * rows whose values are empty. When logged out, resets every field to the default avatar, the
     * logged-out name and 0.00 points.
     */
    private void initMineInfo() {
        if (AppInfo.isLogin(getActivity())) {
            UserBean bean = AppInfo.getUserBean(getActivity());

            Glide.with(this)
                    .load(bean.getAvatar())
                    .transform(new GlideCircleTransform(getActivity()))
                    .placeholder(R.mipmap.user_head_default)
                    .error(R.mipmap.user_head_default)
                    .into(mHeadImg);

            String region = bean.getVillageName();
            if (StringUtil.isNull(region)) {
                mRegionTxt.setVisibility(View.GONE);
            } else {
                mRegionTxt.setVisibility(View.VISIBLE);
                mRegionTxt.setText("小区：" + region);
            }

            String phone = bean.getPhone();
            if (StringUtil.isNull(phone)) {
                mPhoneTxt.setVisibility(View.GONE);
            } else {
                mPhoneTxt.setVisibility(View.VISIBLE);
                mPhoneTxt.setText("手机：" + phone);
            }

            String name = bean.getTrueName();
            mNameTxt.setText(name);

            double integral = bean.getIntegral();
            // Shows the saved points at once. requestIntegralSuccess later overwrites them with
            // the fetched value.
            mIntegralTxt.setText("物业费抵扣积分：" + StringUtil.formatDouble3(integral));
        } else {
            mHeadImg.setImageResource(R.mipmap.user_head_default);
            mRegionTxt.setVisibility(View.GONE);
            mPhoneTxt.setVisibility(View.GONE);
            mNameTxt.setText("未登录");
            mIntegralTxt.setText("物业费抵扣积分：0.00");
        }
    }

    @Override
    protected Class<FifthTabPresenter> getPresenterClass() {
        return FifthTabPresenter.class;
    }

    @Override
    protected Class<IFifthTabView> getViewClass() {
        return IFifthTabView.class;
    }

    @Override
    public void requestIntegralSuccess(Double integral) {
        UserBean bean = AppInfo.getUserBean(getActivity());
        // Writes the fetched value back into the stored user, so later initMineInfo calls show it
        // before the next request returns.
        bean.setIntegral(integral);
        AppInfo.saveUserBean(getActivity(), bean);
        mIntegralTxt.setText("物业费抵扣积分：" + StringUtil.formatDouble3(integral));
    }

    @Override
    public void getUnreadMsgCount(Long msgCount) {
        // msgCount is unboxed here, so it must be non-null. A zero or negative count hides the
        // badge but keeps its space, because INVISIBLE is used rather than GONE.
        if (msgCount > 0) {
            mMsgTipsImg.setVisibility(View.VISIBLE);
        } else {
            mMsgTipsImg.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Both the settings row and the avatar open settings, with no isValidate check.
     */
    @OnClick({R.id.rlSetting, R.id.head_img})
    public void setting() {
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.sign)
    public void sign() {
        // If isValidate fails, the not_validate string is shown as a toast and no screen opens.
        // The handlers below follow the same pattern.
        if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent intent = new Intent(getActivity(), MineSignActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.msg)
    public void msg() {
        if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent intent = new Intent(getActivity(), MineMessageActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.notice)
    public void notice() {
        if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent intent = new Intent(getActivity(), NoticeListActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.repair)
    public void repair() {
        if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent intent = new Intent(getActivity(), RepairListActivity.class);
            // repair and advice open the same RepairListActivity, and only key_type 0 or 1 tells
            // them apart.
            intent.putExtra("key_type", 0);
            startActivity(intent);
        }
    }

    @OnClick(R.id.advice)
    public void advice() {
        if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent intent = new Intent(getActivity(), RepairListActivity.class);
            intent.putExtra("key_type", 1);
            startActivity(intent);
        }
    }

    @OnClick(R.id.weiFee)
    public void weiFee() {
        if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent intent = new Intent(getActivity(), WeiListActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.myAddress)
    public void myAddress() {
        if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent intent = new Intent(getActivity(), AddressListActivity.class);
            // Passes key_type 0, as ticket does.
            intent.putExtra("key_type", 0);
            startActivity(intent);
        }
    }

    @OnClick(R.id.rlMallOrder)
    public void myOrder() {
        if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent intent = new Intent(getActivity(), OrderListActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.ticket)
    public void ticket() {
        if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent intent = new Intent(getActivity(), TicketListActivity.class);
            intent.putExtra("key_type", 0);
            startActivity(intent);
        }
    }

    @OnClick(R.id.myExpress)
    public void myExpress() {
        if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent intent = new Intent(getActivity(), MineExpressListActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.myCar)
    public void myCar() {
        if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent intent = new Intent(getActivity(), MineCarListActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.myBlueteeth)
    public void myBlueteeth() {
        if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent intent = new Intent(getActivity(), BlueTeethActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.integral_history)
    public void integralHistory() {
        if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent intent = new Intent(getActivity(), IntegerHistoryActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.aRound)
    public void Car(){
        if (!AppInfo.isValidate(getActivity())){
            showToast(getString(R.string.not_validate));
        }else {
            Intent intent = new Intent(getActivity(), CarListActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.myDomestic)
    public void Domestic(){
        if (!AppInfo.isValidate(getActivity())){
            showToast(getString(R.string.not_validate));
        }else {
            Intent intent = new Intent(getActivity(), MyDomesticActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.spike_layout)
    public void spike() {
        if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            startActivity(new Intent(getActivity(), SpikeActivity.class));
        }
    }

    private void initPullZoomScrollView() {
        // Gives the scroll view the header container through its mImageView field. The background
        // is then filled with mine_bg, cropped by ImageCrop.
        mScrollView.mImageView = mBgImgLayout;
        mBgImg.setImageBitmap(ImageCrop(BitmapFactory.decodeResource(getResources(), R.mipmap.mine_bg)));
    }

    private void setMsgTipsVisibility(boolean hasUnread) {
        if (hasUnread) {
            mMsgTipsImg.setVisibility(View.VISIBLE);
        } else {
            mMsgTipsImg.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Crops the bitmap to the ratio of a 330dp-high header over the screen width.
     */
    public Bitmap ImageCrop(Bitmap bitmap) {

        int w = bitmap.getWidth(); // 得到图片的宽，高
        int h = bitmap.getHeight();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Target height-to-width ratio. For example, a 330px header on a 660px-wide screen gives
        // 0.5.
        float rate = (float) dp2px(330, getActivity()) / dm.widthPixels;

        int x = 0;
        int y = 0;
        // In this first candidate w stays the full bitmap width, and h is the height that width
        // needs at the target ratio.
        h = (int) (bitmap.getWidth() * rate);

        // If the image is taller than the ratio needs, it keeps the full width and trims height
        // equally top and bottom. Otherwise it keeps the full height and trims width equally on
        // both sides. For example, with rate 0.5 an 800x600 bitmap gives h=400 and y=100, so an
        // 800x400 slice from (0,100). An 800x300 bitmap gives w=600, h=300 and x=100.
        if (bitmap.getHeight() > h) {
            y = (bitmap.getHeight() - h) / 2;
        } else {
            w = (int) (bitmap.getHeight() / rate);
            h = bitmap.getHeight();
            x = (bitmap.getWidth() - w) / 2;
        }
        // Offsets are half the surplus, and integer division leaves an odd pixel on the far edge.
        return Bitmap.createBitmap(bitmap, x, y, w, h, null, false);

    }

    /**
     * Scales dp by densityDpi over the 160 dpi baseline, then rounds by adding 0.5 before
     * truncating. For example, 330dp at 480dpi gives 990.5, which truncates to 990.
     */
    public int dp2px(float dpValue, Context context) {
        float scale = context.getResources().getDisplayMetrics().densityDpi / 160f;
        return (int) ((dpValue * scale) + 0.5f);
    }

}
