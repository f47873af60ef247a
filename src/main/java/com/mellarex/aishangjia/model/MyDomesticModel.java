/*
 * Fetches a list of order records filtered by a status value and hands them to a caller's listener
 * as MyDomesticBean objects. requestList builds one tagged AppHttpRequest and sends the filter. It
 * installs a callback object that turns the JSON reply into beans and routes the outcome to the
 * listener by result code. cancelRequest drops any pending request that carries the same tag. The
 * listener may be null, and then every callback does nothing.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.MyDomesticBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyDomesticModel extends BaseModel {

    /**
     * Every request this model issues carries this tag, so cancelRequest can find and cancel them
     * as a group.
     */
    private static final String TAG_REQUEST_LIST = "tag_request_my_domestic_list";

    @Override
    public void cancelRequest() {
        AppHttpRequest.cancelAll(TAG_REQUEST_LIST);
    }


    /**
     * mType is sent unchanged as the status parameter. The method returns at once, and every
     * result arrives later through the listener callbacks.
     */
    public void requestList(int mType, final HttpRequestListener<List<MyDomesticBean>> listener) {
        String url = "http://203.0.113.10:8060/aibilin//housekeeping/myShow";

        AppHttpRequest httpRequest = new AppHttpRequest(url, TAG_REQUEST_LIST);

        httpRequest.setMethod(1);
        httpRequest.addParam("status", mType);

        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt yields 0 when code is absent, so a reply without that key falls into the
                // success branch. A code of 1 goes to onTokenError, and any other value goes to
                // onResponseError with the description text.
                int res_code = response.optInt("code");
                String res_msg = response.optString("description");
                if (res_code == 0) {
                    JSONArray infoList = response.optJSONArray("houseOrderInfoList");
                    List<MyDomesticBean> domesticBeanList = new ArrayList<>();
                    // A missing or empty houseOrderInfoList still produces a success callback,
                    // with an empty list rather than null.
                    if (infoList != null && infoList.length() > 0) {
                        for (int i = 0; i < infoList.length(); i++) {
                            JSONObject infoUnit = infoList.optJSONObject(i);
                            MyDomesticBean domesticUnit = new MyDomesticBean();

                            // Fields are read with opt accessors, so an absent key leaves that
                            // property at the org.json default (0 for numbers) instead of
                            // throwing.
                            domesticUnit.setId(infoUnit.optInt("id"));
                            domesticUnit.setOrdersn(infoUnit.optString("ordersn"));
                            domesticUnit.setName(infoUnit.optString("name"));
                            domesticUnit.setMobile(infoUnit.optString("mobile"));
                            domesticUnit.setAddress(infoUnit.optString("address"));
                            domesticUnit.setTitle(infoUnit.optString("title"));
                            domesticUnit.setWebUrl(infoUnit.optString("webUrl"));
                            domesticUnit.setTypeid(infoUnit.optInt("typeid"));
                            domesticUnit.setPrice(infoUnit.optString("price"));
                            domesticUnit.setMaketime(infoUnit.optString("maketime"));
                            domesticUnit.setPayment(infoUnit.optInt("payment"));
                            domesticUnit.setCreatetime(infoUnit.optString("createtime"));
                            domesticUnit.setIntegral(infoUnit.optInt("integral"));
                            domesticUnit.setImg(infoUnit.optString("img"));
                            domesticUnit.setStatus(infoUnit.optInt("status"));

                            domesticBeanList.add(domesticUnit);
                        }
                    }

                    if (listener != null)
                        listener.onResponseSuccess(res_code, domesticBeanList);
                } else if (res_code == 1) {
                    if (listener != null)
                        listener.onTokenError(res_code, res_msg);
                } else {
                    if (listener != null)
                        listener.onResponseError(res_code, res_msg);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null) listener.onPostExecute();
            }
        });

        // Sends the request set up above, including its parameters and callbacks.
        httpRequest.executeJsonObjectRequest();
    }
}
