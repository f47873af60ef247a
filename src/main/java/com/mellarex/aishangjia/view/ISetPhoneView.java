/*
 * Callbacks for sending a verify code: setting or resetting the send button's text, confirming the
 * send, and reporting a submission along with the phone.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;

public interface ISetPhoneView extends IBaseView {

    void setSendVerifyCodeTxt(String val);

    void resetSendVerifyCodeBtn();

    void sendCodeSuccess(String val);

    void submitSuccess(String phone);
}
