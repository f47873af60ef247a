/*
 * Loads the address list through AddressListModel and passes it to IAddressListView. needLoading
 * decides whether a loading dialog appears, so a reload started by a refresh can skip the dialog.
 * clear cancels the model's request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.AddressListModel;
import com.mellarex.aishangjia.model.bean.AddressListBean;
import com.mellarex.aishangjia.view.IAddressListView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class AddressListPresenter implements IBasePresenter {

    private IAddressListView mView;
    private AddressListModel mModel;

    public AddressListPresenter(IAddressListView mView) {
        this.mView = mView;
        this.mModel = new AddressListModel();
    }

    /**
     * needLoading is final so the anonymous listener can read it; for example, false means
     * onPerExecute shows nothing while the request still runs.
     */
    public void requestAddressList(final boolean needLoading) {
        mModel.requestList(new HttpRequestListener<List<AddressListBean>>() {
            @Override
            public void onPerExecute() {
                if (needLoading) {
                    mView.showLoadingDialog();
                }
            }

            // Both calls run with no check of needLoading, so the dialog is dismissed and the
            // refresh is marked complete even when no dialog was shown.
            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
            }

            @Override
            public void onResponseError(int retCode, String retDesc) {
                mView.showToast(retDesc);
            }

            @Override
            public void onTokenError(int retCode, String retDesc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            // The list goes to the view as received, with no null or empty check.
            @Override
            public void onResponseSuccess(int retCode, List<AddressListBean> items) {
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
