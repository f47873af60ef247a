/*
 * Loads the details of one property payment, creates a payment order for it, and sends an order
 * number back through paySuccess. requestDetail fills a WeiDetailBean from propertyPayInfo.
 * createAliOrder and createWxOrder send the same propertyId and integral parameters to two
 * endpoints and build an AliBean or a WxBean. Every method passes the request lifecycle on to a
 * possibly null listener and routes replies by code: 0 success, 1 token error, anything else
 * response error. The two order methods share one tag, so cancelRequest stops either of them.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.AliBean;
import com.mellarex.aishangjia.model.bean.WeiDetailBean;
import com.mellarex.aishangjia.model.bean.WxBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class WeiDetailModel extends BaseModel {

    /**
     * TAG_CREATE_ORDER is shared by createAliOrder and createWxOrder, so they cannot be cancelled
     * separately.
     */
    public static final String TAG_REQUEST_DETAIL = "tag_request_detail";
    public static final String TAG_CREATE_ORDER = "tag_create_order";
    public static final String TAG_PAY_SUCCESS = "tag_pay_success";

    /**
     * id is sent as propertyPayId.
     */
    public void requestDetail(int id, final HttpRequestListener<WeiDetailBean> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/property/info", TAG_REQUEST_DETAIL);

        httpRequest.setMethod(1);
        httpRequest.addParam("propertyPayId", id);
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
                // onTokenError(1, description) and code 4 gives onResponseError(4, description).
                if (code == 0) {
                    JSONObject list_data = response.optJSONObject("propertyPayInfo");
                    // list_data holds a single object; if propertyPayInfo is missing, code 0 ends
                    // with no result callback from this handler.
                    if (list_data!= null) {
                        WeiDetailBean bean = new WeiDetailBean();
                        bean.setUserHead(list_data.optString("avatar"));
                        bean.setUserName(list_data.optString("realName"));
                        bean.setUserPhone(list_data.optString("mobile"));
                        bean.setUserAddress(list_data.optString("address"));
                        // yearStr feeds setYear and payMsg feeds setMonth; missing keys give empty
                        // strings.
                        bean.setYear(list_data.optString("yearStr"));
                        bean.setMonth(list_data.optString("payMsg"));
                        // price and finalPrice are read with optInt, so a missing value gives 0
                        // and a fractional one such as 12.5 becomes 12.
                        bean.setTotalPrice(list_data.optInt("price"));
                        bean.setFinalPrice(list_data.optInt("finalPrice"));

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

    /**
     * id goes out as propertyId, and credit, passed as a string, goes out as integral.
     */
    public void createAliOrder(int id, String credit, final HttpRequestListener<AliBean> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/property/alipay", TAG_CREATE_ORDER);

        httpRequest.setMethod(1);
        httpRequest.addParam("propertyId", id);
        httpRequest.addParam("integral", credit);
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
                // Routing matches requestDetail: 0 builds the result, 1 is a token error and any
                // other code is a response error carrying description.
                if (code == 0) {
                    // orderSn and order are read from the top level of the reply and wrapped in an
                    // AliBean; code 0 always reaches onResponseSuccess here, even when both are
                    // empty strings.
                    String orderSn = response.optString("orderSn");
                    String order = response.optString("order");
                    AliBean bean = new AliBean(orderSn,order);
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
     * Takes the same parameters and tag as createAliOrder but posts to a different endpoint, so
     * cancelRequest cancels either one along with the other.
     */
    public void createWxOrder(int id, String credit,final HttpRequestListener<WxBean> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/property/weixin", TAG_CREATE_ORDER);

        httpRequest.setMethod(1);
        httpRequest.addParam("propertyId", id);
        httpRequest.addParam("integral", credit);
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
                if (code == 0) {
                    // The payment fields arrive nested in WechatBean; if it is missing, code 0
                    // ends with no result callback from this handler.
                    JSONObject object = response.optJSONObject("WechatBean");
                    if (object != null){
                        WxBean bean = new WxBean();
                        //微信需要重新定义的字段
                        bean.setOderNo(object.optString("oderNo"));
                        // Each field is copied as a string, timeStamp included, and is empty when
                        // absent.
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
     * orderSn is sent unchanged; on code 0 the server's description text becomes the success
     * payload, so the listener receives a String rather than a parsed object.
     */
    public void paySuccess(String orderSn, final HttpRequestListener<String> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/property/alter", TAG_PAY_SUCCESS);

        httpRequest.setMethod(1);
        httpRequest.addParam("orderSn", orderSn);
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
                // Here code 0 and code 1 both pass description on, once as the payload and once as
                // the token error message.
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code,description);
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
        // Cancelling all three tags stops any pending detail, order or paySuccess request.
        RequestManager.cancelAll(TAG_REQUEST_DETAIL);
        RequestManager.cancelAll(TAG_CREATE_ORDER);
        RequestManager.cancelAll(TAG_PAY_SUCCESS);

    }

}
