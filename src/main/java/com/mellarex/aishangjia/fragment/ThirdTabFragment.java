/*
 * Key tab. One pull-to-refresh scroll view holds three exclusive areas: a single-key detail with a
 * QR code, a list of key rows and an empty text. The presenter chooses between them by calling
 * setKeyDetail or setKeyList. Automatic loading goes through loadKeys, which runs from onResume
 * while visible and when the tab is shown. Pull-down always requests. Both the detail area and the
 * rows lead to openKey.
 */
package com.mellarex.aishangjia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.memedai.pulltorefresh.PullToRefreshScrollView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.google.zxing.WriterException;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.activity.KeyDetailActivity;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseFragment;
import com.mellarex.aishangjia.model.bean.KeyListBean;
import com.mellarex.aishangjia.presenter.ThirdTabPresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.IThirdTabView;
import com.mellarex.aishangjia.widget.zxing.EncodingHandler;

import java.util.List;

/**
 * 钥匙页：只有一把钥匙时直接显示它的开门二维码，有多把时列出钥匙；点击钥匙进入钥匙详情。
 * 本页第一次显示时加载；之后和首页一样，AppInfo.FLAG_THIRD_TAB 为true时(钥匙改名后)才重新加载。
 * 开门页的加载也会清掉这个标志，所以首次加载不看它。
 */
public class ThirdTabFragment extends BaseFragment<ThirdTabPresenter, IThirdTabView> implements IThirdTabView {

    private PullToRefreshScrollView mScrollView;
    private LinearLayout mDetailLayout;
    private TextView mDetailNameTxt;
    private TextView mDetailTimeTxt;
    private ImageView mDetailImg;
    private LinearLayout mListLayout;
    private TextView mEmptyTxt;
    /**
     * Whether this fragment instance has requested keys yet. It is set before the request, so a
     * failed first load is retried on a later display only while FLAG_THIRD_TAB is true.
     */
    private boolean mLoaded;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_third_tab, container, false);
        mScrollView = (PullToRefreshScrollView) view.findViewById(R.id.scroll_view);
        mDetailLayout = (LinearLayout) view.findViewById(R.id.key_detail_layout);
        mDetailNameTxt = (TextView) view.findViewById(R.id.key_detail_name_txt);
        mDetailTimeTxt = (TextView) view.findViewById(R.id.key_detail_time_txt);
        mDetailImg = (ImageView) view.findViewById(R.id.key_detail_img);
        mListLayout = (LinearLayout) view.findViewById(R.id.key_list_layout);
        mEmptyTxt = (TextView) view.findViewById(R.id.empty_txt);

        mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down ignores both mLoaded and the flag.
                mPresenter.requestKeyList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while this tab is hidden behind another one. The check keeps hidden
        // tabs from loading, and later displays arrive through onHiddenChanged.
        if (!isHidden()) {
            loadKeys();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadKeys();
        }
    }

    private void loadKeys() {
        // On the first display mLoaded is false, so keys load even if the flag is false. Later
        // displays load only while FLAG_THIRD_TAB is true, and nothing here resets that flag.
        if (!mLoaded || AppInfo.FLAG_THIRD_TAB) {
            mLoaded = true;
            mPresenter.requestKeyList(true);
        }
    }

    @Override
    protected Class<ThirdTabPresenter> getPresenterClass() {
        return ThirdTabPresenter.class;
    }

    @Override
    protected Class<IThirdTabView> getViewClass() {
        return IThirdTabView.class;
    }

    @Override
    public void onRefreshComplete() {
        mScrollView.onRefreshComplete();
    }

    @Override
    public void setKeyDetail(final KeyListBean bean) {
        mEmptyTxt.setVisibility(View.GONE);
        mListLayout.setVisibility(View.GONE);
        mDetailLayout.setVisibility(View.VISIBLE);

        mDetailNameTxt.setText(bean.getKeyName());
        mDetailTimeTxt.setText("有效期至" + bean.getKeyTime());
        // Cleared first so that a key without an image URL, or a failed encode, does not keep
        // showing the previous key's code.
        mDetailImg.setImageBitmap(null);
        if (!StringUtil.isNull(bean.getImgUrl())) {
            try {
                // Encodes the URL text itself into a QR bitmap with size 600, rather than
                // downloading an image from it.
                mDetailImg.setImageBitmap(EncodingHandler.createQRCode(bean.getImgUrl(), 600));
            } catch (WriterException e) {
                // An encoding failure is only logged, and the image stays blank.
                e.printStackTrace();
            }
        }
        // Replaced on every call so a tap opens the bean from the latest response.
        mDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openKey(bean);
            }
        });
    }

    @Override
    public void setKeyList(List<KeyListBean> list) {
        mEmptyTxt.setVisibility(View.GONE);
        mDetailLayout.setVisibility(View.GONE);
        mListLayout.setVisibility(View.VISIBLE);

        // Old rows are removed first so repeated loads do not stack duplicates. An empty list
        // leaves this area visible with no rows, and the empty text stays hidden.
        mListLayout.removeAllViews();
        for (final KeyListBean bean : list) {
            // Inflated against mListLayout without attaching, so the row's layout params apply and
            // addView attaches it below.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.list_view_key, mListLayout, false);
            ((TextView) view.findViewById(R.id.name_txt)).setText(bean.getKeyName());
            ((TextView) view.findViewById(R.id.time_txt)).setText("有效期至" + bean.getKeyTime());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openKey(bean);
                }
            });
            mListLayout.addView(view);
        }
    }

    private void openKey(KeyListBean bean) {
        Intent intent = new Intent(getActivity(), KeyDetailActivity.class);
        // The whole bean travels as an extra, so KeyDetailActivity reads the key from its intent.
        intent.putExtra(KeyDetailActivity.KEY_BEAN, bean);
        startActivity(intent);
    }
}
