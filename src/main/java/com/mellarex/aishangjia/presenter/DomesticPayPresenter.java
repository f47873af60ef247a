/*
 * Submits a reservation form for an IDomesticPayView through one of two model calls that differ
 * only in payment channel. submitWx and submitAli take the same eight fields in the same order and
 * forward them unchanged to DomesticPayModel. Each returns its channel's bean to wxSuccess or
 * aliSuccess. Both listeners share the loading dialog and error handling used across these
 * presenters, and clear cancels the model's request.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.DomesticPayModel;
import com.mellarex.aishangjia.model.bean.AliBean;
import com.mellarex.aishangjia.model.bean.WxBean;
import com.mellarex.aishangjia.view.IDomesticPayView;
import com.mellarex.aishangjia.web.HttpRequestListener;

public class DomesticPayPresenter implements IBasePresenter {

    /**
     * Both fields are final and set once in the constructor, so the view and model never change
     * for this presenter.
     */
    private final IDomesticPayView mView;
    private final DomesticPayModel mModel;

    @Override
    public void clear() {
        mModel.cancelRequest();
    }

    public  DomesticPayPresenter(IDomesticPayView view){
        this.mView=view;
        mModel=new DomesticPayModel();
    }

    /**
     * The text fields are passed as given, with no empty or null checks. projectId and byShared
     * reach the model as the ints received.
     */
    public void submitWx(String usserName,String tel,String location,int projectId,String subType,String reservateTime,int byShared,String remark){
        mModel.submitWx(usserName, tel,  location,  projectId,  subType,  reservateTime,  byShared,  remark, new HttpRequestListener<WxBean>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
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
            public void onResponseSuccess(int code, WxBean items) {
                mView.wxSuccess(items);
            }

        });

    }
    /**
     * Same argument list and order as submitWx; only the model call and the AliBean handed to
     * aliSuccess differ. A field added to one must also be added to the other.
     */
    public void submitAli(String usserName, String tel, String location, int projectId, String subType, String reservateTime, int byShared, String remark){
        mModel.submitAli(usserName, tel, location, projectId, subType, reservateTime, byShared, remark, new HttpRequestListener<AliBean>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();}

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();}

            @Override
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);}

            @Override
            public void onTokenError(int code, String desc) {
                mView.tokenError();}

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();}
            @Override
            public void onResponseSuccess(int code, AliBean items) {
                mView.aliSuccess(items);}
        });
    }
}
