/*
 * Changes the user's phone number in two steps that share one SetPhoneModel and one countdown
 * timer. senVerifyCode asks the server to send a code and, on success, hands the returned string
 * to the view and starts a 60-second timer. That timer relabels the send button each second and
 * restores it at the end. submitPhone then sends the phone and code and passes the success string
 * to submitSuccess. clear stops both the timer and any pending request.
 */
package com.mellarex.aishangjia.presenter;

import android.os.CountDownTimer;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.SetPhoneModel;
import com.mellarex.aishangjia.view.ISetPhoneView;
import com.mellarex.aishangjia.web.HttpRequestListener;

/**
 * 描述：修改手机号的presenter类：发送验证码并倒计时，提交新手机号
 */
public class SetPhonePresenter implements IBasePresenter {

    private ISetPhoneView mView;
    private SetPhoneModel mModel;

    public SetPhonePresenter(ISetPhoneView view) {
        mView = view;
        mModel = new SetPhoneModel();
    }

    /**
     * 60秒倒计时，结束后恢复获取按钮
     */
    private CountDownTimer mTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 4,999 ms left shows as "4s".
            mView.setSendVerifyCodeTxt(String.valueOf(millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            // This runs only when the full 60 s elapse; CountDownTimer.cancel, used in clear, does
            // not call onFinish.
            mView.resetSendVerifyCodeBtn();
        }
    };

    public void senVerifyCode(String phone) {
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
            public void onResponseSuccess(int code, String verifyCode) {
                mView.sendCodeSuccess(verifyCode);
                // The timer starts only after a successful send. Calling start again while it runs
                // restarts the count from the full 60 s.
                mTimer.start();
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

    public void submitPhone(String phone, String code) {
        mModel.submitPhone(phone, code, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseSuccess(int code, String phone) {
                // The success string from the server, not the phone argument sent in the request,
                // is what the view receives as the new number.
                mView.submitSuccess(phone);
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
        // The timer is cancelled here because cancelling the request does not stop ticks already
        // scheduled to reach the view.
        mTimer.cancel();
        mModel.cancelRequest();
    }
}
