/*
 * Loads the order list for one type and hands the whole result to the view, with no paging. Unlike
 * the other list presenters, needLoading starts the view's refresh indicator through
 * onRefreshStart instead of a loading dialog. onPostExecute still calls both cancelLoadingDialog
 * and onRefreshComplete after every request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.OrderListModel;
import com.mellarex.aishangjia.model.bean.OrderListBean;
import com.mellarex.aishangjia.view.IOrderListView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class OrderListPresenter implements IBasePresenter {

    private IOrderListView mView;
    private OrderListModel mModel;

    public OrderListPresenter(IOrderListView mView) {
        this.mView = mView;
        mModel = new OrderListModel();
    }

    /**
     * type goes to the model unchanged. Each successful call replaces the view's list, so
     * switching type shows only that type's orders.
     */
    public void requestOrderList(int type, final boolean needLoading){
        mModel.requestOrderList(type, new HttpRequestListener<List<OrderListBean>>() {
            @Override public void onPerExecute() {
                if (needLoading) {
                    mView.onRefreshStart();
                }
            }

            @Override public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
            }

            @Override public void onResponseError(int errorCode, String errorDesc) {
                mView.showToast(errorDesc);
            }

            @Override public void onTokenError(int errorCode, String errorDesc) {
                mView.tokenError();
            }

            @Override public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override public void onResponseSuccess(int code, List<OrderListBean> items) {
                // Passed without a null or size check; an empty result reaches setList as it came.
                mView.setList(items);
            }
        });
    }

    @Override public void clear() {
        mModel.cancelRequest();
    }
}
