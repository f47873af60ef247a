/*
 * Logs the user out through SettingModel. logout shows the loading dialog while the request runs,
 * then calls logoutSuccess when the server accepts it. Otherwise it shows the error message, the
 * network toast or tokenError. clear cancels the request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.SettingModel;
import com.mellarex.aishangjia.view.ISettingView;
import com.mellarex.aishangjia.web.HttpRequestListener;

/**
 * 描述：设置页的presenter类：退出登录
 */
public class SettingPresenter implements IBasePresenter {

    private ISettingView mView;
    private SettingModel mModel;

    public SettingPresenter(ISettingView view) {
        mView = view;
        mModel = new SettingModel();
    }

    public void logout() {
        mModel.logout(new HttpRequestListener<String>() {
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
                // Only this branch reports a logout. When the request fails, the view gets just a
                // toast and whatever logoutSuccess does is skipped.
                mView.logoutSuccess();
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
