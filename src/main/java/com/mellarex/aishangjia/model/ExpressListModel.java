/*
 * Loads express records filtered by a status value and converts them into ExpressDetailBean
 * objects for the caller. requestList sends the status and parses the expressList array, including
 * each record's picture list. It reports every request stage through an optional
 * HttpRequestListener. cancelRequest cancels through RequestManager by the same public tag used
 * when the request was built.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.ExpressDetailBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpressListModel extends BaseModel {
    public final static String TAG_REQUEST_LIST = "tag_request_express_list";

    /**
     * The type argument is sent as the status parameter.
     */
    public void requestList(int type, final HttpRequestListener<List<ExpressDetailBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/express/show", TAG_REQUEST_LIST);
        request.setMethod(1);
        request.addParam("status", type);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (null != listener) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    // A missing expressList still counts as success and delivers an empty list
                    // instead of null.
                    JSONArray array = response.optJSONArray("expressList");
                    if (array != null) {
                        List<ExpressDetailBean> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            // Unlike optJSONObject, getJSONObject throws JSONException if an
                            // element is not an object. OnResponse declares that exception rather
                            // than catching it.
                            JSONObject object = array.getJSONObject(i);
                            ExpressDetailBean bean = new ExpressDetailBean();
                            bean.setExpressCode(object.optString("expressCode"));
                            // The receive fields land in the expressName and expressPhone setters,
                            // and the resolve fields land in name and phone, so the bean's names
                            // do not mirror the JSON keys.
                            bean.setExpressName(object.optString("receiveName"));
                            bean.setExpressPhone(object.optString("receiveMobile"));
                            bean.setName(object.optString("resolveName"));
                            bean.setPhone(object.optString("resolveMobile"));
                            bean.setAbout(object.optString("remark"));
                            bean.setStatus(object.optInt("status"));
                            bean.setTime(object.optString("collectionTimeStr"));
                            bean.setTakeTime(object.optString("picktimeStr"));
                            // When picList is absent, setPicList is not called and the bean keeps
                            // its own default. When it is present, each element must be an object
                            // and only its pic string is kept; for example, two entries with pic
                            // values give a two-item list.
                            JSONArray picArray = object.optJSONArray("picList");
                            if (picArray != null) {
                                List<String> picList = new ArrayList<>();
                                for (int j = 0; j < picArray.length(); j++) {
                                    picList.add(picArray.getJSONObject(j).optString("pic"));
                                }
                                bean.setPicList(picList);
                            }
                            list.add(bean);
                        }
                        if (null != listener) listener.onResponseSuccess(code, list);
                    } else if (null != listener) {
                        listener.onResponseSuccess(code, new ArrayList<ExpressDetailBean>());
                    }
                } else if (code == 1) {
                    if (null != listener) listener.onTokenError(code, desc);
                } else {
                    if (null != listener) listener.onResponseError(code, desc);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (null != listener) listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (null != listener) listener.onPostExecute();
            }
        });
        request.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }
}
