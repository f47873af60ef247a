/*
 * Sends a new neighbour post, made of its text content and an imgs string, through the model. The
 * loading dialog is shown around the request and submitSuccess is called when it succeeds. Errors
 * follow the same toast, tokenError and network-toast paths as the other presenters, and clear
 * cancels through the model.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.NeighborPublishModel;
import com.mellarex.aishangjia.view.INeighborPublishView;
import com.mellarex.aishangjia.web.HttpRequestListener;

public class NeighborPublishPresenter implements IBasePresenter {

    private INeighborPublishView mView;
    private NeighborPublishModel mModel;

    public NeighborPublishPresenter(INeighborPublishView mView) {
        this.mView = mView;
        mModel = new NeighborPublishModel();
    }

    /**
     * imgs is a single String passed to the model unchanged; this class neither builds it nor
     * splits it.
     */
    public void submit(String content,String imgs){
        mModel.submit(content, imgs, new HttpRequestListener<String>() {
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

            // The response body is ignored; success is reported with no data.
            @Override public void onResponseSuccess(int code, String items) {
                mView.submitSuccess();
            }
        });
    }

    @Override public void clear() {
        mModel.cancelRequest();
    }
}
