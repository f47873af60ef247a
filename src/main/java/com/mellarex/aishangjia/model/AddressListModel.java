/*
 * Loads the user's address list and turns each JSON entry into an AddressListBean for the caller.
 * requestList issues one tagged request whose listener maps code 0 to a list that may be empty, 1
 * to a token error and other codes to a response error. It also forwards network errors and the
 * pre- and post-execute events. cancelRequest drops the request by the same tag.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.AddressListBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressListModel extends BaseModel {
    public static final String TAG_REQUEST_LIST = "tag_request_address_list";


    public void requestList(final HttpRequestListener<List<AddressListBean>> listener) {
        String url = "http://203.0.113.10:8060/aibilin/property/list";
        HttpRequest request = new AppHttpRequest(url, TAG_REQUEST_LIST);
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
                    JSONArray array = response.optJSONArray("userAddressList");
                    // A missing or non-array userAddressList becomes an empty array, so success
                    // still delivers an empty list rather than null.
                    if (array == null) array = new JSONArray();
                    List<AddressListBean> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        // getJSONObject throws JSONException for an element that is not an object,
                        // which leaves OnResponse before any list is delivered.
                        JSONObject obj = array.getJSONObject(i);
                        AddressListBean bean = new AddressListBean();
                        // Server field names differ from bean names: addressId, receiveName,
                        // mobile and receiveAddress map to id, name, phone and address.
                        bean.setId(obj.optInt("addressId"));
                        bean.setName(obj.optString("receiveName"));
                        bean.setPhone(obj.optString("mobile"));
                        bean.setAddress(obj.optString("receiveAddress"));
                        // optBoolean yields false when validate or now is absent.
                        bean.setIsValidate(obj.optBoolean("validate"));
                        bean.setNow(obj.optBoolean("now"));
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

    @Override
    public void cancelRequest() {
        // Cancels a pending list request, if any.
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }
}
