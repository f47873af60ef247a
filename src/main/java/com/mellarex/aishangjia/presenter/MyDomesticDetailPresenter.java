/*
 * Sends four actions for one order number to the model: cancel, complete, and the two payment
 * requests payWx and payAli. It then routes each request's listener callbacks to the view. Every
 * public method builds a new anonymous listener with the same handling: onPerExecute shows the
 * loading dialog, onPostExecute dismisses it, response errors become a toast of errorDesc, token
 * errors go to tokenError and network failures to the network toast. Only the success callback
 * differs between the actions. The presenter creates and owns its model, and clear forwards to the
 * model's cancelRequest.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.MyDomesticDetailModel;
import com.mellarex.aishangjia.model.bean.AliBean;
import com.mellarex.aishangjia.model.bean.WxBean;
import com.mellarex.aishangjia.view.IMyDomesticDetailView;
import com.mellarex.aishangjia.web.HttpRequestListener;

public class MyDomesticDetailPresenter implements IBasePresenter {

    private final IMyDomesticDetailView mView;
    /**
     * Created in the constructor and never replaced, so every request made by this presenter goes
     * through this one model instance, and clear cancels through it.
     */
    private final MyDomesticDetailModel mModel;

    @Override public void clear() {
        mModel.cancelRequest();
    }

    public MyDomesticDetailPresenter(IMyDomesticDetailView mView) {
        this.mView = mView;
        mModel = new MyDomesticDetailModel();
    }

    /**
     * The success body is a String that is ignored; the view only learns that the cancel succeeded
     * through onCancelSuccess.
     */
    public void cancel(String ordersn) {
        mModel.cancel(ordersn, new HttpRequestListener<String>() {
            @Override public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            // errorCode is not used; the toast shows only the server's description text.
            @Override public void onResponseError(int errorCode, String errorDesc) {
                mView.showToast(errorDesc);
            }

            @Override public void onTokenError(int errorCode, String errorDesc) {
                mView.tokenError();
            }

            @Override public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override public void onResponseSuccess(int code, String items) {
                mView.onCancelSuccess();
            }
        });
    }

    /**
     * Same shape as cancel; only the model call and the success notice, onCompleteSuccess, differ.
     */
    public void complete(String ordersn) {
        mModel.complete(ordersn, new HttpRequestListener<String>() {
            @Override public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override public void onPostExecute() {
                mView.cancelLoadingDialog();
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

            @Override public void onResponseSuccess(int code, String items) {
                mView.onCompleteSuccess();
            }
        });
    }

    /**
     * amount, ordersn and price go to the model unchanged; this class does no checking or
     * conversion of them.
     */
    public void payWx(int amount, String ordersn, String price) {
        mModel.payWx(amount, ordersn, price, new HttpRequestListener<WxBean>() {
            @Override public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override public void onPostExecute() {
                mView.cancelLoadingDialog();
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

            // The WxBean is handed to wxSuccess without inspection, so any use of its fields
            // happens in the view.
            @Override public void onResponseSuccess(int code, WxBean items) {
                mView.wxSuccess(items);
            }
        });
    }

    /**
     * Mirror of payWx with an AliBean result; the two differ only in the model call and the view
     * method that receives the success object.
     */
    public void payAli(int amount, String ordersn, String price) {
        mModel.payAli(amount, ordersn, price, new HttpRequestListener<AliBean>() {
            @Override public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override public void onPostExecute() {
                mView.cancelLoadingDialog();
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

            @Override public void onResponseSuccess(int code, AliBean items) {
                mView.aliSuccess(items);
            }
        });
    }
}
