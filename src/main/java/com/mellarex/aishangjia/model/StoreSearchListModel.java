/*
 * Sends a fuzzy goods search scoped to one store and turns the reply's goodsInfoList array into
 * GoodsListBean objects for a HttpRequestListener. requestDetail builds a tagged AppHttpRequest
 * and attaches a listener that passes each lifecycle callback on to the caller's listener when it
 * is non-null. The reply is then sorted by its code field into a success, token error or other
 * error callback. cancelRequest drops pending searches through the same tag.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.GoodsListBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreSearchListModel extends BaseModel {


    /**
     * Every search request carries this tag, and cancelRequest cancels by it, so the tag rather
     * than the model instance decides what is dropped.
     */
    public static final String TAG_REQUEST_DETAIL = "tag_request_search_goods";

    /**
     * name and id go out as goodsName and storeId; listener may be null, in which case the request
     * still runs but no one is told the outcome.
     */
    public void requestDetail(String name,int id, final HttpRequestListener<List<GoodsListBean>> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/store/fuzzy",
                TAG_REQUEST_DETAIL);

        httpRequest.setMethod(1);
        httpRequest.addParam("goodsName", name);
        httpRequest.addParam("storeId", id);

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
                // code comes from optInt, so a missing or non-numeric code reads as 0 and takes
                // the success branch; 1 goes to onTokenError, and anything else, e.g. 2, goes to
                // onResponseError with the server's description.
                if (code == 0) {
                    JSONArray list_data = response.optJSONArray("goodsInfoList");
                    // The list is created before the null check, so a success reply without
                    // goodsInfoList still delivers an empty list rather than null.
                    List<GoodsListBean> data_list = new ArrayList<>();
                    if (list_data!= null) {
                        for (int i = 0; i < list_data.length(); i++) {
                            // getJSONObject throws JSONException if an element is not an object,
                            // which leaves OnResponse before any result callback is made.
                            JSONObject jsonObject = list_data.getJSONObject(i);
                            GoodsListBean bean = new GoodsListBean();
                            // Missing int fields become 0 through optInt, a missing credit becomes
                            // NaN through optDouble, and missing strings become empty.
                            bean.setGoodsId(jsonObject.optInt("goodId"));   //id
                            bean.setGoodsImg(jsonObject.optString("thumb")); //图片
                            bean.setGoodsName(jsonObject.optString("goodTitle")); //标题
                            bean.setGoodsDesc(jsonObject.optString("description")); //描述
                            bean.setPrice(jsonObject.optInt("price")); //售价
                            bean.setLabel1(jsonObject.optString("label1")); //标签一
                            bean.setLabel2(jsonObject.optString("label2"));  //标签二
                            bean.setNumber(jsonObject.optInt("inventory")); //库存
                            bean.setIntegral(jsonObject.optDouble("credit"));  //积分
                            data_list.add(bean);
                        }
                    }

                    if (listener != null) {
                        listener.onResponseSuccess(code,data_list);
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
        RequestManager.cancelAll(TAG_REQUEST_DETAIL);
    }
}
