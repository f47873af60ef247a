/*
 * Loads region lists for an ICityView by reusing PerfectUserInfoModel's requestCity instead of a
 * model of its own. The returned key-value list is put on the view with setList. Showing the
 * loading dialog is optional per call, but the post-execute callback always closes both the dialog
 * and the view's refresh state.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.PerfectUserInfoModel;
import com.mellarex.aishangjia.model.bean.KeyValueBean;
import com.mellarex.aishangjia.view.ICityView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class CityPresenter implements IBasePresenter {

    private ICityView mView;
    private PerfectUserInfoModel mModel;

    public CityPresenter(ICityView view){
        mView = view;
        mModel = new PerfectUserInfoModel();
    }

    /**
     * type, provinceName and cityName pass straight to the model. needLoading only decides whether
     * the dialog is shown at the start.
     */
    public void requestCity(int type,String provinceName,String cityName,boolean needLoading){
        mModel.requestCity(type, provinceName, cityName, new HttpRequestListener<List<KeyValueBean>>() {
            @Override
            public void onPerExecute() {
                if (needLoading){
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                // This runs even when needLoading was false, so cancelLoadingDialog is called for
                // a dialog that was never shown.
                mView.cancelLoadingDialog();
                mView.refreshComplete();
            }

            @Override
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(int code, String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<KeyValueBean> items) {
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
