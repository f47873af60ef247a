/*
 * Fetches DomesticItemBean items of one infoType through DomesticModel and passes them to the
 * view's initUi. A needLoading flag picks which progress UI the request drives, so the same call
 * serves loads with a dialog and loads without one.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.DomesticModel;
import com.mellarex.aishangjia.model.bean.DomesticItemBean;
import com.mellarex.aishangjia.view.IDomesticView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class DomesticPresenter implements IBasePresenter {
    private IDomesticView mView;
    private DomesticModel mModel;

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
    public DomesticPresenter(IDomesticView view) {
        this.mView=view;
        mModel=new DomesticModel();
    }

    /**
     * When needLoading is true, the dialog is shown at the start of the request.
     */
    public  void getInfro(int infoType,final boolean needLoading){
        mModel.getInfro(infoType, new HttpRequestListener<List<DomesticItemBean>>() {
            @Override
            public void onPerExecute() {
                if (needLoading){mView.showLoadingDialog();}
            }
            @Override
            public void onPostExecute() {
           // The same flag decides how the request finishes: with the dialog, it cancels the
           // dialog; without it, it only calls completerefresh. It never does both.
           if (needLoading){
               mView.cancelLoadingDialog();
           }else{
               mView.completerefresh();
           }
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
            public void onResponseSuccess(int code, List<DomesticItemBean> items) {
                mView.initUi(items);
            }
        });
    }
}
