/*
 * Loads a questionnaire and submits its answers. requestInfo turns each questionnaire entry into
 * an AskBean whose content is split into parts, and submit posts a caller-built contentArr string.
 * Both pass library events on to an HttpRequestListener and sort replies by code: 0 is success, 1
 * a token error, and anything else a response error. Both requests carry TAG_REQUEST_INFO, so the
 * first cancelAll in cancelRequest covers either one.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.AskBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AskModel extends BaseModel {
    public static final String TAG_REQUEST_INFO = "tag_request_info";
    /**
     * Holds the same string value as AddressAddModel.TAG_SUBMIT.
     */
    public static final String TAG_SUBMIT = "tag_submit";

    /**
     * On success the caller gets one AskBean per element of questionnaireList, in the order the
     * server sent them.
     */
    public void requestInfo(final HttpRequestListener<List<AskBean>> listener) {
        String url = "http://203.0.113.10:8060/aibilin/questionnaire/show";
        HttpRequest request = new AppHttpRequest(url, TAG_REQUEST_INFO);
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
                    JSONArray array = response.optJSONArray("questionnaireList");
                    // A missing questionnaireList still yields success, with an empty list.
                    if (array == null) array = new JSONArray();
                    List<AskBean> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        // A non-object element makes getJSONObject throw JSONException out of
                        // OnResponse, and no list is delivered.
                        JSONObject object = array.getJSONObject(i);
                        AskBean bean = new AskBean();
                        bean.setId(object.optInt("questionId"));
                        bean.setTitle(object.optString("title"));
                        // Content is split on underscores: "Yes_No_Maybe" gives three entries,
                        // while empty or missing content gives a one-element array holding an
                        // empty string.
                        bean.setContent(object.optString("content").split("_"));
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

    /**
     * contentArr is sent unchanged as one parameter; its format is decided by the caller.
     */
    public void submit(String contentArr, final HttpRequestListener<String> listener) {
        String url = "http://203.0.113.10:8060/aibilin/questionnaire/commit";
        // This request is tagged with TAG_REQUEST_INFO, the same tag requestInfo uses.
        HttpRequest request = new AppHttpRequest(url, TAG_REQUEST_INFO);
        request.setMethod(1);
        request.addParam("contentArr", contentArr);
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
                    // The success payload is the description text.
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

    /**
     * Cancels requests under both tags; a submit is reached through TAG_REQUEST_INFO.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_INFO);
        RequestManager.cancelAll(TAG_SUBMIT);
    }
}
