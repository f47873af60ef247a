/*
 * Provides a tab of four service tiles. Each of the supermarket, price, car and domestic tiles
 * opens its screen only when AppInfo.isValidate passes, and otherwise shows a not-validated toast.
 * The express tile only shows a fixed message.
 */
package com.mellarex.aishangjia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.activity.CarPublishActivity;
import com.mellarex.aishangjia.activity.DomesticActivity;
import com.mellarex.aishangjia.activity.StoreDetailActivity;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseFragment;
import com.mellarex.aishangjia.presenter.SecondTabPresenter;
import com.mellarex.aishangjia.view.ISecondTabView;

/**
 * 首页第二tab
 */
public class SecondTabFragment extends BaseFragment<SecondTabPresenter, ISecondTabView> implements ISecondTabView {

    /**
     * Returned by ButterKnife.bind and kept so onDestroy can release the bindings.
     */
    private Unbinder mBinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_second_tab, null);

        // Binding attaches the @OnClick handlers below to their views.
        mBinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppInfo.FLAG_SECOND_TAB && AppInfo.isLogin(getActivity()) && AppInfo.hasVillage(getActivity())) {

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && AppInfo.FLAG_SECOND_TAB && AppInfo.isLogin(getActivity()) && AppInfo.hasVillage(getActivity())) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinder.unbind();
    }

    @Override
    protected Class<SecondTabPresenter> getPresenterClass() {
        return SecondTabPresenter.class;
    }

    @Override
    protected Class<ISecondTabView> getViewClass() {
        return ISecondTabView.class;
    }

    @OnClick(R.id.price_layout)
    public void price() {
        // price and market open the same StoreDetailActivity and differ only in the key_type
        // extra: price sends 1 and market sends 0.
        if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent intent = new Intent(getActivity(), StoreDetailActivity.class);
            intent.putExtra("key_type", 1);
            startActivity(intent);
        }
    }

    @OnClick(R.id.supermarket_layout)
    public void market() {
        if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent intent = new Intent(getActivity(), StoreDetailActivity.class);
            intent.putExtra("key_type", 0);
            startActivity(intent);
        }

    }

    @OnClick(R.id.car_layout)
    public void car() {
        // The same validation check guards car and domestic before their activities are started.
        if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent intent = new Intent(getActivity(), CarPublishActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.domestic_layout)
    public void domestic() {
        if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent intent = new Intent(getActivity(), DomesticActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.express_layout)
    public void express() {
        // Unlike the other tiles, this one skips the validation check and always shows the same
        // message.
        showToast("功能即将开放");
    }
}
