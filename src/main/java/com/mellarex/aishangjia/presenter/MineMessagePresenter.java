/*
 * Pages through the user's messages via MineMessageModel, five per page, and marks single messages
 * as read. pageNo is shared state: each non-empty response replaces the list on page 1 or appends
 * to it on later pages, then advances the page. Callers reset it with resetPageNo() before a fresh
 * load, and clear() cancels the pending request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.MineMessageModel;
import com.mellarex.aishangjia.model.bean.MineListBean;
import com.mellarex.aishangjia.view.IMineMessageView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

public class MineMessagePresenter implements IBasePresenter {

    private IMineMessageView mView;
    private MineMessageModel mModel;
    /**
     * Items per request, sent to the model together with pageNo and the info filter.
     */
    private int pageSize = 5;
    private int pageNo = 1;
    public MineMessagePresenter(IMineMessageView view){
        mView = view;
        mModel = new MineMessageModel();
    }

    /**
     * Call this before a refresh so the next response replaces the list instead of appending to
     * it.
     */
    public void resetPageNo(){
        pageNo = 1;
    }

    /**
     * pageNo only advances in the success callback, so a second call made before the first
     * responds requests the same page again.
     */
    public void requestList(String info, final boolean needLoading){
        mModel.requestList(info,pageSize, pageNo, new HttpRequestListener<List<MineListBean>>() {
            @Override
            public void onPerExecute() {
                if(needLoading)
                    mView.onRefreshStart();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
            }

            @Override
            public void onResponseError(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            @Override
            public void onTokenError(int errorCode, String errorMsg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<MineListBean> items) {
                // Example: page 1 returns 5 items, so setList runs and pageNo becomes 2. Page 2
                // returns 3 items, so appendList runs and pageNo becomes 3. Page 3 returns none,
                // so nothing happens and pageNo stays 3. An empty first page instead clears the
                // list with an empty one.
                if(items!=null && items.size()>0){
                    if(pageNo==1) {
                        mView.setList(items);
                    }else {
                        mView.appendList(items);
                    }
                    pageNo++;
                }else if(pageNo==1){
                    mView.setList(new ArrayList<MineListBean>());
                }
            }
        });
    }

    public void hasRead(int id){
        // No callback reacts to any outcome, so the view is not updated and failures are not
        // reported.
        mModel.hasRead(id,new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {

            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onResponseError(int errorCode, String errorMsg) {

            }

            @Override
            public void onTokenError(int errorCode, String errorMsg) {

            }

            @Override
            public void onNetworkError() {

            }

            @Override
            public void onResponseSuccess(int code, String items) {

            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
