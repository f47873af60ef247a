/*
 * Holds an IConstantDetailView but issues no requests, so clear has nothing to cancel.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.view.IConstantDetailView;

public class ConstantDetailPresenter implements IBasePresenter {
    private IConstantDetailView mView;
    public ConstantDetailPresenter(IConstantDetailView view){
        mView = view;
    }

    @Override
    public void clear() {

    }
}
