/*
 * Loads the coupon list for the seventh tab. requestList asks TicketListModel for the list and
 * passes the result to setList. The loading dialog appears only when needLoading is set, and
 * onRefreshComplete follows each finished request. Errors become a toast of the message, the
 * network toast or tokenError, and clear cancels the request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.TicketListModel;
import com.mellarex.aishangjia.model.bean.TicketListBean;
import com.mellarex.aishangjia.view.ISevenView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

/**
 * 优惠券页：列出用户所有的优惠券(不限金额和类型)
 */
public class SevenTabPresenter implements IBasePresenter {

    private TicketListModel mModel;
    private ISevenView mView;

    public SevenTabPresenter(ISevenView view) {
        mView = view;
        mModel = new TicketListModel();
    }

    public void requestList(final boolean needLoading) {
        // money -1 and type 0: every coupon, as TicketListActivity shows them by default
        mModel.requestList(-1, 0, new HttpRequestListener<List<TicketListBean>>() {
            @Override
            public void onPerExecute() {
                if (needLoading) {
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                // Runs regardless of needLoading, so a refresh started without the dialog still
                // ends its refresh indicator.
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
