/*
 * Submits a key request with key info and a phone number through KeyRequestModel and reports the
 * result to an IKeyRequestView, wrapping the call in a loading dialog. Errors become toasts, a
 * token error is handed to the view, and clear() cancels an outstanding request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.KeyRequestModel;
import com.mellarex.aishangjia.view.IKeyRequestView;
import com.mellarex.aishangjia.web.HttpRequestListener;

public class KeyRequestPresenter implements IBasePresenter {

    private IKeyRequestView mView;
    private KeyRequestModel mModel;
    public KeyRequestPresenter(IKeyRequestView view){
        mView = view;
        mModel = new KeyRequestModel();
    }

    /**
     * keyInfo and phone go to the model unchanged, with no validation here.
     */
    public void submit(final String keyInfo,String phone){
        mModel.requestKey(keyInfo, phone, new HttpRequestListener<String>() {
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
            public void onTokenError(int errorCode, String errorMsg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, String items) {
                mView.submitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
