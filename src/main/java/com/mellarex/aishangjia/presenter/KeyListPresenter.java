/*
 * Fetches the key list through KeyListModel and routes each outcome to an IKeyListView. The
 * request is wrapped in loading and refresh indicators, and failures become toasts or a token
 * callback. On success the view shows either a single key's detail or the full list. The view is
 * held from construction, so clear() should be called when the view goes away to cancel the
 * pending request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.KeyListModel;
import com.mellarex.aishangjia.model.bean.KeyListBean;
import com.mellarex.aishangjia.view.IKeyListView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class KeyListPresenter implements IBasePresenter {

    private IKeyListView mView;
    private KeyListModel mModel;
    public KeyListPresenter(IKeyListView view){
        mView = view;
        mModel = new KeyListModel();
    }

    /**
     * Pass false for pull-to-refresh, where the refresh indicator already shows progress. Both
     * paths end by cancelling the dialog and completing the refresh.
     */
    public void requestKeyList(final boolean needLoading){
        mModel.requestKeyList(new HttpRequestListener<List<KeyListBean>>() {
            @Override
            public void onPerExecute() {
                if(needLoading)
                    mView.showLoadingDialog();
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
            public void onTokenError(int errorCode, String errorMsg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<KeyListBean> items) {
                if(items!=null) {
                    // One non-null entry opens its detail directly, and two or more fill the list.
                    // An empty list or a single null entry leaves the view unchanged.
                    if (items.size() == 1&&items.get(0)!=null) {
                        mView.setKeyDetail(items.get(0));
                    } else if (items.size() > 1) {
                        mView.setKeyList(items);
                    }
                }
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
