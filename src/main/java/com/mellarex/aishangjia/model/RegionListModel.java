/*
 * Fetches the user's list of regions and switches the active region, both through AppHttpRequest
 * calls that report to an HttpRequestListener. Each method builds a request under its own tag and
 * attaches an anonymous IRequestListener that forwards the lifecycle callbacks and turns the JSON
 * reply into a result, then executes the request. The reply's code picks the path: 0 yields data,
 * 1 goes to onTokenError, and any other value goes to onResponseError with the description.
 * changeRegion also rewrites the UserBean stored through AppInfo, so later readers of AppInfo see
 * the new region. cancelRequest drops pending requests under both tags.
 */
package com.mellarex.aishangjia.model;

import android.content.Context;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.RegionListBean;
import com.mellarex.aishangjia.model.bean.UserBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegionListModel extends BaseModel {

    /**
     * Tag under which requestList registers its request, so cancelRequest can drop it by name.
     */
    public static final String TAG_REQUEST_LIST = "tag_request_region_list";

    @Override
    public void cancelRequest() {
        // 取消网络请求
        RequestManager.cancelAll(TAG_REQUEST_LIST);
        // TAG_CHANGE_REGION is declared further down; as a static constant it can already be used
        // here.
        RequestManager.cancelAll(TAG_CHANGE_REGION);
    }

    /**
     * Asks for the region list and hands the parsed beans to onResponseSuccess. A null listener is
     * allowed: every callback is guarded, and the request still runs.
     */
    public void requestList(final HttpRequestListener<List<RegionListBean>> requestListener) {
        HttpRequest request = new AppHttpRequest
                ("http://203.0.113.1:8060/aibilin/user/list", TAG_REQUEST_LIST);
        request.setMethod(1);
        // inquireType 1 asks for the list; changeRegion uses the same endpoint with inquireType 0
        // plus a commitId.
        request.addParam("inquireType", 1);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (requestListener != null) {
                    requestListener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt returns 0 when code is missing or not a number, so such a reply takes the
                // success branch.
                final int errorCode = response.optInt("code");
                final String msg = response.optString("description");
                switch (errorCode) {
                    case 0:
                        JSONArray array = response.optJSONArray("regionLists");
                        // A missing regionLists array still counts as success and produces an
                        // empty list, so on code 0 the listener never receives null.
                        if (array != null) {
                            List<RegionListBean> list = new ArrayList<>();
                            for (int i=0;i<array.length();i++) {
                                // getJSONObject throws JSONException if an element is not an
                                // object, which stops parsing before the listener hears any
                                // result.
                                JSONObject object = array.getJSONObject(i);
                                RegionListBean bean = new RegionListBean();
                                // commitId becomes the bean id, the same kind of value
                                // changeRegion sends back as commitId; missing numbers read as 0
                                // and missing strings as empty text.
                                bean.setId(object.optInt("commitId"));
                                bean.setRegionId(object.optInt("villageId"));
                                bean.setRegion(object.optString("regionTitle"));
                                bean.setArea(object.optString("buildingInfo"));
                                bean.setIsValidate(object.optInt("verification"));
                                list.add(bean);
                            }
                            if (requestListener != null) {
                                requestListener.onResponseSuccess(errorCode,list);
                            }
                        } else if (requestListener != null) {
                            requestListener.onResponseSuccess(errorCode, new ArrayList<RegionListBean>());
                        }
                        break;
                    case 1:
                        if (requestListener != null) {
                            requestListener.onTokenError(errorCode, msg);
                        }
                        break;
                    default:
                        if (requestListener != null) {
                            requestListener.onResponseError(errorCode, msg);
                        }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                // The VolleyError itself is not passed on; the listener only learns that the
                // network call failed.
                if (requestListener != null) {
                    requestListener.onNetworkError();
                }
            }

            @Override
            public void OnPostExecute() {
                if (requestListener != null) {
                    requestListener.onPostExecute();
                }
            }
        });
        request.executeJsonObjectRequest();
    }

    public static final String TAG_CHANGE_REGION = "tag_change_region";

    /**
     * Makes the region with the given commitId current. On code 0 the reply's userInfo object
     * overwrites fields of the UserBean held by AppInfo and saves it, then the listener receives
     * the description. If userInfo is absent, the stored bean is left as it was and no result
     * callback is made. context is final because the response callback uses it after this method
     * returns.
     */
    public void changeRegion(int id, final Context context, final HttpRequestListener<String> requestListener) {
        HttpRequest request = new AppHttpRequest
                ("http://203.0.113.1:8060/aibilin/user/list", TAG_CHANGE_REGION);
        request.setMethod(1);
        request.addParam("inquireType", 0);
        request.addParam("commitId", id);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (requestListener != null) {
                    requestListener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                final int errorCode = response.optInt("code");
                final String msg = response.optString("description");
                JSONObject object;
                switch (errorCode) {
                    case 0:
                        object = response.optJSONObject("userInfo");
                        if (object != null) {
                            // The stored bean is read and changed field by field, so any UserBean
                            // fields not set below keep their previous values.
                            UserBean bean = AppInfo.getUserBean(context);
                            bean.setAccessToken(object.optString("accessToken"));
                            bean.setTrueName(object.optString("trueName"));
                            bean.setIdCard(object.optString("idCard"));
                            bean.setWeiId(object.optInt("weiId"));
                            bean.setWeiName(object.optString("weiName"));
                            bean.setVillageId(object.optInt("villageId"));
                            // The region title arrives under regionTitle but is stored as the
                            // village name.
                            bean.setVillageName(object.optString("regionTitle"));
                            bean.setBuilding(object.optString("building"));
                            bean.setUnit(object.optString("unit"));
                            bean.setDoor(object.optString("door"));
                            bean.setIntegral(object.optInt("integral"));
                            bean.setIsValidate(object.optInt("isValidate"));
                            // Saved before the listener is notified, so a listener that reads
                            // AppInfo already sees the new region.
                            AppInfo.saveUserBean(context, bean);
                            if (requestListener != null) {
                                requestListener.onResponseSuccess(errorCode,msg);
                            }
                        }
                        break;
                    case 1:
                        if (requestListener != null) {
                            requestListener.onTokenError(errorCode, msg);
                        }
                        break;
                    default:
                        if (requestListener != null) {
                            requestListener.onResponseError(errorCode, msg);
                        }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (requestListener != null) {
                    requestListener.onNetworkError();
                }
            }

            @Override
            public void OnPostExecute() {
                if (requestListener != null) {
                    requestListener.onPostExecute();
                }
            }
        });
        request.executeJsonObjectRequest();
    }
}
