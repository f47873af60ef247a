/*
 * Supports filing a repair: requestType loads the selectable repair types for a category, and
 * submit sends the filled-in request. Each method registers under its own tag, and cancelRequest
 * drops both. Replies follow one scheme: code 0 is success, 1 triggers onTokenError, and any other
 * code triggers onResponseError with the description. The two methods share no state; each call
 * builds its own request and listener.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.KeyValueBean;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairPublishModel extends BaseModel {

    public static final String TAG_TYPE = "tag_type";
    public static final String TAG_SUBMIT = "tag_submit";

    @Override
    public void cancelRequest() {
        // 取消网络请求
        RequestManager.cancelAll(TAG_TYPE);
        RequestManager.cancelAll(TAG_SUBMIT);
    }

    /**
     * Sends commonType under the key type and returns one KeyValueBean per communityTypeList
     * entry; a missing array gives an empty list, so on code 0 the listener never gets null.
     */
    public void requestType(int commonType, final HttpRequestListener<List<KeyValueBean>> requestListener) {
        HttpRequest request = new AppHttpRequest
                ("http://203.0.113.1:8060/aibilin/repair/type", TAG_TYPE);
        request.setMethod(1);
        request.addParam("type", commonType);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (requestListener != null) {
                    requestListener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // A reply without a numeric code reads as 0 here and takes the success branch.
                final int errorCode = response.optInt("code");
                final String msg = response.optString("description");
                switch (errorCode) {
                    case 0:
                        JSONArray array = response.optJSONArray("communityTypeList");
                        if (array != null) {
                            List<KeyValueBean> list = new ArrayList<>();
                            for (int i=0;i<array.length();i++) {
                                // getJSONObject throws JSONException if an element is not an
                                // object, which stops parsing before any listener result.
                                JSONObject object = array.getJSONObject(i);
                                KeyValueBean bean = new KeyValueBean();
                                bean.setId(object.optInt("typeId"));
                                bean.setName(object.optString("typeName"));
                                // price is read with optInt and stored as text in extra1: 15
                                // becomes "15", a missing price becomes "0", and a fractional 12.5
                                // is cut to "12".
                                bean.setExtra1(String.valueOf(object.optInt("price")));
                                list.add(bean);
                            }
                            if (requestListener != null) {
                                requestListener.onResponseSuccess(errorCode,list);
                            }
                        } else if (requestListener != null) {
                            requestListener.onResponseSuccess(errorCode, new ArrayList<KeyValueBean>());
                        }
                        break;
                    case 1:
                        if (requestListener != null) {
                            requestListener.onTokenError(errorCode, msg);
                        }
                        break;
                    default:
                        if (requestListener != null) {
                            requestListener.onResponseError(errorCode, msg);
                        }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (requestListener != null) {
                    requestListener.onNetworkError();
                }
            }

            @Override
            public void OnPostExecute() {
                if (requestListener != null) {
                    requestListener.onPostExecute();
                }
            }
        });
        request.executeJsonObjectRequest();
    }

    /**
     * Parameter names differ from the keys sent: canton goes out as requirement, recall as
     * linkName and phone as linkMobile, while commonType goes out as type. On code 0 the listener
     * receives the reply's description rather than any data.
     */
    public void submit(int commonType, int typeId, String content, String canton, String recall, String phone,
                       String pic, final HttpRequestListener<String> requestListener) {
        HttpRequest request = new AppHttpRequest
                ("http://203.0.113.1:8060/aibilin/repair/upload", TAG_SUBMIT);
        request.setMethod(1);
        request.addParam("type", commonType);
        request.addParam("typeId", typeId);
        request.addParam("content", content);
        request.addParam("requirement", canton);
        request.addParam("linkName", recall);
        request.addParam("linkMobile", phone);
        // The file key is added only when StringUtil.isNull(pic) is false; otherwise the request
        // carries no file entry at all.
        if (!StringUtil.isNull(pic)) {
            request.addParam("file", pic);
        }
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (requestListener != null) {
                    requestListener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException{
                final int errorCode = response.optInt("code");
                final String msg = response.optString("description");
                switch (errorCode) {
                    case 0:
                        if (requestListener != null) {
                            requestListener.onResponseSuccess(errorCode,msg);
                        }
                        break;
                    case 1:
                        if (requestListener != null) {
                            requestListener.onTokenError(errorCode, msg);
                        }
                        break;
                    default:
                        if (requestListener != null) {
                            requestListener.onResponseError(errorCode, msg);
                        }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                // The VolleyError is not forwarded; the listener only learns that sending failed.
                if (requestListener != null) {
                    requestListener.onNetworkError();
                }
            }

            @Override
            public void OnPostExecute() {
                if (requestListener != null) {
                    requestListener.onPostExecute();
                }
            }
        });
        request.executeJsonObjectRequest();
    }
}
