/*
 * Requests the list of month service cards and turns each element of the response array into one
 * MonthCardListBean. As in the other models it sends a POST request. A JSON "code" of 0 becomes a
 * success, 1 a token error and any other value a response error, and transport failures become
 * onNetworkError. Listener calls are null-checked, and cancelRequest drops the pending request by
 * its tag.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.MonthCardListBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 月服务卡列表Model
 */
public class MonthCardListModel extends BaseModel {
    /**
     * The only tag this model uses, and the only one cancelRequest cancels.
     */
    public static final String TAG_REQUEST_LIST = "tag_request_month_card_list";

    /**
     * 请求列表详情
     */
    public void requestList(final HttpRequestListener<List<MonthCardListBean>> listener) {
        // No parameters are added, so the request body holds only what AppHttpRequest supplies.
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/", TAG_REQUEST_LIST);
        // 1 = POST
        request.setMethod(1);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                // Each lifecycle callback is skipped when no listener was passed.
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0) {
                    // When the array is absent, the branch below still reports success with an
                    // empty list, so code 0 never delivers null.
                    JSONArray array = response.optJSONArray("");
                    if (array != null) {
                        List<MonthCardListBean> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            // A non-object element makes getJSONObject throw JSONException, which
                            // stops the loop before the success callback.
                            array.getJSONObject(i);
                            MonthCardListBean bean = new MonthCardListBean();
                            list.add(bean);
                        }
                        // The list has exactly one bean per array element, in array order.
                        if (listener != null) listener.onResponseSuccess(code, list);
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<MonthCardListBean>());
                    }
                } else if (code == 1) {
                    // A code of 1 is reported as a token error carrying the server's description.
                    if (listener != null) listener.onTokenError(code, description);
                } else {
                    if (listener != null) listener.onResponseError(code, description);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null)
                    listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null)
                    listener.onPostExecute();
            }
        });
        request.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        // Cancels by tag, so the listener gets no further callbacks from this request.
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }
}
