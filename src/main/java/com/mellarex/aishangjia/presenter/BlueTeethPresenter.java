/*
 * Manages a key list for IBlueTeethView through BlueTeethModel. requestKeyList loads KeyListBean
 * entries, deleteKey removes one by id, and recode hands id, state and mac to the model with no
 * callback. A successful list load also clears the shared AppInfo.FLAG_THIRD_TAB flag. clear
 * cancels the model's request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.BlueTeethModel;
import com.mellarex.aishangjia.model.bean.KeyListBean;
import com.mellarex.aishangjia.view.IBlueTeethView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class BlueTeethPresenter implements IBasePresenter {

    private IBlueTeethView mView;
    private BlueTeethModel mModel;

    @Override
    public void clear() {
        mModel.cancelRequest();
    }

    public BlueTeethPresenter(IBlueTeethView mView) {
        this.mView = mView;
        this.mModel = new BlueTeethModel();
    }

    public void requestKeyList() {
        mModel.requestKeyList(new HttpRequestListener<List<KeyListBean>>() {
            // onPerExecute shows the dialog and signals the refresh start without any needLoading
            // check, so every key-list request shows both.
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
                mView.onRefreshStart();
            }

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

            @Override
            public void onResponseSuccess(int retCode, List<KeyListBean> items) {
                // The static flag is cleared before the items reach the view, and only here on
                // success, so an error or a network failure leaves it as it was.
                AppInfo.FLAG_THIRD_TAB = false;
                mView.setList(items);
            }
        });
    }

    /**
     * No listener is passed, so the view gets no loading dialog, error or success notice for this
     * call.
     */
    public void recode(int id,int state,String mac) {
        mModel.recode(id,state,mac);
    }

    public void deleteKey(int mid) {
        mModel.deleteKey(mid, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            // deleteSuccess does not reload the list here; refreshing after a delete is left to
            // the view.
            @Override
            public void onResponseSuccess(int retCode, String items) {
                mView.deleteSuccess();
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

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }
        });
    }
}
