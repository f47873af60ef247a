/*
 * Shows the user's messages in a pull-to-refresh list with a keyword search box, and opens a
 * message's link in a web page when a row is tapped. Creation, the search tap, pull down and pull
 * up all end in mPresenter.requestList, passing the current keyword or an empty string. The
 * presenter answers through the IMineMessageView callbacks setList, appendList, onRefreshStart and
 * onRefreshComplete. mList is the one data store the inner adapter reads, so every change to it is
 * followed by notifyDataSetChanged. Tapping a row also reports the message id to the presenter.
 */
package com.mellarex.aishangjia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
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
import com.mellarex.aishangjia.model.bean.MineListBean;
import com.mellarex.aishangjia.presenter.MineMessagePresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.IMineMessageView;
import com.mellarex.aishangjia.web.BaseWebActivity;

import java.util.ArrayList;
import java.util.List;

public class MineMessageActivity extends BaseActivity<MineMessagePresenter, IMineMessageView> implements IMineMessageView {


    @BindView(R.id.layout)
    LinearLayout mLayout;

    @BindView(R.id.edit)
    EditText mEdit;

    @BindView(R.id.delete_img)
    ImageView mDeleteImg;

    @BindView(R.id.select_layout)
    RelativeLayout mSelectLayout;

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    /**
     * Backing store read directly by MineMessageAdapter; only setList and appendList change it.
     */
    private List<MineListBean> mList = new ArrayList<>();
    private MineMessageAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_message);
        // Binding must come after setContentView and before the init calls below, which use the
        // @BindView fields.
        ButterKnife.bind(this);
        initTitleBar("我的消息");
        initEditText(mEdit, mDeleteImg);
        initListView();
        // The first load asks for the list with an empty keyword, before the user has typed
        // anything.
        mPresenter.requestList("", false);
    }

    /**
     * 设置editText的删除按钮和输入监听
     *
     * @param edit
     * @param deleteImg
     */
    private void initEditText(final EditText edit, final ImageView deleteImg) {
        // The delete icon shows only while the box has focus and holds text; losing focus hides it
        // even when text remains.
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (!StringUtil.isNull(edit.getText().toString())) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including the clear done by the delete icon, so clearing
                // hides the icon and disables the search button in one step.
                if (!StringUtil.isNull(edit.getText().toString())) {
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
                initBtn();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit.setText("");
            }
        });
    }

    /**
     * With empty text the search button gets the disabled background and is made unclickable, so
     * search() cannot be reached from it; any text restores the selector background and
     * clickability.
     */
    private void initBtn() {
        if (StringUtil.isNull(mEdit.getText().toString())) {
            mSelectLayout.setBackgroundResource(R.drawable.common_btn_unable_shape2);
            mSelectLayout.setClickable(false);
        } else {
            mSelectLayout.setBackgroundResource(R.drawable.common_btn_selector2);
            mSelectLayout.setClickable(true);
        }
    }

    /**
     * 初始化ListView
     */
    private void initListView() {
        // Shown by the list in place of rows whenever the adapter has no items.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // BOTH enables pull-down and pull-up gestures, which are routed to the two callbacks
        // below.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull down starts over by resetting the presenter's page number before
                // requesting.
                mPresenter.resetPageNo();
                if (!StringUtil.isNull(mEdit.getText().toString())) {
                    mPresenter.requestList(mEdit.getText().toString(), false);
                } else {
                    mPresenter.requestList("", false);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull up skips resetPageNo, so the request uses whatever page number the
                // presenter currently holds; the keyword rule is the same as for pull down.
                if (!StringUtil.isNull(mEdit.getText().toString())) {
                    mPresenter.requestList(mEdit.getText().toString(), false);
                } else {
                    mPresenter.requestList("", false);
                }
            }
        });
        mAdapter = new MineMessageAdapter();
        mListView.setAdapter(mAdapter);
    }

    /**
     * 点击查询，刷新列表
     */
    @OnClick(R.id.select_layout)
    public void search() {
        // Same steps as pull down: reset the page, then request with the current text, or with an
        // empty string when StringUtil.isNull reports the text as empty.
        mPresenter.resetPageNo();
        if (!StringUtil.isNull(mEdit.getText().toString())) {
            mPresenter.requestList(mEdit.getText().toString(), false);
        } else {
            mPresenter.requestList("", false);
        }
    }

    @Override
    protected Class<MineMessagePresenter> getPresenterClass() {
        return MineMessagePresenter.class;
    }

    @Override
    protected Class<IMineMessageView> getViewClass() {
        return IMineMessageView.class;
    }

    @Override
    public void onRefreshStart() {
        mListView.setRefreshing(true);
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<MineListBean> list) {
        // Replaces the whole list. The adapter reads mList directly, so it must be notified or it
        // would show stale rows.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendList(List<MineListBean> list) {
        // Adds to the end without clearing, keeping the rows already loaded; any duplicates in the
        // incoming list are kept as given.
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the root layout's window token; flag 0 asks the keyboard to hide however it was
        // opened.
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    /**
     * Caches one row's child views so a recycled row skips findViewById; it is stored as the row
     * view's tag.
     */
    class ViewHolder {

        RelativeLayout layout;

        View notRead;
        View isRead;

        ImageView img;
        TextView content;
        TextView time;

        public ViewHolder(View view) {

            layout = (RelativeLayout) view.findViewById(R.id.layout);

            notRead = view.findViewById(R.id.not_read_view);
            isRead = view.findViewById(R.id.is_read_view);

            img = (ImageView) view.findViewById(R.id.img);
            content = (TextView) view.findViewById(R.id.content_txt);
            time = (TextView) view.findViewById(R.id.time);

        }
    }

    /**
     * Reads mList on every call, so it shows whatever the list held at the last
     * notifyDataSetChanged.
     */
    class MineMessageAdapter extends BaseAdapter {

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
            // The row id is just the position, so ids are not stable across setList or appendList.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A null convertView means there is no row to reuse, so a new row is inflated and its
            // holder saved as the tag. Otherwise the holder tagged earlier is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(MineMessageActivity.this).inflate(R.layout.list_view_mine_msg, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            initItem(holder, position);
            return convertView;
        }

        /**
         * 设置数据
         *
         * @param holder
         * @param position
         */
        private void initItem(final ViewHolder holder, int position) {
            final MineListBean bean = (MineListBean) mList.get(position);

            // The listener is set again on every bind, so a recycled row opens the bean now at
            // this position and not the one it first showed.
            holder.layout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MineMessageActivity.this, BaseWebActivity.class);
                    intent.putExtra("title", "我的消息");
                    intent.putExtra("URL", bean.getLinkUrl());
                    startActivity(intent);
                    // Starts the web page with a fixed title and the bean's link as the URL extra,
                    // then sends the message id to the presenter.
                    mPresenter.hasRead(bean.getId());
                }
            });

            // Rows alternate colours: even positions (0, 2, 4…) are white and odd positions use
            // the activity background colour. The colour is set on every bind, so a recycled row
            // never keeps its old one.
            if (position % 2 == 0) {
                holder.layout.setBackgroundColor(ContextCompat.getColor(MineMessageActivity.this, R.color.color_white));
            } else {
                holder.layout.setBackgroundColor(ContextCompat.getColor(MineMessageActivity.this, R.color.color_activity_background));
            }

            // isRead 1 shows the read marker and icon_horn2, and 0 shows the unread marker and
            // icon_horn1. Any other value leaves the markers and icon that the recycled row
            // already had.
            if (bean.isRead() == 1) {
                holder.isRead.setVisibility(View.VISIBLE);
                holder.notRead.setVisibility(View.GONE);
                holder.img.setImageResource(R.mipmap.icon_horn2);
            } else if (bean.isRead() == 0) {
                holder.isRead.setVisibility(View.GONE);
                holder.notRead.setVisibility(View.VISIBLE);
                holder.img.setImageResource(R.mipmap.icon_horn1);
            }

            holder.content.setText(bean.getTitle());
            holder.time.setText(bean.getTime());
        }
    }

}
