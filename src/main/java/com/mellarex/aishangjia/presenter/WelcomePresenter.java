/*
 * Holds the welcome view for a presenter that makes no requests, so clear has nothing to cancel.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.view.IWelcomeView;

/**
 * 描述：欢迎页的presenter类
 */
public class WelcomePresenter implements IBasePresenter{
    private IWelcomeView mView;

    public WelcomePresenter(IWelcomeView view) {
        mView = view;
    }

    @Override
    public void clear() {

    }
}
