/*
 * Drives a car publishing screen: it loads choice lists for type and time, checks a requested
 * date, and submits a listing either directly or as a Wx or Ali payment order. Every method hands
 * its arguments to CarPublishModel together with an anonymous HttpRequestListener. The listener's
 * shared callbacks show and hide the loading dialog and turn server, token and network errors into
 * toasts or tokenError on the ICarPublishView. Only the success callback differs, passing the
 * typed reply to a matching view method. selectData alone inspects the reply before choosing what
 * the view receives.
 */
package com.mellarex.aishangjia.presenter;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.CarPublishModel;
import com.mellarex.aishangjia.model.bean.AliBean;
import com.mellarex.aishangjia.model.bean.KeyValueBean;
import com.mellarex.aishangjia.model.bean.WxBean;
import com.mellarex.aishangjia.view.ICarPublishView;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.List;

public class CarPublishPresenter implements IBasePresenter {
    private ICarPublishView mView;
    private CarPublishModel mModel;

    public CarPublishPresenter(ICarPublishView view){
        mView = view;
        mModel = new CarPublishModel();
    }

    /**
     * Loads the type choices for the given pkingId. The key-value list goes unchanged to
     * requestTypeSuccess, whatever its size.
     */
    public void selectType(int pkingId){
        mModel.selectType(pkingId, new HttpRequestListener<List<KeyValueBean>>() {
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
            public void onResponseSuccess(int code, List<KeyValueBean> items) {
                mView.requestTypeSuccess(items);
            }
        });
    }

    /**
     * Takes no input and always calls the model with the fixed argument 3. The returned key-value
     * pairs go to requestTimeSuccess.
     */
    public void requestTime(){
        mModel.requestTime(3, new HttpRequestListener<List<KeyValueBean>>() {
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
            public void onResponseSuccess(int code, List<KeyValueBean> items) {
                mView.requestTimeSuccess(items);
            }
        });
    }

    /**
     * Posts a listing, passing all eight fields in the order the model call takes them. The reply
     * string is dropped, and the view only gets submitSuccess.
     */
    public void submit(int carId,int typeId,String distance,String lastTime,String time,String info,int paytype,int price){
        mModel.submit(carId, typeId, distance, lastTime, time, info, paytype, price, new HttpRequestListener<String>() {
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
            public void onResponseSuccess(int code, String items) {
                mView.submitSuccess();
            }
        });
    }

    /**
     * Takes the same eight fields as submit plus id. Instead of a plain success, it returns a
     * WxBean that is handed to wxSuccess.
     */
    public void createWxorder(int carId, int typeId, String distance, String lastTime, String time, String info, int paytype, int price,int id){
        mModel.createWxorder(carId, typeId, distance, lastTime, time, info, paytype, price, id, new HttpRequestListener<WxBean>() {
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
     * Mirrors createWxorder for the Ali channel, with the same nine arguments in the same order;
     * the AliBean goes to aliSuccess.
     */
    public void createAliorder(int carId, int typeId, String distance, String lastTime, String time, String info, int paytype, int price,int id){
        mModel.createAliorder(carId, typeId, distance, lastTime, time, info, paytype, price, id, new HttpRequestListener<AliBean>() {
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
            public void onResponseSuccess(int code, AliBean items) {
                mView.aliSuccess(items);
            }
        });
    }

    /**
     * Asks the server about selectData. On success the view always gets requestDataResponse,
     * either with the value it asked about or with an empty string.
     */
    public void selectData(String selectData){
        mModel.selectData(selectData, new HttpRequestListener<String>() {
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
            public void onResponseSuccess(int code, String items) {
                // Only an exact match with the fixed availability text accepts the value. For
                // example, a reply equal to that text passes selectData through unchanged, while
                // any other reply text is shown as a toast and the view gets "" instead.
                if (items.equals("可以预约")){
                    mView.requestDataResponse(selectData);
                }else {
                    mView.showToast(items);
                    mView.requestDataResponse("");
                }
            }
        });
    }

    /**
     * All six request methods share this one model, so this single cancel call covers whichever of
     * them was started.
     */
    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
