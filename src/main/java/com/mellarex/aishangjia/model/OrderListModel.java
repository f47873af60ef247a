/*
 * Fetches the list of orders for one status from the server with a POST request. Each JSON order
 * becomes an OrderListBean that holds an address bean, a store bean and a list of goods beans, and
 * the outcome goes to an HttpRequestListener. requestOrderList builds the request, attaches an
 * adapter that passes each request hook on to the listener, and starts the request. cancelRequest
 * drops pending requests by the same tag. The response code picks the path: 0 is success, 1 is a
 * token error, any other value is a server error, and transport failures go to onNetworkError.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.AddressListBean;
import com.mellarex.aishangjia.model.bean.GoodsListBean;
import com.mellarex.aishangjia.model.bean.OrderListBean;
import com.mellarex.aishangjia.model.bean.StoreListBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderListModel extends BaseModel {

    /**
     * The request built in requestOrderList and the cancelRequest call share this one constant, so
     * a cancel reaches the requests made here.
     */
    public static final String TAG_REQUEST_ORDER_LIST = "tag_request_order_list";

    /**
     * 获得订单列表信息
     * @param status
     * @param listener
     */
    public void requestOrderList(final int status, final HttpRequestListener<List<OrderListBean>> listener){
        // The request carries the tag so cancelRequest can find it later; the status filter is the
        // only parameter sent.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/property/order", TAG_REQUEST_ORDER_LIST);
        // 1 = POST
        httpRequest.setMethod(1);
        httpRequest.addParam("status",status);

        // Each hook below forwards to the listener only when it is non-null, so a caller may pass
        // a null listener and the request still runs.
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                // optInt gives 0 and optString gives an empty string when the key is missing, so a
                // reply with no code field takes the success branch.
                int code = jsonObject.optInt("code");
                String desc = jsonObject.optString("description");
                if (code == 0){
                    // A missing orderListList, or one that is not an array, still counts as
                    // success: the else branch gives the listener an empty list, never null.
                    JSONArray jsonArray = jsonObject.optJSONArray("orderListList");
                    if (jsonArray != null){
                        List<OrderListBean> list = new ArrayList<>();
                        for(int i = 0;i<jsonArray.length();i++){
                            // getJSONObject throws JSONException for an element that is not an
                            // object. That ends OnResponse before any listener callback, and the
                            // orders parsed so far are dropped.
                            JSONObject jsonOb = jsonArray.getJSONObject(i);

                            //解析OrderList
                            OrderListBean listBean = new OrderListBean();
                            listBean.setOrderId(jsonOb.optInt("orderId"));
                            listBean.setOrderNo(jsonOb.optString("orderSn"));
                            listBean.setCreateTime(jsonOb.optString("dateLineStr"));
                            listBean.setCouponId(jsonOb.optLong("coupon_id"));
                            // The status comes from the method argument, not from the reply, so
                            // every bean in one reply carries the status the list was requested
                            // with.
                            listBean.setStatus(status);

                            //解析Address
                            AddressListBean addressBean = new AddressListBean();
                            addressBean.setId(jsonOb.optInt(""));
                            addressBean.setName(jsonOb.optString("userName"));
                            addressBean.setPhone(jsonOb.optString("mobile"));
                            addressBean.setAddress(jsonOb.optString("address"));
                            listBean.setAddressBean(addressBean);

                            //解析store
                            StoreListBean storeBean = new StoreListBean();
                            storeBean.setId(jsonOb.optInt("storeId"));
                            String log = jsonOb.optString("log");
                            // Backslashes become forward slashes. For example, the path
                            // img\shop\a.png becomes img/shop/a.png. The pic path below gets the
                            // same treatment.
                            log = log.replace("\\", "/");
                            storeBean.setHeadUrl(log);
                            storeBean.setPersonName(jsonOb.optString("login"));
                            storeBean.setStartTime(jsonOb.optString("startTime"));
                            storeBean.setEndTime(jsonOb.optString("endTime"));
                            storeBean.setStoreLocation(jsonOb.optString("storeAddress"));

                            String pic = jsonOb.optString("pic");
                            pic= pic.replace("\\", "/");
                            storeBean.setImgUrl(pic);
                            storeBean.setStoreName(jsonOb.optString("title"));
                            storeBean.setCount(jsonOb.optInt("count"));
                            storeBean.setLevel(jsonOb.optInt("level"));
                            // sendingPrice is stored as sendPrice and express as limitPrice. Both
                            // are read with optInt, so a fractional value such as 12.5 is cut to
                            // 12.
                            storeBean.setSendPrice(jsonOb.optInt("sendingPrice"));
                            storeBean.setLimitPrice(jsonOb.optInt("express"));

                            listBean.setStoreBean(storeBean);


                            //解析GoodsOrderList
                            JSONArray jsonGoodsArray = jsonOb.optJSONArray("goodsOrders");
                            // One GoodsListBean is added per entry in goodsOrders, in server
                            // order. price and num are read as ints and thumb is kept as sent,
                            // with no slash rewrite.
                            List<GoodsListBean> goodsList = new ArrayList<>();
                            for(int j = 0;j<jsonGoodsArray.length();j++){
                                JSONObject goodsJsonObj = jsonGoodsArray.getJSONObject(j);
                                GoodsListBean bean = new GoodsListBean();
                                bean.setGoodsImg(goodsJsonObj.optString("thumb"));
                                bean.setGoodsName(goodsJsonObj.optString("title"));
                                bean.setPrice(goodsJsonObj.optInt("price"));
                                bean.setCount(goodsJsonObj.optInt("num"));
                                goodsList.add(bean);
                            }
                            listBean.setGoodsList(goodsList);

                            list.add(listBean);
                        }
                        // The listener gets the list only after every order has parsed, together
                        // with the code, which is 0 here.
                        if (listener != null){
                            listener.onResponseSuccess(code,list);
                        }
                    }else if (listener != null){
                        listener.onResponseSuccess(code, new ArrayList<OrderListBean>());
                    }
                }else if (code == 1){
                    if (listener != null) {
                        listener.onTokenError(code, desc);
                    }
                }else{
                    if (listener != null) {
                        listener.onResponseError(code, desc);
                    }
                }
            }
            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) {
                    // The VolleyError is not passed on, so the listener learns only that the
                    // network step failed.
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
        // Starts the request. Every listener call after this point arrives through the adapter
        // attached above.
        httpRequest.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        // Cancels by tag. Because the tag is a shared constant, this reaches pending order-list
        // requests made by any instance, not only this one.
        RequestManager.cancelAll(TAG_REQUEST_ORDER_LIST);
    }
}
