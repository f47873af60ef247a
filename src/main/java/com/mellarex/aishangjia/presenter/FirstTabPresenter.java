/*
 * Loads the home tab's content through HomeModel and sends a sign request. requestInfo splits one
 * MainBean reply across several view setters. It skips the picture and notice lists when they are
 * null or empty, and the store list only when it is null, then always reports sign status. sign
 * shows a points toast built from the reply before calling signSuccess. Both requests share the
 * one model, and clear cancels it.
 */
package com.mellarex.aishangjia.presenter;

import android.content.Context;

import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.HomeModel;
import com.mellarex.aishangjia.model.bean.MainBean;
import com.mellarex.aishangjia.view.IFirstTabView;
import com.mellarex.aishangjia.web.HttpRequestListener;

public class FirstTabPresenter implements IBasePresenter {

    private IFirstTabView mView;
    private HomeModel mModel;

    public FirstTabPresenter(IFirstTabView mView) {
        this.mView = mView;
        mModel = new HomeModel();
    }

    /**
     * needLoading gates only the dialog at the start; the end callback hides the dialog and ends
     * the refresh regardless.
     */
    public void requestInfo(final boolean needLoading) {
        mModel.requestInfo(new HttpRequestListener<MainBean>() {
            @Override
            public void onPerExecute() {
                if (needLoading) {
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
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
            public void onResponseSuccess(int code, MainBean data) {
                // This shared static flag is cleared on every successful reply before any field is
                // checked, so even a reply with no lists clears it. data itself must be non-null
                // here, since its getters are called directly.
                AppInfo.FLAG_FIRST_TAB = false;
                if (data.getPicList() != null && data.getPicList().size() > 0) {
                    mView.setAutoPicList(data.getPicList());
                }
                if (data.getNoticeList() != null && data.getNoticeList().size() > 0) {
                    mView.setNoticeList(data.getNoticeList());
                }
                // Unlike the two lists above, an empty store list is still passed to the view;
                // only null is skipped.
                if (data.getStoreList() != null) {
                    mView.setStoreList(data.getStoreList());
                }
                // Called on every success, whatever the lists held.
                mView.showSignToast(data.getIsFirstSign(), data.getSignDays());
            }
        });
    }

    public void sign(Context context) {
        mModel.sign(context, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {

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
            public void onResponseSuccess(int code, String data) {
                // The reply string is placed inside the toast text, so a reply of "5" gives
                // "签到成功，积分+5分".
                mView.showToast("签到成功，积分+" + data + "分");
                mView.signSuccess(data);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
