/*
 * Loads the repair or suggestion list for a region and keeps the view's refresh state in step.
 * requestList forwards inquireType and region to RepairListModel. The listener turns each outcome
 * into one view call: setList on success, otherwise a toast, the network toast or tokenError.
 * clear cancels the model request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.RepairListModel;
import com.mellarex.aishangjia.model.bean.RepairListBean;
import com.mellarex.aishangjia.view.IRepairListView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

/**
 * 报修/建议列表的P层，inquireType 0 报修，1 建议
 */
public class RepairListPresenter implements IBasePresenter {

    private IRepairListView mView;
    private RepairListModel mModel;

    public RepairListPresenter(IRepairListView view) {
        this.mView = view;
        mModel = new RepairListModel();
    }

    public void requestList(int inquireType, String region, final boolean needLoading) {
        mModel.requestRepairList(inquireType, region, new HttpRequestListener<List<RepairListBean>>() {
            @Override
            public void onPerExecute() {
                // With needLoading false no dialog is shown, yet onPostExecute below still calls
                // cancelLoadingDialog and onRefreshComplete. The view must therefore accept a
                // cancel when no dialog is open.
                if (needLoading) {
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
            public void onResponseSuccess(int code, List<RepairListBean> list) {
                mView.setList(list);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
