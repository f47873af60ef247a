/*
 * Loads a list of express entries of a given type through ExpressListModel and passes the outcome
 * to IExpressListView. Each listener callback maps to one view call. Response errors become a
 * toast, token errors go to tokenError, network errors show a network toast, and success hands
 * over the list. The end callback stops both the dialog and the refresh indicator. clear cancels
 * the model's request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.ExpressListModel;
import com.mellarex.aishangjia.model.bean.ExpressDetailBean;
import com.mellarex.aishangjia.view.IExpressListView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class ExpressListPresenter implements IBasePresenter {

    private IExpressListView mView;
    private ExpressListModel mModel;

    public ExpressListPresenter(IExpressListView view) {
        this.mView = view;
        mModel = new ExpressListModel();
    }

    /**
     * needLoading controls only the refresh-start call; the end callback stops the dialog and the
     * refresh either way.
     */
    public void requestList(int type,final boolean needLoading){
        mModel.requestList(type, new HttpRequestListener<List<ExpressDetailBean>>() {
            @Override
            public void onPerExecute() {
                if(needLoading){
                    mView.onRefreshStart();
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
            public void onResponseSuccess(int code, List<ExpressDetailBean> data) {
                // The list goes to the view as received, with no null or empty check.
                mView.setList(data);
            }
        });
    }

    @Override
    public void clear(){
        mModel.cancelRequest();
    }
}
