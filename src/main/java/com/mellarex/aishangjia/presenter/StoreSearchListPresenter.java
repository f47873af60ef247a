/*
 * Searches a store's goods by text through StoreSearchListModel and feeds the results to
 * IStoreSearchView. Error, token and network callbacks map to the same view reactions as in the
 * other presenters, and clear cancels the model's requests.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.StoreSearchListModel;
import com.mellarex.aishangjia.model.bean.GoodsListBean;
import com.mellarex.aishangjia.view.IStoreSearchView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class StoreSearchListPresenter implements IBasePresenter{

    private StoreSearchListModel mModel;
    private IStoreSearchView mView;

    public StoreSearchListPresenter(IStoreSearchView view) {
        mView = view;
        mModel = new StoreSearchListModel();
    }

    /**
     * searchText and id go unchanged to the model's requestDetail. needLoading only decides
     * whether the dialog is shown, and the end hook cancels it in either case.
     */
    public void requestGoodsList(String searchText,int id, boolean needLoading) {
        mModel.requestDetail(searchText,id,new HttpRequestListener<List<GoodsListBean>>() {
            @Override
            public void onPerExecute() {
                if(needLoading){
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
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
            public void onResponseSuccess(int status, List<GoodsListBean> info) {
                    // A null result leaves the shown results unchanged. An empty list is still
                    // passed on, so the view can show a search with no hits.
                    if(info!=null){
                        mView.requestListInfoSuccess(info);
                    }

            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
