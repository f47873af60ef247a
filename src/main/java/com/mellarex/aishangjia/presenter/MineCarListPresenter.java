/*
 * Loads the user's car list through MineCarListModel and hands it to an IMineCarListView. An
 * optional loading dialog is shown, and the refresh indicator is completed after every request.
 * Failures become toasts or a token callback, and clear() cancels the pending request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.MineCarListModel;
import com.mellarex.aishangjia.model.bean.MineCarListBean;
import com.mellarex.aishangjia.view.IMineCarListView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class MineCarListPresenter implements IBasePresenter {

    private IMineCarListView mView;
    private MineCarListModel mModel;
    public MineCarListPresenter(IMineCarListView view){
        mView = view;
        mModel = new MineCarListModel();
    }

    /**
     * Pass true for a first load that should block with a dialog, and false when a pull-to-refresh
     * is already showing progress.
     */
    public void requestList(final boolean needLoading){
        mModel.requestList(new HttpRequestListener<List<MineCarListBean>>() {
            @Override
            public void onPerExecute() {
                if(needLoading)
                    mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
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
            public void onResponseSuccess(int code, List<MineCarListBean> items) {
                // The list goes to the view as delivered, with no null or empty check here, so
                // setList must cope with whatever the model passes.
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
