/*
 * Picks a residential community in four drill-down steps on one screen: province, city, district,
 * then community. mLevel selects the step; the beans chosen so far build the breadcrumb and the
 * next request. Each step has its own presenter, and the activity implements every one of their
 * view interfaces, so results from any of them land in setList. Choosing a community returns it as
 * KEY_BEAN_REGION with RESULT_OK, while Back climbs one level before leaving.
 */
package com.mellarex.aishangjia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.KeyValueBean;
import com.mellarex.aishangjia.presenter.AreaPresenter;
import com.mellarex.aishangjia.presenter.CityPresenter;
import com.mellarex.aishangjia.presenter.ProvincePresenter;
import com.mellarex.aishangjia.presenter.RegionPresenter;
import com.mellarex.aishangjia.view.IAreaView;
import com.mellarex.aishangjia.view.ICityView;
import com.mellarex.aishangjia.view.IProvinceView;
import com.mellarex.aishangjia.view.IRegionView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择小区：在同一个界面中依次选择省份、城市、区县、小区，搜索框按名称筛选当前一级。
 * 选中小区后返回RESULT_OK和key_bean_region(id为villageId，name为小区名)。返回键回到上一级。
 */
public class ProvinceActivity extends BaseActivity<ProvincePresenter, IProvinceView>
        implements IProvinceView, ICityView, IAreaView, IRegionView {

    /**
     * Level values index both TITLES and the chosen array in showLevel, so their order must match.
     */
    private static final int LEVEL_PROVINCE = 0;
    private static final int LEVEL_CITY = 1;
    private static final int LEVEL_AREA = 2;
    private static final int LEVEL_REGION = 3;

    private static final String[] TITLES = {"选择省份", "选择城市", "选择区县", "选择小区"};

    /** 查询类型，各级列表相同 */
    private static final int INQUIRE_TYPE = 1;

    private TextView mTitleTxt;
    private TextView mPathTxt;
    private EditText mSearchEdit;
    private PullToRefreshListView mListView;

    /**
     * Extra presenters for the lower levels take this activity as their view; the province
     * presenter comes from BaseActivity. They are cleared in onDestroy.
     */
    private CityPresenter mCityPresenter;
    private AreaPresenter mAreaPresenter;
    private RegionPresenter mRegionPresenter;

    /**
     * mLevel decides which presenter request uses and what a tapped item means in onItemSelected.
     */
    private int mLevel = LEVEL_PROVINCE;
    private KeyValueBean mProvinceBean;
    private KeyValueBean mCityBean;
    private KeyValueBean mAreaBean;

    private List<KeyValueBean> mList = new ArrayList<>();
    private KeyValueAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province);
        initTitleBar(TITLES[LEVEL_PROVINCE]);
        mTitleTxt = (TextView) findViewById(R.id.title_txt);
        mPathTxt = (TextView) findViewById(R.id.path_txt);
        mSearchEdit = (EditText) findViewById(R.id.search_edit);
        mCityPresenter = new CityPresenter(this);
        mAreaPresenter = new AreaPresenter(this);
        mRegionPresenter = new RegionPresenter(this);

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search from the keyboard or the button re-queries the current level with
                    // the typed name and shows a loading indicator.
                    request(true);
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.search_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                request(true);
            }
        });
        initListView();
        showLevel(LEVEL_PROVINCE);
    }

    private void initListView() {
        mListView = (PullToRefreshListView) findViewById(R.id.province_list_view);
        mListView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view, null));
        // Pull-down only; the pull-up callback is empty because these lists are not paged.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                request(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new KeyValueAdapter();
        mListView.setAdapter(mAdapter);
    }

    /**
     * 切换到某一级：清空列表和搜索内容，按上一级的选择重新请求
     */
    private void showLevel(int level) {
        mLevel = level;
        mTitleTxt.setText(TITLES[level]);
        StringBuilder path = new StringBuilder();
        // Only the first level entries are read. Example: at LEVEL_AREA the path reads "province >
        // city". The beans are non-null here because a level above province is reached only after
        // onItemSelected stores its parent.
        KeyValueBean[] chosen = {mProvinceBean, mCityBean, mAreaBean};
        for (int i = 0; i < level; i++) {
            path.append(i == 0 ? "" : " > ").append(chosen[i].getName());
        }
        mPathTxt.setText(path.toString());
        mPathTxt.setVisibility(level == LEVEL_PROVINCE ? View.GONE : View.VISIBLE);
        // The search box is cleared before request, so the new level is fetched unfiltered.
        mSearchEdit.setText("");
        mList.clear();
        mAdapter.notifyDataSetChanged();
        // 放弃其他级别尚未返回的请求（四级共用 PerfectUserInfoModel 的取消），避免其结果填入当前级别的列表
        mPresenter.clear();
        // Clearing the list before requesting keeps stale items from the previous level from being
        // tapped while the new level loads.
        request(true);
    }

    private void request(boolean needLoading) {
        // An empty name is passed through as is, and the presenter queries without a filter.
        String name = mSearchEdit.getText().toString().trim();
        switch (mLevel) {
            case LEVEL_PROVINCE:
                mPresenter.requestProvince(INQUIRE_TYPE, name, needLoading);
                break;
            case LEVEL_CITY:
                // Cities are queried by province name and districts by city name, but communities
                // by district id.
                mCityPresenter.requestCity(INQUIRE_TYPE, mProvinceBean.getName(), name, needLoading);
                break;
            case LEVEL_AREA:
                mAreaPresenter.requestArea(INQUIRE_TYPE, mCityBean.getName(), name, needLoading);
                break;
            case LEVEL_REGION:
                mRegionPresenter.requestRegion(INQUIRE_TYPE, mAreaBean.getId(), name, needLoading);
                break;
        }
    }

    private void onItemSelected(KeyValueBean bean) {
        switch (mLevel) {
            case LEVEL_PROVINCE:
                mProvinceBean = bean;
                showLevel(LEVEL_CITY);
                break;
            case LEVEL_CITY:
                mCityBean = bean;
                showLevel(LEVEL_AREA);
                break;
            case LEVEL_AREA:
                mAreaBean = bean;
                showLevel(LEVEL_REGION);
                break;
            // At the last level the tapped bean is returned to the caller instead of opening a
            // deeper level.
            case LEVEL_REGION:
                Intent intent = new Intent();
                intent.putExtra(PerfectUserInfoActivity.KEY_BEAN_REGION, bean);
                setResult(RESULT_OK, intent);
                finish();
                initFinishActivityAnimation();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (mLevel > LEVEL_PROVINCE) {
            // Going back does not clear the stored bean of the level left; it is overwritten on
            // the next selection, and the path only reads levels below the current one.
            showLevel(mLevel - 1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        mCityPresenter.clear();
        mAreaPresenter.clear();
        mRegionPresenter.clear();
        super.onDestroy();
    }

    @Override
    protected Class<ProvincePresenter> getPresenterClass() {
        return ProvincePresenter.class;
    }

    @Override
    protected Class<IProvinceView> getViewClass() {
        return IProvinceView.class;
    }

    @Override
    public void refreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<KeyValueBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    class KeyValueAdapter extends BaseAdapter {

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
                convertView = LayoutInflater.from(ProvinceActivity.this)
                        .inflate(R.layout.list_view_province, viewGroup, false);
            }
            final KeyValueBean bean = mList.get(position);
            ((TextView) convertView.findViewById(R.id.name_txt)).setText(bean.getName());
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click listener is replaced on each bind, so a recycled row selects the
                    // bean now at its position.
                    onItemSelected(bean);
                }
            });
            return convertView;
        }
    }
}
