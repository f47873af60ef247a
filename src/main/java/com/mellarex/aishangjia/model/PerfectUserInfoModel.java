/*
 * Runs a step-by-step address lookup and then submits an owner's profile, all as POST requests
 * whose replies return through HttpRequestListener. Each lookup method sends its filter
 * parameters, parses one named JSON array into KeyValueBean items and reports them. The ids and
 * names on those items match the parameters of the next step: province, then city, area, region,
 * building, unit and room. submit sends the chosen identity and address, copies the returned
 * userInfo onto the stored UserBean and saves it through AppInfo before telling the listener. Each
 * endpoint has its own tag, and cancelRequest cancels all of them. Code 0 is success, 1 is a token
 * error, and other codes are server errors.
 */
package com.mellarex.aishangjia.model;

import android.content.Context;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.KeyValueBean;
import com.mellarex.aishangjia.model.bean.UserBean;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PerfectUserInfoModel extends BaseModel {


    /**
     * There is one tag per endpoint, and cancelRequest cancels each of them by name. A new request
     * method needs its own tag added to that list, or it cannot be cancelled.
     */
    public static final String TAG_REQUEST_PROVINCE = "tag_request_province";
    public static final String TAG_REQUEST_CITY = "tag_request_city";
    public static final String TAG_REQUEST_AREA = "tag_request_area";
    public static final String TAG_REQUEST_REGION = "tag_request_region";
    public static final String TAG_REQUEST_BUILDING = "tag_request_building";
    public static final String TAG_REQUEST_UNIT = "tag_request_unit";
    public static final String TAG_REQUEST_DOOR = "tag_request_door";
    public static final String TAG_SUBMIT = "tag_submit";


    /**
     * 请求所有省信息
     * @param type
     * @param listener
     */
    public void requestProvince(final int type,final String provinceName, final HttpRequestListener<List<KeyValueBean>> listener){
        // inquireType and provinceName are sent as given. Nothing here checks them, so null or
        // empty values reach the server unchanged.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/user/province", TAG_REQUEST_PROVINCE);
        // 1 = POST
        httpRequest.setMethod(1);
        httpRequest.addParam("inquireType",type);
        httpRequest.addParam("provinceName",provinceName);
        // Each callback checks the listener for null first, so a null listener is allowed and the
        // request still runs. The same adapter shape repeats in every method below.
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                int code = jsonObject.optInt("code");
                // The description is read on every path but is only passed on for token and server
                // errors. On success the listener gets the parsed list instead.
                String desc = jsonObject.optString("description");

                if (code == 0) {
                    // Province items come from districtList, with number as the id and
                    // provinceName as the name.
                    JSONArray jsonArray = jsonObject.optJSONArray("districtList");
                    if (jsonArray != null) {
                        List<KeyValueBean> beanList =  new ArrayList<KeyValueBean>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // getJSONObject throws JSONException on an entry that is not an
                            // object. That ends OnResponse before any listener callback, and the
                            // partial list is dropped.
                            JSONObject jObj = jsonArray.getJSONObject(i);
                            KeyValueBean keyValueBean = new KeyValueBean();

                            keyValueBean.setId(jObj.optInt("number"));
                            keyValueBean.setName(jObj.optString("provinceName"));

                            beanList.add(keyValueBean);
                        }

                        if (listener != null) {
                            listener.onResponseSuccess(code,beanList);
                        }
                    } else if (listener != null) {
                        // A missing or non-array districtList still reports success, with an empty
                        // list rather than null, so callers can iterate the result without a null
                        // check.
                        listener.onResponseSuccess(code, new ArrayList<KeyValueBean>());
                    }
                }else if (code == 1){
                    if (listener != null) {
                        listener.onTokenError(code, desc);
                    }
                }else{
                    if (listener != null) {
                        listener.onResponseError(code, desc);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) {
                    // Only the fact of failure is reported; the VolleyError itself is not handed
                    // to the listener.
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

    /**
     * 根据省信息拉取城市信息
     * @param type
     * @param provinceName
     * @param listener
     */
    public void requestCity(final int type,final String provinceName,final String cityName, final HttpRequestListener<List<KeyValueBean>> listener){
        // The city step sends provinceName and cityName alongside inquireType, unlike the area
        // step, which sends no province.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/user/city", TAG_REQUEST_CITY);
        // 1 = POST
        httpRequest.setMethod(1);
        httpRequest.addParam("inquireType",type);
        httpRequest.addParam("provinceName",provinceName);
        httpRequest.addParam("cityName",cityName);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                int code = jsonObject.optInt("code");
                String desc = jsonObject.optString("description");

                if (code == 0) {
                    // This step has the same shape as the province step but reads from cityList,
                    // with number as the id and cityName as the name.
                    JSONArray jsonArray = jsonObject.optJSONArray("cityList");
                    if (jsonArray != null) {
                        List<KeyValueBean> beanList = new ArrayList<KeyValueBean>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jObj = jsonArray.getJSONObject(i);
                            KeyValueBean keyValueBean = new KeyValueBean();

                            keyValueBean.setId(jObj.optInt("number"));
                            keyValueBean.setName(jObj.optString("cityName"));

                            beanList.add(keyValueBean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code,beanList);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<KeyValueBean>());
                    }
                }else if (code == 1){
                    if (listener != null) {
                        listener.onTokenError(code, desc);
                    }
                }else{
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

    /**
     * 根据城市信息拉取区域信息
     * @param type
     * @param cityName
     * @param listener
     */
    public void requestArea(final int type,final String cityName,final String areaName, final HttpRequestListener<List<KeyValueBean>> listener){
        // Only inquireType, cityName and areaName are sent. An area list is not narrowed by
        // province in this request.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/user/area", TAG_REQUEST_AREA);
        // 1 = POST
        httpRequest.setMethod(1);
        httpRequest.addParam("inquireType",type);
        httpRequest.addParam("cityName",cityName);
        httpRequest.addParam("areaName",areaName);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                int code = jsonObject.optInt("code");
                String desc = jsonObject.optString("description");

                if (code == 0) {
                    JSONArray jsonArray = jsonObject.optJSONArray("areaList");
                    if (jsonArray != null) {
                        List<KeyValueBean> beanList =  new ArrayList<KeyValueBean>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jObj = jsonArray.getJSONObject(i);
                            KeyValueBean keyValueBean = new KeyValueBean();

                            // Each area's id comes from cityCode, not from number. requestRegion
                            // takes this value as areaCode and sends it back under the key
                            // cityCode.
                            keyValueBean.setId(jObj.optInt("cityCode"));
                            keyValueBean.setName(jObj.optString("areaName"));

                            beanList.add(keyValueBean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code,beanList);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<KeyValueBean>());
                    }
                }else if (code == 1){
                    if (listener != null) {
                        listener.onTokenError(code, desc);
                    }
                }else{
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

    /**
     * 根据区域信息拉取小区信息
     * @param type
     * @param areaCode
     * @param regionTitle
     * @param listener
     */
    public void requestRegion(final int type,final int areaCode,final String regionTitle, final HttpRequestListener<List<KeyValueBean>> listener){
        // Region lookups send an integer area code rather than a name, plus an optional
        // regionTitle filter passed as given.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/user/region", TAG_REQUEST_REGION);
        // 1 = POST
        httpRequest.setMethod(1);
        httpRequest.addParam("inquireType",type);
        // The areaCode argument is sent under the key cityCode, the same key the area step read
        // its ids from.
        httpRequest.addParam("cityCode",areaCode);
        httpRequest.addParam("regionTitle",regionTitle);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                int code = jsonObject.optInt("code");
                String desc = jsonObject.optString("description");

                if (code == 0) {
                    JSONArray jsonArray = jsonObject.optJSONArray("regionList");
                    if (jsonArray != null) {
                        List<KeyValueBean> beanList =  new ArrayList<KeyValueBean>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jObj = jsonArray.getJSONObject(i);
                            KeyValueBean keyValueBean = new KeyValueBean();

                            // villageId becomes the id. requestBuilding, requestUnit, requestDoor
                            // and submit all take this value as their villageId parameter.
                            keyValueBean.setId(jObj.optInt("villageId"));
                            keyValueBean.setName(jObj.optString("regionTitle"));

                            beanList.add(keyValueBean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code,beanList);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<KeyValueBean>());
                    }
                }else if (code == 1){
                    if (listener != null) {
                        listener.onTokenError(code, desc);
                    }
                }else{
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

    /**
     * 根据小区信息拉取楼号
     * @param villageId
     * @param listener
     */
    public void requestBuilding(final int villageId, final HttpRequestListener<List<KeyValueBean>> listener){
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/user/building", TAG_REQUEST_BUILDING);
        // 1 = POST
        httpRequest.setMethod(1);
        // The building list needs only the region id; no type or name filter is sent.
        httpRequest.addParam("villageId", villageId);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                int code = jsonObject.optInt("code");
                String desc = jsonObject.optString("description");

                if (code == 0) {
                    JSONArray jsonArray = jsonObject.optJSONArray("buildingList");
                    if (jsonArray != null) {
                        List<KeyValueBean> beanList =  new ArrayList<KeyValueBean>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jObj = jsonArray.getJSONObject(i);
                            KeyValueBean keyValueBean = new KeyValueBean();
                            // Only the name is set, because building labels are read as strings.
                            // The name matches the String building parameter of requestUnit and
                            // requestDoor, and the id stays at whatever KeyValueBean holds by
                            // default.
                            keyValueBean.setName(jObj.optString("building"));
                            beanList.add(keyValueBean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code,beanList);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<KeyValueBean>());
                    }
                }else if (code == 1){
                    if (listener != null) {
                        listener.onTokenError(code, desc);
                    }
                }else{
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

    /**
     * 根据楼号拉取单元号
     * @param villageId
     * @param building
     * @param listener
     */
    public void requestUnit(final int villageId,final String building,final HttpRequestListener<List<KeyValueBean>> listener) {
        // The unit step posts to a path ending in location and reads locationList, so in the
        // request keys a unit is called location.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/user/location", TAG_REQUEST_UNIT);
        // 1 = POST
        httpRequest.setMethod(1);
        httpRequest.addParam("villageId", villageId);
        httpRequest.addParam("building", building);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                int code = jsonObject.optInt("code");
                String desc = jsonObject.optString("description");

                if (code == 0) {
                    JSONArray jsonArray = jsonObject.optJSONArray("locationList");
                    if (jsonArray != null) {
                        List<KeyValueBean> beanList =  new ArrayList<KeyValueBean>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jObj = jsonArray.getJSONObject(i);
                            KeyValueBean keyValueBean = new KeyValueBean();
                            // As with buildings, only the name is filled in. It is the string
                            // requestDoor and submit send as location.
                            keyValueBean.setName(jObj.optString("location"));
                            beanList.add(keyValueBean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code,beanList);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<KeyValueBean>());
                    }
                }else if (code == 1){
                    if (listener != null) {
                        listener.onTokenError(code, desc);
                    }
                }else{
                    if (listener != null) {
                        listener.onResponseError(code, desc);;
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

    /**
     * 根据单元号拉取房间号
     * @param villageId
     * @param building
     * @param location
     * @param listener
     */
    public void requestDoor(final int villageId,final String building,final String location,final HttpRequestListener<List<KeyValueBean>> listener){
        // The room list is narrowed by three values together: the region id, the building name and
        // the location string from the two earlier steps.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/user/house", TAG_REQUEST_DOOR);
        // 1 = POST
        httpRequest.setMethod(1);
        httpRequest.addParam("villageId", villageId);
        httpRequest.addParam("building", building);
        httpRequest.addParam("location", location);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                int code = jsonObject.optInt("code");
                String desc = jsonObject.optString("description");

                if (code == 0) {
                    JSONArray jsonArray = jsonObject.optJSONArray("houseList");
                    if (jsonArray != null) {
                        List<KeyValueBean> beanList = new ArrayList<KeyValueBean>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jObj = jsonArray.getJSONObject(i);
                            KeyValueBean keyValueBean = new KeyValueBean();
                            // houseId becomes the id and house becomes the name, the same pair
                            // submit takes as houseId and house.
                            keyValueBean.setId(jObj.optInt("houseId"));
                            keyValueBean.setName(jObj.optString("house"));
                            beanList.add(keyValueBean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code,beanList);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<KeyValueBean>());
                    }
                }else if (code == 1){
                    if (listener != null) {
                        listener.onTokenError(code, desc);
                    }
                }else{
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

    /**
     * 完善业主信息
     * @param trueName
     * @param identity
     * @param villageId
     * @param building
     * @param location
     * @param house
     * @param houseId
     * @param context
     * @param listener
     */
    public void submit(final String trueName, final String identity,final int villageId,final String building,
                       final String location,final String house,final int houseId,final Context context, String phone,String invite, String pushId, final HttpRequestListener<String> listener){
        // The context is kept by the callback and used only on success, to load and save the
        // stored user. phone is sent under the key mobile, and pushId is sent as given.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/user/sound", TAG_SUBMIT);
        // 1 = POST
        httpRequest.setMethod(1);
        httpRequest.addParam("trueName", trueName);
        httpRequest.addParam("identity", identity);
        httpRequest.addParam("villageId",villageId);
        httpRequest.addParam("building",building);
        httpRequest.addParam("location",location);
        httpRequest.addParam("house",house);
        httpRequest.addParam("houseId",houseId);
        httpRequest.addParam("mobile",phone);
        httpRequest.addParam("pushId", pushId);
        // A null or empty invite, as StringUtil.isNull judges it, is replaced by an empty string,
        // so the invitationCode key is always present in the request.
        if (StringUtil.isNull(invite)){
            httpRequest.addParam("invitationCode","");
        }else{
            httpRequest.addParam("invitationCode",invite);
        }
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                int code = jsonObject.optInt("code");
                String desc = jsonObject.optString("description");

                if (code == 0) {
                    // Success needs a userInfo object. If it is missing, a code of 0 produces no
                    // success, token or error callback at all.
                    JSONObject dataObj = jsonObject.optJSONObject("userInfo");
                    if (dataObj != null) {
                        // 保存用户信息。
                        UserBean userBean = AppInfo.getUserBean(context);
                        // Every setter uses an opt getter, so a missing key writes a default over
                        // the stored value: 0 for ints, an empty string for strings, and NaN for
                        // integral through optDouble.
                        userBean.setAccessToken(dataObj.optString("accessToken"));
                        userBean.setUserId(dataObj.optInt("userId"));
                        userBean.setAvatar(dataObj.optString("avatar"));
                        userBean.setNickName(dataObj.optString("nickName"));
                        userBean.setTrueName(dataObj.optString("trueName"));
                        userBean.setPhone(dataObj.optString("phone"));                                 // 手机号

                        userBean.setIdCard(dataObj.optString("idCard"));                               // 身份证号码
                        userBean.setWeiId(dataObj.optInt("weiId"));                                    // 微id

                        userBean.setWeiName(dataObj.optString("weiName"));                             // 微名字
                        userBean.setVillageId(dataObj.optInt("villageId"));                            // 小区id
                        // The village name comes from regionTitle, the key requestRegion reads.
                        // Unit and door come from the keys unit and door, not from the location
                        // and house keys that were sent.
                        userBean.setVillageName(dataObj.optString("regionTitle"));                     // 小区名字
                        userBean.setBuilding(dataObj.optString("building"));                           // 楼号
                        userBean.setUnit(dataObj.optString("unit"));                                   // 单元号
                        userBean.setDoor(dataObj.optString("door"));                                   // 门牌号

                        userBean.setIntegral(dataObj.optDouble("integral"));                           // 积分
                        userBean.setIsValidate(dataObj.optInt("isValidate"));
                        // The bean is saved before the listener is called, so code reacting to
                        // onResponseSuccess reads the updated user through AppInfo.
                        AppInfo.saveUserBean(context, userBean);

                        if (listener != null) {
                            // The String result is the server description, not any userInfo field.
                            // Callers wanting the new data read it back from AppInfo.
                            listener.onResponseSuccess(code,desc);
                        }
                    }
                }else if (code == 1){
                    // A code of 1 goes to onTokenError even here, and the stored user is left
                    // untouched on every non-zero code.
                    if (listener != null) {
                        listener.onTokenError(code, desc);
                    }
                }else{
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
        // Starts the request once all parameters and the adapter are in place; every callback then
        // arrives through that adapter.
        httpRequest.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        // These calls cover all eight tags declared above, one call per tag, so every pending
        // lookup step and any pending submit from this model is cancelled.
        RequestManager.cancelAll(TAG_REQUEST_PROVINCE);
        RequestManager.cancelAll(TAG_REQUEST_CITY);
        RequestManager.cancelAll(TAG_REQUEST_AREA);
        RequestManager.cancelAll(TAG_REQUEST_REGION);
        RequestManager.cancelAll(TAG_REQUEST_BUILDING);
        RequestManager.cancelAll(TAG_REQUEST_UNIT);
        RequestManager.cancelAll(TAG_REQUEST_DOOR);
        RequestManager.cancelAll(TAG_SUBMIT);
    }
}
