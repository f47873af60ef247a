/*
 * Holds an IMineCarDetailView but makes no requests, so clear() has nothing to cancel.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.view.IMineCarDetailView;

public class MineCarDetailPresenter implements IBasePresenter {

    private IMineCarDetailView mView;
    public MineCarDetailPresenter(IMineCarDetailView view){
        mView = view;
    }

    @Override
    public void clear() {

    }
}
