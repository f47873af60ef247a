/*
 * Loads a province list through PerfectUserInfoModel and forwards each result to the
 * IProvinceView. Before the request it may show a loading dialog; afterwards it closes the dialog
 * and ends the refresh, and on success it passes the list on. Response and network errors become
 * toasts, a token error goes to tokenError, and clear cancels the model's request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.PerfectUserInfoModel;
import com.mellarex.aishangjia.model.bean.KeyValueBean;
import com.mellarex.aishangjia.view.IProvinceView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

/**
 * 描述：省份列表的presenter类，请求由PerfectUserInfoModel发出
 */
public class ProvincePresenter implements IBasePresenter {

    private IProvinceView mView;
    private PerfectUserInfoModel mModel;

    public ProvincePresenter(IProvinceView view) {
        mView = view;
        mModel = new PerfectUserInfoModel();
    }

    /**
     * needLoading只决定是否显示加载框
     */
    public void requestProvince(int type, String provinceName, final boolean needLoading) {
        // type and provinceName go to the model unchanged; this presenter does not check them.
        mModel.requestProvince(type, provinceName, new HttpRequestListener<List<KeyValueBean>>() {
            @Override
            public void onPerExecute() {
                if (needLoading) {
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                // onPostExecute closes the dialog even when needLoading was false, so the view has
                // to accept cancelling a dialog that was never shown.
                mView.cancelLoadingDialog();
                mView.refreshComplete();
            }

            @Override
            public void onResponseSuccess(int code, List<KeyValueBean> list) {
                mView.setList(list);
            }

            @Override
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onTokenError(int code, String desc) {
                mView.tokenError();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
