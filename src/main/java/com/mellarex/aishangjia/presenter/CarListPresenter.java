/*
 * Loads CarListBean entries through CarListModel into ICarListView and shows a loading dialog only
 * when needLoading is true. clear cancels the model's request.
 */
package com.mellarex.aishangjia.presenter;

import android.util.Log;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.CarListModel;
import com.mellarex.aishangjia.model.bean.CarListBean;
import com.mellarex.aishangjia.view.ICarListView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class CarListPresenter implements IBasePresenter {

    private ICarListView mView;
    private CarListModel mModel;

    public CarListPresenter(ICarListView mView) {
        this.mView = mView;
        this.mModel = new CarListModel();
    }

    /**
     * needLoading is final so the anonymous listener can capture it; requestList(false) runs the
     * same request with no dialog.
     */
    public void requestList(final boolean needLoading) {
        mModel.requestList(new HttpRequestListener<List<CarListBean>>() {
            @Override
            public void onPerExecute() {
                if (needLoading) {
                    mView.showLoadingDialog();
                }
            }

            // Dismisses the dialog and completes the refresh without looking at needLoading, so
            // both run after a load with no dialog too.
            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
            }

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

            @Override
            public void onResponseSuccess(int retCode, List<CarListBean> items) {
                // Logs the whole list under the tag sasasa before passing it on; the list's
                // toString formats each element with its own toString.
                Log.d("sasasa", "返回值:" + items.toString());
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
