/*
 * Connects an IAboutView to an AboutModel. checkVersion gives the model a listener whose callbacks
 * drive the view's loading dialog, error toasts and token handling, and on success pass the
 * AppVersionBean to the view. clear cancels the model's request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.AboutModel;
import com.mellarex.aishangjia.model.bean.AppVersionBean;
import com.mellarex.aishangjia.view.IAboutView;
import com.mellarex.aishangjia.web.HttpRequestListener;

public class AboutPresenter implements IBasePresenter {

    private IAboutView mView;
    private AboutModel mModel;

    /**
     * The model is created here, one per presenter, and it is the object that clear asks to
     * cancel.
     */
    public AboutPresenter(IAboutView mView) {
        this.mView = mView;
        this.mModel = new AboutModel();
    }

    public void checkVersion() {
        mModel.checkVersion(new HttpRequestListener<AppVersionBean>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            // Server errors reach the user only as the retDesc text; retCode is ignored.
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

            // The AppVersionBean goes to the view unchanged; any version comparison is left to the
            // view.
            @Override
            public void onResponseSuccess(int retCode, AppVersionBean items) {
                mView.requestVersionSuccess(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
