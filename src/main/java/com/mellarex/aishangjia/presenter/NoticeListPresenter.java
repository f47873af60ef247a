/*
 * Pages through notices five at a time and can mark one notice as read. requestNoticeList works
 * from pageNo: the first page replaces the view's list, later pages append, and pageNo grows only
 * on a non-empty result. resetPageNo returns to the first page for a full reload. readDetail sends
 * a read request whose listener has no code, so it shows no dialog and reports neither success nor
 * failure to the view.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.NoticeListModel;
import com.mellarex.aishangjia.model.bean.NoticeListBean;
import com.mellarex.aishangjia.view.INoticeListView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeListPresenter implements IBasePresenter {

    private INoticeListView mView;
    private NoticeListModel mModel;

    /**
     * Fixed page size sent with every list request.
     */
    private int pageSize = 5;
    /**
     * Next page to ask for. It starts at 1 and is changed only in onResponseSuccess and
     * resetPageNo.
     */
    private int pageNo = 1;

    public NoticeListPresenter(INoticeListView mView) {
        this.mView = mView;
        mModel = new NoticeListModel();
    }

    public void resetPageNo(){
        pageNo = 1;
    }

    /**
     * needLoading only gates showing the dialog. cancelLoadingDialog and onRefreshComplete run at
     * the end even when no dialog was shown, so the view gets both calls after every request.
     */
    public void requestNoticeList(final boolean needLoading){
        mModel.noticeList(pageSize,pageNo, new HttpRequestListener<List<NoticeListBean>>() {
            @Override public void onPerExecute() {
                if (needLoading){
                    mView.showLoadingDialog();
                }
            }

            @Override public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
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

            @Override public void onResponseSuccess(int code, List<NoticeListBean> items) {
                // A null or empty result leaves pageNo as it was, and the list too unless it is the
                // first page. For example, after three full pages pageNo is 4, and an empty fourth
                // page keeps it at 4.
                if (null != items && items.size() > 0){
                    // pageNo is still the page that was requested here, because it is incremented
                    // only after this branch.
                    if (1 == pageNo){
                        mView.setList(items);
                    }else {
                        mView.appendList(items);
                    }
                    pageNo ++;
                }else if (1 == pageNo){
                    // Example: after resetPageNo, an empty first page gives the view an empty
                    // list, so notices from an earlier load are cleared.
                    mView.setList(new ArrayList<NoticeListBean>());
                }
            }
        });
    }

    /**
     * All six callbacks are empty. A failed, token-rejected or offline read gives the user no
     * sign, and the list shown is not reloaded or changed afterwards.
     */
    public void readDetail(int noticeId) {
        mModel.readNotice(noticeId, new HttpRequestListener<String>() {
            @Override public void onPerExecute() {
            }

            @Override public void onPostExecute() {
            }

            @Override public void onResponseError(int errorCode, String errorDesc) {
            }

            @Override public void onTokenError(int errorCode, String errorDesc) {
            }

            @Override public void onNetworkError() {
            }

            @Override public void onResponseSuccess(int code, String items) {
            }
        });
    }

    @Override public void clear() {
        mModel.cancelRequest();
    }
}
