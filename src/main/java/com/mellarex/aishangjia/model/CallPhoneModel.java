/*
 * Loads a list of hotlines, each a title and a phone number, and hands them to the caller as
 * CallPhoneBeans. requestList issues one tagged request whose listener maps code 0 to the list, 1
 * to a token error and other codes to a response error. It also forwards network errors and the
 * pre- and post-execute events when a listener is given. cancelRequest drops the request by its
 * tag.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.CallPhoneBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CallPhoneModel extends BaseModel {
    public static final String TAG_CALL_PHONE = "tag_call_phone";

    /**
     * Entries arrive in the order of the server's hotLineList.
     */
    public void requestList(final HttpRequestListener<List<CallPhoneBean>> listener) {
        String url = "http://203.0.113.10:8060/aibilin/hot/show";
        HttpRequest request = new AppHttpRequest(url, TAG_CALL_PHONE);
        request.setMethod(1);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String des = response.optString("description");
                if (code == 0) {
                    JSONArray array = response.optJSONArray("hotLineList");
                    // A missing hotLineList still yields success, with an empty list.
                    if (array == null) array = new JSONArray();
                    List<CallPhoneBean> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        // A non-object element makes getJSONObject throw JSONException out of
                        // OnResponse, and no list is delivered.
                        JSONObject obj = array.getJSONObject(i);
                        CallPhoneBean bean = new CallPhoneBean();
                        bean.setTitle(obj.optString("title"));
                        // A missing title or phone becomes an empty string through optString.
                        bean.setPhone(obj.optString("phone"));
                        list.add(bean);
                    }
                    if (listener != null) listener.onResponseSuccess(code, list);
                } else if (code == 1) {
                    if (listener != null) listener.onTokenError(code, des);
                } else {
                    if (listener != null) listener.onResponseError(code, des);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null) listener.onPostExecute();
            }
        });
        request.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        // Cancels a pending hotline request, if any.
        RequestManager.cancelAll(TAG_CALL_PHONE);
    }
}
