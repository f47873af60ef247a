/*
 * Drives the publish screen in two steps. requestType fetches the key/value list of types for a
 * common type and gives it to requestTypeSuccess. submit then sends the chosen typeId with the
 * content, canton, recall, phone and pic fields. Both requests go through the one
 * RepairPublishModel, show the loading dialog for their whole run and share the same error
 * handling, so clear cancels through that same model.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.RepairPublishModel;
import com.mellarex.aishangjia.model.bean.KeyValueBean;
import com.mellarex.aishangjia.view.IRepairPublishView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

/**
 * 提交报修/建议的P层：先取类型，再提交
 */
public class RepairPublishPresenter implements IBasePresenter {

    private IRepairPublishView mView;
    private RepairPublishModel mModel;

    public RepairPublishPresenter(IRepairPublishView view) {
        this.mView = view;
        mModel = new RepairPublishModel();
    }

    public void requestType(int commonType) {
        mModel.requestType(commonType, new HttpRequestListener<List<KeyValueBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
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
            public void onResponseSuccess(int code, List<KeyValueBean> list) {
                mView.requestTypeSuccess(list);
            }
        });
    }

    /**
     * typeId is expected to come from the list delivered by requestTypeSuccess for the same
     * commonType. All fields are passed to the model unchanged, with no checks made here.
     */
    public void submit(int commonType, int typeId, String content, String canton, String recall, String phone,
                       String pic) {
        mModel.submit(commonType, typeId, content, canton, recall, phone, pic, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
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
            public void onResponseSuccess(int code, String msg) {
                // The server's reply string is dropped, so the view only learns that the submit
                // succeeded.
                mView.submitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
