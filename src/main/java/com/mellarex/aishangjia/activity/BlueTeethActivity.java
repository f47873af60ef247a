/*
 * Lists the user's Bluetooth door keys through a pull-to-refresh list backed by mList and the
 * inner KeyAdapter. The presenter fills the list with setList and drives the refresh indicator
 * through onRefreshStart and onRefreshComplete. Each row opens SetDoorNameActivity with its key to
 * rename it, or asks for confirmation before the presenter deletes it. Successful deletes and
 * renames both lead to a new requestKeyList.
 */
package com.mellarex.aishangjia.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.mellarex.aishangjia.model.bean.KeyListBean;
import com.mellarex.aishangjia.presenter.BlueTeethPresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.IBlueTeethView;
import com.mellarex.aishangjia.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的蓝牙钥匙：钥匙列表，可修改钥匙昵称(SetDoorNameActivity)或删除钥匙
 */
public class BlueTeethActivity extends BaseActivity<BlueTeethPresenter, IBlueTeethView> implements IBlueTeethView {

    /**
     * Data shared with KeyAdapter; setList replaces its contents and then notifies the adapter.
     */
    private PullToRefreshListView mListView;

    private List<KeyListBean> mList = new ArrayList<>();

    private KeyAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blue_teeth);
        initTitleBar("我的钥匙");
        // The adapter must exist before the first request, because setList calls
        // notifyDataSetChanged on it.
        initListView();
        mPresenter.requestKeyList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 修改昵称成功后SetDoorNameActivity置位FLAG_THIRD_TAB，回到本页时刷新
        if (AppInfo.FLAG_THIRD_TAB) {
            mPresenter.requestKeyList();
        }
    }

    private void initListView() {
        mListView = (PullToRefreshListView) findViewById(R.id.list_view);
        // Shown by the list whenever the adapter reports zero keys.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // Only pull-down is enabled, so the empty pull-up callback below is never used for paging.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestKeyList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new KeyAdapter();
        mListView.setAdapter(mAdapter);
    }

    /**
     * Deletion happens only through the dialog's OK button; cancel leaves the key untouched.
     */
    private void deleteKey(final KeyListBean bean) {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent("确认删除" + bean.getName() + "?");
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onOk() {
                // Sends only the key id; the confirmation text used the name.
                mPresenter.deleteKey(bean.getId());
            }
        });
        dialog.show();
    }

    @Override
    protected Class<BlueTeethPresenter> getPresenterClass() {
        return BlueTeethPresenter.class;
    }

    @Override
    protected Class<IBlueTeethView> getViewClass() {
        return IBlueTeethView.class;
    }

    @Override
    public void setList(List<KeyListBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * After a delete, the whole list is reloaded from the server rather than removing the row
     * locally.
     */
    @Override
    public void deleteSuccess() {
        showToast("删除成功");
        mPresenter.requestKeyList();
    }

    /**
     * Ends the pull-to-refresh animation, whether it was started by a pull or by onRefreshStart.
     */
    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void onRefreshStart() {
        // Shows the refreshing header programmatically, for loads not started by a user pull.
        mListView.setRefreshing(true);
    }

    class KeyAdapter extends BaseAdapter {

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
            // Rows are recycled: a new view is inflated and given a holder only when the list
            // offers none to reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(BlueTeethActivity.this)
                        .inflate(R.layout.list_view_blue_teeth, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final KeyListBean bean = mList.get(position);
            holder.name.setText(bean.getName());
            // A key with no expiry date shows a blank line, so a recycled row never keeps the
            // previous key's date.
            if (StringUtil.isNull(bean.getDateLine())) {
                holder.time.setText("");
            } else {
                holder.time.setText("有效期至：" + bean.getDateLine());
            }
            // Both listeners are reattached on every bind, so a recycled row always acts on the
            // key at its current position.
            holder.rename.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BlueTeethActivity.this, SetDoorNameActivity.class);
                    // The whole key bean travels to the rename screen as an extra.
                    intent.putExtra(SetDoorNameActivity.KEY_BEAN, bean);
                    startActivity(intent);
                }
            });
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteKey(bean);
                }
            });
            return convertView;
        }
    }

    /**
     * Caches the four child views so getView avoids a findViewById per field on every bind.
     */
    class ViewHolder {
        TextView name;
        TextView time;
        TextView rename;
        TextView delete;

        public ViewHolder(View view) {
            name = (TextView) view.findViewById(R.id.name_txt);
            time = (TextView) view.findViewById(R.id.time_txt);
            rename = (TextView) view.findViewById(R.id.rename_txt);
            delete = (TextView) view.findViewById(R.id.delete_txt);
        }
    }
}
