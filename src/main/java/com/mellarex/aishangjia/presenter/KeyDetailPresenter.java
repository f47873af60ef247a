package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.view.IKeyDetailView;

public class KeyDetailPresenter implements IBasePresenter {

    private IKeyDetailView mView;

    /**
     * Stores the key detail view from its constructor; it starts no requests, so clear is left
     * empty.
     */
    public KeyDetailPresenter(IKeyDetailView view) {
        this.mView = view;
    }

    @Override
    public void clear() {

    }
}
