/*
 * Shows a searchable list of ConstantBean rows backed by ConstantPresenter. On creation it binds
 * the views, sets up the search box and the list, and requests the list with first argument 1 and
 * a null name. The presenter answers through the IConstantView callbacks: setList refills the
 * shared mList that ConstantAdapter reads, and the refresh callbacks drive the pull-to-refresh
 * spinner. Tapping select_layout, or pulling down while the box holds text, searches with first
 * argument 0 and the typed name. Tapping a row opens ConstantDetailActivity with that row's bean.
 */
package com.mellarex.aishangjia.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import butterknife.Unbinder;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.bumptech.glide.Glide;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.activity.ConstantDetailActivity;
import com.mellarex.aishangjia.base.BaseFragment;
import com.mellarex.aishangjia.model.bean.ConstantBean;
import com.mellarex.aishangjia.presenter.ConstantPresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.IConstantView;
import com.mellarex.aishangjia.widget.glide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class ConstantFragment extends BaseFragment<ConstantPresenter, IConstantView> implements IConstantView {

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
    private Unbinder unbinder;

    private ConstantAdapter mAdapter;

    /**
     * The adapter reads this one list instance, so setList changes its contents in place and never
     * replaces the reference.
     */
    private List<ConstantBean> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_constant, null);
        // initEditText and initListView use the bound fields, so binding comes first. setList
        // dereferences mAdapter, so the request is sent only after initListView has created the
        // adapter.
        unbinder = ButterKnife.bind(this, v);
        initEditText(mEdit, mDeleteImg);
        initListView();
        mPresenter.requestAllList(1, null);
        return v;
    }

    /**
     * The delete icon shows only while the box has focus and holds text. The focus listener
     * handles focus changes, the text watcher handles edits, and either one hides the icon once
     * that rule fails. Every edit also re-checks the search button through initBtn.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtil.isNull(edit.getText().toString())) {
                    // If the text changes while the box is unfocused, the icon keeps its current
                    // visibility instead of being shown.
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
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which hides this icon and disables the
                // search button through initBtn.
                edit.setText("");
            }
        });
    }

    /**
     * With an empty box the search area cannot be clicked and uses the disabled background. Any
     * text makes it clickable again with the selector background.
     */
    private void initBtn() {
        if (StringUtil.isNull(mEdit.getText().toString())) {
            mSelectLayout.setClickable(false);
            mSelectLayout.setBackgroundResource(R.drawable.common_btn_unable_shape);
        } else {
            mSelectLayout.setClickable(true);
            mSelectLayout.setBackgroundResource(R.drawable.common_btn_selector);
        }
    }

    private void initListView() {
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull repeats the query that the box implies: 1 with null when the box is
                // empty, or 0 with the current text, so an active name filter survives a refresh.
                if (StringUtil.isNull(mEdit.getText().toString())) {
                    mPresenter.requestAllList(1, null);
                } else {
                    mPresenter.requestAllList(0, mEdit.getText().toString());
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        mAdapter = new ConstantAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings made in onCreateView, which nulls the bound view fields.
        unbinder.unbind();
    }

    @Override
    protected Class<ConstantPresenter> getPresenterClass() {
        return ConstantPresenter.class;
    }

    @Override
    protected Class<IConstantView> getViewClass() {
        return IConstantView.class;
    }

    @Override
    public void setList(List<ConstantBean> list) {
        // Copies the incoming rows into mList. A null list throws from addAll. The invalidate call
        // then makes the list rebuild its rows from the adapter.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetInvalidated();
    }

    @Override
    public void onStartRefresh() {
        mListView.setRefreshing(true);
    }

    @Override
    public void onCompleteRefresh() {
        mListView.onRefreshComplete();
    }

    @OnClick(R.id.select_layout)
    public void select() {
        // Hides the keyboard first. It then either prompts for a name when the box is empty, or
        // searches for the typed name with first argument 0.
        cancelKeyBoard();
        if (StringUtil.isNull(mEdit.getText().toString())) {
            showToast("请输入姓名");
        } else {
            mPresenter.requestAllList(0, mEdit.getText().toString());
        }
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view's token in the window works here, so the keyboard closes whichever child holds
        // focus.
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    /**
     * Row count and items come straight from the fragment's mList. Item ids are just positions.
     */
    class ConstantAdapter extends BaseAdapter {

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
            // A row is inflated and its ViewHolder stored as the tag only when there is no
            // recycled view. A recycled row gets its holder back from the tag, and initItem fully
            // rebinds it either way.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.list_view_constant, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }

            initItem(holder, position);
            return convertView;
        }

        private void initItem(ViewHolder holder, int position) {
            // The click listener captures this bean, so rebinding a recycled row replaces the
            // listener with one for the new position.
            final ConstantBean bean = mList.get(position);

            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ConstantDetailActivity.class);
                    // For this putExtra overload to resolve, ConstantBean must be Serializable or
                    // Parcelable.
                    intent.putExtra("key_bean", bean);
                    startActivity(intent);
                }
            });

            // The avatar is cropped to a circle, and the default head image shows while it loads
            // and if loading fails.
            Glide.with(getActivity())
                    .load(bean.getUrl())
                    .transform(new GlideCircleTransform(getActivity()))
                    .placeholder(R.mipmap.user_head_default)
                    .error(R.mipmap.user_head_default)
                    .into(holder.img);

            holder.name.setText("管家姓名：" + bean.getName());
            holder.workNo.setText("管家工号：" + bean.getWorkNo());
            holder.region.setText("服务小区：" + bean.getRegion());
        }
    }

    /**
     * Holds a row's child views, looked up once when the row is inflated, so rebinding needs no
     * further findViewById calls.
     */
    class ViewHolder {
        RelativeLayout layout;
        ImageView img;
        TextView name;
        TextView workNo;
        TextView region;

        public ViewHolder(View view) {
            layout = (RelativeLayout)view.findViewById(R.id.layout);
            img = (ImageView)view.findViewById(R.id.constant_head_img);
            name = (TextView)view.findViewById(R.id.name_txt);
            workNo = (TextView)view.findViewById(R.id.work_no);
            region = (TextView)view.findViewById(R.id.region);
        }
    }
}
