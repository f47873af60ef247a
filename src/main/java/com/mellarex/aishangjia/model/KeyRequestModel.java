/*
 * Submits a key application with the applicant's name and mobile by POST and reports the outcome
 * to an HttpRequestListener<String>. The response code routes the result: 0 hands the server's
 * description to onResponseSuccess, 1 goes to onTokenError and anything else to onResponseError,
 * while transport failures become onNetworkError.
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

//申请钥匙 Model
public class KeyRequestModel extends BaseModel {

    /**
     * Every submission is tagged with this, so cancelRequest can cancel all pending submissions at
     * once.
     */
    public static final String TAG_SUBMIT = "tag_submit";

    public void requestKey(String name, String phone, final HttpRequestListener<String> listener) {

        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/key/commit", TAG_SUBMIT);
        // 1 = POST
        httpRequest.setMethod(1);
        // The endpoint receives the values under the keys userName and mobile; name and phone are
        // passed as given, with no check here for null or empty.
        httpRequest.addParam("userName", name);
        httpRequest.addParam("mobile", phone);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String desc = response.optString("description");

                // On success the payload is the description text rather than a data object, so
                // callers receive a message string; a response with no code reads as 0 and lands
                // here too.
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, desc);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, desc);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, desc);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onNetworkError();
                }
            }

            @Override
            public void OnPostExecute() {
                if (listener != null) {
                    listener.onPostExecute();
                }
            }
        });
        httpRequest.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_SUBMIT);
    }
}
