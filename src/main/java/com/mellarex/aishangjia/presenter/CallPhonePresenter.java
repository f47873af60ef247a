/*
 * Loads a list of CallPhoneBean entries through CallPhoneModel and hands it to ICallPhoneView.
 * needLoading decides whether a loading dialog appears, and clear cancels the model's request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.CallPhoneModel;
import com.mellarex.aishangjia.model.bean.CallPhoneBean;
import com.mellarex.aishangjia.view.ICallPhoneView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class CallPhonePresenter implements IBasePresenter {

    private ICallPhoneView mView;
    private CallPhoneModel mModel;

    public CallPhonePresenter(ICallPhoneView mView) {
        this.mView = mView;
        this.mModel = new CallPhoneModel();
    }

    /**
     * needLoading is final so the listener can read it; passing false skips only the dialog, not
     * the request.
     */
    public void requestList(final boolean needLoading) {
        mModel.requestList(new HttpRequestListener<List<CallPhoneBean>>() {
            @Override
            public void onPerExecute() {
                if (needLoading) {
                    mView.showLoadingDialog();
                }
            }

            // Both the dismiss and the refresh-complete call run without checking needLoading, so
            // the refresh state ends even after a load with no dialog.
            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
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

            // The items go to the view as received, with no null or empty check.
            @Override
            public void onResponseSuccess(int retCode, List<CallPhoneBean> items) {
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
