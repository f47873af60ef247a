/*
 * Loads the store list through StoreListModel and passes it to IStoreListView.setList. The loading
 * dialog is optional for each call, while the end hook cancels the dialog and ends the refresh
 * indicator in every case. clear cancels the model's requests.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.StoreListModel;
import com.mellarex.aishangjia.model.bean.StoreListBean;
import com.mellarex.aishangjia.view.IStoreListView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class StoreListPresenter implements IBasePresenter {

    private StoreListModel mModel;
    private IStoreListView mView;

    public StoreListPresenter(IStoreListView view) {
        mView = view;
        mModel = new StoreListModel();
    }

    public void requestStoreList(boolean needLoading) {
        mModel.requestStoreList(new HttpRequestListener<List<StoreListBean>>() {
            @Override
            public void onPerExecute() {
                if(needLoading){
                    mView.showLoadingDialog();
                }
            }

            // This is not gated on needLoading, so a refresh started without the dialog still gets
            // onRefreshComplete and its indicator stops.
            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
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
            public void onResponseSuccess(int status, List<StoreListBean> info) {
                // The list goes to the view as received, with no null check, unlike
                // StoreSearchListPresenter.
                mView.setList(info);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
