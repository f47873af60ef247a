/*
 * Loads a list of MyDomesticBean items for one type through the model and passes the whole result
 * to the view, with no paging state kept here. The isshow flag chooses between a loading dialog
 * and the view's own completion signal. This lets one method serve both a dialog-driven load and a
 * quiet reload.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.MyDomesticModel;
import com.mellarex.aishangjia.model.bean.MyDomesticBean;
import com.mellarex.aishangjia.view.IMyDomesticView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class MyDomesticPresenter implements IBasePresenter {

    private final IMyDomesticView mView;
    private final MyDomesticModel mModel;

    @Override public void clear() {
        mModel.cancelRequest();
    }

    public MyDomesticPresenter(IMyDomesticView mView) {
        this.mView = mView;
        mModel = new MyDomesticModel();
    }

    /**
     * isshow is final so the anonymous listener can read it later. With isshow false, onPerExecute
     * does nothing and onPostExecute calls completeLoading instead of cancelLoadingDialog. With
     * true, the dialog is shown at the start and dismissed at the end.
     */
    public void requestList(final int mType, final boolean isshow){
        mModel.requestList(mType, new HttpRequestListener<List<MyDomesticBean>>() {
            @Override public void onPerExecute() {
                if (isshow){
                    mView.showLoadingDialog();
                }
            }

            @Override public void onPostExecute() {
                if (isshow){
                    mView.cancelLoadingDialog();
                }else{
                    mView.completeLoading();
                }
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

            // Passed on without a null or size check, so an empty result is left for the view to
            // handle.
            @Override public void onResponseSuccess(int code, List<MyDomesticBean> items) {
                mView.onSuccess(items);
            }
        });
    }
}
