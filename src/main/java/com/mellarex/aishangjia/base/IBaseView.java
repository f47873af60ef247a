/*
 * Implemented by BaseActivity and BaseFragment. Fragments pass token and loading calls on to the
 * host.
 */
package com.mellarex.aishangjia.base;

/**
 * 所有界面的公共接口，presenter通过它提示消息、处理登录失效和显示加载框。
 */
public interface IBaseView {

    void showToast(String msg);

    void tokenError();

    void showNetErrorToast();

    void showLoadingDialog();

    void cancelLoadingDialog();

}
