/*
 * Loads the user's keys through KeyListModel and chooses how IThirdTabView shows them based on
 * their count. On success it clears the shared AppInfo.FLAG_THIRD_TAB, as SiXTabPresenter does,
 * and clear cancels the model's requests.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.KeyListModel;
import com.mellarex.aishangjia.model.bean.KeyListBean;
import com.mellarex.aishangjia.view.IThirdTabView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class ThirdTabPresenter implements IBasePresenter {

    private KeyListModel mModel;

    private IThirdTabView mView;

    public ThirdTabPresenter(IThirdTabView view) {
        mModel = new KeyListModel();
        mView = view;
    }

    public void requestKeyList(boolean needLoading) {
        mModel.requestKeyList(new HttpRequestListener<List<KeyListBean>>() {
            @Override
            public void onPerExecute() {
                if (needLoading) {
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                // Cancels the dialog even when needLoading was false and no dialog was shown.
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
            public void onResponseSuccess(int status, List<KeyListBean> info) {
                AppInfo.FLAG_THIRD_TAB = false;
                if (info != null) {
                    // One non-null key opens its detail through setKeyDetail, and two or more go
                    // to setKeyList. An empty list, a single null entry or a null result calls
                    // neither, so the view keeps what it showed. For example, three keys go to
                    // setKeyList, while one key goes to setKeyDetail.
                    if (info.size() == 1 && info.get(0) != null) {
                        mView.setKeyDetail(info.get(0));
                    } else if (info.size() > 1) {
                        mView.setKeyList(info);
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
