/*
 * Home tab screen that inflates its layout and renders the data FirstTabPresenter delivers through
 * IFirstTabView callbacks: a banner, notice rows in both a flipper and a list, and store cards.
 * Data is requested with requestInfo(true) from onResume and from onHiddenChanged when the tab is
 * shown, gated by AppInfo.FLAG_FIRST_TAB. A pull-down refresh requests with requestInfo(false),
 * and onRefreshComplete stops the pull indicator. Most click handlers check AppInfo.isValidate and
 * show a toast instead of navigating when it fails. A scroll listener shows a second store header
 * once the first one has scrolled up to the bar's height.
 */
package com.mellarex.aishangjia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.memedai.pulltorefresh.PullToRefreshScrollView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.bumptech.glide.Glide;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.activity.AskActivity;
import com.mellarex.aishangjia.activity.BuildingMasterActivity;
import com.mellarex.aishangjia.activity.CallPhoneActivity;
import com.mellarex.aishangjia.activity.DailyListActivity;
import com.mellarex.aishangjia.activity.ExpressListActivity;
import com.mellarex.aishangjia.activity.HappyListActivity;
import com.mellarex.aishangjia.activity.MainActivity;
import com.mellarex.aishangjia.activity.MineSignActivity;
import com.mellarex.aishangjia.activity.NeighborListActivity;
import com.mellarex.aishangjia.activity.NoticeListActivity;
import com.mellarex.aishangjia.activity.RegionListActivity;
import com.mellarex.aishangjia.activity.RepairPublishActivity;
import com.mellarex.aishangjia.activity.StoreDetailActivity;
import com.mellarex.aishangjia.activity.StoreListActivity;
import com.mellarex.aishangjia.activity.WorkListActivity;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseFragment;
import com.mellarex.aishangjia.model.bean.AutoPicBean;
import com.mellarex.aishangjia.model.bean.NoticeListBean;
import com.mellarex.aishangjia.model.bean.StoreListBean;
import com.mellarex.aishangjia.presenter.FirstTabPresenter;
import com.mellarex.aishangjia.view.IFirstTabView;
import com.mellarex.aishangjia.web.BaseWebActivity;
import com.mellarex.aishangjia.widget.dialog.SignDialog;
import com.mellarex.aishangjia.widget.glide.GlideCircleTransform;
import com.mellarex.aishangjia.widget.glide.GlideImageLoader;
import com.mellarex.aishangjia.widget.glide.GlideRoundTransform;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class FirstTabFragment extends BaseFragment<FirstTabPresenter, IFirstTabView> implements IFirstTabView {

    @BindView(R.id.scroll_view)
    PullToRefreshScrollView mScrollView;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.view_flipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.notice_layout2)
    LinearLayout mNoticeLayout;
    /**
     * mStoreHeadLayout scrolls with the content, while mStoreHeadLayout2 is made visible only by
     * the scroll listener in initScrollView.
     */
    @BindView(R.id.store_more_layout)
    LinearLayout mStoreHeadLayout;
    @BindView(R.id.store_more_layout2)
    LinearLayout mStoreHeadLayout2;
    @BindView(R.id.store_layout)
    LinearLayout mStoreLayout;
    @BindView(R.id.bar_layout)
    LinearLayout mBarLayout;
    @BindView(R.id.region_txt)
    TextView mRegionTxt;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroy.
     */
    private Unbinder mBinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so layout attributes on the XML root are not
        // resolved against container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_first_tab,null);
        // Binding must happen before initScrollView, which reads mScrollView, mBarLayout and both
        // store headers.
        mBinder= ButterKnife.bind(this,view);
        initScrollView();
        return view;
    }

    private void initScrollView(){
        ScrollView scrollView = mScrollView.getRefreshableView();

        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Compares the first store header's on-screen top with the bar height. With a 150
                // px bar, a header at y=160 keeps the copy GONE, while at y=150 or y=140 the copy
                // becomes VISIBLE and the header appears pinned under the bar.
                int barHeight=mBarLayout.getHeight();
                int[] location = new int[2];
                mStoreHeadLayout.getLocationOnScreen(location);
                if(location[1]-barHeight<=0){
                    mStoreHeadLayout2.setVisibility(View.VISIBLE);
                }else{
                    mStoreHeadLayout2.setVisibility(View.GONE);
                }
            }
        });

        // Only pull-from-start is enabled, so the empty onPullUpToRefresh is never triggered.
        mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The pull indicator keeps spinning until the presenter calls onRefreshComplete.
                mPresenter.requestInfo(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // initUI runs on every resume so the region text is refreshed each time the tab comes
        // back. The network request runs only while the flag is set.
        initUI();
        if(AppInfo.FLAG_FIRST_TAB){
            mPresenter.requestInfo(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tabs switched by hide and show never get onResume, so the same refresh is repeated here.
        // initUI runs on both hide and show, but the request runs only when the tab becomes
        // visible.
        initUI();
        if(!hidden&&AppInfo.FLAG_FIRST_TAB){
            mPresenter.requestInfo(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinder.unbind();
    }

    private void initUI(){
        // A logged-in user sees their village name from the stored user bean. Otherwise a fixed
        // prompt is shown.
        if(AppInfo.isLogin(getActivity())){
            mRegionTxt.setText(AppInfo.getUserBean(getActivity()).getVillageName());
        }else{
            mRegionTxt.setText("请入住小区");
        }
    }

    @Override
    protected Class<FirstTabPresenter> getPresenterClass() {
        return FirstTabPresenter.class;
    }

    @Override
    protected Class<IFirstTabView> getViewClass() {
        return IFirstTabView.class;
    }

    @Override
    public void onRefreshComplete() {
        mScrollView.onRefreshComplete();
    }

    @Override
    public void setAutoPicList(List<AutoPicBean> list) {
        // The list is held in a final local so the banner listener can index it by click position.
        final List<AutoPicBean> autoPicList=list;


        // The two loops build parallel lists from the same order, so images[i], titles[i] and
        // autoPicList.get(i) all describe banner position i.
        List<String> images=new ArrayList<>();
        for(AutoPicBean bean:list){
            images.add(bean.getImgUrl());
        }

        List<String> titles=new ArrayList<>();
        for(AutoPicBean bean:list){
            titles.add(bean.getDesc());
        }

        // setIndicatorGravity is called twice, and the later value 6 replaces 5 before start()
        // applies the settings.
        mBanner.setBannerStyle(1);
        mBanner.setIndicatorGravity(5);
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(images);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setBannerTitles(titles);
        mBanner.isAutoPlay(true);
        // Auto-play waits 3000 ms between pages.
        mBanner.setDelayTime(3000);
        mBanner.setIndicatorGravity(6);
        //设置监听
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent=new Intent(getActivity(),BaseWebActivity.class);
                intent.putExtra("title","轮播图链接");
                intent.putExtra("URL",autoPicList.get(position).getWebUrl());
                startActivity(intent);
            }
        });
        // start() comes last because it applies every setting above and begins playback.
        mBanner.start();
    }

    @Override
    public void setNoticeList(List<NoticeListBean> list) {
        // Both containers are cleared first, so each refresh replaces the rows instead of
        // appending to them.
        mViewFlipper.removeAllViews();
        for(NoticeListBean bean:list){
            View view= LayoutInflater.from(getActivity()).inflate(R.layout.auto_text_view, null);
            TextView txt=(TextView) view.findViewById(R.id.notice_tittle_txt);
            txt.setText(bean.getTitle());
            mViewFlipper.addView(view);
        }

        mNoticeLayout.removeAllViews();
        // The bean is declared final so each row's listener captures its own notice and opens that
        // notice's URL.
        for(final NoticeListBean bean: list){
            View view= LayoutInflater.from(getActivity()).inflate(R.layout.list_view_main_notice, null);
            LinearLayout layout=(LinearLayout) view.findViewById(R.id.layout);
            TextView titleTxt=(TextView) view.findViewById(R.id.name_txt);
            TextView contentTxt=(TextView) view.findViewById(R.id.content_txt);
            TextView timeTxt=(TextView) view.findViewById(R.id.time_txt);

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows are clickable whether or not the user is validated; validation is
                    // checked at click time.
                    if(!AppInfo.isValidate(getActivity())){
                        showToast(getString(R.string.not_validate));
                    }else{
                        Intent intent=new Intent(getActivity(),BaseWebActivity.class);
                        intent.putExtra("title","通知公告");
                        intent.putExtra("URL",bean.getUrl());
                        startActivity(intent);
                    }
                }
            });

            titleTxt.setText(bean.getTitle());
            contentTxt.setText(bean.getContent());
            timeTxt.setText(bean.getTime());

            mNoticeLayout.addView(view);
        }
    }

    @Override
    public void setStoreList(List<StoreListBean> list) {
        // An empty list hides both store headers and the container. A non-empty list shows the
        // first header and the container; the scroll listener alone shows the second header.
        if(list.size()==0){
            mStoreHeadLayout.setVisibility(View.GONE);
            mStoreHeadLayout2.setVisibility(View.GONE);
            mStoreLayout.setVisibility(View.GONE);
        }else{
            mStoreHeadLayout.setVisibility(View.VISIBLE);
            mStoreLayout.setVisibility(View.VISIBLE);
        }
        // Rows are rebuilt from scratch on every call. With an empty list the loop adds nothing,
        // and the container has already been hidden.
        mStoreLayout.removeAllViews();
        for(final StoreListBean bean: list){
            View view= LayoutInflater.from(getActivity()).inflate(R.layout.list_view_main_store, null);
            LinearLayout layout=(LinearLayout) view.findViewById(R.id.layout);
            ImageView headImg=(ImageView) view.findViewById(R.id.head_img);
            TextView time=(TextView) view.findViewById(R.id.time_txt);
            ImageView storeImg=(ImageView) view.findViewById(R.id.store_img);
            TextView storeName=(TextView) view.findViewById(R.id.store_name_txt);
            TextView address=(TextView) view.findViewById(R.id.address_txt);

            // The store image gets a rounded transform with argument 6. The head image is cropped
            // to a circle and shows the default avatar while loading and when loading fails.
            Glide.with(this).load(bean.getImgUrl())
                    .transform(new GlideRoundTransform(getActivity(),6)).into(storeImg);
            Glide.with(this).load(bean.getHeadUrl())
                    .transform(new GlideCircleTransform(getActivity()))
                    .placeholder(R.mipmap.user_head_default)
                    .error(R.mipmap.user_head_default).into(headImg);
            // Hours are shown by appending ":00" to each value, so a start of 9 and an end of 21
            // render as 9:00 - 21:00.
            time.setText("营业时间："+bean.getStartTime()+":00 - "+bean.getEndTime()+":00");
            storeName.setText("店铺名称："+bean.getStoreName());
            address.setText("店铺地址："+bean.getStoreLocation());

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!AppInfo.isValidate(getActivity())){
                        showToast(getString(R.string.not_validate));
                    }else{
                        Intent intent=new Intent(getActivity(),StoreDetailActivity.class);
                        intent.putExtra("key_type",0);
                        intent.putExtra("key_store_id",bean.getId());
                        startActivity(intent);
                    }
                }
            });

            mStoreLayout.addView(view);
        }
    }

    @Override
    public void showSignToast(int isFirstSign, int signDays) {
        // The dialog appears only when isFirstSign is 1; any other value does nothing. The
        // dialog's sign action opens MineSignActivity with key_from_type 1.
        if(isFirstSign==1){
            final SignDialog dialog=new SignDialog(getActivity());
            dialog.setListener(new SignDialog.ClickListener() {
                @Override
                public void sign() {
                    Intent intent=new Intent(getActivity(),MineSignActivity.class);
                    intent.putExtra("key_from_type",1);
                    startActivity(intent);
                }
            });

            dialog.setSignDays(signDays);
            dialog.show();
        }
    }

    /**
     * Left empty, so this tab takes no action on the signSuccess callback.
     */
    @Override
    public void signSuccess(String items) {

    }

    @OnClick(R.id.region_txt)
    public void region() {
        // Region selection skips the validation check that most entries on this tab apply.
        Intent intent=new Intent(getActivity(),RegionListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.repair_layout)
    public void repair() {
        if(!AppInfo.isValidate(getActivity())){
            showToast(getString(R.string.not_validate));
        }else{
            // advice opens the same activity, and key_type (0 here, 1 there) is the only extra
            // that tells the two entries apart. Both pass key_from_type 1.
            Intent intent=new Intent(getActivity(),RepairPublishActivity.class);
            intent.putExtra("key_type",0);
            intent.putExtra("key_from_type",1);
            startActivity(intent);
        }
    }

    @OnClick(R.id.work_layout)
    public void work() {
        if(!AppInfo.isValidate(getActivity())){
            showToast(getString(R.string.not_validate));
        }else{
            Intent intent=new Intent(getActivity(),WorkListActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.neighbor_layout)
    public void neighbor() {
        if(!AppInfo.isValidate(getActivity())){
            showToast(getString(R.string.not_validate));
        }else{
            Intent intent=new Intent(getActivity(),NeighborListActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.advice_layout)
    public void advice() {
        if(!AppInfo.isValidate(getActivity())){
            showToast(getString(R.string.not_validate));
        }else{
            Intent intent=new Intent(getActivity(),RepairPublishActivity.class);
            intent.putExtra("key_type", 1);
            intent.putExtra("key_from_type",1);
            startActivity(intent);
        }
    }

    @OnClick(R.id.notice_layout)
    public void notice() {
        if(!AppInfo.isValidate(getActivity())){
            showToast(getString(R.string.not_validate));
        }else{
            Intent intent=new Intent(getActivity(),NoticeListActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Bound by a raw id instead of an R constant. The handler opens MainActivity with key_tab 2
     * and does no validation check.
     */
    @OnClick(2131690122)
    public void weiFee() {
        Intent intent=new Intent(getActivity(),MainActivity.class);
        intent.putExtra("key_tab", 2);
        startActivity(intent);
    }

    @OnClick(R.id.happy_layout)
    public void happy() {
        if(!AppInfo.isValidate(getActivity())){
            showToast(getString(R.string.not_validate));
        }else{
            Intent intent=new Intent(getActivity(),HappyListActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.daily_layout)
    public void daily() {
        if(!AppInfo.isValidate(getActivity())){
            showToast(getString(R.string.not_validate));
        }else{
            Intent intent=new Intent(getActivity(),DailyListActivity.class);
            startActivity(intent);
        }
    }

    @OnClick({R.id.call_phone_layout, R.id.ask_layout, R.id.building_master_layout, R.id.express_layout})
    public void services(View view) {
        if(!AppInfo.isValidate(getActivity())){
            showToast(getString(R.string.not_validate));
        }else{
            // One handler serves four views, and the clicked view's id picks the activity. Any id
            // other than the first three falls through to ExpressListActivity, which is how
            // express_layout reaches it.
            Class<?> target = view.getId() == R.id.call_phone_layout ? CallPhoneActivity.class
                    : view.getId() == R.id.ask_layout ? AskActivity.class
                    : view.getId() == R.id.building_master_layout ? BuildingMasterActivity.class
                    : ExpressListActivity.class;
            startActivity(new Intent(getActivity(), target));
        }
    }

    /**
     * Both store headers, their title texts and the store container all lead to the full store
     * list.
     */
    @OnClick({R.id.store_layout2, R.id.store_layout, R.id.store_head_txt, R.id.store_head_txt2})
    public void stores() {
        if(!AppInfo.isValidate(getActivity())){
            showToast(getString(R.string.not_validate));
        }else{
            Intent intent=new Intent(getActivity(),StoreListActivity.class);
            startActivity(intent);
        }
    }

}
