/*
 * Renames a door key on the server. setDoorName keeps the loading dialog up while the request runs
 * and reports success through resetSuccess. Failures go to a toast of the message, the network
 * toast or tokenError. clear cancels the request held by the model.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.BlueTeethModel;
import com.mellarex.aishangjia.view.ISetDoorNameView;
import com.mellarex.aishangjia.web.HttpRequestListener;

/**
 * Presenter for renaming a door key: sends the new alias through BlueTeethModel.reNameKey.
 */
public class SetDoorNamePresenter implements IBasePresenter {

    private ISetDoorNameView mView;
    private BlueTeethModel mModel;

    public SetDoorNamePresenter(ISetDoorNameView view) {
        mView = view;
        mModel = new BlueTeethModel();
    }

    public void setDoorName(int id, String name) {
        mModel.reNameKey(id, name, new HttpRequestListener<String>() {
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
                // The reply text is not passed on and resetSuccess carries no data, so the view
                // must already hold the name it sent.
                mView.resetSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
