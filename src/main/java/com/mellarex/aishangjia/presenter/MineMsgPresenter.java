/*
 * Holds an IMineMsgView without a model or requests, so clear() has nothing to cancel.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.view.IMineMsgView;

public class MineMsgPresenter implements IBasePresenter {

    private IMineMsgView mView;
    public MineMsgPresenter(IMineMsgView view){
        mView = view;
    }

    @Override
    public void clear() {

    }
}
