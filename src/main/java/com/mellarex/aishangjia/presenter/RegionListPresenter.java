/*
 * Drives the community list screen through one shared RegionListModel. requestList loads the
 * user's communities and hands them to IRegionListView, and changeRegion asks the model to switch
 * the current community and reports success to the view. Because both calls use the same model,
 * clear cancels through that one model when the view goes away.
 */
package com.mellarex.aishangjia.presenter;

import android.content.Context;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.RegionListModel;
import com.mellarex.aishangjia.model.bean.RegionListBean;
import com.mellarex.aishangjia.view.IRegionListView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

/**
 * 描述：我的小区列表的presenter类：加载列表，切换当前小区
 */
public class RegionListPresenter implements IBasePresenter {

    private IRegionListView mView;
    private RegionListModel mModel;

    public RegionListPresenter(IRegionListView view) {
        mView = view;
        mModel = new RegionListModel();
    }

    /**
     * needLoading只决定是否显示加载框，下拉刷新时不显示
     */
    public void requestList(final boolean needLoading) {
        mModel.requestList(new HttpRequestListener<List<RegionListBean>>() {
            @Override
            public void onPerExecute() {
                // Only the dialog depends on needLoading. onPostExecute always cancels it and
                // calls onRefreshComplete, so a pull refresh still stops its indicator.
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
            public void onResponseSuccess(int code, List<RegionListBean> list) {
                mView.setList(list);
            }

            @Override
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onTokenError(int code, String desc) {
                mView.tokenError();
            }
        });
    }

    /**
     * 切换到id(commitId)对应的小区，成功后model已更新保存的用户
     */
    public void changeRegion(int id, Context context) {
        // changeRegion always shows the loading dialog, with no needLoading switch, and its
        // onPostExecute does not call onRefreshComplete.
        mModel.changeRegion(id, context, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseSuccess(int code, String desc) {
                // The desc string from the response is ignored; the view only learns that the
                // switch succeeded.
                mView.changeRegionSuccess();
            }

            @Override
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onTokenError(int code, String desc) {
                // In both requests a token error goes to tokenError instead of a toast, and its
                // code and desc are dropped.
                mView.tokenError();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
