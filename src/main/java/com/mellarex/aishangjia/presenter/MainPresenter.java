/*
 * Backs the main screen with two calls on AboutModel. The version check shows a loading dialog and
 * hands the AppVersionBean to the view. The status query runs without a dialog and passes the
 * returned number to the view for its indicator dot. Both route server and network errors to
 * toasts and token failures to tokenError(), and clear() cancels the model's pending request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.AboutModel;
import com.mellarex.aishangjia.model.bean.AppVersionBean;
import com.mellarex.aishangjia.view.IMainView;
import com.mellarex.aishangjia.web.HttpRequestListener;

public class MainPresenter implements IBasePresenter {

    private IMainView mView;
    private AboutModel mModel;

    public MainPresenter(IMainView view) {
        mView = view;
        mModel = new AboutModel();
    }


    /**
     * 获取APP版本信息
     */
    public void checkVersion() {
        // Unlike querystatus, this shows a blocking dialog while the check runs.
        mModel.checkVersion(new HttpRequestListener<AppVersionBean>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            @Override
            public void onTokenError(int errorCode, String errorMsg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, AppVersionBean items) {
                mView.requestVersionSuccess(items);
            }
        });
    }

    /**
     * 查询状态，结果交给界面显示提示点
     */
    public void querystatus() {
        mModel.querystatus(new HttpRequestListener<Integer>() {
            // The empty start and end callbacks keep this query silent, so no dialog flashes while
            // it runs.
            @Override
            public void onPerExecute() {
            }

            @Override
            public void onPostExecute() {
            }

            @Override
            public void onResponseError(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            @Override
            public void onTokenError(int errorCode, String errorMsg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, Integer homes) {
                // The Integer is passed to showdot unchanged, so the view decides how it maps to
                // the dot.
                mView.showdot(homes);
            }
        });
    }
    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
