package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.view.ISecondTabView;

/**
 * Presenter for the second tab. The tab's entries only open other screens, so it makes no request.
 */
public class SecondTabPresenter implements IBasePresenter {

    private ISecondTabView mView;

    public SecondTabPresenter(ISecondTabView mView) {
        this.mView = mView;
    }

    @Override
    public void clear() {

    }
}
