/*
 * Handles a single social post: loading its comments, liking it and posting a new comment, each as
 * a tagged network request. All three methods follow one pattern. Each builds an AppHttpRequest
 * with snsId as the key parameter, attaches a callback that maps the reply's code to the
 * listener's success, token-error or error callback, and then executes it. requestList turns
 * commentList into NeighborCommentBean objects, while heart and comment pass back only the
 * server's description text on success. cancelRequest cancels by the two tags, which between them
 * cover every request these methods create.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.NeighborCommentBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NeighborDetailModel extends BaseModel {

    /**
     * requestList and heart both use this tag, so cancelling it stops a pending comment-list load
     * as well as a pending like.
     */
    public static final String TAG_HEART = "tag_heart";
    /**
     * Only comment submissions carry this tag.
     */
    public static final String TAG_COMMENT = "tag_comment";

    /**
     * snsId identifies the post whose comments are fetched, and the results come back
     * asynchronously through the listener.
     */
    public void requestList(int snsId, final HttpRequestListener<List<NeighborCommentBean>> listener) {
        String url = "http://203.0.113.10:8060/aibilin/social/info";

        HttpRequest httpRequest = new AppHttpRequest(url, TAG_HEART);
        httpRequest.setMethod(1);

        httpRequest.addParam("snsId", snsId);

        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // Code 0 means success and 1 is reported as a token problem. Every other value is
                // reported as a server error, together with the description text.
                int res_code = response.optInt("code");
                String res_msg = response.optString("description");
                if (res_code == 0) {
                    JSONArray infoArray = response.optJSONArray("commentList");
                    if (infoArray != null) {
                        List<NeighborCommentBean> beanList = new ArrayList<>();
                        for (int i = 0; i < infoArray.length(); i++) {
                            // getJSONObject throws JSONException for an entry that is not an
                            // object. OnResponse declares that exception, so one malformed entry
                            // ends the parse by propagating out instead of being skipped.
                            JSONObject info = infoArray.getJSONObject(i);
                            NeighborCommentBean unit = new NeighborCommentBean();
                            // Only four display fields are copied: the server keys avatar,
                            // trueName and createTimeStr map to head URL, name and time.
                            unit.setHeadUrl(info.optString("avatar"));
                            unit.setName(info.optString("trueName"));
                            unit.setContent(info.optString("content"));
                            unit.setTime(info.optString("createTimeStr"));

                            beanList.add(unit);
                        }
                        if (listener != null) listener.onResponseSuccess(res_code, beanList);
                    }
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


    /**
     * Sends a like for the post. On success the listener receives the description string rather
     * than updated counts.
     */
    public void heart(int snsId, final HttpRequestListener<String> listener) {
        String url = "http://203.0.113.10:8060/aibilin/social/like";

        HttpRequest httpRequest = new AppHttpRequest(url, TAG_HEART);
        httpRequest.setMethod(1);

        httpRequest.addParam("snsId", snsId);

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


    /**
     * content is forwarded without any check in this method, next to the post id.
     */
    public void comment(int snsId, String content, final HttpRequestListener<String> listener) {
        String url = "http://203.0.113.10:8060/aibilin/social/publish";

        HttpRequest httpRequest = new AppHttpRequest(url, TAG_COMMENT);
        httpRequest.setMethod(1);

        httpRequest.addParam("snsId", snsId);
        httpRequest.addParam("content", content);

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
        // Both tags are cancelled because this model issues requests under each, and TAG_HEART
        // also covers requestList.
        RequestManager.cancelAll(TAG_HEART);
        RequestManager.cancelAll(TAG_COMMENT);
    }
}
