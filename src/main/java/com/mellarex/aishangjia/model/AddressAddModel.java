/*
 * Sends a new entry of name, phone and address to the server and reports the outcome through an
 * HttpRequestListener. Code 0 yields success with the server's description text as payload, 1 a
 * token error, and any other code a response error. cancelRequest drops a pending submit by its
 * tag.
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

public class AddressAddModel extends BaseModel {
    /**
     * Holds the same string value as AskModel.TAG_SUBMIT.
     */
    public static final String TAG_SUBMIT = "tag_submit";

    public void submit(String name, String phone, String address, final HttpRequestListener<String> listener) {
        String url = "http://203.0.113.10:8060/aibilin/property/add";
        HttpRequest request = new AppHttpRequest(url, TAG_SUBMIT);
        request.setMethod(1);
        request.addParam("name", name);
        // The phone argument is sent under the parameter name mobile.
        request.addParam("mobile", phone);
        request.addParam("address", address);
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
                    // The success payload is the description text, not parsed data; optString
                    // gives an empty string when description is absent.
                    if (listener != null) listener.onResponseSuccess(code, des);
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
        // Cancels a pending submit, if any.
        RequestManager.cancelAll(TAG_SUBMIT);
    }
}
