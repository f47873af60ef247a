/*
 * Loads pages of notices and marks a notice as read, using a separate tag for each operation so
 * each can be cancelled. noticeList parses announceList into NoticeListBean items, including a
 * read flag and a content URL. readNotice sends a notice id and returns only the server's
 * description on success. Both route the reply code the same way: 0 to success, 1 to token error
 * and any other value to response error. Network errors and the pre and post hooks are forwarded
 * only when a listener exists.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.NoticeListBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticeListModel extends BaseModel {

    /**
     * Tag for page loads of the notice list.
     */
    public static final String TAG_REQUEST_NOTICE_LIST = "tag_request_notice_list";
    /**
     * Tag for mark-as-read requests.
     */
    public static final String TAG_READ_NOTICE = "tag_read_notice";

    /**
     * pageSize is sent unchanged and pageNo is sent as currPage.
     */
    public void noticeList(int pageSize, int pageNo, final HttpRequestListener<List<NoticeListBean>> listener) {

        String url = "http://203.0.113.10:8060/aibilin/announce/show";

        HttpRequest httpRequest = new AppHttpRequest(url, TAG_REQUEST_NOTICE_LIST);

        httpRequest.setMethod(1);

        httpRequest.addParam("pageSize", pageSize);
        httpRequest.addParam("currPage", pageNo);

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
                    JSONArray infoArray = response.optJSONArray("announceList");

                    // The list is created outside the null check, so an absent announceList still
                    // yields a success callback with an empty list.
                    List<NoticeListBean> beanList = new ArrayList<>();
                    if (infoArray != null) {
                        for (int i = 0; i < infoArray.length(); i++) {
                            JSONObject info = infoArray.getJSONObject(i);
                            NoticeListBean unit = new NoticeListBean();
                            // announceId is the same key readNotice sends, so this id can be
                            // passed straight back to it.
                            unit.setId(info.optInt("announceId"));
                            unit.setTitle(info.optString("announceTitle"));
                            unit.setTime(info.optString("createTimeStr"));
                            unit.setContent(info.optString("announceContent"));
                            // optBoolean gives false when read is absent, so such a notice arrives
                            // marked as unread.
                            unit.setRead(info.optBoolean("read"));
                            unit.setUrl(info.optString("contentUrlStr"));

                            beanList.add(unit);
                        }
                    }

                    if (listener != null) listener.onResponseSuccess(res_code, beanList);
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
     * noticeId is sent as announceId. Only the description text is returned, with no updated
     * notice data.
     */
    public void readNotice(int noticeId, final HttpRequestListener<String> listener) {

        String url = "http://203.0.113.10:8060/aibilin/announce/status";

        HttpRequest httpRequest = new AppHttpRequest(url, TAG_READ_NOTICE);

        httpRequest.setMethod(1);

        httpRequest.addParam("announceId", noticeId);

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
        RequestManager.cancelAll(TAG_REQUEST_NOTICE_LIST);
        // Both tags are cancelled, so pending list loads and pending read marks stop together.
        RequestManager.cancelAll(TAG_READ_NOTICE);
    }
}
