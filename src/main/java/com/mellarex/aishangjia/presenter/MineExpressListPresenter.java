/*
 * Loads express items of a given type through MineExpressListModel and hands them to an
 * IMineExpressListView. Instead of a loading dialog it can start the view's refresh animation, and
 * every request ends by completing the refresh. Errors become toasts or a token callback, and
 * clear() cancels the pending request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.MineExpressListModel;
import com.mellarex.aishangjia.model.bean.MineExpressListBean;
import com.mellarex.aishangjia.view.IMineExpressListView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class MineExpressListPresenter implements IBasePresenter {

    private IMineExpressListView mView;
    private MineExpressListModel mModel;
    public MineExpressListPresenter(IMineExpressListView view){
        mView = view;
        mModel = new MineExpressListModel();
    }

    /**
     * type is forwarded to the model to select which list is fetched. needLoading true starts the
     * refresh animation from code; false leaves the refresh state to the caller.
     */
    public void requestList(int type, final boolean needLoading){
        mModel.requestList(type, new HttpRequestListener<List<MineExpressListBean>>() {
            @Override
            public void onPerExecute() {
                if(needLoading)
                    mView.onRefreshStart();
            }

            @Override
            public void onPostExecute() {
                // Both cancelLoadingDialog and onRefreshComplete are called here, so whichever
                // indicator is showing gets stopped.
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
            public void onResponseSuccess(int code, List<MineExpressListBean> items) {
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
