/*
 * Fetches a list of person entries (name, phone, avatar, region, number) and chooses the request
 * and reply shape by infoType. With infoType 1, no userName is sent and the list is read from
 * keepMapperList. Any other value sends userName and reads housekeeperList. Both arrays map the
 * same keys into ConstantBean, and the result flows to the listener's success, token-error,
 * response-error or network-error callbacks.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.ConstantBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConstantModel extends BaseModel {

    /**
     * The only tag used in this class, so cancelRequest drops just this list request.
     */
    public static final String TAG_REQUEST_LIST = "tag_request_constant_list";

    /**
     * infoType is final because the reply handler reads it again to pick the array. userName is
     * read only while the request is being built.
     */
    public void requestList(final int infoType, String userName, final HttpRequestListener<List<ConstantBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/building/show", TAG_REQUEST_LIST);
        request.setMethod(1);
        request.addParam("infoType", infoType);
        // e.g. infoType 1 sends infoType alone, while infoType 2 sends infoType and userName.
        if (infoType != 1) {
            request.addParam("userName", userName);
        }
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
                    JSONArray jsonArray;
                    // The branch must match the one above: a reply for infoType 1 is expected
                    // under keepMapperList, and any other reply under housekeeperList.
                    if (infoType == 1) {
                        jsonArray = response.optJSONArray("keepMapperList");
                    } else {
                        jsonArray = response.optJSONArray("housekeeperList");
                    }
                    // If code is 0 but the chosen array is missing, success comes with an empty
                    // list, as for an empty array.
                    if (jsonArray != null) {
                        List<ConstantBean> typeList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            ConstantBean bean = new ConstantBean();
                            // The id comes from houseKeepId in both list shapes. Missing keys give
                            // 0 or empty strings instead of errors.
                            bean.setId(jsonObject.optInt("houseKeepId"));
                            bean.setUrl(jsonObject.optString("avatar"));
                            bean.setName(jsonObject.optString("realName"));
                            bean.setPhone(jsonObject.optString("mobile"));
                            bean.setRegion(jsonObject.optString("regionTitle"));
                            bean.setWorkNo(jsonObject.optString("houseKeepNumber"));
                            typeList.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, typeList);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<ConstantBean>());
                    }
                } else if (code == 1) {
                    // Code 1 goes to onTokenError, and every other non-zero code goes to
                    // onResponseError with the server description.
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

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_LIST);

    }
}
