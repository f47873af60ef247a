/*
 * Loads ConstantBean items for an IConstantView through ConstantModel, filtered by infoType and
 * goodsName, and hands the list to setList. The view's refresh indicator is started from the
 * pre-execute callback. It is completed, together with a dialog cancel, from the post-execute
 * callback.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.ConstantModel;
import com.mellarex.aishangjia.model.bean.ConstantBean;
import com.mellarex.aishangjia.view.IConstantView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class ConstantPresenter implements IBasePresenter {
    private IConstantView mView;
    private ConstantModel mModel;

    public ConstantPresenter(IConstantView view){
        mView = view;
        mModel = new ConstantModel();
    }


    public void requestAllList(int infoType,String goodsName){
        // Forwards to the model's requestList under a different public name. goodsName goes
        // through unchanged, whether null or empty.
        mModel.requestList(infoType, goodsName, new HttpRequestListener<List<ConstantBean>>() {
            @Override
            public void onPerExecute() {
                mView.onStartRefresh();
            }

            @Override
            public void onPostExecute() {
                // No dialog is shown in this flow, yet it is cancelled here as well as ending the
                // refresh.
                mView.cancelLoadingDialog();
                mView.onCompleteRefresh();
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
            public void onResponseSuccess(int code, List<ConstantBean> items) {
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
