/*
 * Loads coupon tickets for an amount and coupon type through TicketListModel and passes them to
 * ITicketListView.setList. The dialog is optional for each call, while the end hook ends both the
 * dialog and the refresh indicator in every case. clear cancels the model's requests.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.TicketListModel;
import com.mellarex.aishangjia.model.bean.TicketListBean;
import com.mellarex.aishangjia.view.ITicketListView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class TicketListPresenter implements IBasePresenter{

    private TicketListModel mModel;
    private ITicketListView mView;

    public TicketListPresenter(ITicketListView view) {
        mView = view;
        mModel = new TicketListModel();
    }

    /**
     * money and couponType pass to the model unchanged, so the same screen can reload with another
     * amount or type. The result is handed to setList with no null check.
     */
    public void requestList(int money,int couponType,boolean needLoading){
        mModel.requestList(money,couponType,new HttpRequestListener<List<TicketListBean>>() {
            @Override
            public void onPerExecute() {
                if(needLoading){
                    mView.showLoadingDialog();
                }
            }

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
            public void onResponseSuccess(int status, List<TicketListBean> info) {
                mView.setList(info);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
