/*
 * Fetches payment arguments for an unpaid order and deletes unpaid orders, forwarding each
 * request's lifecycle to an unpaid-order view. Both methods give UnPayModel a listener that shows
 * and hides the loading dialog around the call and maps server, token and network failures to the
 * view. clear cancels the model's request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.UnPayModel;
import com.mellarex.aishangjia.view.IUnPayView;
import com.mellarex.aishangjia.web.HttpRequestListener;

public class UnPayPresenter implements IBasePresenter {
    /**
     * Created with the presenter and shared by both requests; clear cancels through it.
     */
    UnPayModel unPayModel = new UnPayModel();
    IUnPayView iUnPayView;

    public UnPayPresenter(IUnPayView iUnPayView) {
        this.iUnPayView = iUnPayView;
    }

    /**
     * type is final so the success callback can hand it back with the result, letting the view
     * tell which payment type the reply belongs to.
     */
    public void getPayArg(String oid, long couponId, final UnPayModel.Type type, String payType) {
        unPayModel.getPayArg(oid, couponId, type, payType, new HttpRequestListener<Object>() {
            @Override
            public void onPerExecute() {
                iUnPayView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                iUnPayView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errorCode, String errorMsg) {
                iUnPayView.showToast(errorMsg);
            }

            @Override
            public void onTokenError(int code, String message) {
                iUnPayView.tokenError();
            }

            @Override
            public void onNetworkError() {
                iUnPayView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, Object result) {
                // The result is passed on untyped, so the view must know what shape each type
                // returns.
                iUnPayView.onSuccess(type, result);
            }
        });
    }

    public void deleteUnPayOrder(String oid) {
        unPayModel.deleteUnPayOrder(oid, new HttpRequestListener<Object>() {
            @Override
            public void onPerExecute() {
                iUnPayView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                iUnPayView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errorCode, String errorMsg) {
                iUnPayView.showToast(errorMsg);
            }

            @Override
            public void onTokenError(int code, String message) {
                iUnPayView.tokenError();
            }

            @Override
            public void onNetworkError() {
                iUnPayView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, Object result) {
                // The view decides what a deletion reply contains; nothing is checked here.
                iUnPayView.onDeleteOrderSuccess(result);
            }
        });
    }
    @Override
    public void clear() {
        unPayModel.cancelRequest();
    }
}
