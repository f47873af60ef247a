/*
 * Runs the actions on a housekeeping order: cancelling it, completing it, and starting payment
 * through Alipay or WeChat. Each method builds a POST request that carries the order number as
 * ordersn. The JSON "code" is routed as 0 to success, 1 to a token error and anything else to a
 * response error, and transport failures go to onNetworkError. payAli and payWx send the same
 * parameters to the same endpoint and differ only in their tag and in how a successful body is
 * parsed into AliBean or WxBean. Each action has its own private tag, and cancelRequest cancels
 * all four.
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

/**
 * Holds no per-call state. Its only fields are constant request tags, so one instance can start
 * several actions.
 */
public class MyDomesticDetailModel extends BaseModel {

    /**
     * The tags are private, so outside this class only cancelRequest can cancel these requests.
     */
    private static final String TAG_CANCEL = "tag_cancel";
    private static final String TAG_COMPLETE = "tag_complete";
    private static final String TAG_PAYWX = "tag_paywx";
    private static final String TAG_PAYALI = "tag_payali";

    @Override
    public void cancelRequest() {
        // Cancels through AppHttpRequest.cancelAll, one tag per action, so any pending action
        // stops calling back.
        AppHttpRequest.cancelAll(TAG_CANCEL);
        AppHttpRequest.cancelAll(TAG_COMPLETE);
        AppHttpRequest.cancelAll(TAG_PAYWX);
        AppHttpRequest.cancelAll(TAG_PAYALI);
    }

    /**
     * 取消订单
     *
     * @param orderNo  订单号
     * @param listener 回调
     */
    public void cancel(String orderNo, final HttpRequestListener<String> listener) {
        // The order number goes out unchanged as ordersn. On code 0 the listener receives the
        // server's description as its result.
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin//housekeeping/myDeleteOrder", TAG_CANCEL);
        // 1 = POST
        request.setMethod(1);
        request.addParam("ordersn", orderNo);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                // Every callback checks for a null listener first, so a null listener makes the
                // call send-only.
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt gives 0 when "code" is missing, which routes such a body to success.
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, description);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, description);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, description);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) {
                    // The VolleyError is not forwarded; the listener is only told that the network
                    // call failed.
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

    /**
     * 完成订单
     *
     * @param orderno  订单号
     * @param listener 回调
     */
    public void complete(String orderno, final HttpRequestListener<String> listener) {
        // Same request and response handling as cancel, with a different endpoint and the
        // TAG_COMPLETE tag.
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin//housekeeping/myComplete", TAG_COMPLETE);
        // 1 = POST
        request.setMethod(1);
        request.addParam("ordersn", orderno);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String description = response.optString("description");
                // The success result is the server's description text, not a parsed object.
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, description);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, description);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, description);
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

    /**
     * 支付宝支付
     *
     * @param type     支付方式
     * @param orderNo  订单号
     * @param price    价格
     * @param listener 回调
     */
    public void payAli(int type, String orderNo, String price, final HttpRequestListener<AliBean> listener) {
        // type is sent as payment, and price goes out as the caller's string without any
        // formatting.
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin//housekeeping/myBespoke", TAG_PAYALI);
        // 1 = POST
        request.setMethod(1);
        request.addParam("payment", type);
        request.addParam("ordersn", orderNo);
        request.addParam("price", price);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0) {
                    // This local orderNo is read from the response's orderSn and hides the method
                    // parameter, so the bean carries the server's number. A missing key gives "".
                    String orderNo = response.optString("orderSn");
                    String order = response.optString("order");
                    // The constructor takes the order number first and the order string second.
                    AliBean bean = new AliBean(orderNo, order);
                    if (listener != null) {
                        listener.onResponseSuccess(code, bean);
                    }
                } else if (code == 1) {
                    // A code of 1 is reported as a token error.
                    if (listener != null) {
                        listener.onTokenError(code, description);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, description);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                // A network failure produces no AliBean; only onNetworkError is called.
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

    /**
     * 微信支付
     *
     * @param type     支付方式
     * @param orderNo  订单号
     * @param price    价格
     * @param listener 回调
     */
    public void payWx(int type, String orderNo, String price, final HttpRequestListener<WxBean> listener) {
        // Same endpoint and parameters as payAli. The TAG_PAYWX tag lets this request be cancelled
        // separately.
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin//housekeeping/myBespoke", TAG_PAYWX);
        // 1 = POST
        request.setMethod(1);
        request.addParam("payment", type);
        request.addParam("ordersn", orderNo);
        request.addParam("price", price);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0) {
                    // The key is matched exactly as "WechatBean", case included.
                    JSONObject object = response.optJSONObject("WechatBean");
                    if (object != null) {
                        WxBean bean = new WxBean();
                        // The response field is read under the key "oderNo", and each missing
                        // field becomes "".
                        bean.setOderNo(object.optString("oderNo"));
                        bean.setAppId(object.optString("appId"));
                        bean.setPartnerId(object.optString("partnerId"));
                        bean.setPrepayId(object.optString("prepayId"));
                        bean.setPackageValue(object.optString("packageValue"));
                        bean.setNonceStr(object.optString("nonceStr"));
                        // timeStamp is kept as a string, just as it is read from the response.
                        bean.setTimeStamp(object.optString("timeStamp"));
                        bean.setSign(object.optString("sign"));
                        if (listener != null) {
                            listener.onResponseSuccess(code, bean);
                        }
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        // Token and response errors both pass on the server's description.
                        listener.onTokenError(code, description);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, description);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) {
                    // As in the other actions, the VolleyError itself is not passed to the
                    // listener.
                    listener.onNetworkError();
                }
            }

            @Override
            public void OnPostExecute() {
                if (listener != null) {
                    // Calls onPostExecute after the response or error has been handled, mirroring
                    // onPerExecute.
                    listener.onPostExecute();
                }
            }
        });
        request.executeJsonObjectRequest();
    }

}
