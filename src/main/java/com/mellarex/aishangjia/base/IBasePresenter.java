/*
 * Minimal presenter contract that BaseActivity and BaseFragment depend on during teardown.
 */
package com.mellarex.aishangjia.base;

/**
 * 所有presenter的公共接口。界面销毁时调用clear()，取消未完成的请求。
 */
public interface IBasePresenter {

    void clear();

}
