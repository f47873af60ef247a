/*
 * Fetches the parking payment history with one POST request and turns the JSON reply into a list
 * of CarPayHistoryListBean objects for an HttpRequestListener. requestList builds the request, and
 * its anonymous listener maps each request stage to the matching callback. It then routes the
 * reply on its "code" field. Every request carries TAG_PAY_HISTORY, so cancelRequest can drop any
 * that are still pending.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.CarPayHistoryListBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarPayHistoryListModel extends BaseModel {

    /**
     * Every request from requestList uses this tag, and cancelRequest cancels by it, so all
     * outstanding history requests go at once.
     */
    public static final String TAG_PAY_HISTORY = "tag_pay_history";

    //缴费历史记录
    public void requestList(final HttpRequestListener<List<CarPayHistoryListBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/key/order", TAG_PAY_HISTORY);
        // In Volley's Request.Method numbering, 1 is POST.
        request.setMethod(1);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt gives 0 when "code" is absent, so a reply without that field counts as
                // success. optString gives "" for a missing description.
                int code = response.optInt("code");
                String desc = response.optString("description");
                // 0 means success and 1 goes to onTokenError. Any other value goes to
                // onResponseError with the server's description.
                if (code == 0) {
                    JSONArray array = response.optJSONArray("parkCarList");
                    // If "parkCarList" is missing or is not an array, the caller still gets a
                    // success with an empty list rather than an error.
                    if (array != null) {
                        List<CarPayHistoryListBean> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            // getJSONObject throws JSONException when an element is not an object.
                            // The exception leaves OnResponse, which declares it, and no success
                            // callback fires for the partly built list.
                            JSONObject object = array.getJSONObject(i);
                            CarPayHistoryListBean bean = new CarPayHistoryListBean();
                            bean.setId(object.optInt("id"));
                            bean.setOrderSn(object.optString("orderSn"));
                            bean.setCarNo(object.optString("carNo"));
                            bean.setArea(object.optString("area"));
                            bean.setPayMethod(object.optString("payMethod"));
                            bean.setPayTime(object.optString("payTime"));
                            bean.setStartTime(object.optString("startTime"));
                            bean.setEndTime(object.optString("endTime"));
                            // money is read as an int, and a missing field becomes 0.
                            bean.setMoney(object.optInt("money"));
                            list.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<CarPayHistoryListBean>());
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, desc);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, desc);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onNetworkError();
                }
            }

            @Override
            public void OnPostExecute() {
                if (listener != null) {
                    listener.onPostExecute();
                }
            }
        });
        request.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_PAY_HISTORY);
    }
}
