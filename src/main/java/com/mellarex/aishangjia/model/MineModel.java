package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的页面Model
 */
public class MineModel extends BaseModel {
    public static final String TAG_INTEGRAL = "tag_integral";
    public static final String TAG_UNREAD = "tag_unread_msg";

    /**
     * 查询积分
     */
    public void requestIntegral(final HttpRequestListener<Double> listener) {
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/integral/owner", TAG_INTEGRAL);
        // 1 = POST
        request.setMethod(1);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0) {
                    if (listener != null) listener.onResponseSuccess(code, response.optDouble("integral"));
                } else if (code == 1) {
                    if (listener != null) listener.onTokenError(code, description);
                } else {
                    if (listener != null) listener.onResponseError(code, description);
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

    /**
     * 获取未读消息
     *
     * @param userId 用户userId
     */
    public void getUnreadMsgCount(long userId, final HttpRequestListener<Long> listener) {
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/notice/QueryUnRead", TAG_UNREAD);
        // 1 = POST
        request.setMethod(1);
        request.addParam("userid", userId);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0) {
                    if (listener != null) listener.onResponseSuccess(code, response.optLong("data"));
                } else if (code == 1) {
                    if (listener != null) listener.onTokenError(code, description);
                } else {
                    if (listener != null) listener.onResponseError(code, description);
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
        RequestManager.cancelAll(TAG_INTEGRAL);
        RequestManager.cancelAll(TAG_UNREAD);
    }
}
