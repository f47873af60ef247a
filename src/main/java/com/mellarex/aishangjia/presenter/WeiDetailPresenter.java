/*
 * Drives a detail screen and its payment steps: loading the item by id, creating an Ali order or a
 * Wx order with an integral value, and reporting a finished payment by serial number. Each public
 * method gives WeiDetailModel a fresh listener. Its callbacks show and hide the loading dialog,
 * toast server errors, report token and network failures, and pass the typed result to the
 * matching view method. The model is created with the presenter, and clear cancels its request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.WeiDetailModel;
import com.mellarex.aishangjia.model.bean.AliBean;
import com.mellarex.aishangjia.model.bean.WeiDetailBean;
import com.mellarex.aishangjia.model.bean.WxBean;
import com.mellarex.aishangjia.view.IWeiDetailView;
import com.mellarex.aishangjia.web.HttpRequestListener;

/**
 * 类描述 微详情的P层
 */
public class WeiDetailPresenter implements IBasePresenter {
    private IWeiDetailView mView;
    /**
     * Owned by this presenter; every request here goes through it and clear cancels through it.
     */
    private WeiDetailModel mModel;
    public WeiDetailPresenter(IWeiDetailView view) {
        mView = view;
        mModel = new WeiDetailModel();
    }

    public void requestDetail(int id) {
        // Success hands the parsed bean straight to initUI; on any failure initUI is not called
        // and the view only sees the toast or token handling.
        mModel.requestDetail(id, new HttpRequestListener<WeiDetailBean>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            @Override
            public void onTokenError(int code, String message) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, WeiDetailBean bean) {
                mView.initUI(bean);
            }
        });
    }

    /**
     * integral is forwarded as the string given, with no parsing here; the reply bean goes to
     * createAliOrderSuccess.
     */
    public void createAliOrder(int id, String integral) {
        mModel.createAliOrder(id, integral, new HttpRequestListener<AliBean>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            @Override
            public void onTokenError(int code, String message) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, AliBean bean) {
                mView.createAliOrderSuccess(bean);
            }
        });
    }

    /**
     * Same flow as createAliOrder, but the result is a WxBean delivered to createWxOrderSuccess.
     */
    public void createWxOrder(int id, String integral) {
        mModel.createWxOrder(id, integral, new HttpRequestListener<WxBean>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            @Override
            public void onTokenError(int code, String message) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, WxBean bean) {
                mView.createWxOrderSuccess(bean);
            }
        });
    }

    /**
     * Only sn reaches the model.
     */
    public void paySuccess(String sn, String type) {
        mModel.paySuccess(sn, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            @Override
            public void onTokenError(int code, String message) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, String message) {
                // The message string from the reply is dropped; the view just learns that the
                // payment was recorded.
                mView.paySuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
