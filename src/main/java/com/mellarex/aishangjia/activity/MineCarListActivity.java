/*
 * Lists car bookings in a pull-to-refresh list and opens the detail screen for a tapped row.
 * onCreate binds the views, sets up the list and asks the presenter for the first load, and a
 * pull-down asks again. The presenter answers through setList, which replaces the contents of
 * mList and refreshes the adapter. It also calls onRefreshComplete, which ends the pull indicator.
 * The adapter reads rows straight from mList, so that list should change only on the UI thread and
 * be followed by notifyDataSetChanged.
 */
package com.mellarex.aishangjia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.MineCarListBean;
import com.mellarex.aishangjia.presenter.MineCarListPresenter;
import com.mellarex.aishangjia.view.IMineCarListView;

import java.util.ArrayList;
import java.util.List;

public class MineCarListActivity extends BaseActivity<MineCarListPresenter, IMineCarListView>
        implements IMineCarListView{

    @BindView(R.id.notice_list_view)
    PullToRefreshListView mListView;

    /**
     * Backing data for the adapter. setList replaces its contents in place, so the adapter keeps
     * referring to the same list object.
     */
    private List<MineCarListBean> mList = new ArrayList<>();
    private MineCarListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_car_list);
        ButterKnife.bind(this);
        initTitleBar("我的预约");

        initListView();
        // Runs after initListView so that mAdapter exists if the presenter calls setList right
        // away. The flag is true here and false on pull-down, and it is passed to the presenter
        // unchanged.
        mPresenter.requestList(true);
    }

    private void initListView(){
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // Only pulling from the top is enabled, so onPullUpToRefresh is not triggered and is left
        // empty.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        mAdapter = new MineCarListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<MineCarListPresenter> getPresenterClass() {
        return MineCarListPresenter.class;
    }

    @Override
    protected Class<IMineCarListView> getViewClass() {
        return IMineCarListView.class;
    }

    @Override
    public void onRefreshComplete() {
        // Hides the pull-to-refresh indicator that a pull-down started.
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<MineCarListBean> list) {
        // Copies the incoming rows instead of keeping the caller's list. A null list would throw
        // in addAll after mList had already been cleared.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    class MineCarListAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Row ids are just positions, so they change whenever the list is replaced.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;

            // A recycled row reuses the ViewHolder stored in its tag, which avoids repeated
            // findViewById calls. A new row is inflated and tagged once.
            if(convertView == null){
                convertView = LayoutInflater.from(MineCarListActivity.this)
                        .inflate(R.layout.list_view_mine_car, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }

            initItem(holder, position);

            return convertView;
        }

        private void initItem(ViewHolder holder, int position){
            final MineCarListBean bean = mList.get(position);

            // The listener is set again on every bind, so a recycled row opens the bean for the
            // position it now shows, not the one it showed before.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MineCarListActivity.this, MineCarDetailActivity.class);
                    // MineCarDetailActivity reads this extra with getSerializableExtra and casts
                    // the result, so the bean has to travel as a Serializable.
                    intent.putExtra(MineCarDetailActivity.KEY_BEAN, bean);
                    startActivity(intent);
                }
            });
            holder.carNo.setText(bean.getCarNo());
            holder.carType.setText(bean.getCarType());
            holder.distance.setText(bean.getDistance());
            holder.type.setText(bean.getTypeType());
            holder.time.setText(bean.getLastTime());
            holder.timeTime.setText(bean.getTime());
            holder.createTime.setText(bean.getCreateTime());
        }
    }

    /**
     * Caches a row's child views. The ids must exist in list_view_mine_car with the classes these
     * casts assume: a LinearLayout and TextViews.
     */
    class ViewHolder{
        LinearLayout layout;
        TextView carNo;
        TextView carType;
        TextView distance;
        TextView type;
        TextView time;
        TextView timeTime;
        TextView createTime;

        public ViewHolder(View view){
            layout = (LinearLayout) view.findViewById(R.id.layout);
            carNo= (TextView) view.findViewById(R.id.car_no);
            carType= (TextView) view.findViewById(R.id.car_type);
            distance= (TextView) view.findViewById(R.id.distance);
            type = (TextView) view.findViewById(R.id.type);
            time = (TextView) view.findViewById(R.id.time);
            timeTime = (TextView) view.findViewById(R.id.time_time);
            createTime = (TextView) view.findViewById(R.id.create_time);
        }
    }
}
