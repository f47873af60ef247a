/*
 * Creates parking payment orders, reports a finished payment back to the server, and offers two
 * further calls against a second host that uses a different reply format. createAliOrder and
 * createWxOrder post the same car, name and phone fields. They differ only in payType (1 or 2) and
 * in which reply objects they copy into a CarPayOrderBean. paySuccess then sends the order number
 * once payment is done. Each method builds one POST request, maps request stages to
 * HttpRequestListener callbacks, and routes the reply on a numeric status where 0 is success and 1
 * is a token error. Two tags group the requests so cancelRequest can cancel all pending ones.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.CarPayOrderBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class CarPayModel extends BaseModel {

    /**
     * Order creation uses this tag, and so do both test methods. cancelRequest therefore stops
     * testGetOrder and testNotice along with it.
     */
    public static final String TAG_CREATE_ORDER = "tag_create_order";
    public static final String TAG_PAY_SUCCESS = "tag_pay_success";

    //支付宝
    public void createAliOrder(String name, String phone, String carNo, final HttpRequestListener<CarPayOrderBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/key/open", TAG_CREATE_ORDER);
        request.setMethod(1);
        // carNo must be non-null and at least one character long, or substring throws before any
        // request is built. A dash is inserted after the first character, so "X123AB" becomes
        // "X-123AB".
        String from = carNo.substring(0, 1);
        String before = carNo.substring(1);
        String carNoStr = from + "-" + before;
        // This value is the only request difference between the two create calls: 1 here, 2 in
        // createWxOrder.
        request.addParam("payType", 1);
        request.addParam("carNum", carNoStr);
        request.addParam("name", name);
        request.addParam("phone", phone);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // As with the history list, a missing "code" reads as 0 and is treated as success.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    JSONObject orderObject = response.optJSONObject("parkAlipay");
                    if (orderObject != null) {
                        CarPayOrderBean bean = new CarPayOrderBean();
                        // The order string comes from the top level of the reply, while every
                        // other field comes from the nested "parkAlipay" object.
                        bean.setOrderInfo(response.optString("order"));
                        bean.setOrderNo(orderObject.optString("orderNo"));
                        bean.setCarNo(orderObject.optString("carNo"));
                        bean.setArea(orderObject.optString("area"));
                        bean.setStartTime(orderObject.optString("startTime"));
                        bean.setEndTime(orderObject.optString("endTime"));
                        // fee is the server's int value taken as is, and a missing field becomes
                        // 0.
                        bean.setFee(orderObject.optInt("fee"));
                        if (listener != null) {
                            listener.onResponseSuccess(code, bean);
                        }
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
                    // Any Volley failure becomes onNetworkError, and the VolleyError itself is not
                    // passed on.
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

    //微信
    public void createWxOrder(String name, String phone, String carNo, final HttpRequestListener<CarPayOrderBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/key/open", TAG_CREATE_ORDER);
        request.setMethod(1);
        // Same dash formatting as createAliOrder, with the same requirement that carNo be
        // non-empty.
        String from = carNo.substring(0, 1);
        String before = carNo.substring(1);
        String carNoStr = from + "-" + before;
        // The endpoint and fields match createAliOrder, and only payType 2 tells the server which
        // payment channel to prepare.
        request.addParam("payType", 2);
        request.addParam("carNum", carNoStr);
        request.addParam("name", name);
        request.addParam("phone", phone);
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
                String desc = response.optString("description");
                if (code == 0) {
                    JSONObject wxObject = response.optJSONObject("WechatBean");
                    JSONObject orderObject = response.optJSONObject("parkAlipay");
                    // The bean mixes payment parameters from "WechatBean" with order details from
                    // "parkAlipay", so both objects must be present. The top-level order string
                    // read by createAliOrder is not set here.
                    if (wxObject != null && orderObject != null) {
                        CarPayOrderBean bean = new CarPayOrderBean();
                        bean.setAppId(wxObject.optString("appId"));
                        bean.setPartnerId(wxObject.optString("partnerId"));
                        bean.setPrepayId(wxObject.optString("prepayId"));
                        bean.setPackageValue(wxObject.optString("packageValue"));
                        bean.setNonceStr(wxObject.optString("nonceStr"));
                        // timeStamp is kept as the string the server sent, with no numeric
                        // parsing.
                        bean.setTimeStamp(wxObject.optString("timeStamp"));
                        bean.setSign(wxObject.optString("sign"));

                        bean.setOrderNo(orderObject.optString("orderNo"));
                        bean.setCarNo(orderObject.optString("carNo"));
                        bean.setArea(orderObject.optString("area"));
                        bean.setStartTime(orderObject.optString("startTime"));
                        bean.setEndTime(orderObject.optString("endTime"));
                        bean.setFee(orderObject.optInt("fee"));
                        if (listener != null) {
                            listener.onResponseSuccess(code, bean);
                        }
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

    //支付成功后，反馈订单号
    public void paySuccess(String orderNo, final HttpRequestListener<String> listener) {
        // Reports a completed payment under its own tag. On success the listener receives the
        // server's description string, not a parsed object.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/key/alter", TAG_PAY_SUCCESS);
        request.setMethod(1);
        // The order number goes under the key "orderSn", which is the key history entries use.
        // Creation replies call it "orderNo".
        request.addParam("orderSn", orderNo);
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
                String desc = response.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, desc);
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
        // Both tags are cancelled, which covers creation, payment feedback and the two test calls.
        RequestManager.cancelAll(TAG_CREATE_ORDER);
        RequestManager.cancelAll(TAG_PAY_SUCCESS);
    }

    /**
     * Requests an order from a second host. The reply is fetched as raw text and parsed here, and
     * its status and message sit in "status" and "msg" instead of "code" and "description".
     */
    public void testGetOrder(String carNo, final HttpRequestListener<CarPayOrderBean> listener) {
        String url = "http://203.0.113.20:8080/createOrder.do";
        HttpRequest request = new AppHttpRequest(url, TAG_CREATE_ORDER);
        request.setMethod(1);
        // Same dash formatting as the create calls. The result is also reused below for the bean's
        // car number.
        String from = carNo.substring(0, 1);
        String before = carNo.substring(1);
        String carNoStr = from + "-" + before;
        // These attribute values are fixed, so the car number is the only caller input sent.
        request.addParam("attributes.parkCode", "0000009108");
        request.addParam("attributes.carNo", carNoStr);
        request.addParam("attributes.businesserCode", "YOUR_BUSINESSER_CODE");
        request.addParam("attributes.orderType", "VNP");
        request.setRequestListener(new HttpRequest.IRequestListener<String>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(String response) throws JSONException {
                // new JSONObject throws JSONException if the body is not a JSON object, and then
                // no result callback is called.
                JSONObject res = new JSONObject(response);
                int code = res.optInt("status");
                String desc = res.optString("msg");
                if (code == 0) {
                    JSONObject object = res.optJSONObject("data");
                    if (object != null) {
                        CarPayOrderBean bean = new CarPayOrderBean();
                        bean.setOrderNo(object.optString("orderNo"));
                        // The car number comes from the request in its dashed form, not from the
                        // reply.
                        bean.setCarNo(carNoStr);
                        bean.setArea(object.optString("parkName"));
                        bean.setStartTime(object.optString("startTime"));
                        bean.setEndTime(object.optString("endTime"));
                        // serviceFee arrives as a decimal amount and is scaled by 100 and rounded
                        // to an int, so 12.5 becomes 1250. A missing or non-numeric value gives
                        // NaN, which Math.round turns into 0.
                        bean.setFee((int) Math.round(object.optDouble("serviceFee") * 100));
                        if (listener != null) {
                            listener.onResponseSuccess(code, bean);
                        }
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
        // A string request is used because OnResponse parses the body itself.
        request.executeStringRequest();
    }

    /**
     * Asks the second host for the payment result of one order, always sending tradeStatus 0 and
     * isCallBack 0. On success the listener gets the "orderNo" from the reply's data object.
     */
    public void testNotice(String orderNo, final HttpRequestListener<String> listener) {
        String url = "http://203.0.113.20:8080/queryPayResult.do";
        // This call shares TAG_CREATE_ORDER, so cancelling order creation cancels it too.
        HttpRequest request = new AppHttpRequest(url, TAG_CREATE_ORDER);
        request.setMethod(1);
        request.addParam("attributes.orderNo", orderNo);
        request.addParam("attributes.tradeStatus", 0);
        request.addParam("attributes.isCallBack", 0);
        request.setRequestListener(new HttpRequest.IRequestListener<String>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(String response) throws JSONException {
                // The same manual parsing as testGetOrder, so the status again comes from "status"
                // and the message from "msg".
                JSONObject res = new JSONObject(response);
                int code = res.optInt("status");
                String desc = res.optString("msg");
                if (code == 0) {
                    JSONObject object = res.optJSONObject("data");
                    if (object != null) {
                        if (listener != null) {
                            listener.onResponseSuccess(code, object.optString("orderNo"));
                        }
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
        request.executeStringRequest();
    }
}
