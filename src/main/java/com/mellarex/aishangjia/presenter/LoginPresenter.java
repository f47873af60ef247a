/*
 * Drives the login screen with three calls through LoginModel: requesting an SMS verification
 * code, logging in by phone and code, and checking a third-party account. All three share a
 * loading dialog and the same error handling. A successful code request starts a 60-second
 * countdown that relabels the send button each second and resets it at the end. Login and
 * account-check results either enter the app or ask for an extra step, completing the profile or
 * binding a phone. clear() cancels both the pending request and the countdown.
 */
package com.mellarex.aishangjia.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.LoginModel;
import com.mellarex.aishangjia.model.bean.UserBean;
import com.mellarex.aishangjia.view.ILoginView;
import com.mellarex.aishangjia.web.HttpRequestListener;

public class LoginPresenter implements IBasePresenter {

    private ILoginView mView;
    private LoginModel mModel;

    public LoginPresenter(ILoginView view) {
        mView = view;
        mModel = new LoginModel();
    }

    /**
     * Runs for 60000 ms with a tick every 1000 ms. The field initializer refers to mView, but
     * mView is only read inside the callbacks, which run after start() and so after the
     * constructor has assigned it.
     */
    private CountDownTimer mTimer = new CountDownTimer(60*1000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the remaining time, so 45300 ms left shows "45s".
            mView.setSendVerifyCodeTxt(String.valueOf(millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            mView.resetSendVerifyCodeBtn();
        }
    };

    public void sendVerifyCode(final String phone){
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
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button usable for a retry.
                mView.sendVerifyCodeSuccess(items);
                mTimer.start();
            }
        });
    }


    /**
     * address and CID are forwarded to the model as given.
     */
    public void login(String phone,String verify,String address,String CID){
        mModel.login(phone, verify, address, CID, new HttpRequestListener<UserBean>() {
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
            public void onResponseSuccess(int code, UserBean items) {
                // isRegister() decides the route: true hands the user to loginSuccess, and false
                // sends them to complete their user info first.
                if(items.isRegister()) {
                    mView.loginSuccess(items);
                }
                else {
                    mView.perfectUserInfo();
                }
            }
        });
    }

    public void checkUser(Context context , String openId,String pushId){
        mModel.checkUser(context, openId, pushId, new HttpRequestListener<Boolean>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errorCode, String errorMsg) {mView.showToast(errorMsg);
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
            public void onResponseSuccess(int code, Boolean items) {
                // true logs the third-party account straight in; false asks the user to bind a
                // phone number.
                if(items)
                    mView.thirdLoginSuccess();
                else
                    mView.thirdBindPhone();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
        // Cancelling the timer stops further onTick and onFinish calls from reaching a view that
        // may already be gone.
        mTimer.cancel();
    }
}
