/*
 * Works with IAskView through AskModel in two calls: requestInfo fetches a list of AskBean entries
 * for the view to build its UI from, and submit sends one String to the model. Both map their
 * listener callbacks to the view the same way for the loading dialog, errors and token failures.
 * clear cancels the model's request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.AskModel;
import com.mellarex.aishangjia.model.bean.AskBean;
import com.mellarex.aishangjia.view.IAskView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class AskPresenter implements IBasePresenter {

    private IAskView mView;
    private AskModel mModel;

    public AskPresenter(IAskView mView) {
        this.mView = mView;
        this.mModel = new AskModel();
    }

    public void requestInfo() {
        mModel.requestInfo(new HttpRequestListener<List<AskBean>>() {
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

            // initUI runs only for a non-null, non-empty list; a null or zero-size result ends
            // with no toast and leaves the view's current UI as it is.
            @Override
            public void onResponseSuccess(int retCode, List<AskBean> items) {
                if (items != null && items.size() > 0) {
                    mView.initUI(items);
                }
            }
        });
    }

    /**
     * contentArr is forwarded as a single String, so any joining of several values must happen
     * before this call.
     */
    public void submit(String contentArr) {
        mModel.submit(contentArr, new HttpRequestListener<String>() {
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

            // The String payload is ignored; only the fact of success reaches the view.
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
