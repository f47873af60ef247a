/*
 * Loads the user's month cards through MonthCardListModel and passes them to an
 * IMonthCardListView, optionally behind a loading dialog. Errors become toasts, token failures go
 * to tokenError(), and clear() cancels the pending request. Unlike the other list presenters here,
 * it never calls a refresh-complete method.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.MonthCardListModel;
import com.mellarex.aishangjia.model.bean.MonthCardListBean;
import com.mellarex.aishangjia.view.IMonthCardListView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class MonthCardListPresenter implements IBasePresenter {

    private IMonthCardListView mView;
    private MonthCardListModel mModel;
    public MonthCardListPresenter(IMonthCardListView view){
        mView = view;
        mModel = new MonthCardListModel();
    }

    /**
     * needLoading chooses whether the dialog is shown; the dialog is cancelled at the end either
     * way.
     */
    public void requestList(final boolean needLoading){
        mModel.requestList(new HttpRequestListener<List<MonthCardListBean>>() {
            @Override
            public void onPerExecute() {
                if(needLoading)
                    mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            @Override
            public void onTokenError(int errorCode, String errorMsg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<MonthCardListBean> items) {
                // A null result leaves the current list untouched, while an empty list is still
                // passed on to setList.
                if(items!=null){
                    mView.setList(items);
                }
            }
        });
    }



    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
