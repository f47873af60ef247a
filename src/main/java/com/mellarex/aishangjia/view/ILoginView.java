/*
 * View contract covering the verify code button's text and reset, the send response body, a
 * UserBean on login, and no-argument third-party login outcomes.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.UserBean;

public interface ILoginView extends IBaseView {

    void resetSendVerifyCodeBtn();

    void setSendVerifyCodeTxt(String text);

    void sendVerifyCodeSuccess(String responseBody);

    void loginSuccess(UserBean userBean);

    void perfectUserInfo();

    void thirdLoginSuccess();

    void thirdBindPhone();


}
