/*
 * Pages through daily list entries for an IDailyListView, five per request, and keeps the next
 * page number as presenter state. requestList reads pageSize and pageNo when it is called. The
 * success callback then either replaces or appends the shown list, checking pageNo at the time the
 * response arrives, and advances pageNo only when entries come back. Callers go back to the first
 * page with resetPageNo.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.DailyListModel;
import com.mellarex.aishangjia.model.bean.DailyListBean;
import com.mellarex.aishangjia.view.IDailyListView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

public class DailyListPresenter implements IBasePresenter {
    private IDailyListView mView;
    private DailyListModel mModel;
    /**
     * pageNo is the next page to fetch and starts at 1. pageSize stays 5 because nothing assigns
     * it.
     */
    private int pageSize =5,pageNo = 1;
    public DailyListPresenter(IDailyListView view){
        mView = view;
        mModel = new DailyListModel();
    }

    /**
     * Call this before requestList when reloading from the top; otherwise the next result is
     * appended after the old entries.
     */
    public void resetPageNo(){
        pageNo = 1;
    }
    public void requestList(boolean needLoading){
        mModel.requestList(pageSize, pageNo, new HttpRequestListener<List<DailyListBean>>() {
            @Override
            public void onPerExecute() {
                if (needLoading){
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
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
            public void onResponseSuccess(int code, List<DailyListBean> items) {
                // A null or empty page leaves pageNo as it is, so the next call asks for the same
                // page again; an empty first page empties the shown list.
                if (items != null && items.size() > 0){
                    // Example: after a reset, a page 1 of 5 items replaces the list and pageNo
                    // becomes 2. The next call then fetches page 2 and appends it.
                    if (pageNo == 1){
                        mView.setList(items);
                    }else {
                        mView.appendList(items);
                    }
                    pageNo++;
                } else if (pageNo == 1) {
                    mView.setList(new ArrayList<DailyListBean>());
                }
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
