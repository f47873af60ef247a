/*
 * Backs the express publish screen with two models: CarPublishModel supplies the time and express
 * option lists, and ExpressPublishModel sends the finished form. Each request shows the loading
 * dialog in its start callback and hides it in its end callback. Response, token and network
 * errors go to the same three view calls in every request, so only the success call differs. clear
 * cancels requests on both models, since either may have one pending.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.CarPublishModel;
import com.mellarex.aishangjia.model.ExpressPublishModel;
import com.mellarex.aishangjia.model.bean.KeyValueBean;
import com.mellarex.aishangjia.view.IExpressPublishView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class ExpressPublishPresenter implements IBasePresenter {

    private IExpressPublishView mView;
    private ExpressPublishModel mModel;
    /**
     * Used here only for the time and express option lists, not for submitting.
     */
    private CarPublishModel mCarModel;

    public ExpressPublishPresenter(IExpressPublishView view) {
        this.mView = view;
        mModel = new ExpressPublishModel();
        mCarModel = new CarPublishModel();
    }

    /**
     * Asks the car model for time options with the fixed argument 2 and passes the key-value list
     * to requestTimeSuccess.
     */
    public void requestTime(){
        mCarModel.requestTime(2, new HttpRequestListener<List<KeyValueBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int code, String msg) {
                // The message is shown as given; the code is not checked.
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
            public void onResponseSuccess(int code, List<KeyValueBean> data) {
                mView.requestTimeSuccess(data);
            }
        });
    }

    /**
     * Same shape as requestTime, but the list goes to requestExpressSuccess.
     */
    public void requestExpress(){
        mCarModel.requestExpress(new HttpRequestListener<List<KeyValueBean>>() {
            @Override
            public void onPerExecute() {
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
            public void onResponseSuccess(int code, List<KeyValueBean> data) {
                mView.requestExpressSuccess(data);
            }
        });
    }

    /**
     * All eleven strings reach the model unchanged and in the same order, so a new form field must
     * be added to both signatures. The String reply on success is ignored, and only submitSuccess
     * is called.
     */
    public void submit(String express,String timeTime,String from,String to, String goodsName, String weight, String time,
                       String fromName, String fromPhone, String toName, String toPhone){
        mModel.submit(express,timeTime, from, to, goodsName, weight, time,
                fromName, fromPhone, toName, toPhone, new HttpRequestListener<String>() {
                    @Override
                    public void onPerExecute() {
                        mView.showLoadingDialog();
                    }

                    @Override
                    public void onPostExecute() {
                        mView.cancelLoadingDialog();
                    }

                    @Override
                    public void onResponseError(int code, String message) {
                        mView.showToast(message);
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
                    public void onResponseSuccess(int code, String data) {
                        mView.submitSuccess();
                    }
                });
    }

    /**
     * Both models are cancelled because requestTime and requestExpress use mCarModel while submit
     * uses mModel.
     */
    @Override
    public void clear() {
        mModel.cancelRequest();
        mCarModel.cancelRequest();
    }
}
