/*
 * Loads the car maintenance list by POST with no parameters and converts each element of
 * carCareInfoList into a MineCarListBean for the caller's HttpRequestListener. The anonymous
 * listener forwards pre and post callbacks and turns transport failures into onNetworkError. It
 * sorts responses by code: 0 is success, 1 goes to onTokenError and anything else to
 * onResponseError. On code 0 the caller receives a list, empty if the array is absent, unless an
 * element fails to parse.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.MineCarListBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//用车保养列表 Model
public class MineCarListModel extends BaseModel {

    /**
     * Attached to each list request; cancelRequest cancels by this same tag.
     */
    public static final String TAG_LIST = "tag_list";

    public void requestList(final HttpRequestListener<List<MineCarListBean>> listener) {

        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/maintenance/show", TAG_LIST);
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
                int code = response.optInt("code");
                String desc = response.optString("description");

                // optInt reads a missing code as 0, so such a response is handled as success.
                if (code == 0) {

                    JSONArray array = response.optJSONArray("carCareInfoList");

                    if (array != null) {

                        List<MineCarListBean> list = new ArrayList<>();

                        for (int i = 0; i < array.length(); i++) {
                            // getJSONObject throws JSONException for a non-object element, which
                            // leaves OnResponse before any success callback.
                            JSONObject item = array.getJSONObject(i);

                            MineCarListBean bean = new MineCarListBean();
                            // Server keys differ from bean names. carNum becomes carNo, carName
                            // becomes carType, colour becomes carColor, and ownerName and
                            // ownerMobile feed the person fields. drivenDistance becomes distance,
                            // careTimeStr lastTime, timeSlot time, remark info and dateLineStr
                            // createTime. Everything except id is read as a string, and missing
                            // keys give empty strings.
                            bean.setId(item.optInt("id"));
                            bean.setCarNo(item.optString("carNum"));
                            bean.setCarType(item.optString("carName"));
                            bean.setCarColor(item.optString("colour"));
                            bean.setBuyTime(item.optString("carTimeStr"));
                            bean.setPersonName(item.optString("ownerName"));
                            bean.setPersonPhone(item.optString("ownerMobile"));
                            bean.setType(item.optString("type"));
                            bean.setTypeType(item.optString("typeName"));
                            bean.setDistance(item.optString("drivenDistance"));
                            bean.setLastTime(item.optString("careTimeStr"));
                            bean.setTime(item.optString("timeSlot"));
                            bean.setInfo(item.optString("remark"));
                            bean.setCreateTime(item.optString("dateLineStr"));

                            list.add(bean);
                        }

                        // An empty array produces an empty list, which is still delivered as
                        // success.
                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<MineCarListBean>());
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
        RequestManager.cancelAll(TAG_LIST);
    }
}
