/*
 * Lists the communities the user belongs to and switches the current one after a confirmation
 * dialog. The title-bar "添加" opens PerfectUserInfoActivity in TYPE_CHANGE mode; a successful add
 * refreshes every tab and reloads this list. A successful switch, reported through
 * changeRegionSuccess, also refreshes every tab and closes this screen.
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
import com.mellarex.aishangjia.model.bean.RegionListBean;
import com.mellarex.aishangjia.presenter.RegionListPresenter;
import com.mellarex.aishangjia.view.IRegionListView;
import com.mellarex.aishangjia.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的小区：列出用户入住的小区，点击切换当前小区；标题栏"添加"打开PerfectUserInfoActivity(TYPE_CHANGE)添加新的小区
 */
public class RegionListActivity extends BaseActivity<RegionListPresenter, IRegionListView>
        implements IRegionListView {

    /**
     * Request code for the add flow, matched in onActivityResult.
     */
    public static final int REQUEST_CODE_ADD = 1;

    private PullToRefreshListView mListView;
    private List<RegionListBean> mList = new ArrayList<>();
    private RegionListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_list);
        initTitleBar("我的小区");
        initSettingTxt("添加");
        findViewById(R.id.setting_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegionListActivity.this, PerfectUserInfoActivity.class);
                intent.putExtra(PerfectUserInfoActivity.KEY_TYPE, PerfectUserInfoActivity.TYPE_CHANGE);
                startActivityForResult(intent, REQUEST_CODE_ADD);
            }
        });
        initListView();
        // The first load shows a loading indicator; pull-down reloads pass false and rely on the
        // pull indicator instead.
        mPresenter.requestList(true);
    }

    private void initListView() {
        mListView = (PullToRefreshListView) findViewById(R.id.region_list_view);
        mListView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view, null));
        // Pull-down only; the pull-up callback is empty because the list is not paged.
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
        mAdapter = new RegionListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 新添加的小区已成为当前小区
        if (requestCode == REQUEST_CODE_ADD && resultCode == RESULT_OK) {
            // Tabs are refreshed here as well as on a switch, because adding a community also
            // changes the current one.
            AppInfo.refreshAllTab();
            mPresenter.requestList(true);
        }
    }

    @Override
    protected Class<RegionListPresenter> getPresenterClass() {
        return RegionListPresenter.class;
    }

    @Override
    protected Class<IRegionListView> getViewClass() {
        return IRegionListView.class;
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
    public void setList(List<RegionListBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void changeRegionSuccess() {
        // Other tabs show data for the current community, so they are marked for reload before
        // this screen closes.
        AppInfo.refreshAllTab();
        showToast("切换成功");
        finish();
        initFinishActivityAnimation();
    }

    private void changeRegion(final RegionListBean bean) {
        CommonDialog dialog = new CommonDialog(this);
        // Shows the community name in the prompt; the switch request is sent only from onOk, and
        // cancelling does nothing.
        dialog.setContent("确认切换到" + bean.getRegion() + "?");
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onOk() {
                // The community id is sent, and the result arrives through changeRegionSuccess.
                mPresenter.changeRegion(bean.getId(), RegionListActivity.this);
            }
        });
        dialog.show();
    }

    class RegionListAdapter extends BaseAdapter {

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
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                convertView = LayoutInflater.from(RegionListActivity.this)
                        .inflate(R.layout.list_view_region, viewGroup, false);
            }
            final RegionListBean bean = mList.get(position);
            ((TextView) convertView.findViewById(R.id.region_txt)).setText(bean.getRegion());
            ((TextView) convertView.findViewById(R.id.area_txt)).setText(bean.getArea());
            ((TextView) convertView.findViewById(R.id.validate_txt))
                    .setText(bean.getIsValidate() == 1 ? "已认证" : "审核中");
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeRegion(bean);
                }
            });
            return convertView;
        }
    }
}
