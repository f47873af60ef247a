/*
 * Logs the user out on the server. logout sends a request with no parameters under TAG_EXIT, and
 * cancelRequest drops it by that tag. The reply code selects the callback: 0 calls
 * onResponseSuccess with the description, 1 calls onTokenError, any other code calls
 * onResponseError, and a transport failure calls onNetworkError.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingModel extends BaseModel {

    public static final String TAG_EXIT = "tag_exit";

    @Override
    public void cancelRequest() {
        // 取消网络请求
        RequestManager.cancelAll(TAG_EXIT);
    }

    /**
     * Every listener call is guarded, so with a null listener the logout is still sent but nobody
     * is told the outcome.
     */
    public void logout(final HttpRequestListener<String> requestListener) {
        HttpRequest request = new AppHttpRequest
                ("http://203.0.113.1:8060/aibilin/user/out", TAG_EXIT);
        request.setMethod(1);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (requestListener != null) {
                    requestListener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException{
                // A reply without a numeric code reads as 0 and takes the success branch.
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
