/*
 * Shows a pull-to-refresh list of neighbour posts with a picture banner added as a list header.
 * FourthTabPresenter loads the data, and this fragment, as IFourthTabView, takes the results
 * through setList, appendList, initAutoPic and onRefreshComplete. Loading restarts from a reset
 * page when the tab resumes or becomes visible, but only while the flag, login and village checks
 * all pass. mList is the single list that the inner adapter reads, so every data change goes
 * through it followed by notifyDataSetChanged.
 */
package com.mellarex.aishangjia.fragment;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.bumptech.glide.Glide;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.activity.NeighborDetailActivity;
import com.mellarex.aishangjia.activity.NeighborPublishActivity;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseFragment;
import com.mellarex.aishangjia.model.bean.AutoPicBean;
import com.mellarex.aishangjia.model.bean.NeighborListBean;
import com.mellarex.aishangjia.presenter.FourthTabPresenter;
import com.mellarex.aishangjia.view.IFourthTabView;
import com.mellarex.aishangjia.widget.glide.GlideCircleTransform;
import com.mellarex.aishangjia.widget.glide.GlideImageLoader;
import com.mellarex.aishangjia.widget.showPictures.ShowPicListActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class FourthTabFragment extends BaseFragment<FourthTabPresenter, IFourthTabView> implements IFourthTabView {

    /**
     * Filled by ButterKnife.bind in onCreateView; it is null before that call.
     */
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    private Unbinder mBinder;

    /**
     * The backing store for NeighborListAdapter, which reads this same instance directly; setList
     * replaces its contents and appendList extends them.
     */
    private List<NeighborListBean> mList = new ArrayList<>();

    private NeighborListAdapter mAdapter;

    /**
     * Found by hand in initHead rather than bound, because it lives in the separately inflated
     * header, not in the fragment's layout.
     */
    private Banner mBanner;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_fourth_tab, null);
        // Binding has to come before initHead and initListView, since both use mListView.
        mBinder = ButterKnife.bind(this, view);
        // The header is added before initListView sets the adapter; on older Android versions
        // ListView rejects addHeaderView once an adapter is set.
        initHead();
        initListView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onHiddenChanged both reload with the same calls, because tabs switched by
        // show/hide trigger onHiddenChanged but not onResume.
        if (AppInfo.FLAG_FOURTH_TAB && AppInfo.isLogin(getActivity()) && AppInfo.hasVillage(getActivity())) {
            mPresenter.resetPageNo();
            mPresenter.requestList(1,true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && AppInfo.FLAG_FOURTH_TAB && AppInfo.isLogin(getActivity()) && AppInfo.hasVillage(getActivity())) {
            mPresenter.resetPageNo();
            mPresenter.requestList(1,true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding releases the ButterKnife views; the Unbinder throws if it is called a second
        // time.
        mBinder.unbind();
    }

    private void initHead() {
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.head_view_neighbor, null);
        mBanner = (Banner) headView.findViewById(R.id.banner);
        ListView listView = mListView.getRefreshableView();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The header was inflated without a parent
        // and so has no params, and ListView needs AbsListView.LayoutParams on its children.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(-1, -2);
        headView.setLayoutParams(params);
        listView.addHeaderView(headView);
    }

    private void initListView() {
        // BOTH turns on both gestures, so the pull-down and pull-up callbacks below can each fire.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down resets the page counter first; pull-up makes the same request without
                // resetting, so the presenter's current page state carries over.
                mPresenter.resetPageNo();
                mPresenter.requestList(1,false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestList(1,false);
            }
        });
        mAdapter = new NeighborListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<FourthTabPresenter> getPresenterClass() {
        return FourthTabPresenter.class;
    }

    @Override
    protected Class<IFourthTabView> getViewClass() {
        return IFourthTabView.class;
    }

    @Override
    public void onRefreshComplete() {
        // Stops the pull-to-refresh indicator; the presenter calls this once a pull-triggered
        // request has finished.
        mListView.onRefreshComplete();
    }

    @Override
    public void initAutoPic(List<AutoPicBean> list) {
        // The two loops build parallel lists, so image i and title i come from the same bean; for
        // example, 3 beans give 3 URLs and 3 titles in the same order.
        List<String> imgList = new ArrayList<>();
        for (AutoPicBean bean : list) {
            imgList.add(bean.getImgUrl());
        }
        List<String> titleList = new ArrayList<>();
        for (AutoPicBean bean : list) {
            titleList.add(bean.getDesc());
        }
        // All options are set before start(), which is called last so it runs with the full
        // configuration; the delay is 3000 milliseconds between pages.
        mBanner.setBannerStyle(1);
        mBanner.setIndicatorGravity(5);
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(imgList);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setBannerTitles(titleList);
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(3000);
        mBanner.setIndicatorGravity(6);
        mBanner.start();
    }

    @Override
    public void setList(List<NeighborListBean> list) {
        // Clearing and refilling keeps the same list instance the adapter reads instead of
        // replacing it; a null argument makes addAll throw.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendList(List<NeighborListBean> list) {
        // New items go after the existing ones, so positions already on screen stay the same.
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.publish_btn)
    public void publish() {
        Intent intent = new Intent(getActivity(), NeighborPublishActivity.class);
        startActivity(intent);
    }

    /**
     * An inner class, so it reads the fragment's mList and calls getActivity directly.
     */
    class NeighborListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is simply the position, so it does not stay with an item when the list
            // changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled convertView already carries its ViewHolder in the tag, which avoids
            // repeating the findViewById lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.list_view_neighbor, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            initItem(holder, position);
            return convertView;
        }

        /**
         * Every widget is reset on each call, because a recycled row still shows the previous
         * item's text, heart icon, pictures and click target.
         */
        private void initItem(ViewHolder holder, int position) {
            final NeighborListBean bean = mList.get(position);
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getActivity(),NeighborDetailActivity.class);
                    // The detail screen receives the whole bean under key_bean instead of an id.
                    intent.putExtra("key_bean",bean);
                    startActivity(intent);
                }
            });
            Glide.with(getActivity())
                    .load(bean.getHeadUrl())
                    .transform(new GlideCircleTransform(getActivity()))
                    .placeholder(R.mipmap.user_head_default)
                    .error(R.mipmap.user_head_default)
                    .into(holder.headImg);
            holder.nameTxt.setText(bean.getName());
            holder.timeTxt.setText(bean.getTime());
            holder.contentTxt.setText(bean.getContent());
            holder.regionTxt.setText(bean.getRegion());
            holder.heartTxt.setText(String.valueOf(bean.getHeartCount()));
            holder.msgTxt.setText(String.valueOf(bean.getMsgCount()));
            if (bean.isHeart()) {
                holder.heartImg.setImageResource(R.mipmap.icon_heart_clicked);
            } else {
                holder.heartImg.setImageResource(R.mipmap.icon_heart_normal);
            }
            // Without this, a recycled row would keep the previous item's thumbnails and add new
            // ones after them.
            holder.gridLayout.removeAllViews();
            int i = 0;
            // One thumbnail view is inflated per picture URL; an item with an empty picture list
            // leaves the grid empty.
            for (i = 0; i < bean.getPicList().size(); i++) {
                String url = bean.getPicList().get(i);
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_item_img, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.img);
                Glide.with(getActivity())
                        .load(url)
                        .into(imageView);
                holder.gridLayout.addView(view);
                // A fixed copy of the loop index for the listener; tapping the third thumbnail
                // sends key_index 2.
                final int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ShowPicListActivity.class);
                        // The cast needs getPicList to return an ArrayList instance; any other
                        // List type throws ClassCastException when the thumbnail is tapped.
                        intent.putStringArrayListExtra("key_pic_list", (ArrayList<String>) bean.getPicList());
                        intent.putExtra("key_index", finalI);
                        // The shared-element animation is used only from Lollipop on; the tapped
                        // thumbnail is the shared view, under the transition name shareName.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), view, "shareName").toBundle());
                        } else {
                            startActivity(intent);
                        }
                    }
                });
            }
        }
    }

    /**
     * Holds each row's widgets, found once when the row is first inflated and reused while the row
     * is recycled.
     */
    class ViewHolder {

        LinearLayout layout;
        ImageView headImg;
        TextView nameTxt;
        TextView timeTxt;
        TextView contentTxt;
        TextView regionTxt;
        TextView heartTxt;
        TextView msgTxt;
        ImageView heartImg;
        GridLayout gridLayout;

        public ViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            headImg = (ImageView) view.findViewById(R.id.head_img);
            nameTxt = (TextView) view.findViewById(R.id.name_txt);
            timeTxt = (TextView) view.findViewById(R.id.time_txt);
            contentTxt = (TextView) view.findViewById(R.id.content_txt);
            regionTxt = (TextView) view.findViewById(R.id.region_txt);
            heartTxt = (TextView) view.findViewById(R.id.heart_txt);
            msgTxt = (TextView) view.findViewById(R.id.msg_txt);
            // The heart icon's id is hear_img as written; it must match the layout exactly.
            heartImg = (ImageView) view.findViewById(R.id.hear_img);
            gridLayout = (GridLayout) view.findViewById(R.id.grid_layout);

        }
    }
}
