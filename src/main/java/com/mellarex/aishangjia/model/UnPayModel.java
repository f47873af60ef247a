/*
 * Deletes an unpaid order, and fetches the arguments needed to pay one along a WX or an ALI path
 * chosen by the Type enum. Each method builds a tagged AppHttpRequest, passes the request
 * lifecycle on to a possibly null HttpRequestListener, and routes the reply by its code field (0
 * success, 1 token error, anything else response error). getPayArg uses the same Type value twice:
 * once to pick the endpoint and tag, and again in the response handler to pick how the body is
 * parsed, so the two always agree. cancelRequest cancels all three tags.
 */
package com.mellarex.aishangjia.model;

import android.util.Log;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.AliBean;
import com.mellarex.aishangjia.model.bean.WxBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UnPayModel extends BaseModel {

    /**
     * One tag per kind of request; cancelRequest cancels all three at once, so any pending delete
     * or pay-argument request from this class is dropped together.
     */
    public static final String TAG_CREATE_ALI_ORDER = "tag_create_ali_order";
    public static final String TAG_CREATE_WX_ORDER = "tag_create_wx_order";
    public static final String TAG_DELETE_ORDER = "tag_delete_order";

    //订单类型
    public enum Type{
        /**
         * WX selects the generateWX endpoint and WechatBean parsing; any other value, including
         * null, takes the ALI branch in both places.
         */
        WX,
        ALI,
    }

    /**
     * orderNO is sent as ordersn; on code 0 the listener gets a bare new Object, because the reply
     * body is not read.
     */
    public void deleteUnPayOrder(String orderNO, final HttpRequestListener<Object> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/snRecord/deleteSnRecord",
                TAG_DELETE_ORDER);
        httpRequest.setMethod(1);
        httpRequest.addParam("ordersn", orderNO);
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
                Log.d("A", response.toString());
                int code = response.optInt("code");
                String description = response.optString("description");
                // A missing code reads as 0 and counts as success; 1 goes to onTokenError and, for
                // example, 3 goes to onResponseError(3, description).
                if (code == 0) {
                    Object bean = new Object();
                    if (listener != null) {
                        listener.onResponseSuccess(code,bean);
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

    /**
     * orderNO, id and time are sent as ordersn, couponId and period to whichever endpoint mType
     * selects; the anonymous listener captures the same mType to decide how the reply is parsed.
     */
    public void getPayArg(String orderNO, long id, Type mType, String time, final HttpRequestListener<Object> listener) {

        HttpRequest httpRequest;

        // The endpoint and the tag are chosen together here; the tag decides which cancelRequest
        // call cancels this request.
        if (mType == Type.WX){
            httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/property/generateWX",
                    TAG_CREATE_WX_ORDER);

        }else{
            httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/property/querySnRecord",
                    TAG_CREATE_ALI_ORDER);
        }

        httpRequest.setMethod(1);
        httpRequest.addParam("ordersn", orderNO);
        httpRequest.addParam("couponId", id);
        httpRequest.addParam("period", time);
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
                Log.d("A", response.toString());
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0) {
                    // WX replies carry the payment fields inside a WechatBean object; if it is
                    // absent, code 0 ends without any result callback from this handler.
                    if (mType == Type.WX){
                        JSONObject object = response.optJSONObject("WechatBean");
                        if (object != null){
                            WxBean bean = new WxBean();
                            //微信需要重新定义的字段
                            bean.setOderNo(object.optString("oderNo"));
                            // Each WechatBean field, including oderNo with that spelling and
                            // timeStamp, is copied as a string and defaults to an empty string
                            // when missing.
                            bean.setAppId(object.optString("appId"));
                            bean.setPartnerId(object.optString("partnerId"));
                            bean.setPrepayId(object.optString("prepayId"));
                            bean.setPackageValue(object.optString("packageValue"));
                            bean.setNonceStr(object.optString("nonceStr"));
                            bean.setTimeStamp(object.optString("timeStamp"));
                            bean.setSign(object.optString("sign"));

                            if (listener != null) {
                                listener.onResponseSuccess(code,bean);
                            }
                        }
                    }else{
                        // The ALI path reads orderSn and order from the top level of the reply,
                        // not from a nested object, and calls onResponseSuccess on code 0 even
                        // when both are empty.
                        String orderSn = response.optString("orderSn");
                        String order = response.optString("order");
                        AliBean bean = new AliBean(orderSn,order);
                        if (listener != null) {
                            listener.onResponseSuccess(code,bean);
                        }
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
        // All three tags are cancelled whichever method started the request.
        RequestManager.cancelAll(TAG_CREATE_WX_ORDER);
        RequestManager.cancelAll(TAG_CREATE_ALI_ORDER);
        RequestManager.cancelAll(TAG_DELETE_ORDER);
    }
}
