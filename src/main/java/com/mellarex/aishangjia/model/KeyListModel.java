/*
 * Fetches the key application list by POST with no parameters. Each entry of the response's
 * keyInfoList array becomes a KeyListBean, and the list goes to the caller's HttpRequestListener.
 * The anonymous IRequestListener only relays: pre and post callbacks pass straight through, and a
 * transport failure becomes onNetworkError. The response code picks success, token error or other
 * error. Requests carry TAG_KEY_LIST so that cancelRequest can drop them by tag.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.KeyListBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//钥匙申请列表 Model
public class KeyListModel extends BaseModel {

    /**
     * Attached to each list request and reused by cancelRequest, which cancels by this tag value.
     */
    public static final String TAG_KEY_LIST = "tag_key_list";

    public void requestKeyList(final HttpRequestListener<List<KeyListBean>> listener) {

        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/key/show", TAG_KEY_LIST);
        // 1 = POST
        httpRequest.setMethod(1);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt yields 0 when code is absent or not numeric, so such a response takes the
                // success branch; optString gives an empty description.
                int code = response.optInt("code");
                String desc = response.optString("description");

                if (code == 0) {

                    JSONArray array = response.optJSONArray("keyInfoList");

                    // When keyInfoList is missing or is not an array, this path makes no listener
                    // callback at all.
                    if (array != null) {

                        List<KeyListBean> list = new ArrayList<>();

                        for (int i = 0; i < array.length(); i++) {
                            // getJSONObject throws JSONException if an element is not an object;
                            // the exception leaves OnResponse and the partly built list is
                            // dropped.
                            JSONObject item = array.getJSONObject(i);
                            KeyListBean bean = new KeyListBean();
                            bean.setId(item.optInt("id"));
                            bean.setKeyName(item.optString("lockName"));
                            bean.setKeyTime(item.optString("vaildateStr"));
                            bean.setImgUrl(item.optString("qrCode"));
                            bean.setWeId(item.optInt("weid"));
                            bean.setRegionId(item.optInt("villageId"));
                            list.add(bean);
                        }
                        // Only a non-empty list reaches onResponseSuccess; an empty array, like a
                        // missing one, leaves the listener with no result callback.
                        if (listener != null && list != null && list.size() > 0) {
                            listener.onResponseSuccess(code, list);
                        }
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
        httpRequest.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_KEY_LIST);
    }
}
