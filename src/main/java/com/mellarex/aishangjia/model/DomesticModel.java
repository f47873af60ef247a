/*
 * Fetches the housekeeping items of one type from the server and hands them to the caller as
 * DomesticItemBean objects. getInfro builds a tagged request, and its anonymous listener passes
 * each stage (pre-execute, response, network error, post-execute) on to the caller's
 * HttpRequestListener, which may be null. cancelRequest cancels by the same tag, so it reaches any
 * request getInfro has started.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.DomesticItemBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DomesticModel extends BaseModel {
    private final static String TAG_INFRO_LIST = "tag_infro_list";

    @Override
    public void cancelRequest() {
        AppHttpRequest.cancelAll(TAG_INFRO_LIST);
    }

    /**
     * The type argument is sent as the typeid parameter. The result arrives only through the
     * listener, never as a return value.
     */
    public void getInfro(int type, final HttpRequestListener<List<DomesticItemBean>> listener) {
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin//housekeeping/show", TAG_INFRO_LIST);
        request.setMethod(1);
        request.addParam("typeid", type);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (null != listener) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt yields 0 when code is missing, so a reply without it takes the success
                // branch. A code of 1 goes to onTokenError, and any other value goes to
                // onResponseError with the description.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    JSONArray object = response.optJSONArray("housekeepingList");
                    List<DomesticItemBean> list = new ArrayList<>();
                    // A missing or empty housekeepingList still reports success, with an empty
                    // list.
                    if (null != object && object.length() > 0) {
                        for (int i = 0; i < object.length(); i++) {
                            JSONObject jsonObject = object.optJSONObject(i);
                            DomesticItemBean bean = new DomesticItemBean();
                            bean.setId(jsonObject.optInt("id"));
                            bean.setTitle(jsonObject.optString("title"));
                            bean.setTypeid(jsonObject.optInt("typeid"));
                            bean.setPrice(jsonObject.optString("price"));
                            // The JSON key webUrl feeds setWeburl. Missing fields become 0 or an
                            // empty string through optInt and optString.
                            bean.setWeburl(jsonObject.optString("webUrl"));
                            bean.setIntegral(jsonObject.optString("integral"));
                            list.add(bean);
                        }
                    }
                    if (null != listener) listener.onResponseSuccess(code, list);
                } else if (code == 1) {
                    if (null != listener) listener.onTokenError(code, desc);
                } else {
                    if (null != listener) listener.onResponseError(code, desc);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (null != listener) listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (null != listener) listener.onPostExecute();
            }
        });
        request.executeJsonObjectRequest();
    }
}
