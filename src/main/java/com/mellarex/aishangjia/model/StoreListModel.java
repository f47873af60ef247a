/*
 * Fetches the list of stores with one tagged POST and turns each entry of storeList into a
 * StoreListBean for the caller. cancelRequest drops a pending fetch by that tag. Code 0 delivers
 * the list, code 1 goes to onTokenError, and other codes go to onResponseError. Network failures
 * arrive as onNetworkError.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.StoreListBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreListModel extends BaseModel {
    public static final String TAG_REQUEST_STORE_LIST = "tag_request_store_list";

    @Override
    public void cancelRequest() {
        // The only tag this model uses, so this cancels every pending store-list fetch.
        RequestManager.cancelAll(TAG_REQUEST_STORE_LIST);
    }

    //商店列表
    public void requestStoreList(final HttpRequestListener<List<StoreListBean>> listener) {
        // Sends no form parameters of its own.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/store/show", TAG_REQUEST_STORE_LIST);
        httpRequest.setMethod(1); // POST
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
                String description = response.optString("description");
                if (code == 0) {
                    JSONArray jsonArray = response.optJSONArray("storeList");
                    // A missing or non-array storeList with code 0 is still a success, delivered
                    // as an empty list rather than an error.
                    if (jsonArray != null) {
                        List<StoreListBean> list = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            StoreListBean storeListBean = new StoreListBean();
                            storeListBean.setId(jsonObject.optInt("storeId"));
                            // optString returns an empty string for a missing key, so replace has
                            // text to work on. Backslashes in the log and pic paths become forward
                            // slashes, so a\b.png becomes a/b.png.
                            storeListBean.setHeadUrl(jsonObject.optString("log").replace("\\", "/"));
                            storeListBean.setPersonName(jsonObject.optString("login"));
                            storeListBean.setStartTime(jsonObject.optString("startTime"));
                            storeListBean.setEndTime(jsonObject.optString("endTime"));
                            storeListBean.setStoreLocation(jsonObject.optString("address"));
                            storeListBean.setImgUrl(jsonObject.optString("pic").replace("\\", "/"));
                            storeListBean.setStoreName(jsonObject.optString("storeTitle"));
                            storeListBean.setCount(jsonObject.optInt("count"));
                            storeListBean.setLevel(jsonObject.optInt("level"));
                            //邮费字段
                            storeListBean.setSendPrice(jsonObject.optInt("sendingPrice"));
                            storeListBean.setLimitPrice(jsonObject.optInt("express"));
                            // Stores keep the order in which the server lists them.
                            list.add(storeListBean);
                        }

                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<StoreListBean>());
                    }
                } else if (code == 1) {  //token失效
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
                // Only the fact of failure is passed on, not the VolleyError.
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
}
