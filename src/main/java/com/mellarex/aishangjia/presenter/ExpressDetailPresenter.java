/*
 * Keeps the express detail view given at construction and makes no requests, so clear has nothing
 * to cancel.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.view.IExpressDetailView;

public class ExpressDetailPresenter implements IBasePresenter {

    private IExpressDetailView mView;

    public ExpressDetailPresenter(IExpressDetailView view) {
        this.mView = view;
    }

    @Override
    public void clear() {

    }
}
