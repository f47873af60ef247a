/*
 * Relays car payment requests from an ICarPayView screen to a CarPayModel and maps each reply back
 * onto the view. Each public method starts one model call with its own anonymous
 * HttpRequestListener. In that listener the pre- and post-execute callbacks show and hide the
 * loading dialog, response errors become a toast of the server text, token errors go to tokenError
 * and network failures to a generic toast. Only the success callback differs between methods. The
 * view is held for the presenter's whole life, and clear asks the model to cancel its request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.CarPayModel;
import com.mellarex.aishangjia.model.bean.CarPayOrderBean;
import com.mellarex.aishangjia.view.ICarPayView;
import com.mellarex.aishangjia.web.HttpRequestListener;

public class CarPayPresenter implements IBasePresenter {
    private ICarPayView mView;
    private CarPayModel mModel;

    /**
     * The view is stored without a null check, and every listener below calls into it, so a null
     * view would fail at the first callback.
     */
    public CarPayPresenter(ICarPayView view){
        mView = view;
        mModel = new CarPayModel();
    }

    /**
     * Sends name, phone and plate text to the model's Ali order call and hands the returned
     * CarPayOrderBean to createAliOrderSuccess. No field is checked here, so empty or null values
     * reach the model unchanged.
     */
    public void createAliOrder(String name,String phone,String carCard){
        mModel.createAliOrder(name, phone, carCard, new HttpRequestListener<CarPayOrderBean>() {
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
            public void onResponseSuccess(int code, CarPayOrderBean items) {
                mView.createAliOrderSuccess(items);
            }
        });
    }

    /**
     * Same flow as createAliOrder but through the model's Wx order call. The bean goes to
     * createWxOrderSuccess, so the view can tell which channel answered.
     */
    public void createWxOrder(String name, String phone, String carCard){
        mModel.createWxOrder(name, phone, carCard, new HttpRequestListener<CarPayOrderBean>() {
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
            public void onResponseSuccess(int code, CarPayOrderBean items) {
                mView.createWxOrderSuccess(items);
            }
        });
    }

    /**
     * Reports a finished payment for orderNo. The String payload of the reply is not used, and the
     * view only learns of success through paySuccess().
     */
    public void paySuccess(String orderNo){
        mModel.paySuccess(orderNo, new HttpRequestListener<String>() {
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
                mView.paySuccess();
            }
        });
    }

    /**
     * Only the model's request is cancelled here; mView is not cleared.
     */
    @Override
    public void clear() {
        mModel.cancelRequest();
    }

    /**
     * 测试获取订单号
     */
    public void testGetOrder(String carNo){
        // Unlike createAliOrder and createWxOrder, this lookup's bean goes to the channel-neutral
        // createOrderSuccess.
        mModel.testGetOrder(carNo, new HttpRequestListener<CarPayOrderBean>() {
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
            public void onResponseSuccess(int code, CarPayOrderBean items) {
                mView.createOrderSuccess(items);
            }
        });
    }

    /**
     * 测试后台通知接口
     */
    public void testNotice(String orderNo){
        mModel.testNotice(orderNo, new HttpRequestListener<String>() {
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
                // The reply text is ignored and a fixed confirmation toast is shown instead, so
                // server text on success never reaches the user.
                mView.showToast("通知捷顺开道闸接口成功");
            }
        });
    }
}
