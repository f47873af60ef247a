/*
 * Loads CarPayHistoryListBean entries through CarPayHistoryListModel into ICarPayHistoryListView.
 * needLoading decides only whether the loading dialog appears, and clear cancels the model's
 * request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.CarPayHistoryListModel;
import com.mellarex.aishangjia.model.bean.CarPayHistoryListBean;
import com.mellarex.aishangjia.view.ICarPayHistoryListView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class CarPayHistoryListPresenter implements IBasePresenter {

    private ICarPayHistoryListView mView;
    private CarPayHistoryListModel mModel;

    public CarPayHistoryListPresenter(ICarPayHistoryListView mView) {
        this.mView = mView;
        this.mModel = new CarPayHistoryListModel();
    }

    /**
     * Each call builds a new listener that captures needLoading, which is why the parameter is
     * final; for example, requestList(false) runs the same request with no dialog.
     */
    public void requestList(final boolean needLoading) {
        mModel.requestList(new HttpRequestListener<List<CarPayHistoryListBean>>() {
            @Override
            public void onPerExecute() {
                if (needLoading) {
                    mView.showLoadingDialog();
                }
            }

            // Ends both the dialog and the refresh state without looking at needLoading, so a load
            // with no dialog still stops the refresh indicator.
            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
            }

            // Only retDesc reaches the user; retCode is not used.
            @Override
            public void onResponseError(int retCode, String retDesc) {
                mView.showToast(retDesc);
            }

            @Override
            public void onTokenError(int retCode, String retDesc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            // The received list is passed to the view unchanged, with no null or empty check.
            @Override
            public void onResponseSuccess(int retCode, List<CarPayHistoryListBean> items) {
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
