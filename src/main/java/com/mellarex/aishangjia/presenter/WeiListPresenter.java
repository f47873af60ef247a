/*
 * Loads a list for the view through WeiListModel, passing the on value straight through. The
 * request lifecycle drives the view's refresh indicator and error toasts, and clear cancels the
 * model's request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.WeiListModel;
import com.mellarex.aishangjia.model.bean.WeiListBean;
import com.mellarex.aishangjia.view.IWeiListView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

/**
 * 类描述 设置微列表的P层
 */
public class WeiListPresenter implements IBasePresenter {
    private IWeiListView mView;
    private WeiListModel mModel;

    public WeiListPresenter(IWeiListView view) {
        this.mView = view;
        mModel = new WeiListModel();
    }

    public void requestList(int on, final boolean needLoading) {
        mModel.requestList(on, new HttpRequestListener<List<WeiListBean>>() {
            @Override
            public void onPerExecute() {
                // needLoading only controls starting the refresh indicator. Each onPostExecute
                // still cancels the dialog and completes the refresh, so the view is reset even
                // when no start was shown.
                if (needLoading) {
                    mView.onRefreshStart();
                }
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
            }

            @Override
            public void onResponseError(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            @Override
            public void onTokenError(int code, String message) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<WeiListBean> list) {
                // Each success replaces the whole list; there is no paging here.
                mView.setList(list);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
