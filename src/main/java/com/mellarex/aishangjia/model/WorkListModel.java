/*
 * Fetches one page of daily work entries and converts the dailyWorkList array into WorkListBean
 * objects. requestList sends the page size and page number and passes the lifecycle callbacks on
 * to a possibly null listener. It routes the reply by code: 0 delivers the list, 1 a token error
 * and anything else a response error. cancelRequest cancels through the shared tag.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkListModel extends BaseModel {
    /**
     * Every page request carries this tag, so cancelRequest drops all pending pages at once.
     */
    public static final String TAG_REQUEST_LIST = "tag_request_work_list";

    /**
     * pageSize and currPage are sent unchanged with no range check here, so the caller sets the
     * paging.
     */
    public void requestList(int pageSize, int currPage, final HttpRequestListener<List<WorkListBean>> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/daily/show", TAG_REQUEST_LIST);

        httpRequest.setMethod(1);
        httpRequest.addParam("pageSize", pageSize);
        httpRequest.addParam("currPage", currPage);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                //解析数据, 根据约定的字段进行解析

                int code = response.optInt("code");
                String description = response.optString("description");
                // A missing code reads as 0 and counts as success; for example, code 1 gives
                // onTokenError(1, description) and code 2 gives onResponseError(2, description).
                if (code == 0) {
                    JSONArray list_data = response.optJSONArray("dailyWorkList");
                    // With no dailyWorkList, code 0 still delivers a fresh empty list, which a
                    // caller can read as the end of the pages.
                    if (list_data!= null) {

                        List<WorkListBean> data_list = new ArrayList<>();
                        for (int i = 0; i < list_data.length(); i++) {
                            // getJSONObject throws JSONException for a non-object element, ending
                            // OnResponse before any result callback.
                            JSONObject jsonObject = list_data.getJSONObject(i);
                            WorkListBean bean = new WorkListBean();
                            // Each entry keeps its id, workTitle, dateLineStr, workUrl and
                            // workContent; missing keys give 0 or an empty string.
                            bean.setId(jsonObject.optInt("id"));
                            bean.setTitle(jsonObject.optString("workTitle"));
                            bean.setTime(jsonObject.optString("dateLineStr"));
                            bean.setLinkUrl(jsonObject.optString("workUrl"));
                            bean.setContent(jsonObject.optString("workContent"));
                            data_list.add(bean);
                        }


                        if (listener != null) {
                            listener.onResponseSuccess(code,data_list);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<WorkListBean>());
                    }
                }else if (code == 1){
                    if (listener != null) {
                        listener.onTokenError(code,description);
                    }
                }else{
                    if (listener != null) {
                        listener.onResponseError(code,description);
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
        // The cancel goes by the tag, so it also covers page requests started by other
        // WorkListModel instances.
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }

}
