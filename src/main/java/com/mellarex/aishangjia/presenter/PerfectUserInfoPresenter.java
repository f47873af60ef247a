/*
 * Backs a form where the user picks a building, unit and door within a village and then submits
 * identity details. The three lookups take a growing set of arguments: requestBuilding takes
 * villageId, requestUnit adds building, and requestDoor adds location. Each one delivers a
 * KeyValueBean list to its own view callback. submit sends all the gathered fields, and its type
 * argument decides whether success is reported as perfectSubmitSuccess or changeSubmitSuccess.
 * Every request shows and dismisses the loading dialog and uses the same toast, tokenError and
 * network-toast error paths.
 */
package com.mellarex.aishangjia.presenter;

import android.content.Context;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.PerfectUserInfoModel;
import com.mellarex.aishangjia.model.bean.KeyValueBean;
import com.mellarex.aishangjia.view.IPerfectUserInfoView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class PerfectUserInfoPresenter implements IBasePresenter {

    private IPerfectUserInfoView mView;
    private PerfectUserInfoModel mModel;

    public PerfectUserInfoPresenter(IPerfectUserInfoView mView) {
        this.mView = mView;
        mModel = new PerfectUserInfoModel();
    }

    /**
     * The result goes straight to requestBuildingSuccess. No earlier unit or door list is cleared
     * here, so doing that when the village changes is left to the view.
     */
    public void requestBuilding(int villageId){
        mModel.requestBuilding(villageId, new HttpRequestListener<List<KeyValueBean>>() {
            @Override public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override public void onPostExecute() {
                mView.cancelLoadingDialog();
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

            @Override public void onResponseSuccess(int code, List<KeyValueBean> items) {
                mView.requestBuildingSuccess(items);
            }
        });
    }

    /**
     * building is passed as given; this class does not check it against the list returned by
     * requestBuilding.
     */
    public void requestUnit(int villageId,String building){
        mModel.requestUnit(villageId, building, new HttpRequestListener<List<KeyValueBean>>() {
            @Override public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override public void onPostExecute() {
                mView.cancelLoadingDialog();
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

            @Override public void onResponseSuccess(int code, List<KeyValueBean> items) {
                mView.requestUnitSuccess(items);
            }
        });
    }

    /**
     * Needs all three values, villageId, building and location, and forwards them in that order to
     * the model.
     */
    public void requestDoor(int villageId, String building, String location){
        mModel.requestDoor(villageId, building,location, new HttpRequestListener<List<KeyValueBean>>() {
            @Override public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override public void onPostExecute() {
                mView.cancelLoadingDialog();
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

            @Override public void onResponseSuccess(int code, List<KeyValueBean> items) {
                mView.requestDoorSuccess(items);
            }
        });
    }

    /**
     * type is used only in the success callback and is not sent to the model. It is final so the
     * anonymous listener can read it.
     */
    public void submit(final int type, String trueName, String identity, int villageId, String
            building, String
            location, String house, int houseId, final Context context, String phone, String
            invite, String pushId){
        // Every argument except type is forwarded in the same order, including the Context and
        // pushId, with the listener last.
        mModel.submit(trueName, identity, villageId, building, location, house, houseId,
                context, phone, invite, pushId, new HttpRequestListener<String>() {
            @Override public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override public void onPostExecute() {
                mView.cancelLoadingDialog();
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

            @Override public void onResponseSuccess(int code, String items) {
                // Example: type 0 calls perfectSubmitSuccess and type 1 calls changeSubmitSuccess.
                // Any other value, such as 2, only dismisses the dialog, and the view hears
                // nothing about success.
                if (0 == type){
                    mView.perfectSubmitSuccess();
                }else if(1 == type){
                    mView.changeSubmitSuccess();
                }
            }
        });
    }

    /**
     * Cancels through the model, which is shared by all four requests of this presenter.
     */
    @Override public void clear() {
        mModel.cancelRequest();
    }
}
