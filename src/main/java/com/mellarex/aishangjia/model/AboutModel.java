/*
 * Fetches the app's latest version record and a coupon status from the server, each as one request
 * carrying its own tag so cancelRequest can drop it. Each method builds an AppHttpRequest and
 * binds an anonymous listener that passes the library's pre-execute, response, network-error and
 * post-execute events on to the caller's HttpRequestListener. It then starts the request. Replies
 * are sorted by their numeric code field: 0 delivers parsed data, 1 reports a token error, and any
 * other code reports a response error with the description text. Every call to the listener is
 * skipped when the listener is null, so the request still runs but nobody hears back.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.AppVersionBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutModel extends BaseModel {
    /**
     * Tag for every checkVersion request; cancelRequest cancels by this value.
     */
    public static final String TAG_CHECK_VERSION = "tag_check_version";
    public static final String TAG_QUERY_STATUS = "tag_query_status";

    /**
     * On success the caller gets an AppVersionBean built from the nested version object of the
     * reply.
     */
    public void checkVersion(final HttpRequestListener<AppVersionBean> listener) {
        String url = "http://203.0.113.10:8060/aibilin/user/version";
        HttpRequest request = new AppHttpRequest(url, TAG_CHECK_VERSION);
        request.setMethod(1);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt returns 0 when code is missing or not numeric, so such a reply takes the
                // success branch.
                int code = response.optInt("code");
                String des = response.optString("description");
                if (code == 0) {
                    JSONObject object = response.optJSONObject("version");
                    // A success reply without a version object ends here, and neither a success
                    // nor an error callback reaches the listener.
                    if (object == null) return;
                    AppVersionBean bean = new AppVersionBean();
                    bean.setVersion(object.optString("version"));
                    bean.setVersionCode(object.optInt("versionCode"));
                    bean.setVersionDesc(object.optString("versionDesc"));
                    bean.setAppLocation(object.optString("appLocation"));
                    // The server's dateLineStr field feeds the bean's updateTime.
                    bean.setUpdateTime(object.optString("dateLineStr"));
                    if (listener != null) listener.onResponseSuccess(code, bean);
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

    /**
     * On success the listener receives the reply's integer status field.
     */
    public void querystatus(final HttpRequestListener<Integer> listener) {
        String url = "http://203.0.113.10:8060/aibilin/coupon/status";
        HttpRequest request = new AppHttpRequest(url, TAG_QUERY_STATUS);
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
                    // A missing or non-numeric status is delivered as -1.
                    int status=response.optInt("status",-1);
                    if (listener != null) listener.onResponseSuccess(code, status);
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


    /**
     * Cancels both kinds of request issued by this model, whether or not one is pending.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_CHECK_VERSION);
        RequestManager.cancelAll(TAG_QUERY_STATUS);
    }
}
