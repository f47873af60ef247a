/*
 * Submits a housekeeping booking with its payment choice and returns the data needed to pay, in
 * one of two shapes. submitWx and submitAli post the same eight parameters to the same endpoint
 * under the same tag. They differ only in how a success reply is read: submitWx builds a WxBean
 * from a nested object, and submitAli builds an AliBean from two top-level strings. Both pass
 * every request stage on to an optional HttpRequestListener. cancelRequest cancels by the shared
 * tag, so it covers requests from either method.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.AliBean;
import com.mellarex.aishangjia.model.bean.WxBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DomesticPayModel extends BaseModel {
    /**
     * Both submit methods use this one tag, so cancelRequest cannot cancel one kind without the
     * other.
     */
    private final static String TAG_SUBMIT = "tag_submit";

    @Override
    public void cancelRequest() {
        AppHttpRequest.cancelAll(TAG_SUBMIT);
    }

    /**
     * The caller's name and phone go out as name and mobile, id as housekeepid, time as maketime,
     * type as payment and infro as remark. price is sent as the string given.
     */
    public void submitWx(String name, String phone, String address, int id, String price, String time, int type,
                         String infro, final HttpRequestListener<WxBean> listener) {
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin//housekeeping/bespoke", TAG_SUBMIT);
        request.setMethod(1);
        request.addParam("name", name);
        request.addParam("mobile", phone);
        request.addParam("address", address);
        request.addParam("housekeepid", id);
        request.addParam("price", price);
        request.addParam("maketime", time);
        request.addParam("payment", type);
        request.addParam("remark", infro);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (null != listener) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // A missing code reads as 0 and is taken as success. A code of 1 is a token error,
                // and anything else is a response error carrying description.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    // The payment fields sit in a nested WechatBean object. Each is read with
                    // optString, so an absent key becomes an empty string rather than an error.
                    JSONObject object = response.optJSONObject("WechatBean");
                    if (null != object) {
                        WxBean bean = new WxBean();
                        bean.setOderNo(object.optString("oderNo"));
                        bean.setAppId(object.optString("appId"));
                        bean.setPartnerId(object.optString("partnerId"));
                        bean.setPrepayId(object.optString("prepayId"));
                        bean.setPackageValue(object.optString("packageValue"));
                        bean.setNonceStr(object.optString("nonceStr"));
                        bean.setTimeStamp(object.optString("timeStamp"));
                        bean.setSign(object.optString("sign"));
                        if (null != listener) listener.onResponseSuccess(code, bean);
                    }
                } else if (code == 1) {
                    if (null != listener) listener.onTokenError(code, desc);
                } else {
                    if (null != listener) listener.onResponseError(code, desc);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (null != listener) listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (null != listener) listener.onPostExecute();
            }
        });
        request.executeJsonObjectRequest();
    }

    public void submitAli(String name, String phone, String address, int id, String price, String time, int type,
                          String infro, final HttpRequestListener<AliBean> listener) {
        // This uses the same endpoint, tag and parameters as submitWx; only the parsing of a
        // success reply differs.
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin//housekeeping/bespoke", TAG_SUBMIT);
        request.setMethod(1);
        request.addParam("name", name);
        request.addParam("mobile", phone);
        request.addParam("address", address);
        request.addParam("housekeepid", id);
        request.addParam("price", price);
        request.addParam("maketime", time);
        request.addParam("payment", type);
        request.addParam("remark", infro);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (null != listener) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    // Here the order number comes from the top-level orderSn key and the order
                    // string from order, and both go straight to the AliBean constructor. There is
                    // no nested object, so success is reported even if both keys are absent, as
                    // empty strings.
                    String orderNo = response.optString("orderSn");
                    String orderInfo = response.optString("order");
                    AliBean bean = new AliBean(orderNo, orderInfo);
                    if (null != listener) listener.onResponseSuccess(code, bean);
                } else if (code == 1) {
                    if (null != listener) listener.onTokenError(code, desc);
                } else {
                    if (null != listener) listener.onResponseError(code, desc);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (null != listener) listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (null != listener) listener.onPostExecute();
            }
        });
        request.executeJsonObjectRequest();
    }
}
