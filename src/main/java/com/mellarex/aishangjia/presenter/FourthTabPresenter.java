/*
 * Pages through the neighbor list for the fourth tab via NeighborModel, five items per request.
 * pageNo is state kept across calls: requestList sends the current value and advances it only
 * after a non-empty page arrives. resetPageNo returns it to 1 before a fresh load. The first page
 * replaces the view's list, and later pages are appended.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.NeighborModel;
import com.mellarex.aishangjia.model.bean.NeighborFragmentBean;
import com.mellarex.aishangjia.view.IFourthTabView;
import com.mellarex.aishangjia.web.HttpRequestListener;

public class FourthTabPresenter implements IBasePresenter {

    private IFourthTabView mView;
    private NeighborModel mModel;
    private int pageSize = 5;
    /**
     * Next page to request, starting at 1; only resetPageNo and a non-empty reply change it.
     */
    private int pageNo = 1;

    public FourthTabPresenter(IFourthTabView mView) {
        this.mView = mView;
        mModel = new NeighborModel();
    }

    public void resetPageNo() {
        pageNo = 1;
    }

    public void requestList(int listTime, final boolean needLoading) {
        mModel.requestList(listTime, pageSize, pageNo, new HttpRequestListener<NeighborFragmentBean>() {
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
            public void onResponseSuccess(int code, NeighborFragmentBean data) {
                AppInfo.FLAG_FOURTH_TAB = false;
                // The picture list is applied before the list check, so it is shown even when the
                // page itself is empty.
                if (data.getPicList() != null && data.getPicList().size() != 0) {
                    mView.initAutoPic(data.getPicList());
                }
                // A null or empty page returns early. pageNo stays where it is, and on page 1 the
                // old list is left on screen rather than cleared.
                if (data.getListBeen() == null || data.getListBeen().size() == 0) {
                    return;
                }
                if (pageNo == 1) {//首次请求
                    mView.setList(data.getListBeen());
                } else {
                    mView.appendList(data.getListBeen());
                }
                // After a reset, two non-empty replies leave pageNo at 3, so the next call
                // requests page 3.
                pageNo++;
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
