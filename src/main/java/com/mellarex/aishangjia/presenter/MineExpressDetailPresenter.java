/*
 * Holds an IMineExpressDetailView only; no model or request exists here, so clear() does nothing.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.view.IMineExpressDetailView;

public class MineExpressDetailPresenter implements IBasePresenter {

    private IMineExpressDetailView mView;
    public MineExpressDetailPresenter(IMineExpressDetailView view){
        mView = view;
    }

    @Override
    public void clear() {

    }
}
