/*
 * Loads one repair record by id and turns the reply's propertyRepairInfos object into a
 * RepairDetailBean for an HttpRequestListener. requestDetail registers its request under
 * TAG_REQUEST_DETAIL, which cancelRequest uses to drop it. The reply code picks the callback: 0
 * builds the bean, 1 goes to onTokenError, and any other value goes to onResponseError with the
 * description.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.RepairDetailBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairDetailModel extends BaseModel {

    public static final String TAG_REQUEST_DETAIL = "tag_request_detail";

    @Override
    public void cancelRequest() {
        // 取消网络请求
        RequestManager.cancelAll(TAG_REQUEST_DETAIL);
    }

    /**
     * Sends id as repairId and inquireType unchanged. A success callback happens only when the
     * reply holds a propertyRepairInfos object; without it, code 0 ends with no result callback at
     * all.
     */
    public void requestDetail(int id, int inquireType, final HttpRequestListener<RepairDetailBean> requestListener) {
        HttpRequest request = new AppHttpRequest
                ("http://203.0.113.1:8060/aibilin/repair/info", TAG_REQUEST_DETAIL);
        request.setMethod(1);
        request.addParam("repairId", id);
        request.addParam("inquireType", inquireType);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (requestListener != null) {
                    requestListener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException{
                // A reply without a numeric code reads as 0 and is treated as success.
                final int errorCode = response.optInt("code");
                final String msg = response.optString("description");
                JSONObject object;
                switch (errorCode) {
                    case 0:
                        object = response.optJSONObject("propertyRepairInfos");
                        if (object != null) {
                            RepairDetailBean bean = new RepairDetailBean();
                            // getString, unlike the opt calls around it, throws JSONException when
                            // typeName is missing or null, leaving OnResponse before the listener
                            // hears a result.
                            bean.setType(object.getString("typeName"));
                            bean.setStatus(object.optInt("status"));
                            bean.setStatusStr(object.optString("statusStr"));
                            bean.setUserName(object.optString("linkName"));
                            bean.setPhone(object.optString("linkMobile"));
                            bean.setTime(object.optString("dateLineStr"));
                            bean.setContent(object.optString("content"));
                            bean.setSuggest(object.optString("requirement"));
                            bean.setCommonType(object.optString("type"));
                            // Each mapList entry adds its pic string in order, and an entry
                            // without pic adds an empty string. Without mapList, setPics is never
                            // called, so the bean keeps its default pictures value.
                            JSONArray array = object.optJSONArray("mapList");
                            if (array != null) {
                                List<String> pics = new ArrayList<>();
                                for (int i=0;i<array.length();i++) {
                                    // getJSONObject throws JSONException if an element is not an
                                    // object, which also ends parsing before any listener call.
                                    JSONObject object1 = array.getJSONObject(i);
                                    pics.add(object1.optString("pic"));
                                }
                                bean.setPics(pics);
                            }
                            bean.setRecall(object.optString("resolver"));
                            bean.setResult(object.optString("resolve"));
                            if (requestListener != null) {
                                requestListener.onResponseSuccess(errorCode,bean);
                            }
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
                // The error detail is dropped; the listener only gets onNetworkError.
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
