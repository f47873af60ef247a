/*
 * Presenter for a store page. It loads the store's header info and goods list, then its goods
 * classes in two levels, each through StoreDetailModel with an HttpRequestListener whose callbacks
 * drive IStoreDetailView. Every request shows the loading dialog at start, except requestGoodsList
 * when needLoading is false, and every end hook cancels it, so a silent refresh still closes any
 * open dialog. Response errors become toasts, token errors go to tokenError and network errors to
 * showNetErrorToast. clear calls the model's cancelRequest.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.StoreDetailModel;
import com.mellarex.aishangjia.model.bean.GoodsTypeBean;
import com.mellarex.aishangjia.model.bean.StoreDetailBean;
import com.mellarex.aishangjia.view.IStoreDetailView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class StoreDetailPresenter implements IBasePresenter {

    private StoreDetailModel mModel;
    private IStoreDetailView mView;

    public StoreDetailPresenter(IStoreDetailView view) {
        mView = view;
        mModel = new StoreDetailModel();
    }

    /**
     * needLoading set to false lets a refresh skip the dialog. isSpecial and storeId pass
     * unchanged to the model's requestDetail.
     */
    public void requestGoodsList(int isSpecial,int storeId,boolean needLoading) {
        mModel.requestDetail(isSpecial,storeId, new HttpRequestListener<StoreDetailBean>() {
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
            public void onResponseSuccess(int status, StoreDetailBean info) {
                // Both parts must be present. If either the store bean or the goods list is null,
                // neither view method runs, so the page keeps its old store info and list and no
                // error is shown. For example, a reply with store info but a null list updates
                // nothing.
                if(info.getStoreBean()==null||info.getList()==null){

                }else {
                    mView.requestStoreInfoSuccess(info.getStoreBean());
                    mView.requestListInfoSuccess(info.getList());
                }

            }
        });
    }

    public void requestTopClass(int isSpecial,int storeId){
        mModel.requestTopClass(isSpecial, storeId, new HttpRequestListener<List<GoodsTypeBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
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
            public void onResponseSuccess(int status, List<GoodsTypeBean> info) {
                mView.onGetTopClass(info);
            }
        });
    }

    /**
     * The model takes these arguments in the order (storeId, typeId, isSpecial), which differs
     * from this method's order. typeId is also captured and passed back through onGetSubClass, so
     * the view knows which top class the returned subclasses belong to.
     */
    public void requestSubClass(int typeId,int storeId,int isSpecial){
        mModel.requestSubClass(storeId, typeId, isSpecial, new HttpRequestListener<List<GoodsTypeBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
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
            public void onResponseSuccess(int status, List<GoodsTypeBean> info) {
                mView.onGetSubClass(typeId,info);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
