/*
 * Pages a task list into the view, five items per request, replacing the list on the first page
 * and appending later pages. pageNo is shared state: it advances only after a non-empty reply, and
 * resetPageNo puts it back to 1 before a fresh load.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.WorkListBean;
import com.mellarex.aishangjia.model.WorkListModel;
import com.mellarex.aishangjia.view.IWorkListView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述 任务列表的P层
 */
public class WorkListPresenter implements IBasePresenter {
    /**
     * Items per request; pageNo counts from 1.
     */
    private int pageSize = 5;
    private int pageNo = 1;
    private IWorkListView mView;
    private WorkListModel mModel;

    public WorkListPresenter(IWorkListView view) {
        mView = view;
        mModel = new WorkListModel();
    }

    public void resetPageNo() {
        pageNo = 1;
    }

    public void requestList(final boolean needLoading) {
        mModel.requestList(pageSize, pageNo, new HttpRequestListener<List<WorkListBean>>() {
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
            public void onResponseError(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            @Override
            public void onTokenError(int code, String message) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<WorkListBean> list) {
                // For example, two non-empty replies move pageNo from 1 to 3; an empty reply on
                // page 3 changes nothing, so the next call asks for page 3 again.
                if (list != null && list.size() > 0) {
                    if (pageNo == 1) {
                        mView.setList(list);
                    } else {
                        mView.appendList(list);
                    }
                    pageNo++;
                } else if (pageNo == 1) {
                    mView.setList(new ArrayList<WorkListBean>());
                }
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
