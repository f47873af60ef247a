/*
 * Loads one page of a community list and delivers it as NeighborListBean2 objects. requestList
 * sends page size and page number, then parses xcommunityConstructionList from the reply.
 * cancelRequest cancels any pending load through the shared tag. Results, token errors, server
 * errors and network failures all go to the caller's listener when one is given.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.NeighborListBean2;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NeighborListModel extends BaseModel {

    public static final String TAG_REQUEST_LIST = "tag_request_neighbor_list";

    /**
     * pageSize is sent unchanged, and pageNo is sent under the server key currPage.
     */
    public void requestList(int pageSize, int pageNo, final HttpRequestListener<List<NeighborListBean2>> listener) {

        String url = "http://203.0.113.10:8060/aibilin/neighbor/show";

        HttpRequest httpRequest = new AppHttpRequest(url, TAG_REQUEST_LIST);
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
                    JSONArray infoArray = response.optJSONArray("xcommunityConstructionList");
                    // The list is created before the null check, so a success always reports a
                    // list; it is empty when the reply has no xcommunityConstructionList.
                    List<NeighborListBean2> beanList = new ArrayList<>();
                    if (infoArray != null) {
                        for (int i = 0; i < infoArray.length(); i++) {
                            // getJSONObject throws for a non-object entry, which leaves OnResponse
                            // by exception, and the success callback below is never reached.
                            JSONObject info = infoArray.getJSONObject(i);
                            NeighborListBean2 unit = new NeighborListBean2();
                            unit.setId(info.optInt("id"));
                            unit.setTitle(info.optString("title"));
                            // Server keys are renamed here: dateLineStr becomes the time and
                            // contentUrl becomes the link URL.
                            unit.setTime(info.optString("dateLineStr"));
                            unit.setLinkUrl(info.optString("contentUrl"));
                            unit.setContent(info.optString("content"));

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

    @Override
    public void cancelRequest() {
        // Cancels any list load still pending under this model's tag.
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }
}
