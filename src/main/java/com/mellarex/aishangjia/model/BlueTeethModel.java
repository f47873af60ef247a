/*
 * Manages the user's door keys on the server: listing them with Bluetooth name, MAC address and
 * password, deleting one, renaming one, and logging a use. requestKeyList, deleteKey and reNameKey
 * pass the library's events on to an HttpRequestListener. They treat code 0 as success and every
 * other code, 1 included, as a response error carrying the description. recode sends and forgets,
 * since its listener does nothing with any event. Requests are tagged so cancelRequest can drop
 * them, and recode shares TAG_DELETE_KEY with deleteKey.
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

public class BlueTeethModel extends BaseModel {

    public static final String TAG_REQUEST_KEY_LIST = "tag_request_key_list";
    public static final String TAG_DELETE_KEY = "tag_delete_key";
    public static final String TAG_RESET_NAME = "reset_name";

    /**
     * Cancels list, delete/record and rename requests through their three tags.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_KEY_LIST);
        RequestManager.cancelAll(TAG_DELETE_KEY);
        RequestManager.cancelAll(TAG_RESET_NAME);
    }

    /**
     * On success the caller gets one KeyListBean per doorMessages entry, or an empty list when
     * that array is absent.
     */
    public void requestKeyList(final HttpRequestListener<List<KeyListBean>> listener) {
        String url = "http://203.0.113.10:8060/aibilin/gate/info/key";
        HttpRequest request = new AppHttpRequest(url, TAG_REQUEST_KEY_LIST);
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
                    JSONArray array = response.optJSONArray("doorMessages");
                    if (array == null) array = new JSONArray();
                    List<KeyListBean> keyList = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        // A non-object element throws JSONException out of OnResponse, and no list
                        // is delivered.
                        JSONObject object = array.getJSONObject(i);
                        KeyListBean bean = new KeyListBean();
                        // Server field names map onto bean fields: doorMessageId to id, lockName
                        // to name, validityStr to dateLine, and bluetooth and mac to the Bluetooth
                        // name and address.
                        bean.setId(object.optInt("doorMessageId"));
                        bean.setName(object.optString("lockName"));
                        bean.setDateLine(object.optString("validityStr"));
                        bean.setBltName(object.optString("bluetooth"));
                        bean.setBltMac(object.optString("mac"));
                        // Fall back to a default lock password when none is sent
                        if (object.optString("pwd")==null||object.optString("pwd").equals("")){
                            // Reached for both an absent and an empty pwd, since optString returns
                            // an empty string for a missing key.
                            bean.setBltPwd("12345678");
                        }else{
                            bean.setBltPwd(object.optString("pwd"));
                        }

                        keyList.add(bean);
                    }
                    if (listener != null) listener.onResponseSuccess(code, keyList);
                } else {
                    // There is no code 1 branch here, so a token failure arrives as
                    // onResponseError.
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

    // Reports a key use to the server; the result is ignored
    public void recode(int id,int status,String msg) {
        String url = "http://203.0.113.10:8060/aibilin/gate/info/jiluyaoshi";
        HttpRequest request = new AppHttpRequest(url, TAG_DELETE_KEY);
        request.setMethod(1);
        request.addParam("openId", id);
        request.addParam("status", status);
        request.addParam("remark", msg);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {

            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // These reads have no effect; nothing from the reply is stored or passed on.
                response.optInt("code");
                response.optString("description");
            }

            @Override
            public void OnErrorResponse(VolleyError error) {

            }

            @Override
            public void OnPostExecute() {

            }
        });
        request.executeJsonObjectRequest();
    }

    /**
     * Deletes the key whose id is sent as openId; the success payload is the description text.
     */
    public void deleteKey(int id, final HttpRequestListener<String> listener) {
        String url = "http://203.0.113.10:8060/aibilin/gate/info/shanchu";
        HttpRequest request = new AppHttpRequest(url, TAG_DELETE_KEY);
        request.setMethod(1);
        request.addParam("openId", id);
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
                    if (listener != null) listener.onResponseSuccess(code, des);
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

    /**
     * Renames a key: the id goes as openId and the new name as alias. The success payload is the
     * description text.
     */
    public void reNameKey(int id, String name, final HttpRequestListener<String> listener) {
        String url = "http://203.0.113.10:8060/aibilin/gate/info/gengxindoor";
        HttpRequest request = new AppHttpRequest(url, TAG_RESET_NAME);
        request.setMethod(1);
        request.addParam("openId", id);
        request.addParam("alias", name);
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
                    if (listener != null) listener.onResponseSuccess(code, des);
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
}
