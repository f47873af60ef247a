/*
 * Shows nearby stores in a pull-to-refresh list that StoreListPresenter fills. onCreate asks for
 * the list with true, and a pull-down asks again with false. The presenter hands results back
 * through setList and ends the spinner through onRefreshComplete. StoreListAdapter reads the
 * shared mList to draw each row: image, name, star rating, sales count, hours and address. Tapping
 * a row opens StoreDetailActivity for that store.
 */
package com.mellarex.aishangjia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.bumptech.glide.Glide;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.StoreListBean;
import com.mellarex.aishangjia.presenter.StoreListPresenter;
import com.mellarex.aishangjia.view.IStoreListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:周边店铺
 */
public class StoreListActivity extends BaseActivity<StoreListPresenter,IStoreListView> implements IStoreListView{

    /**
     * Null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    /**
     * Only setList changes this list. The adapter reads it on every getCount and getView call, so
     * each change must be followed by notifyDataSetChanged.
     */
    private List<StoreListBean> mList = new ArrayList<>();
    private StoreListAdapter mAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, or the bound views are not found.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_list);
        ButterKnife.bind(this);
        initTitleBar("周边店铺");
        // Must run before the first request so that mAdapter exists when the presenter calls
        // setList.
        initListView();
        mPresenter.requestStoreList(true);
    }

    private void initListView() {
        // Inflated without a parent; the list shows it only while the adapter reports zero items.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // Only pull-down is enabled, so onPullUpToRefresh below is never reached and is left
        // empty.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Unlike the first load in onCreate, a refresh passes false. Its results arrive
                // through setList and then onRefreshComplete.
                mPresenter.requestStoreList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new StoreListAdapter();
        mListView.setAdapter(mAdapter);
    }

    /**
     * Tells BaseActivity which presenter type this screen is paired with.
     */
    @Override
    protected Class<StoreListPresenter> getPresenterClass() {
        return StoreListPresenter.class;
    }

    /**
     * Tells BaseActivity which view interface this screen implements.
     */
    @Override
    protected Class<IStoreListView> getViewClass() {
        return IStoreListView.class;
    }

    /**
     * Replaces the whole list rather than appending, so each response shows only what it contains.
     * An empty list leaves the empty view visible.
     */
    @Override
    public void setList(List<StoreListBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Stops the pull-to-refresh indicator. Without this call after a pull, the spinner keeps
     * showing.
     */
    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    /**
     * Caches the view lookups for one row. It is stored as the row's tag so a recycled row skips
     * findViewById.
     */
    class ViewHolder {

        LinearLayout layout;
        ImageView icon;
        TextView title;
        ImageView img1;
        ImageView img2;
        ImageView img3;
        ImageView img4;
        ImageView img5;
        TextView level;
        TextView count;
        TextView time;
        TextView address;

        public ViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            icon = (ImageView) view.findViewById(R.id.icon_img);
            title = (TextView) view.findViewById(R.id.name_txt);
            img1 = (ImageView) view.findViewById(R.id.img1);
            img2 = (ImageView) view.findViewById(R.id.img2);
            img3 = (ImageView) view.findViewById(R.id.img3);
            img4 = (ImageView) view.findViewById(R.id.img4);
            img5 = (ImageView) view.findViewById(R.id.img5);
            level = (TextView) view.findViewById(R.id.level_txt);
            count = (TextView) view.findViewById(R.id.count_txt);
            time = (TextView) view.findViewById(R.id.time_txt);
            address = (TextView) view.findViewById(R.id.address_txt);
        }
    }

    class StoreListAdapter extends BaseAdapter {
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
            // The id is the row position, not the store id.
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when there is no view to recycle. Otherwise the holder is
            // taken back from the tag set below.
            if (convertView == null) {
                convertView = LayoutInflater.from(StoreListActivity.this).inflate(R.layout.list_view_store,null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Every row is rebound in full, because a recycled view still shows the previous
            // store's data.
            initItem(holder, position);
            return convertView;
        }

        private void initItem(ViewHolder holder, int position) {
            final StoreListBean bean = mList.get(position);

            // The listener is replaced on each bind and captures this row's bean, so a recycled
            // row opens the store it now shows.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(StoreListActivity.this, StoreDetailActivity.class);
                    // Passes type 0 and the store's id to the detail screen.
                    intent.putExtra("key_type", 0);
                    intent.putExtra("key_store_id", bean.getId());
                    startActivity(intent);
                }
            });

            // Glide loads the image in the background and is tied to this activity's lifecycle.
            // Starting a new load on a recycled ImageView replaces that view's earlier request.
            Glide.with(StoreListActivity.this)
                    .load(bean.getImgUrl())
                    .into(holder.icon);
            holder.title.setText(bean.getStoreName());
            // A level n from 0 to 4 shows n filled stars (icon_stars1), the rest empty
            // (icon_stars2), and the text "n.0". For example, level 3 gives three filled, two
            // empty and "3.0". Any other value, negative or above 4, falls to default and shows
            // five filled stars and "5.0". Each case sets all five images because rows are
            // recycled.
            switch (bean.getLevel()) {
                case 0:
                    holder.img1.setImageResource(R.mipmap.icon_stars2);
                    holder.img2.setImageResource(R.mipmap.icon_stars2);
                    holder.img3.setImageResource(R.mipmap.icon_stars2);
                    holder.img4.setImageResource(R.mipmap.icon_stars2);
                    holder.img5.setImageResource(R.mipmap.icon_stars2);
                    holder.level.setText("0.0");
                    break;
                case 1:
                    holder.img1.setImageResource(R.mipmap.icon_stars1);
                    holder.img2.setImageResource(R.mipmap.icon_stars2);
                    holder.img3.setImageResource(R.mipmap.icon_stars2);
                    holder.img4.setImageResource(R.mipmap.icon_stars2);
                    holder.img5.setImageResource(R.mipmap.icon_stars2);
                    holder.level.setText("1.0");
                    break;
                case 2:
                    holder.img1.setImageResource(R.mipmap.icon_stars1);
                    holder.img2.setImageResource(R.mipmap.icon_stars1);
                    holder.img3.setImageResource(R.mipmap.icon_stars2);
                    holder.img4.setImageResource(R.mipmap.icon_stars2);
                    holder.img5.setImageResource(R.mipmap.icon_stars2);
                    holder.level.setText("2.0");
                    break;
                case 3:
                    holder.img1.setImageResource(R.mipmap.icon_stars1);
                    holder.img2.setImageResource(R.mipmap.icon_stars1);
                    holder.img3.setImageResource(R.mipmap.icon_stars1);
                    holder.img4.setImageResource(R.mipmap.icon_stars2);
                    holder.img5.setImageResource(R.mipmap.icon_stars2);
                    holder.level.setText("3.0");
                    break;
                case 4:
                    holder.img1.setImageResource(R.mipmap.icon_stars1);
                    holder.img2.setImageResource(R.mipmap.icon_stars1);
                    holder.img3.setImageResource(R.mipmap.icon_stars1);
                    holder.img4.setImageResource(R.mipmap.icon_stars1);
                    holder.img5.setImageResource(R.mipmap.icon_stars2);
                    holder.level.setText("4.0");
                    break;
                default:
                    holder.img1.setImageResource(R.mipmap.icon_stars1);
                    holder.img2.setImageResource(R.mipmap.icon_stars1);
                    holder.img3.setImageResource(R.mipmap.icon_stars1);
                    holder.img4.setImageResource(R.mipmap.icon_stars1);
                    holder.img5.setImageResource(R.mipmap.icon_stars1);
                    holder.level.setText("5.0");
                    break;
            }
            // A count of 12, for example, shows "已售12单".
            holder.count.setText("已售" + bean.getCount() + "单");
            // Appends ".00" after each value: start 9 and end 21 show "营业时间：9.00 - 21.00".
            holder.time.setText("营业时间：" + bean.getStartTime() + ".00 - " + bean.getEndTime() + ".00");
            holder.address.setText("店铺地址：" + bean.getStoreLocation());
        }
    }
}
