/*
 * Drives one post's detail screen, keyed by snsId: it loads the comment list, sends a heart and
 * posts a comment. The three requests share the same dialog and error handling and differ only in
 * their success branch. A successful heart or comment also sets the static AppInfo.FLAG_FOURTH_TAB
 * to true before notifying the view, which is state shared outside this presenter. A successful
 * list load does not touch that flag. The fields are assigned only in the constructor, and clear
 * cancels requests through the model.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.NeighborDetailModel;
import com.mellarex.aishangjia.model.bean.NeighborCommentBean;
import com.mellarex.aishangjia.view.INeighborDetailView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class NeighborDetailPresenter implements IBasePresenter {

    private INeighborDetailView mView;
    private NeighborDetailModel mModel;

    public NeighborDetailPresenter(INeighborDetailView mView) {
        this.mView = mView;
        mModel = new NeighborDetailModel();
    }

    /**
     * Each successful load replaces the view's comments through setList; no page number is
     * tracked, so the whole list comes back in one request.
     */
    public void requestList(int snsId){
        mModel.requestList(snsId, new HttpRequestListener<List<NeighborCommentBean>>() {
            @Override public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override public void onResponseError(int errorCode, String errorDesc) {
                mView.showToast(errorDesc);
            }

            @Override public void onTokenError(int errorCode, String errorDesc) {
                mView.tokenError();
            }

            @Override public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override public void onResponseSuccess(int code, List<NeighborCommentBean> items) {
                mView.setList(items);
            }
        });
    }

    /**
     * The String body of a successful heart is ignored; only the shared flag and heartSuccess
     * react to it.
     */
    public void heart(int snsId){
        mModel.heart(snsId, new HttpRequestListener<String>() {
            @Override public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override public void onResponseError(int errorCode, String errorDesc) {
                mView.showToast(errorDesc);
            }

            @Override public void onTokenError(int errorCode, String errorDesc) {
                mView.tokenError();
            }

            @Override public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override public void onResponseSuccess(int code, String items) {
                // Set before heartSuccess, so anything the view runs in heartSuccess already sees
                // the flag as true. Nothing in this class sets it back to false.
                AppInfo.FLAG_FOURTH_TAB=true;
                mView.heartSuccess();
            }
        });
    }

    /**
     * context is the comment text as a String, not an Android Context, and goes to the model
     * unchanged along with snsId.
     */
    public void comment(int snsId,String context){
        mModel.comment(snsId, context, new HttpRequestListener<String>() {
            @Override public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override public void onResponseError(int errorCode, String errorDesc) {
                mView.showToast(errorDesc);
            }

            @Override public void onTokenError(int errorCode, String errorDesc) {
                mView.tokenError();
            }

            @Override public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override public void onResponseSuccess(int code, String items) {
                // Same flag as in heart, so a successful comment and a successful heart have the
                // same effect on it.
                AppInfo.FLAG_FOURTH_TAB=true;
                mView.commentSuccess();
            }
        });
    }

    @Override public void clear() {
        mModel.cancelRequest();
    }
}
