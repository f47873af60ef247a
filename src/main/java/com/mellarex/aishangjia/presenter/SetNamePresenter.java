/*
 * Submits a new display name. submit hands the Context and name to SetNameModel.submitAccount and
 * keeps the loading dialog up while the request runs. Success maps to submitSuccess, and each
 * failure to a toast, the network toast or tokenError. clear cancels the model's request.
 */
package com.mellarex.aishangjia.presenter;

import android.content.Context;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.SetNameModel;
import com.mellarex.aishangjia.view.ISetNameView;
import com.mellarex.aishangjia.web.HttpRequestListener;

/**
 * 描述：修改姓名的presenter类
 */
public class SetNamePresenter implements IBasePresenter {

    private ISetNameView mView;
    private SetNameModel mModel;

    public SetNamePresenter(ISetNameView view) {
        mView = view;
        mModel = new SetNameModel();
    }

    /**
     * 提交新的姓名，成功后model已更新保存的用户
     */
    public void submit(Context context, String name) {
        // The Context goes straight to the model and is not stored in a field, so this presenter
        // keeps no reference to it after the call.
        mModel.submitAccount(context, name, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseSuccess(int code, String desc) {
                mView.submitSuccess();
            }

            @Override
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onTokenError(int code, String desc) {
                mView.tokenError();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
