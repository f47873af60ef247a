/*
 * Declares a message-list screen whose onCreate only runs the base setup and sets no layout of its
 * own, with MineMsgPresenter and IMineMsgView given as its presenter and view types.
 */
package com.mellarex.aishangjia.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.presenter.MineMsgPresenter;
import com.mellarex.aishangjia.view.IMineMsgView;

public class MineMsgListActivity extends BaseActivity<MineMsgPresenter, IMineMsgView> implements IMineMsgView {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Class<MineMsgPresenter> getPresenterClass() {
        return MineMsgPresenter.class;
    }

    @Override
    protected Class<IMineMsgView> getViewClass() {
        return IMineMsgView.class;
    }
}
