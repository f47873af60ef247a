/*
 * Loads the integral history list through IntegerHistoryModel in a single request with no paging,
 * wrapped in the view's refresh start and stop calls. Errors go to the toast, token-error or
 * network-error calls, and success hands the list to setList. clear cancels the model's request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.IntegerHistoryModel;
import com.mellarex.aishangjia.model.bean.IntegerHistoryBean;
import com.mellarex.aishangjia.view.IIntegerHistoryView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class IntegerHistoryPresenter implements IBasePresenter {

    private IIntegerHistoryView mView;
    private IntegerHistoryModel mModel;

    public IntegerHistoryPresenter(IIntegerHistoryView view) {
        this.mView = view;
        mModel = new IntegerHistoryModel();
    }

    public void requestList() {
        mModel.requestList(new HttpRequestListener<List<IntegerHistoryBean>>() {
            @Override
            public void onPerExecute() {
                // No loading dialog is shown. The refresh indicator starts on every call, and
                // onRefreshStop in the end callback stops it.
                mView.onRefreshStart();
            }

            @Override
            public void onPostExecute() {
                mView.onRefreshStop();
            }

            @Override
            public void onResponseError(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onTokenError(int code, String msg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<IntegerHistoryBean> data) {
                // The list replaces whatever the view holds, since nothing is kept here between
                // calls.
                mView.setList(data);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
