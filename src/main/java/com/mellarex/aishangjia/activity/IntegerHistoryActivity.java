/*
 * Shows the user's points history in a pull-to-refresh list filled by IntegerHistoryPresenter.
 * onCreate binds views, sets the title, configures the list and adapter, then asks the presenter
 * for the first page. The presenter reports back through onRefreshStart, onRefreshStop and
 * setList. setList replaces the contents of mList, which the inner adapter reads directly, and
 * then tells the adapter to redraw. Only pull-down refresh is active, and each refresh reloads the
 * whole list.
 */
package com.mellarex.aishangjia.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.IntegerHistoryBean;
import com.mellarex.aishangjia.presenter.IntegerHistoryPresenter;
import com.mellarex.aishangjia.view.IIntegerHistoryView;

import java.util.ArrayList;
import java.util.List;

public class IntegerHistoryActivity extends BaseActivity<IntegerHistoryPresenter,IIntegerHistoryView>
        implements IIntegerHistoryView {
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    /**
     * Single backing list shared with the adapter; setList changes it in place, so the adapter
     * never needs a new reference.
     */
    private List<IntegerHistoryBean> mList = new ArrayList<>();

    private IntegerHistoryAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integer_history);
        ButterKnife.bind(this);
        initTitleBar("积分明细");
        initListView();

        // Called after initListView because a fast setList callback uses mAdapter, which must
        // already exist.
        mPresenter.requestList();
    }

    private void initListView(){
        // Inflated without a parent, so the empty view's root layout params are ignored; the list
        // shows it while the adapter reports zero items.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(view);
        // PULL_FROM_START enables only the pull-down gesture, so the empty onPullUpToRefresh below
        // is never triggered by the list.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down re-requests the full list, and setList then replaces the old rows.
                mPresenter.requestList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new IntegerHistoryAdapter();
        mListView.setAdapter(mAdapter);
    }

    class IntegerHistoryAdapter extends BaseAdapter{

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
            // Positions double as ids, so ids are not stable across a refresh.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when none can be recycled; its ViewHolder travels in the
            // tag so later reuse skips findViewById.
            if (convertView == null){
                convertView = LayoutInflater.from(IntegerHistoryActivity.this)
                        .inflate(R.layout.list_view_integral_history,null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            initItem(holder,position);
            return convertView;
        }

        /**
         * Runs for new and recycled rows alike, so every view it sets is overwritten with this
         * position's data.
         */
        private void initItem(ViewHolder holder,final int position){
            final IntegerHistoryBean bean = mList.get(position);

            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // Status 1 is spending, shown with a minus sign in red, and status 2 is income, shown
            // with a plus sign in the theme colour; for example status 2 with 50 points shows
            // "+50". Other status values leave the icon and amount as they were.
            if (bean.getStatus() == 1){
                holder.img.setImageResource(R.mipmap.icon_expenditure);
                holder.integral.setText("-" + bean.getInteger());
                holder.integral.setTextColor(ContextCompat.getColor(IntegerHistoryActivity.this,R.color.color_red));
            }else if (bean.getStatus() == 2){
                holder.img.setImageResource(R.mipmap.icon_income);
                holder.integral.setText("+" + bean.getInteger());
                holder.integral.setTextColor(ContextCompat.getColor(IntegerHistoryActivity.this,R.color.color_theme));
            }
            holder.content.setText(bean.getDesc());
            holder.time.setText(bean.getTime());
        }
    }

    /**
     * Caches the row's child views once per inflated row.
     */
    class ViewHolder {
        RelativeLayout layout;
        ImageView img;
        TextView content;
        TextView integral;
        TextView time;

        public ViewHolder(View v) {
            layout = (RelativeLayout) v.findViewById(R.id.layout);
            img = (ImageView) v.findViewById(R.id.status_img);
            content = (TextView) v.findViewById(R.id.content_txt);
            integral = (TextView) v.findViewById(R.id.integral_txt);
            time = (TextView) v.findViewById(R.id.time_txt);
        }
    }
    @Override
    protected Class<IntegerHistoryPresenter> getPresenterClass() {
        return IntegerHistoryPresenter.class;
    }

    @Override
    protected Class<IIntegerHistoryView> getViewClass() {
        return IIntegerHistoryView.class;
    }

    @Override
    public void onRefreshStart(){
        // Shows the list's refreshing indicator while the presenter loads.
        mListView.setRefreshing(true);
    }

    @Override
    public void onRefreshStop(){
        // Hides the indicator, whether the load was started by a pull or by onRefreshStart.
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<IntegerHistoryBean> list) {
        // Clear then addAll replaces rather than appends, so after a refresh the list holds only
        // the newest result.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

}
