/*
 * Lists the user's repair requests or suggestions, chosen by the key_type extra, for the current
 * community. The title-bar text opens RepairPublishActivity of the same type; a RESULT_OK return
 * reloads the list. Tapping a row opens RepairDetailActivity with the row's id and the same type,
 * so the detail title matches.
 */
package com.mellarex.aishangjia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.RepairListBean;
import com.mellarex.aishangjia.presenter.RepairListPresenter;
import com.mellarex.aishangjia.view.IRepairListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的报修(key_type 0)/我的建议(key_type 1)：列表，点击查看详情，标题栏右侧文字新建一条
 */
public class RepairListActivity extends BaseActivity<RepairListPresenter, IRepairListView>
        implements IRepairListView {

    /**
     * Extra key that RepairDetailActivity.KEY_TYPE also uses, so the type reads the same on every
     * screen in this flow.
     */
    public static final String KEY_TYPE = "key_type";
    /**
     * TYPE_REPAIR is the default when the extra is missing; only TYPE_ADVICE switches the titles
     * and button text to the suggestion wording.
     */
    public static final int TYPE_REPAIR = 0;
    public static final int TYPE_ADVICE = 1;
    /**
     * Request code for the publish screen, checked in onActivityResult.
     */
    private static final int REQUEST_PUBLISH = 1;

    private PullToRefreshListView mListView;

    private int mType;
    /**
     * The community name is read once at creation and reused for every request, so switching
     * communities elsewhere does not affect an open list.
     */
    private String mRegion;
    private List<RepairListBean> mList = new ArrayList<>();
    private RepairAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_list);
        mType = getIntent().getIntExtra(KEY_TYPE, TYPE_REPAIR);
        mRegion = AppInfo.getUserBean(this).getVillageName();
        initTitleBar(mType == TYPE_ADVICE ? "我的建议" : "我的报修");
        initSettingTxt(mType == TYPE_ADVICE ? "提建议" : "报修");
        findViewById(R.id.setting_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RepairListActivity.this, RepairPublishActivity.class);
                intent.putExtra(RepairPublishActivity.KEY_TYPE, mType);
                startActivityForResult(intent, REQUEST_PUBLISH);
            }
        });

        mListView = (PullToRefreshListView) findViewById(R.id.list_view);
        initListView();

        // The initial load shows a loading indicator; pull-down reloads pass false.
        mPresenter.requestList(mType, mRegion, true);
    }

    private void initListView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // Pull-down only; the pull-up callback is empty because the list is not paged.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestList(mType, mRegion, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new RepairAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 新提交了一条，重新加载列表
        if (requestCode == REQUEST_PUBLISH && resultCode == RESULT_OK) {
            // Reloads with the loading indicator, as the first load does.
            mPresenter.requestList(mType, mRegion, true);
        }
    }

    @Override
    protected Class<RepairListPresenter> getPresenterClass() {
        return RepairListPresenter.class;
    }

    @Override
    protected Class<IRepairListView> getViewClass() {
        return IRepairListView.class;
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    /**
     * Replaces the whole list. The list is not null-checked, so the presenter must pass a non-null
     * list.
     */
    @Override
    public void setList(List<RepairListBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    class RepairAdapter extends BaseAdapter {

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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row gets a ViewHolder stored as its tag; a recycled row reuses it, so
            // findViewById runs once per row view.
            if (convertView == null) {
                convertView = LayoutInflater.from(RepairListActivity.this).inflate(R.layout.list_view_repair, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final RepairListBean bean = mList.get(position);
            holder.title.setText(bean.getTitle());
            holder.status.setText(bean.getStatus());
            holder.content.setText(bean.getContent());
            holder.region.setText(bean.getRegionTitle());
            holder.time.setText(bean.getTime());
            // The listener is rebound on every call, so a recycled row opens the bean now at its
            // position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RepairListActivity.this, RepairDetailActivity.class);
                    intent.putExtra(RepairDetailActivity.KEY_ID, bean.getId());
                    // The list type goes with the id, so the detail screen shows the matching
                    // title and asks the presenter for the right kind of item.
                    intent.putExtra(RepairDetailActivity.KEY_TYPE, mType);
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }

    /**
     * Caches the five text views of a list_view_repair row; RepairAdapter creates one for each new
     * row.
     */
    class ViewHolder {
        TextView title;
        TextView status;
        TextView content;
        TextView region;
        TextView time;

        public ViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.title);
            status = (TextView) view.findViewById(R.id.status);
            content = (TextView) view.findViewById(R.id.content);
            region = (TextView) view.findViewById(R.id.region);
            time = (TextView) view.findViewById(R.id.time);
        }
    }

}
