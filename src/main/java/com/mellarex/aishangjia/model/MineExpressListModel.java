/*
 * Loads the parcel list for a given status value and converts each element of expressList into a
 * MineExpressListBean for the caller. status is the only POST parameter sent. The anonymous
 * listener passes pre and post callbacks through and reports transport failures as onNetworkError.
 * Code 0 is success, 1 goes to onTokenError and anything else to onResponseError. On code 0 the
 * caller receives a list even when expressList is absent; only an element that fails to parse
 * stops it.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.MineExpressListBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//快递代收列表 Model
public class MineExpressListModel extends BaseModel {

    /**
     * Tag for list requests; cancelRequest cancels by it.
     */
    public static final String TAG_REQUEST_LIST = "tag_request_mine_express_list";

    /**
     * status is sent unchecked as an int parameter. Each bean's own status is read back from the
     * response item, not copied from this argument.
     */
    public void requestList(int status, final HttpRequestListener<List<MineExpressListBean>> listener) {

        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/express/show", TAG_REQUEST_LIST);
        // 1 = POST
        httpRequest.setMethod(1);
        httpRequest.addParam("status", status);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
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

                // A response with no code reads as 0 through optInt and is handled as success.
                if (code == 0) {

                    JSONArray array = response.optJSONArray("expressList");

                    if (array != null) {

                        List<MineExpressListBean> list = new ArrayList<>();

                        for (int i = 0; i < array.length(); i++) {
                            // getJSONObject throws JSONException if an element is not an object,
                            // and no list is delivered for that response.
                            JSONObject item = array.getJSONObject(i);
                            MineExpressListBean bean = new MineExpressListBean();
                            // id and status are read as ints and are 0 when missing. Every other
                            // field is read as a string, empty when missing, and the time fields
                            // come from the keys ending in Str.
                            bean.setId(item.optInt("id"));
                            bean.setExpressNo(item.optString("expressCode"));
                            bean.setStatus(item.optInt("status"));
                            bean.setCreateTime(item.optString("collectionTimeStr"));
                            bean.setFromAddress(item.optString("shippingAddress"));
                            bean.setToAddress(item.optString("recipientAddress"));
                            // goodName feeds goodsName, resolveName and resolveMobile fill the
                            // sender fields, and receiveName and receiveMobile fill the recipient
                            // fields.
                            bean.setGoodsName(item.optString("goodName"));
                            bean.setWeight(item.optString("weight"));
                            bean.setTakeTime(item.optString("picktimeStr"));
                            bean.setSendName(item.optString("resolveName"));
                            bean.setSendPhone(item.optString("resolveMobile"));
                            bean.setToName(item.optString("receiveName"));
                            bean.setToPhone(item.optString("receiveMobile"));
                            bean.setExpress(item.optString("expressName"));
                            bean.setTime(item.optString("timeSlot"));

                            list.add(bean);
                        }

                        // An empty expressList array yields an empty list, which is still reported
                        // as success.
                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<MineExpressListBean>());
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
        httpRequest.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }
}
