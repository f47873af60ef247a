/*
 * Presenter with no view or model; clear has nothing to cancel and does nothing.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;

public class BuildingMasterPresenter implements IBasePresenter {

    @Override
    public void clear() {

    }
}
