/*
 * Sends a new address through AddressAddModel and reports the outcome to IAddressAddView. submit
 * passes name, phone and address to the model unchanged, and the listener maps each outcome to one
 * view call. clear cancels the model's request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.AddressAddModel;
import com.mellarex.aishangjia.view.IAddressAddView;
import com.mellarex.aishangjia.web.HttpRequestListener;

public class AddressAddPresenter implements IBasePresenter {

    private IAddressAddView mView;
    private AddressAddModel mModel;

    public AddressAddPresenter(IAddressAddView mView) {
        this.mView = mView;
        this.mModel = new AddressAddModel();
    }

    /**
     * No input is checked here, so empty or null fields reach the model as given; success is
     * reported only from onResponseSuccess.
     */
    public void submit(String name, String phone, String address) {
        mModel.submit(name, phone, address, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int retCode, String retDesc) {
                mView.showToast(retDesc);
            }

            @Override
            public void onTokenError(int retCode, String retDesc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            // The String payload of a successful response is dropped; the view learns only that
            // the submission went through.
            @Override
            public void onResponseSuccess(int retCode, String items) {
                mView.submitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
