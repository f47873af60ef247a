/*
 * Wraps the key endpoints: fetching the key list in two shapes, deleting a key, renaming it, and
 * recording a key's use. Each method builds an AppHttpRequest with a fixed endpoint and a tag,
 * adds its form parameters, and attaches an anonymous listener that parses the JSON reply. It then
 * starts the request with executeJsonObjectRequest. The tags tie requests to cancelRequest, which
 * drops every pending request under the three tags at once. Results reach the caller through
 * HttpRequestListener: code 0 is success, and any other code goes to onResponseError with the
 * server's description.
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

/**
 * Keeps no instance state; each call creates its own request, so several calls can be pending
 * together and are told apart only by their tags.
 */
public class SiXTabModel extends BaseModel {
    /**
     * 钥匙列表
     */
    public static final String TAG_REQUEST_KEY_LIST = "tag_request_key_list";
    /**
     * 删除
     */
    public static final String TAG_DELETE_KEY = "tag_delete_key";
    /**
     * 重命名
     */
    public static final String TAG_RESET_NAME = "reset_name";

    @Override
    public void cancelRequest() {
        // Cancelling by tag drops every pending request carrying that tag, whichever method in
        // this class built it.
        RequestManager.cancelAll(TAG_REQUEST_KEY_LIST);
        RequestManager.cancelAll(TAG_DELETE_KEY);
        RequestManager.cancelAll(TAG_RESET_NAME);
    }

    //钥匙列表接口
    public void requestKeyList(final HttpRequestListener<List<KeyListBean>> listener) {
        // Sends no form parameters of its own.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/gate/info/key", TAG_REQUEST_KEY_LIST);
        httpRequest.setMethod(1); // POST
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                // Every callback checks the listener for null, so a null listener still lets the
                // request run with its result discarded.
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt yields 0 for a missing or non-numeric code, so a reply without a code
                // field takes the success branch.
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0) {
                    // optJSONArray returns null when doorMessages is missing or not an array; that
                    // case goes to onResponseError even though code is 0, so the caller receives
                    // code 0 on the error path.
                    JSONArray jsonArray = response.optJSONArray("doorMessages");
                    if (jsonArray != null) {
                        List<KeyListBean> list = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // getJSONObject throws JSONException for an element that is not an
                            // object; the exception leaves OnResponse and no list is delivered.
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            KeyListBean keyListBean = new KeyListBean();
                            // Each door message becomes one KeyListBean: doorMessageId is the id,
                            // lockName the display name, validityStr the expiry text, and
                            // bluetooth and mac the device name and address.
                            keyListBean.setId(jsonObject.optInt("doorMessageId"));
                            keyListBean.setName(jsonObject.optString("lockName"));
                            keyListBean.setDateLine(jsonObject.optString("validityStr"));
                            keyListBean.setBltName(jsonObject.optString("bluetooth"));
                            keyListBean.setBltMac(jsonObject.optString("mac"));
                            // An empty pwd falls back to a fixed default password, so every bean
                            // in the list carries a non-empty Bluetooth password.
                            if (jsonObject.optString("pwd") == null || jsonObject.optString("pwd").equals("")) {
                                keyListBean.setBltPwd("12345678");
                            } else {
                                keyListBean.setBltPwd(jsonObject.optString("pwd"));
                            }
                            list.add(keyListBean);
                        }
                        if (listener != null) {
                            // The list keeps the server's order; an empty doorMessages array
                            // yields an empty list on the success path.
                            listener.onResponseSuccess(code, list);
                        }
                    } else if (listener != null) {
                        listener.onResponseError(code, description);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, description);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) {
                    // The VolleyError itself is not passed on; the caller learns only that the
                    // request failed at the network level.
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


    //记录钥匙使用情况
    public void recode(int id, int status, String magaer) {
        // Records one use of a key: id is sent as openId, and status and the remark text are sent
        // as given. No listener is taken, so the caller receives no outcome.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/gate/info/jiluyaoshi", TAG_DELETE_KEY);
        httpRequest.setMethod(1); // POST
        httpRequest.addParam("openId", id);
        httpRequest.addParam("status", status);
        httpRequest.addParam("remark", magaer);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {

            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String description = response.optString("description");
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
            }

            @Override
            public void OnPostExecute() {
            }
        });
        httpRequest.executeJsonObjectRequest();
    }

    //删除接口
    public void deleteKey(int id, final HttpRequestListener<String> listener) {
        // Deletes the key whose id is sent as openId.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/gate/info/shanchu", TAG_DELETE_KEY);
        httpRequest.setMethod(1); // POST
        httpRequest.addParam("openId", id);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        // The success payload is the server's description text, since this
                        // endpoint's reply has no other data that the model reads.
                        listener.onResponseSuccess(code, description);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, description);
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

    //重命名
    public void reNameKey(int openId, String name, final HttpRequestListener<String> listener) {
        // Sends the new name as alias next to openId. Success and error both pass the description
        // string, the same as in deleteKey.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/gate/info/gengxindoor", TAG_RESET_NAME);
        httpRequest.setMethod(1); // POST
        httpRequest.addParam("openId", openId);
        httpRequest.addParam("alias", name);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, description);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, description);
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

    //钥匙列表接口（新）
    public void requestKeyList1(final HttpRequestListener<List<KeyListBean>> listener) {
        // Follows the same request and error flow as requestKeyList, against the key1 endpoint. It
        // also reads validity, sort, flag and img into each bean.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/gate/info/key1", TAG_REQUEST_KEY_LIST);
        httpRequest.setMethod(1); // POST
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0) {
                    JSONArray jsonArray = response.optJSONArray("doorMessages");
                    if (jsonArray != null) {
                        List<KeyListBean> list = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            KeyListBean keyListBean = new KeyListBean();
                            keyListBean.setId(jsonObject.optInt("doorMessageId"));
                            keyListBean.setBltMac(jsonObject.optString("mac"));
                            keyListBean.setBltName(jsonObject.optString("bluetooth"));
                            keyListBean.setName(jsonObject.optString("lockName"));
                            // optLong gives 0 for a missing validity, optInt gives 0 for a missing
                            // sort, and optBoolean gives false for a missing flag, so absent
                            // fields leave those defaults in the bean.
                            keyListBean.setValidity(jsonObject.optLong("validity"));
                            keyListBean.setDateLine(jsonObject.optString("validityStr"));
                            keyListBean.setSort(jsonObject.optInt("sort"));
                            keyListBean.setFalg(jsonObject.optBoolean("flag"));
                            keyListBean.setImg(jsonObject.optString("img"));
                            //密码为空时使用默认蓝牙密码
                            if (jsonObject.optString("pwd") == null || jsonObject.optString("pwd").equals("")) {
                                keyListBean.setBltPwd("12345678");
                            } else {
                                keyListBean.setBltPwd(jsonObject.optString("pwd"));
                            }
                            list.add(keyListBean);
                        }
                        if (listener != null) {
                            // As in requestKeyList, an empty doorMessages array gives an empty
                            // list on the success path, while a missing one goes to
                            // onResponseError.
                            listener.onResponseSuccess(code, list);
                        }
                    } else if (listener != null) {
                        listener.onResponseError(code, description);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, description);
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

}
