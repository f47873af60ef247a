/*
 * Fetches the user's paged notification list and marks one notification as read, each by building
 * a POST request, attaching form parameters and passing the request lifecycle on to an
 * HttpRequestListener. Each response is routed on its JSON "code": 0 goes to onResponseSuccess, 1
 * to onTokenError, and any other value to onResponseError with the server's description. Transport
 * failures go to onNetworkError. Every listener call is null-checked, so a null listener sends the
 * request and ignores the outcome. cancelRequest drops pending requests by tag through
 * RequestManager.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.MineListBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的通知列表Model
 */
public class MineMessageModel extends BaseModel {
    /**
     * Both requestList and hasRead queue their requests under this tag, so cancelling it drops
     * either kind.
     */
    public static final String TAG_REQUEST_LIST = "tag_request_mine_message_list";
    public static final String TAG_HAS_READ = "tag_has_read";

    /**
     * 请求列表数据
     *
     * @param info     消息标题
     * @param pageSize 一页多少
     * @param pageNo   哪一页
     */
    public void requestList(String info, int pageSize, int pageNo,
                            final HttpRequestListener<List<MineListBean>> listener) {
        // The title filter, page size and page number go out as form parameters without being
        // checked or changed here.
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/announce/mine", TAG_REQUEST_LIST);
        // 1 = POST
        request.setMethod(1);
        request.addParam("title", info);
        request.addParam("pageSize", pageSize);
        // pageNo is sent as currPage, so the caller decides which number the first page has.
        request.addParam("currPage", pageNo);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                // Fires before the request is sent, and pairs with onPostExecute below, for
                // example to show and hide a progress indicator.
                if (listener != null) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt yields 0 when "code" is missing or not numeric, so such a response takes
                // the success branch.
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0) {
                    // When announceList is missing or not an array, the success branch below still
                    // delivers an empty list, so code 0 never hands the listener null.
                    JSONArray list = response.optJSONArray("announceList");
                    if (list != null) {
                        List<MineListBean> beans = new ArrayList<>();
                        for (int i = 0; i < list.length(); i++) {
                            // getJSONObject throws JSONException for an element that is not an
                            // object, which ends the loop, and no success callback is made from
                            // here.
                            JSONObject object = list.getJSONObject(i);
                            MineListBean bean = new MineListBean();
                            // The opt getters give 0 or "" for missing fields, so an incomplete
                            // item is still added rather than failing the page.
                            bean.setId(object.optInt("announceId"));
                            bean.setTitle(object.optString("announceTitle"));
                            bean.setContent(object.optString("announceContent"));
                            bean.setTime(object.optString("createTimeStr"));
                            bean.setLinkUrl(object.optString("contentUrlStr"));
                            bean.setRead(object.optInt("read"));
                            beans.add(bean);
                        }
                        // Success is reported once, after every item is parsed, with the beans in
                        // the server's order.
                        if (listener != null)
                            listener.onResponseSuccess(code, beans);
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<MineListBean>());
                    }
                } else if (code == 1) {
                    if (listener != null) listener.onTokenError(code, description);
                } else {
                    if (listener != null) listener.onResponseError(code, description);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                // The VolleyError is dropped, so the listener learns only that the request failed
                // to complete.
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
     * 标记已读
     *
     * @param announceId 公告ID
     */
    public void hasRead(int announceId, final HttpRequestListener<String> listener) {
        // Sends only announceId; on code 0 the result passed to the listener is the server's
        // description text.
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/announce/modify", TAG_REQUEST_LIST);
        // 1 = POST
        request.setMethod(1);
        request.addParam("announceId", announceId);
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
                    if (listener != null) listener.onResponseSuccess(code, description);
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
        // Cancels both tags so that no callback reaches a listener that is being torn down.
        RequestManager.cancelAll(TAG_REQUEST_LIST);
        RequestManager.cancelAll(TAG_HAS_READ);
    }
}
