/*
 * Presenter for a key list screen that sends requests through SiXTabModel and turns each
 * HttpRequestListener callback into calls on ISiXTabView. Its two list requests fill two separate
 * view lists, setList and setOpenList. On success, both clear the shared static
 * AppInfo.FLAG_THIRD_TAB, the same flag ThirdTabPresenter clears. deleteKey reports back only
 * through view callbacks. recode hands its arguments to the model with no listener, so the view
 * hears nothing from it, and clear cancels nothing here.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.SiXTabModel;
import com.mellarex.aishangjia.model.bean.KeyListBean;
import com.mellarex.aishangjia.view.ISiXTabView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class SiXTabPresenter implements IBasePresenter{

    private SiXTabModel mModel;
    private ISiXTabView mView;

    public SiXTabPresenter(ISiXTabView view) {
        mView = view;
        mModel = new SiXTabModel();
    }

    /**
     * Loads the list shown through setList. The start hook shows the loading dialog and also marks
     * a refresh as started, and the end hook undoes both.
     */
    public void requestKeyList() {
        mModel.requestKeyList(new HttpRequestListener<List<KeyListBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
                mView.onRefreshStart();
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
            public void onResponseSuccess(int status, List<KeyListBean> info) {
                // This is a shared static flag, also cleared by requestKeyList1 and
                // ThirdTabPresenter. It is reset only in the success callback, so error, token and
                // network failures leave it as it was.
                AppInfo.FLAG_THIRD_TAB = false;
                mView.setList(info);
            }
        });
    }

    public void recode(int id,int type,String keyPassword){
        mModel.recode(id,type,keyPassword);
    }

    /**
     * Deletes one key by id. On success the view only gets deleteSuccess, because the returned
     * string is not passed on, so any list refresh after a delete is left to the view.
     */
    public void deleteKey(int id){
        mModel.deleteKey(id, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onResponseSuccess(int status, String info) {
                mView.deleteSuccess();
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
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }
        });
    }

    /**
     * Follows the same flow as requestKeyList but fills the view's open list through setOpenList.
     * Its start hook shows only the dialog, without onRefreshStart, yet its end hook still calls
     * onRefreshComplete.
     */
    public void requestKeyList1() {
        mModel.requestKeyList1(new HttpRequestListener<List<KeyListBean>>() {


            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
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
            public void onResponseSuccess(int status, List<KeyListBean> info) {
                AppInfo.FLAG_THIRD_TAB = false;
                mView.setOpenList(info);
            }
        });
    }

    @Override
    public void clear() {

    }
}
