/*
 * Loads one page of entries with a title, picture, time, link and type name, and hands them to a
 * listener as DailyListBean objects. requestList sends pageSize and currPage, then reads senseList
 * from a code 0 reply and rewrites part of each picture URL before storing it. Code 1 goes to
 * onTokenError, other codes to onResponseError and transport failures to onNetworkError.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.DailyListBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DailyListModel extends BaseModel {
    public static final String TAG_REQUEST_LIST = "tag_request_daily_list";

    /**
     * Paging values are sent without checks, and currentPage goes out under the key currPage.
     */
    public void requestList(int pageSize, int currentPage, final HttpRequestListener<List<DailyListBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/sense/show", TAG_REQUEST_LIST);
        request.setMethod(1);
        request.addParam("pageSize", pageSize);
        request.addParam("currPage", currentPage);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt turns an absent code into 0, so such a reply is parsed as a page.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {

                    JSONArray jsonArray = response.optJSONArray("senseList");
                    // A missing or non-array senseList gives success with an empty list, the same
                    // result as an empty page.
                    if (jsonArray != null) {
                        List<DailyListBean> typeList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            DailyListBean bean = new DailyListBean();
                            bean.setId(jsonObject.optInt("id"));
                            bean.setTitle(jsonObject.optString("title"));
                            // 图片地址中的旧主机段替换为当前主机段
                            String url = jsonObject.optString("pic").replace("41.77", "43.105");
                            // The rewrite above uses String.replace, which swaps every occurrence
                            // of the text anywhere in the string. An absent pic gives an empty
                            // string, which stays empty.
                            bean.setPic(url);
                            // The time is kept as the server's display string dateLineStr and is
                            // not parsed.
                            bean.setTime(jsonObject.optString("dateLineStr"));
                            bean.setLinkUrl(jsonObject.optString("contentUrl"));
                            bean.setTypeName(jsonObject.optString("typeName"));
                            typeList.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, typeList);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<DailyListBean>());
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
                    // The VolleyError is not passed on, so every transport failure looks the same
                    // to the listener.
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
        request.executeJsonObjectRequest();

    }

    @Override
    public void cancelRequest() {
        // Uses a tag of its own so requests of other models are not cancelled.
        RequestManager.cancelAll(TAG_REQUEST_LIST);

    }
}
