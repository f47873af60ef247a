/*
 * Pages through the neighbour post list five items at a time and keeps the next page to ask for in
 * pageNo. When pageNo is 1 the result replaces the view's list; on later pages it is appended.
 * pageNo moves forward only after a non-empty page arrives. To reload from the top, call
 * resetPageNo before requestList.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.NeighborListModel;
import com.mellarex.aishangjia.model.bean.NeighborListBean2;
import com.mellarex.aishangjia.view.INeighborListView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

public class NeighborListPresenter implements IBasePresenter {

    private INeighborListView mView;
    private NeighborListModel mModel;
    /**
     * Fixed page size sent with every request; it never changes after construction.
     */
    private int pageSize = 5;
    /**
     * Changed only by a non-empty response or by resetPageNo. A second requestList sent before the
     * first response arrives asks for the same page again.
     */
    private int pageNo = 1;

    public NeighborListPresenter(INeighborListView mView) {
        this.mView = mView;
        mModel = new NeighborListModel();
    }

    public void resetPageNo() {
        pageNo = 1;
    }

    /**
     * needLoading only decides whether the dialog is shown at the start. onPostExecute dismisses
     * the dialog and ends the refresh whatever the flag was.
     */
    public void requestList(final boolean needLoading) {
        mModel.requestList(pageSize, pageNo, new HttpRequestListener<List<NeighborListBean2>>() {
            @Override public void onPerExecute() {
                if (needLoading) {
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

            // Example: page 1 returns 5 items and pageNo becomes 2. Page 2 returns 3 items, which
            // are appended, and pageNo becomes 3. An empty page 3 leaves both the list and pageNo
            // as they are, so the next call asks for page 3 again.
            @Override public void onResponseSuccess(int code, List<NeighborListBean2> items) {
                if (null != items && items.size() > 0) {
                    if (pageNo == 1) {
                        mView.setList(items);
                    } else {
                        mView.appendList(items);
                    }
                    pageNo++;
                } else if (pageNo == 1) {
                    // An empty first page clears the view with an empty list instead of leaving
                    // earlier items on screen.
                    mView.setList(new ArrayList<NeighborListBean2>());
                }
            }
        });
    }

    @Override public void clear() {
        mModel.cancelRequest();
    }
}
