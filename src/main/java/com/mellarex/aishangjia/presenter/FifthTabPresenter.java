/*
 * Fetches two figures for the fifth tab through MineModel: an integral value, and an unread
 * message count for a user id. Both requests run silently. Every callback except success is empty,
 * so loading, response errors, token failures and network failures leave the view untouched. Only
 * a successful reply reaches the view, through requestIntegralSuccess or getUnreadMsgCount.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.MineModel;
import com.mellarex.aishangjia.view.IFifthTabView;
import com.mellarex.aishangjia.web.HttpRequestListener;

public class FifthTabPresenter implements IBasePresenter {

    private IFifthTabView mView;
    private MineModel mModel;

    public FifthTabPresenter(IFifthTabView view) {
        this.mView = view;
        mModel = new MineModel();
    }

    /**
     * No dialog, toast or tokenError call is made here, so a failed request shows nothing to the
     * user.
     */
    public void requestIntegral() {
        mModel.requestIntegral(new HttpRequestListener<Double>() {
            @Override
            public void onPerExecute() {

            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onResponseError(int code, String message) {

            }

            @Override
            public void onTokenError(int code, String message) {

            }

            @Override
            public void onNetworkError() {

            }

            @Override
            public void onResponseSuccess(int code, Double data) {
                mView.requestIntegralSuccess(data);
            }
        });
    }

    public void getUnreadMsgCount(long userId) {
        mModel.getUnreadMsgCount(userId, new HttpRequestListener<Long>() {
            @Override
            public void onPerExecute() {
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onResponseError(int code, String msg) {
            }

            @Override
            public void onTokenError(int code, String msg) {
            }

            @Override
            public void onNetworkError() {
            }

            @Override
            public void onResponseSuccess(int code, Long data) {
                // data is a boxed Long and is passed through as is, so whatever the model
                // delivers, null included, reaches the view unchanged.
                mView.getUnreadMsgCount(data);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
