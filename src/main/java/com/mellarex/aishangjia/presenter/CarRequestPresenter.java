/*
 * Sends one form of six text fields from an ICarRequestView through CarRequestModel. The loading
 * dialog is shown and hidden around the call, and errors become toasts, a network-error toast or
 * tokenError.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.CarRequestModel;
import com.mellarex.aishangjia.view.ICarRequestView;
import com.mellarex.aishangjia.web.HttpRequestListener;

public class CarRequestPresenter implements IBasePresenter {
    private ICarRequestView mView;
    private CarRequestModel mModel;

    public CarRequestPresenter(ICarRequestView view){
        mView = view;
        mModel = new CarRequestModel();
    }

    public void submit(String carCode,String carType,String color,String time,String name,String phone){
        // All six fields are passed as given, in this order, with no checks. The reply string is
        // ignored, and success only triggers submitSuccess.
        mModel.submit(carCode, carType, color, time, name, phone,new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(int code, String desc) {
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

    /**
     * Only the model's request is cancelled; the view reference stays set.
     */
    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
