/*
 * Pages through the happy list via HappyListModel, five items at a time, keeping pageNo between
 * calls. requestHappyList sends the current page. A non-empty reply replaces the view's list when
 * it is page 1 and is appended otherwise, and then pageNo moves on. resetPageNo puts paging back
 * to the first page before a refresh. Errors go to the toast, token-error or network-error view
 * calls.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.HappyListModel;
import com.mellarex.aishangjia.model.bean.HappyListBean;
import com.mellarex.aishangjia.view.IHappyListView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

public class HappyListPresenter implements IBasePresenter {

    private IHappyListView mView;
    private HappyListModel mModel;
    private int pageSize = 5;
    /**
     * Page to request next; it starts at 1 and grows by one for each non-empty reply.
     */
    private int pageNo = 1;

    public HappyListPresenter(IHappyListView mView) {
        this.mView = mView;
        mModel = new HappyListModel();
    }

    public void resetPageNo() {
        pageNo = 1;
    }

    /**
     * needLoading gates only the dialog; the end callback always hides it and ends the refresh.
     */
    public void requestHappyList(final boolean needLoading) {
        mModel.requestList(pageSize, pageNo, new HttpRequestListener<List<HappyListBean>>() {
            @Override
            public void onPerExecute() {
                if (needLoading) {
                    mView.showLoadingDialog();
                }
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
            public void onResponseSuccess(int code, List<HappyListBean> data) {
                // A null or empty reply keeps pageNo. After resetPageNo, an empty first page
                // empties the list on screen.
                if (data != null && data.size() > 0) {
                    if (pageNo == 1) {
                        mView.setList(data);
                    } else {
                        mView.appendList(data);
                    }
                    // After a reset, two non-empty replies leave pageNo at 3.
                    pageNo++;
                } else if (pageNo == 1) {
                    mView.setList(new ArrayList<HappyListBean>());
                }
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
