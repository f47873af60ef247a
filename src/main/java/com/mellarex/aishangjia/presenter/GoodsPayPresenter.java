/*
 * Drives the goods payment screen through GoodsPayModel. It fills in the address from the stored
 * user data, fetches send-time options, creates an Ali or Wx order, and reports a payment back by
 * type and order number. Every network request follows one pattern: the loading dialog is shown in
 * the start callback and hidden in the end callback. Errors go to the toast, token-error or
 * network-error view calls. Both payment reports end in the same paySuccess view call, and clear
 * cancels the model's pending request.
 */
package com.mellarex.aishangjia.presenter;

import android.content.Context;

import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.GoodsPayModel;
import com.mellarex.aishangjia.model.bean.AddressListBean;
import com.mellarex.aishangjia.model.bean.AliBean;
import com.mellarex.aishangjia.model.bean.KeyValueBean;
import com.mellarex.aishangjia.model.bean.WxBean;
import com.mellarex.aishangjia.view.IGoodsPayView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class GoodsPayPresenter implements IBasePresenter {

    private IGoodsPayView mView;
    private GoodsPayModel mModel;

    public GoodsPayPresenter(IGoodsPayView view) {
        this.mView = view;
        mModel = new GoodsPayModel();
    }

    /**
     * Builds the address locally, with no request. Name and phone come straight from the saved
     * user, and the address line joins village, building, unit and door. For example, village "A",
     * building "3", unit "2" and door "101" give "A    3栋2单元101室", with four spaces after the
     * village name.
     */
    public void requestNowAddress(Context context) {        //获取当前地址
        AddressListBean addressListBean = new AddressListBean();
        addressListBean.setName(AppInfo.getUserBean(context).getTrueName());
        addressListBean.setPhone(AppInfo.getUserBean(context).getPhone());
        // AppInfo.getUserBean must return a user here, since each field is read from it directly,
        // once per call.
        addressListBean.setAddress(AppInfo.getUserBean(context).getVillageName() + "    " + AppInfo.getUserBean(context).getBuilding() + "栋" +
                AppInfo.getUserBean(context).getUnit() + "单元" + AppInfo.getUserBean(context).getDoor() + "室");
        mView.setAddress(addressListBean);
    }

    /**
     * Loads send-time options as key-value pairs and passes them to requestSendTimeSuccess.
     */
    public void sendTime() {
        mModel.sendTime(new HttpRequestListener<List<KeyValueBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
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
            public void onResponseSuccess(int code, List<KeyValueBean> data) {
                mView.requestSendTimeSuccess(data);
            }
        });
    }

    /**
     * Every argument goes to the model unchanged; on success the AliBean is handed to
     * createAliOrderSuccess.
     */
    public void createAliOrder(int ticketId, String name, String phone, String address, int addressId,
                            int storeId, String goodsList, String sendTime, String type) {

        mModel.createAliOrder(ticketId, name, phone, address, addressId, storeId, goodsList, sendTime, type, new HttpRequestListener<AliBean>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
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
            public void onResponseSuccess(int code, AliBean data) {
                mView.createAliOrderSuccess(data);
            }
        });
    }

    /**
     * Same arguments and flow as createAliOrder, but the reply is a WxBean and goes to
     * createWxOrderSuccess.
     */
    public void createWxOrder(int ticketId, String name, String phone, String address, int addressId,
                              int storeId, String goodsList, String sendTime, String type) {
        mModel.createWxOrder(ticketId, name, phone, address, addressId, storeId, goodsList, sendTime, type, new HttpRequestListener<WxBean>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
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
            public void onResponseSuccess(int code, WxBean data) {
                mView.createWxOrderSuccess(data);
            }
        });
    }

    /**
     * Sends type and orderNo through the model's paySuccess call; the String reply is ignored, and
     * the view gets only paySuccess.
     */
    public void paySuccess(int type, String orderNo) {
        mModel.paySuccess(type, orderNo, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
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
            public void onResponseSuccess(int code, String data) {
                mView.paySuccess();
            }
        });

    }

    /**
     * Uses the model's wechatPaySuccess call instead, but success reaches the same view
     * paySuccess, so the view cannot tell which of the two calls confirmed.
     */
    public void wechatPaySuccess(int type, String orderNo) {
        mModel.wechatPaySuccess(type, orderNo, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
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
            public void onResponseSuccess(int code, String data) {
                mView.paySuccess();
            }
        });
    }

    /**
     * All requests go through the single model, so one cancel covers every method here.
     */
    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
