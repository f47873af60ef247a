/*
 * Backs the sign-in screen through MineSignModel. requestInfo loads sign-in data for a given time.
 * sign submits a sign-in and, on success, reloads the info for the given date without a dialog and
 * shows a toast with the points awarded. Both share the usual error routing, and clear() cancels
 * the pending request.
 */
package com.mellarex.aishangjia.presenter;

import android.content.Context;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.MineSignModel;
import com.mellarex.aishangjia.model.bean.MineSignBean;
import com.mellarex.aishangjia.view.IMineSignView;
import com.mellarex.aishangjia.web.HttpRequestListener;

public class MineSignPresenter implements IBasePresenter {

    private IMineSignView mView;
    private MineSignModel mModel;

    public MineSignPresenter(IMineSignView view) {
        mView = view;
        mModel = new MineSignModel();
    }

    /**
     * time is forwarded to the model. needLoading false lets the data refresh silently, as sign
     * does after a successful sign-in.
     */
    public void requestInfo(final String time, final boolean needLoading) {
        mModel.requestInfo(time, new HttpRequestListener<MineSignBean>() {
            @Override
            public void onPerExecute() {
                if(needLoading)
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
            public void onResponseSuccess(int code, MineSignBean items) {
                mView.setInfo(items);
            }
        });
    }

    public void sign(Context context, final String date) {
        // date is not sent with the sign request; it is only used afterwards to reload the
        // matching info.
        mModel.sign(context, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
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
            public void onResponseSuccess(int code, String items) {
                // The reload runs before the toast and passes false, so no dialog appears over the
                // message.
                requestInfo(date,false);
                // The toast says sign-in succeeded, with points plus N, where N is the string the
                // server returned. For example, "5" ends the message with "+5分".
                mView.showToast("签到成功，积分+"+items+"分");
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
