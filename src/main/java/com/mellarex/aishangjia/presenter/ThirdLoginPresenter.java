/*
 * Drives a third-party login that binds a phone number. sendVerifyCode asks the server for a
 * verification code and, on success, starts a 30-second countdown shown on the send button.
 * thirdLogin then submits the phone, push id and third-party user data and hands the returned
 * UserBean to the view. Both requests go through one LoginModel, and clear cancels its requests
 * and the timer.
 */
package com.mellarex.aishangjia.presenter;

import android.os.CountDownTimer;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.LoginModel;
import com.mellarex.aishangjia.model.bean.ThirdUserBean;
import com.mellarex.aishangjia.model.bean.UserBean;
import com.mellarex.aishangjia.view.IThirdLoginView;
import com.mellarex.aishangjia.web.HttpRequestListener;

public class ThirdLoginPresenter implements IBasePresenter{

    private LoginModel mModel;
    private IThirdLoginView mView;

    public ThirdLoginPresenter(IThirdLoginView view) {
        mView = view;
        mModel = new LoginModel();
    }

    /**
     * Created with the presenter, since field initialisers run before the constructor body. mView
     * is read only inside the callbacks, which happen after start. With 30000 ms in total and a
     * 1000 ms tick, onTick shows whole seconds by integer division, so 29400 ms left becomes
     * "29s". onFinish restores the button.
     */
    private CountDownTimer mTimer = new CountDownTimer(1000*30,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mView.setSendVerifyCodeTxt(String.valueOf(millisUntilFinished / 1000)+"s");
        }

        @Override
        public void onFinish() {
            mView.resetSendVerifyCodeBtn();
        }
    };

    public void sendVerifyCode(String phone) {
        mModel.sendVerifyCode(phone, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onTokenError(int code, String msg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int status, String info) {
                mView.sendVerifyCodeSuccess(info);
                // The countdown starts only after the server accepts the request, so a failed send
                // does not start it.
                mTimer.start();
            }
        });
    }

    public void thirdLogin(String phone,String pushId,ThirdUserBean thirdUserBean) {
        mModel.thirdLogin(phone,pushId,thirdUserBean,new HttpRequestListener<UserBean>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onTokenError(int code, String msg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int status, UserBean info) {
                // Only a success reaches loginSuccess. Failures end with a toast or tokenError,
                // and the dialog is cancelled.
                mView.loginSuccess(info);
            }
        });
    }

    @Override
    public void clear() {
        // Cancels model requests and stops mTimer, so onTick and onFinish no longer reach the
        // view after this.
        mModel.cancelRequest();
        mTimer.cancel();
    }
}
