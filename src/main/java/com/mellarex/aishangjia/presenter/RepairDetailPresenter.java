/*
 * Fetches one repair or suggestion record by id and hands it to the view. requestDetail forwards
 * id and inquireType to RepairDetailModel and sends success to initUI. Server errors go to a toast
 * of the message, network failures to the network toast and token errors to tokenError. clear
 * cancels the model's request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.RepairDetailModel;
import com.mellarex.aishangjia.model.bean.RepairDetailBean;
import com.mellarex.aishangjia.view.IRepairDetailView;
import com.mellarex.aishangjia.web.HttpRequestListener;

/**
 * 报修/建议详情的P层
 */
public class RepairDetailPresenter implements IBasePresenter {

    private IRepairDetailView mView;
    private RepairDetailModel mModel;

    public RepairDetailPresenter(IRepairDetailView view) {
        this.mView = view;
        mModel = new RepairDetailModel();
    }

    public void requestDetail(int id, int inquireType) {
        mModel.requestDetail(id, inquireType, new HttpRequestListener<RepairDetailBean>() {
            @Override
            public void onPerExecute() {
                // There is no needLoading flag here as in the list presenters, so every detail
                // request shows the dialog until onPostExecute hides it.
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
            public void onResponseSuccess(int code, RepairDetailBean bean) {
                mView.initUI(bean);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
