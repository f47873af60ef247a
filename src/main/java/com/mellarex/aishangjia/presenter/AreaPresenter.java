/*
 * Requests one level of area entries as KeyValueBean pairs through PerfectUserInfoModel and shows
 * them in IAreaView. level, code and typeCity are forwarded to the model unchanged, and clear
 * cancels the model's request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.PerfectUserInfoModel;
import com.mellarex.aishangjia.model.bean.KeyValueBean;
import com.mellarex.aishangjia.view.IAreaView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class AreaPresenter implements IBasePresenter {

    private IAreaView mView;
    private PerfectUserInfoModel mModel;

    public AreaPresenter(IAreaView mView) {
        this.mView = mView;
        this.mModel = new PerfectUserInfoModel();
    }

    /**
     * needLoading only controls the dialog in onPerExecute and the model call is the same either
     * way; for example, requestArea(level, code, typeCity, false) fetches without a dialog.
     */
    public void requestArea(int level, String code, String typeCity, final boolean needLoading) {
        mModel.requestArea(level, code, typeCity, new HttpRequestListener<List<KeyValueBean>>() {
            @Override
            public void onPerExecute() {
                if (needLoading) {
                    mView.showLoadingDialog();
                }
            }

            // Dismisses the dialog and ends the refresh without checking needLoading, so both run
            // even after a load with no dialog.
            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.refreshComplete();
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

            // The entries are passed to the view as received, with no null or empty check.
            @Override
            public void onResponseSuccess(int retCode, List<KeyValueBean> items) {
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
