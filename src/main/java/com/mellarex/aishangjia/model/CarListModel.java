/*
 * Loads the user's registered cars and turns each JSON entry into a CarListBean for the caller.
 * requestList issues one tagged request whose listener maps code 0 to the list, 1 to a token error
 * and other codes to a response error. It also forwards network errors and the pre- and
 * post-execute events when a listener is given. cancelRequest drops the request by the same tag.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.CarListBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarListModel extends BaseModel {
    public static final String TAG_REQUEST_LIST = "tag_request_car_list";

    public void requestList(final HttpRequestListener<List<CarListBean>> listener) {
        String url = "http://203.0.113.10:8060/aibilin/maintenance/owner";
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
                    JSONArray array = response.optJSONArray("carCommits");
                    // A missing carCommits array still yields success, with an empty list.
                    if (array == null) array = new JSONArray();
                    List<CarListBean> carList = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        // A non-object element makes getJSONObject throw JSONException out of
                        // OnResponse, and no list is delivered.
                        JSONObject object = array.getJSONObject(i);
                        CarListBean bean = new CarListBean();
                        // Server field names differ from bean fields: carDescription, ownerName,
                        // ownerMobile, colour and carTimeStr map to carType, userName, phone,
                        // carColor and buyTime.
                        bean.setId(object.optInt("id"));
                        bean.setCarType(object.optString("carDescription"));
                        bean.setCarNo(object.optString("carNo"));
                        bean.setUserName(object.optString("ownerName"));
                        bean.setPhone(object.optString("ownerMobile"));
                        bean.setCarColor(object.optString("colour"));
                        // buyTime keeps the server's string form unparsed; a missing field becomes
                        // an empty string.
                        bean.setBuyTime(object.optString("carTimeStr"));
                        carList.add(bean);
                    }
                    // The list keeps the server's order of carCommits.
                    if (listener != null) listener.onResponseSuccess(code, carList);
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
        // Cancels a pending car list request, if any.
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }
}
