/*
 * Lists the user's shipments under four tabs chosen by status code, with pull-down refresh and a
 * title-bar action that opens the publish screen. The selected tab lives in mType. Each tab click
 * resets every tab's style, highlights the chosen tab, stores its code and asks the presenter for
 * that list. The presenter reports back through onRefreshStart, onRefreshComplete and setList;
 * setList replaces mList's contents and redraws the adapter. Tapping a row passes its bean to
 * MineExpressDetailActivity.
 */
package com.mellarex.aishangjia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.MineExpressListBean;
import com.mellarex.aishangjia.presenter.MineExpressListPresenter;
import com.mellarex.aishangjia.view.IMineExpressListView;

import java.util.ArrayList;
import java.util.List;

public class MineExpressListActivity extends BaseActivity<MineExpressListPresenter, IMineExpressListView>
        implements IMineExpressListView {
    /**
     * Tab codes passed to the presenter's requestList; mType always holds one of them.
     */
    public static final int TYPE_NOT_TAKE = 0;
    public static final int TYPE_HAS_TAKE = 1;
    public static final int TYPE_HAS_SEND = 2;
    public static final int TYPE_TO = 3;
    @BindView(R.id.not_take_img)
    ImageView mNotTakeImg;
    @BindView(R.id.not_take_txt)
    TextView mNotTakeTxt;
    @BindView(R.id.not_take_layout)
    RelativeLayout mNotTakeLayout;
    @BindView(R.id.has_take_img)
    ImageView mHasTakeImg;
    @BindView(R.id.has_take_txt)
    TextView mHasTakeTxt;
    @BindView(R.id.has_take_layout)
    RelativeLayout mHasTakeLayout;
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;
    @BindView(R.id.has_send_img)
    ImageView mHasSendImg;
    @BindView(R.id.has_send_txt)
    TextView mHasSendTxt;
    @BindView(R.id.has_send_layout)
    RelativeLayout mHasSendLayout;
    @BindView(R.id.to_img)
    ImageView mToImg;
    @BindView(R.id.to_txt)
    TextView mToTxt;
    @BindView(R.id.to_layout)
    RelativeLayout mToLayout;
    /**
     * Starts at 0 (TYPE_NOT_TAKE). The first request therefore loads that tab, and a click on it
     * sends no request until another tab has been chosen.
     */
    private int mType = 0;
    /**
     * Created in initListView. setList calls notifyDataSetChanged on it, so it needs initListView
     * to have run first.
     */
    private ExpressListAdapter mAdapter;
    /**
     * One backing list shared by the adapter and setList. It is refilled in place and never
     * reassigned, so the adapter always reads the current contents.
     */
    private List<MineExpressListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_express_list);
        ButterKnife.bind(this);
        initTitleBar("我的快递");
        initSettingTxt("寄快递");
        // Looked up by id because it is not among the bound fields. Each tap starts a new
        // ExpressPublishActivity.
        findViewById(R.id.setting_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MineExpressListActivity.this, ExpressPublishActivity.class));
            }
        });
        // Loads the default tab, passing true as the refresh flag.
        mPresenter.requestList(mType, true);
        initListView();
    }

    private void initListView() {
        // Inflated without a parent, so layout params on the empty view's root are not applied.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        // The list shows this view whenever the adapter reports zero rows.
        mListView.setEmptyView(emptyView);
        // Only a pull from the top triggers a refresh. The pull-up callback below is left empty.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reads mType at the moment of the pull, so it reloads whichever tab is selected
                // then.
                mPresenter.requestList(mType, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new ExpressListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<MineExpressListPresenter> getPresenterClass() {
        return MineExpressListPresenter.class;
    }

    @Override
    protected Class<IMineExpressListView> getViewClass() {
        return IMineExpressListView.class;
    }

    @Override
    public void onRefreshStart() {
        // Shows the refresh header from code; onRefreshComplete below hides it again.
        mListView.setRefreshing(true);
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<MineExpressListBean> list) {
        // Clearing and then adding replaces all rows. The argument must be non-null, since addAll
        // throws NullPointerException on null. An empty list leaves mList empty, which brings up
        // the empty view.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.not_take_layout)
    public void notTake() {
        // Clicking the tab that is already selected does nothing, so no duplicate request is sent.
        if (mType != TYPE_NOT_TAKE) {
            // initTab first puts all four tabs in the unselected style, then only the clicked tab
            // is highlighted, so exactly one tab looks selected.
            initTab();
            mNotTakeTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            mNotTakeLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_activity_background));
            mNotTakeImg.setVisibility(View.VISIBLE);

            mHasTakeTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
            mHasTakeLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            mHasTakeImg.setVisibility(View.GONE);
            // Set before the request, so a later pull-down refresh reloads this tab and a repeat
            // click is ignored.
            mType = TYPE_NOT_TAKE;

            mPresenter.requestList(mType, true);
        }
    }

    @OnClick(R.id.has_take_layout)
    public void hasTake() {
        if (mType != TYPE_HAS_TAKE) {
            initTab();
            mHasTakeTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            mHasTakeLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_activity_background));
            mHasTakeImg.setVisibility(View.VISIBLE);
            mType = TYPE_HAS_TAKE;

            mPresenter.requestList(mType, true);
        }
    }

    @OnClick(R.id.has_send_layout)
    public void hasSend() {
        if (mType != TYPE_HAS_SEND) {
            initTab();
            mHasSendTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            mHasSendLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_activity_background));
            mHasSendImg.setVisibility(View.VISIBLE);
            mType = TYPE_HAS_SEND;

            mPresenter.requestList(mType, true);
        }
    }

    @OnClick(R.id.to_layout)
    public void receive() {
        if (mType != TYPE_TO) {
            initTab();
            mToTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            mToLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_activity_background));
            mToImg.setVisibility(View.VISIBLE);
            mType = TYPE_TO;

            mPresenter.requestList(mType, true);
        }
    }

    /**
     * Puts every tab in the unselected style: secondary text colour, white background, and
     * indicator image gone.
     */
    private void initTab() {
        mHasTakeTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
        mHasTakeLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        mHasTakeImg.setVisibility(View.GONE);

        mNotTakeTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
        mNotTakeLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        mNotTakeImg.setVisibility(View.GONE);

        mHasSendTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
        mHasSendLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        mHasSendImg.setVisibility(View.GONE);

        mToTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
        mToLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        mToImg.setVisibility(View.GONE);
    }

    /**
     * Reads mList directly, so its count and items follow each setList once notifyDataSetChanged
     * runs.
     */
    class ExpressListAdapter extends BaseAdapter {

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
            // The row id is simply the position, so ids do not stay tied to a shipment across
            // reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when there is no view to recycle. The ViewHolder kept in its
            // tag avoids repeated findViewById calls on reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(MineExpressListActivity.this).inflate(R.layout
                        .list_view_mine_express, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Every row is refilled, whether freshly inflated or recycled.
            initItem(holder, position);
            return convertView;
        }

        private void initItem(ViewHolder holder, int position) {
            final MineExpressListBean bean = mList.get(position);
            // A new listener is attached on every fill, so a recycled row opens the bean now at
            // its position rather than the one it showed before.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MineExpressListActivity.this, MineExpressDetailActivity.class);
                    // The bean goes in as an extra, and MineExpressDetailActivity reads it back
                    // with getSerializableExtra under the same key.
                    intent.putExtra(MineExpressDetailActivity.KEY_BEAN, bean);
                    startActivity(intent);
                }
            });
            holder.goodsName.setText(bean.getGoodsName());
            holder.toName.setText(bean.getToName());
            holder.toAddress.setText(bean.getToAddress());
            holder.time.setText(bean.getCreateTime());
            // Status codes 0 to 3 each pick one of four labels; for example, status 2 gives the
            // third label. Any other value leaves the label's text as it was.
            switch (bean.getStatus()) {
                case 0:
                    holder.status.setText("未取件");
                    break;
                case 1:
                    holder.status.setText("已取件");
                    break;
                case 2:
                    holder.status.setText("已寄出");
                    break;
                case 3:
                    holder.status.setText("已送达");
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Caches one row's child views. It is created once per inflated row and kept in that row's
     * tag.
     */
    class ViewHolder {
        LinearLayout layout;
        TextView goodsName;
        TextView toName;
        TextView toAddress;
        TextView time;
        TextView status;

        public ViewHolder(View view) {
            // These casts must match the widget types in the row layout, or a ClassCastException
            // occurs when a row is first inflated.
            layout = (LinearLayout) view.findViewById(R.id.layout);
            goodsName = (TextView) view.findViewById(R.id.goods_name);
            toName = (TextView) view.findViewById(R.id.to_name);
            toAddress = (TextView) view.findViewById(R.id.to_address);
            time = (TextView) view.findViewById(R.id.time);
            status = (TextView) view.findViewById(R.id.status);
        }

    }

}
