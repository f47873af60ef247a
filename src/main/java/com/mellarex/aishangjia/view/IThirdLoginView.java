/*
 * Callbacks for a verify-code login: updating and resetting the send button's text, confirming the
 * code was sent, and handing over a UserBean once login succeeds.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.UserBean;

public interface IThirdLoginView extends IBaseView {

    void setSendVerifyCodeTxt(String val);

    void resetSendVerifyCodeBtn();

    void sendVerifyCodeSuccess(String val);

    void loginSuccess(UserBean data);
}
