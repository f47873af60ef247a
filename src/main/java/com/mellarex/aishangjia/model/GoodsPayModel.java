/*
 * Wraps the checkout and payment calls to the backend: delivery time slots, the current address,
 * creating an order in two variants (one returning an AliBean, the other a WxBean), and reporting
 * a finished payment in two variants. Each public method builds an AppHttpRequest with a URL and
 * one of the four tags, adds form parameters, and installs an IRequestListener that forwards
 * pre/post hooks and network errors to the caller's HttpRequestListener. Only after that does it
 * execute the request. Every OnResponse reads "code" and "description" and dispatches the same
 * way: 0 parses the payload for onResponseSuccess, 1 goes to onTokenError, and anything else goes
 * to onResponseError. Both order creators share TAG_CREATE_ORDER and both payment reporters share
 * TAG_PAY_SUCCESS, so cancelRequest reaches every request this model issues.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.AddressListBean;
import com.mellarex.aishangjia.model.bean.AliBean;
import com.mellarex.aishangjia.model.bean.KeyValueBean;
import com.mellarex.aishangjia.model.bean.WxBean;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsPayModel extends BaseModel {
    /**
     * Tags label requests so that RequestManager.cancelAll can drop them in cancelRequest.
     * TAG_CREATE_ORDER and TAG_PAY_SUCCESS are each used by two methods, so they cannot be
     * cancelled separately.
     */
    public static final String TAG_SEND_TIME = "tag_send_time";
    public static final String TAG_REQUEST_NOW_ADDRESS = "tag_request_now_address";
    public static final String TAG_CREATE_ORDER = "tag_create_order";
    public static final String TAG_PAY_SUCCESS = "tag_pay_success";

    /**
     * 发货时间段
     */
    public void sendTime(final HttpRequestListener<List<KeyValueBean>> listener) {
        // Fetches the delivery time slots. On code 0 the listener receives one KeyValueBean per
        // element of "timeConfigList", in server order.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/car/time", TAG_SEND_TIME);
        request.setMethod(1);
        // typeId is fixed at 1 on every call; callers cannot choose another value.
        request.addParam("typeId", 1);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                // Every callback checks listener for null, so passing null still fires the request
                // but discards all results.
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt yields 0 when "code" is absent or not numeric, so such a response falls
                // into the success branch below; optString likewise yields an empty description.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    JSONArray timeArray = response.optJSONArray("timeConfigList");
                    if (timeArray != null) {
                        List<KeyValueBean> keyValueBeen = new ArrayList<>();
                        for (int i = 0; i < timeArray.length(); i++) {
                            // getJSONObject throws JSONException if an element is not an object,
                            // which leaves the loop before any callback in this branch is made.
                            JSONObject jsonObject = timeArray.getJSONObject(i);
                            KeyValueBean keyValueBean = new KeyValueBean();
                            keyValueBean.setId(jsonObject.optInt("id"));
                            // The label joins the two bounds: startTimeStr "08:00" and endTimeStr
                            // "10:00" give "08:00 - 10:00". A missing bound becomes an empty
                            // string, giving for example " - 10:00".
                            keyValueBean.setName(jsonObject.optString("startTimeStr") + " - " + jsonObject.optString("endTimeStr"));
                            keyValueBeen.add(keyValueBean);
                        }

                        if (listener != null) {
                            listener.onResponseSuccess(code, keyValueBeen);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<KeyValueBean>());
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

    /**
     * 请求当前地址
     */
    public void requestNowAddress(final HttpRequestListener<AddressListBean> listener) {
        // Fetches the user's current delivery address as a single AddressListBean built from the
        // "userAddress" object; no parameters are sent.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/property/now", TAG_REQUEST_NOW_ADDRESS);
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
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    JSONObject jsonObject = response.optJSONObject("userAddress");
                    // Unlike the list requests, a code-0 response without "userAddress" makes no
                    // success, token or error callback from OnResponse.
                    if (jsonObject != null) {
                        AddressListBean addressListBean = new AddressListBean();
                        addressListBean.setId(jsonObject.optInt("addressId"));
                        addressListBean.setName(jsonObject.optString("receiveName"));
                        addressListBean.setPhone(jsonObject.optString("mobile"));
                        addressListBean.setAddress(jsonObject.optString("receiveAddress"));
                        // optBoolean returns false when "validate" or "now" is missing, so an
                        // incomplete record reads as not validated and not current.
                        addressListBean.setIsValidate(jsonObject.optBoolean("validate"));
                        addressListBean.setNow(jsonObject.optBoolean("now"));

                        if (listener != null) {
                            listener.onResponseSuccess(code, addressListBean);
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

    /**
     * Creates an order and returns the server's "orderSn" and "order" strings in an AliBean. The
     * ints and strings are sent unchanged as form fields; goodList and period are passed through
     * exactly as the caller gives them.
     */
    public void createAliOrder(int couponId, String userName, String mobile, String address,
                               int addressId, int storeId, String goodList, String period,String type, final HttpRequestListener<AliBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/property/create", TAG_CREATE_ORDER);
        request.setMethod(1);
        request.addParam("couponId", couponId);
        request.addParam("userName", userName);
        request.addParam("mobile", mobile);
        request.addParam("address", address);
        request.addParam("addressId", addressId);
        request.addParam("storeId", storeId);
        request.addParam("goodList", goodList);
        request.addParam("period", period);
        // type is reduced to a flag: exactly "from_spe" sends 1, while any other value, or one
        // StringUtil.isNull accepts, sends 0.
        if (!StringUtil.isNull(type) && type.equals("from_spe")) {
            request.addParam("type", 1);
        } else {
            request.addParam("type", 0);
        }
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
                    // optString gives "" for a missing field, so on success the AliBean may hold
                    // empty strings but never null.
                    String orderSn = response.optString("orderSn");
                    String order = response.optString("order");
                    AliBean aliBean = new AliBean(orderSn, order);

                    if (listener != null) {
                        listener.onResponseSuccess(code, aliBean);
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

    /**
     * Uses the same parameters and type mapping as createAliOrder but a different endpoint. The
     * success payload is the "WechatBean" object, copied field by field into a WxBean. It shares
     * TAG_CREATE_ORDER, so cancelling one order request also cancels the other.
     */
    public void createWxOrder(int couponId, String userName, String mobile, String address,
                              int addressId, int storeId, String goodList, String period, String type,final HttpRequestListener<WxBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/property/generate", TAG_CREATE_ORDER);
        request.setMethod(1);
        request.addParam("couponId", couponId);
        request.addParam("userName", userName);
        request.addParam("mobile", mobile);
        request.addParam("address", address);
        request.addParam("addressId", addressId);
        request.addParam("storeId", storeId);
        request.addParam("goodList", goodList);
        request.addParam("period", period);
        if (!StringUtil.isNull(type) && type.equals("from_spe")) {
            request.addParam("type", 1);
        } else {
            request.addParam("type", 0);
        }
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
                    // As in requestNowAddress, a code-0 response lacking "WechatBean" yields no
                    // callback from OnResponse.
                    JSONObject jsonObject = response.optJSONObject("WechatBean");
                    if (jsonObject != null) {
                        WxBean wxBean = new WxBean();
                        // Keys are read exactly as the server names them, and every field,
                        // timeStamp included, is kept as a string.
                        wxBean.setOderNo(jsonObject.optString("oderNo"));
                        wxBean.setAppId(jsonObject.optString("appId"));
                        wxBean.setPartnerId(jsonObject.optString("partnerId"));
                        wxBean.setPrepayId(jsonObject.optString("prepayId"));
                        wxBean.setPackageValue(jsonObject.optString("packageValue"));
                        wxBean.setNonceStr(jsonObject.optString("nonceStr"));
                        wxBean.setTimeStamp(jsonObject.optString("timeStamp"));
                        wxBean.setSign(jsonObject.optString("sign"));
                        if (listener != null) {
                            listener.onResponseSuccess(code, wxBean);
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
        // Execution comes last, after every parameter and the listener are set, so each callback
        // reaches the listener installed above.
        request.executeJsonObjectRequest();
    }

    /**
     * Reports a completed payment for orderSn with the given payType. On code 0 the listener
     * receives the server's description string as its data rather than a bean.
     */
    public void paySuccess(int payType, String orderSn, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/property/xiugai", TAG_PAY_SUCCESS);
        request.setMethod(1);
        request.addParam("payType", payType);
        request.addParam("orderSn", orderSn);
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
                // There is no payload to parse, so success depends on the code alone.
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


    /**
     * Has the same request shape and response handling as paySuccess, sent to a different endpoint
     * under the same TAG_PAY_SUCCESS tag.
     */
    public void wechatPaySuccess(int payType, String orderSn, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/wei/notify", TAG_PAY_SUCCESS);
        request.setMethod(1);
        request.addParam("payType", payType);
        request.addParam("orderSn", orderSn);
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

    /**
     * Cancels by tag through RequestManager. Because tags are shared, the four calls cover all six
     * request methods of this model, including both order-creation and both payment-report
     * requests.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_SEND_TIME);
        RequestManager.cancelAll(TAG_REQUEST_NOW_ADDRESS);
        RequestManager.cancelAll(TAG_CREATE_ORDER);
        RequestManager.cancelAll(TAG_PAY_SUCCESS);
    }
}
