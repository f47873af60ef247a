/*
 * Sends a new real name for the user and, once the server accepts it, writes the same name into
 * the UserBean kept by AppInfo. submitAccount registers under TAG_SUBMIT_NAME, which cancelRequest
 * uses to drop it. Code 0 leads to the local update and onResponseSuccess with the description, 1
 * to onTokenError, and any other code to onResponseError.
 */
package com.mellarex.aishangjia.model;

import android.content.Context;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.UserBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SetNameModel extends BaseModel {

    public static final String TAG_SUBMIT_NAME = "tag_submit_name";

    @Override
    public void cancelRequest() {
        // 取消网络请求
        RequestManager.cancelAll(TAG_SUBMIT_NAME);
    }

    /**
     * context and name are final because the response callback uses them after this method has
     * returned; name is sent as trueName.
     */
    public void submitAccount(final Context context, final String name,
                              final HttpRequestListener<String> requestListener) {
        HttpRequest request = new AppHttpRequest
                ("http://203.0.113.1:8060/aibilin/user/name", TAG_SUBMIT_NAME);
        request.setMethod(1);
        request.addParam("trueName", name);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (requestListener != null) {
                    requestListener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt yields 0 for a missing or non-numeric code, so such a reply also updates
                // the stored name.
                final int errorCode = response.optInt("code");
                final String msg = response.optString("description");
                switch (errorCode) {
                    case 0:
                        // The stored name comes from the argument, not from the reply, and is
                        // saved before the listener runs, so a listener reading AppInfo sees it.
                        // Any other code or a network error leaves the stored bean unchanged.
                        UserBean bean = AppInfo.getUserBean(context);
                        bean.setTrueName(name);
                        AppInfo.saveUserBean(context, bean);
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
