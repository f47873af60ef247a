/*
 * Fetches the owner's repair records and converts the propertyListList array into RepairListBean
 * items for an HttpRequestListener. requestRepairList registers its request under TAG_REPAIR_LIST
 * so cancelRequest can drop it. Code 0 yields the list, 1 goes to onTokenError, and any other code
 * goes to onResponseError with the description.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.RepairListBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairListModel extends BaseModel {

    public static final String TAG_REPAIR_LIST = "tag_repair_list";

    @Override
    public void cancelRequest() {
        // 取消网络请求
        RequestManager.cancelAll(TAG_REPAIR_LIST);
    }

    /**
     * Only inquireType is sent. region never goes to the server; it is copied into every bean as
     * its region title, so all items show the caller's region. region is final because the
     * response callback reads it after this method returns.
     */
    public void requestRepairList(int inquireType, final String region,
                                  final HttpRequestListener<List<RepairListBean>> requestListener) {
        HttpRequest request = new AppHttpRequest
                ("http://203.0.113.1:8060/aibilin/repair/owner", TAG_REPAIR_LIST);
        request.setMethod(1);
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
                // optInt gives 0 for a missing or non-numeric code, so such a reply takes the
                // success branch.
                final int errorCode = response.optInt("code");
                final String msg = response.optString("description");
                JSONObject object;
                switch (errorCode) {
                    case 0:
                        JSONArray array = response.optJSONArray("propertyListList");
                        // A missing array and an empty one both produce a new empty list, so on
                        // code 0 the listener always gets a non-null list.
                        if (array != null && array.length() > 0) {
                            List<RepairListBean> list = new ArrayList<>();
                            for (int i=0;i<array.length();i++) {
                                // object is reused for each element; getJSONObject throws
                                // JSONException if an element is not an object, ending parsing
                                // before any listener result.
                                object = array.getJSONObject(i);
                                RepairListBean bean = new RepairListBean();
                                bean.setId(object.optInt("repairId"));
                                bean.setTitle(object.optString("repairTitle"));
                                bean.setContent(object.optString("repairContent"));
                                bean.setTime(object.optString("datelineStr"));
                                bean.setRegionTitle(region);
                                // The status text and the numeric status go to separate setters,
                                // setStatus and setStatus2.
                                bean.setStatus(object.optString("statusStr"));
                                bean.setStatus2(object.optInt("status"));
                                bean.setCommonType(object.optString("type"));
                                list.add(bean);
                            }
                            if (requestListener != null) {
                                requestListener.onResponseSuccess(errorCode,list);
                            }
                        } else if (requestListener != null) {
                            requestListener.onResponseSuccess(errorCode, new ArrayList<RepairListBean>());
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
                // Only the fact of a network failure is passed on, not the VolleyError.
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
