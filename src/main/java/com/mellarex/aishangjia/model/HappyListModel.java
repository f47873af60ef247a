/*
 * Loads one page of list entries for display. requestList sends pageSize and currPage, and on code
 * 0 turns each element of "happyList" into a HappyListBean for the listener. Code 1 goes to
 * onTokenError, other codes to onResponseError and transport failures to onNetworkError.
 * cancelRequest drops any pending request by its single tag.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.HappyListBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model:分页请求列表
 */
public class HappyListModel extends BaseModel {
    public static final String TAG_REQUEST_LIST = "tag_request_happy_list";

    /**
     * Paging is done entirely by the server: both ints go out unchanged and no page state is kept
     * here, so the caller must advance currPage itself between calls.
     */
    public void requestList(final int pageSize, final int currPage, final HttpRequestListener<List<HappyListBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/happy/show", TAG_REQUEST_LIST);
        request.setMethod(1);
        request.addParam("pageSize", pageSize);
        request.addParam("currPage", currPage);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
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
                if (code == 0) {
                    JSONArray listArray = response.optJSONArray("happyList");
                    // A missing "happyList" delivers an empty list rather than an error, so the
                    // caller sees the same result as a page with no entries.
                    if (listArray != null) {
                        List<HappyListBean> happyListBeens = new ArrayList<>();
                        for (int i = 0; i < listArray.length(); i++) {
                            JSONObject jsonObject = listArray.getJSONObject(i);
                            HappyListBean happyListBean = new HappyListBean();
                            // Missing fields fall back to 0 or "" through optInt and optString,
                            // never to null.
                            happyListBean.setId(jsonObject.optInt("id"));
                            happyListBean.setTitle(jsonObject.optString("title"));
                            // 图片地址中的旧服务器地址段替换为新的
                            happyListBean.setPic(jsonObject.optString("pic").replace("41.77","43.105"));
                            // The display time is the server's preformatted "dateLineStr"; no date
                            // parsing happens on the device.
                            happyListBean.setTime(jsonObject.optString("dateLineStr"));
                            // contentUrl is stored as linkUrl unchanged; only pic goes through the
                            // replacement above.
                            happyListBean.setLinkUrl(jsonObject.optString("contentUrl"));
                            happyListBean.setTypeName(jsonObject.optString("typeName"));
                            happyListBeens.add(happyListBean);
                        }

                        if (listener != null) {
                            listener.onResponseSuccess(code, happyListBeens);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<HappyListBean>());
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
        request.executeJsonObjectRequest();
    }

    /**
     * Cancels only the tag used by requestList.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }
}
