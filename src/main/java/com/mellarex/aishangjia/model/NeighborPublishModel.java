/*
 * Submits a new social post made of text content and a file value, and reports the outcome to the
 * caller's listener. submit builds one tagged request, maps the reply's code to the success,
 * token-error or error callback, and executes it. cancelRequest cancels anything still pending
 * under the same tag.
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

public class NeighborPublishModel extends BaseModel{

    public static final String TAG_PUBLISH = "tag_publish";

    /**
     * file is added as an ordinary string parameter alongside content, and this method does no
     * encoding of it.
     */
    public void submit(String content, String file, final HttpRequestListener<String> listener) {
        String url = "http://203.0.113.10:8060/aibilin/social/commit";

        HttpRequest httpRequest = new AppHttpRequest(url, TAG_PUBLISH);
        httpRequest.setMethod(1);

        httpRequest.addParam("content", content);
        httpRequest.addParam("file", file);

        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int res_code = response.optInt("code");
                String res_msg = response.optString("description");
                if (res_code == 0) {
                    // On success the listener gets back the server's description text.
                    if (listener != null) listener.onResponseSuccess(res_code, res_msg);
                } else if (res_code == 1) {
                    if (listener != null) listener.onTokenError(res_code, res_msg);
                } else {
                    if (listener != null) listener.onResponseError(res_code, res_msg);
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

        httpRequest.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        // Cancels a submission still pending under this model's tag.
        RequestManager.cancelAll(TAG_PUBLISH);
    }


}
