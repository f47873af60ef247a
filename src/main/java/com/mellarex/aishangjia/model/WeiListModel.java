/*
 * Fetches the property payment list for one status and converts the propertyPayList array into
 * WeiListBean objects. requestList builds a tagged request whose listener passes each lifecycle
 * callback on to a possibly null HttpRequestListener. It routes the reply by code: 0 delivers the
 * list, 1 a token error and anything else a response error. cancelRequest cancels through the same
 * tag.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.WeiListBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeiListModel extends BaseModel{
    /**
     * Every list request carries this tag, and cancelRequest cancels by it.
     */
    public static final String TAG_REQUEST_LIST = "tag_request_wei_list";

    /**
     * type is sent as the status parameter.
     */
    public void requestList(int type, final HttpRequestListener<List<WeiListBean>> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/property/show", TAG_REQUEST_LIST);

        httpRequest.setMethod(1);
        httpRequest.addParam("status", type);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                //解析数据, 根据约定的字段进行解析

                int code = response.optInt("code");
                String description = response.optString("description");
                // A missing code reads as 0 and counts as success; for example, code 1 gives
                // onTokenError(1, description) and code 3 gives onResponseError(3, description).
                if (code == 0) {
                    JSONArray list_data = response.optJSONArray("propertyPayList");
                    // Without propertyPayList the success callback still gets a fresh empty list,
                    // so callers never see null on code 0.
                    if (list_data!= null) {

                        List<WeiListBean> data_list = new ArrayList<>();
                        for (int i = 0; i < list_data.length(); i++) {
                            // getJSONObject throws JSONException for a non-object element, ending
                            // OnResponse before any result callback.
                            JSONObject jsonObject = list_data.getJSONObject(i);
                            WeiListBean bean = new WeiListBean();
                            bean.setId(jsonObject.optInt("propertyId"));
                            bean.setHouseNo(jsonObject.optString("houseNum"));
                            // price is read with optInt, so a missing price gives 0 and 9.9
                            // becomes 9; payMsg is stored through setTime.
                            bean.setMoney(jsonObject.optInt("price"));
                            bean.setTime(jsonObject.optString("payMsg"));
                            bean.setStatus(jsonObject.optInt("status"));
                            data_list.add(bean);
                        }


                        if (listener != null) {
                            listener.onResponseSuccess(code,data_list);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<WeiListBean>());
                    }
                }else if (code == 1){
                    if (listener != null) {
                        listener.onTokenError(code,description);
                    }
                }else{
                    if (listener != null) {
                        listener.onResponseError(code,description);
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

        httpRequest.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }

}
