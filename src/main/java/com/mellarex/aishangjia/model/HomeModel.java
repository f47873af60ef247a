/*
 * Provides the two home-screen calls. requestInfo assembles a MainBean from three arrays and two
 * counters in one response. sign calls the sign endpoint and also writes the returned "integral"
 * into the UserBean stored through AppInfo. Both follow the listener pattern of the other models:
 * pre/post hooks and network errors are forwarded, code 0 is parsed, code 1 goes to onTokenError
 * and other codes to onResponseError. Each call has its own tag, and cancelRequest cancels both.
 */
package com.mellarex.aishangjia.model;

import android.content.Context;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.AutoPicBean;
import com.mellarex.aishangjia.model.bean.MainBean;
import com.mellarex.aishangjia.model.bean.NoticeListBean;
import com.mellarex.aishangjia.model.bean.StoreListBean;
import com.mellarex.aishangjia.model.bean.UserBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model:首页信息与签到
 */
public class HomeModel extends BaseModel {
    public static final String TAG_INFO = "tag_info";
    public static final String TAG_SIGN = "tag_sign";

    public void requestInfo(final HttpRequestListener<MainBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/home/show", TAG_INFO);
        request.setMethod(1);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // A missing "code" reads as 0 through optInt, so such a response is still handled
                // as success and builds a MainBean whose counters are 0.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    // The bean is created before parsing, so a list whose array is absent is
                    // simply not set and keeps MainBean's own default.
                    MainBean mainBean = new MainBean();

                    JSONArray picArray = response.optJSONArray("outPicList");
                    if (picArray != null) {
                        List<AutoPicBean> autoPicBeanList = new ArrayList<>();
                        for (int i = 0; i < picArray.length(); i++) {
                            JSONObject picObject = picArray.getJSONObject(i);
                            AutoPicBean autoPicBean = new AutoPicBean();
                            // Banner entries keep server order: thumb, url and picTitle map to
                            // imgUrl, webUrl and desc.
                            autoPicBean.setImgUrl(picObject.optString("thumb"));
                            autoPicBean.setWebUrl(picObject.optString("url"));
                            autoPicBean.setDesc(picObject.optString("picTitle"));
                            autoPicBeanList.add(autoPicBean);
                        }
                        mainBean.setPicList(autoPicBeanList);
                    }

                    JSONArray noticeArray = response.optJSONArray("announceList");
                    if (noticeArray != null) {
                        List<NoticeListBean> noticeListBeens = new ArrayList<>();
                        for (int i = 0; i < noticeArray.length(); i++) {
                            JSONObject noticeObject = noticeArray.getJSONObject(i);
                            NoticeListBean noticeListBean = new NoticeListBean();
                            noticeListBean.setId(noticeObject.optInt("announcementId"));
                            noticeListBean.setTitle(noticeObject.optString("announceTitle"));
                            noticeListBean.setContent(noticeObject.optString("announceContent"));
                            noticeListBean.setTime(noticeObject.optString("createTimeStr"));
                            // optBoolean makes a missing "read" count as false, that is, unread.
                            noticeListBean.setRead(noticeObject.optBoolean("read"));
                            noticeListBean.setUrl(noticeObject.optString("contentUrlStr"));
                            noticeListBeens.add(noticeListBean);
                        }
                        mainBean.setNoticeList(noticeListBeens);
                    }

                    JSONArray storeArray = response.optJSONArray("stores");
                    if (storeArray != null) {
                        List<StoreListBean> storeListBeans = new ArrayList<>();
                        for (int i = 0; i < storeArray.length(); i++) {
                            JSONObject storeObject = storeArray.getJSONObject(i);
                            StoreListBean storeListBean = new StoreListBean();
                            storeListBean.setId(storeObject.optInt("storeId"));
                            // Both image paths have every backslash turned into a forward slash,
                            // so "upload\head\1.png" becomes "upload/head/1.png". The other fields
                            // are copied as they are.
                            storeListBean.setHeadUrl(storeObject.optString("log").replace("\\","/"));
                            storeListBean.setPersonName(storeObject.optString("login"));
                            storeListBean.setStartTime(storeObject.optString("startTime"));
                            storeListBean.setEndTime(storeObject.optString("endTime"));
                            storeListBean.setStoreLocation(storeObject.optString("address"));
                            storeListBean.setImgUrl(storeObject.optString("pic").replace("\\","/"));
                            storeListBean.setStoreName(storeObject.optString("storeTitle"));
                            storeListBean.setCount(storeObject.optInt("count"));
                            storeListBean.setLevel(storeObject.optInt("level"));
                            // In this key mapping "express" fills sendPrice and "sendingPrice"
                            // fills limitPrice. Both are read with optInt, so a fractional value
                            // such as 12.5 is truncated to 12.
                            storeListBean.setSendPrice(storeObject.optInt("express"));
                            storeListBean.setLimitPrice(storeObject.optInt("sendingPrice"));
                            storeListBeans.add(storeListBean);
                        }
                        mainBean.setStoreList(storeListBeans);
                    }
                    // isFirstLogin and alldays are read with optInt, so a missing value becomes 0
                    // rather than an error.
                    mainBean.setIsFirstSign(response.optInt("isFirstLogin"));
                    mainBean.setSignDays(response.optInt("alldays"));

                    if (listener != null) {
                        listener.onResponseSuccess(code, mainBean);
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
        request.executeJsonObjectRequest();
    }

    /**
     * context is captured for the response callback, where it is needed to load and save the user
     * through AppInfo.
     */
    public void sign(final Context context, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/user/signIn", TAG_SIGN);
        request.setMethod(1);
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
                    // isNull is true both when "integral" is absent and when it is JSON null; in
                    // either case the stored user is left untouched. Only a present, non-null
                    // value reaches getDouble.
                    Double integral = response.isNull("integral") ? null : Double.valueOf(response.getDouble("integral"));
                    if (integral != null){
                        // The stored user is loaded, changed and saved before the listener is
                        // notified, so the save is complete by the time a success handler runs.
                        UserBean userBean = AppInfo.getUserBean(context);
                        userBean.setIntegral(integral);
                        AppInfo.saveUserBean(context,userBean);
                    }
                    if (listener != null) {
                        // getDouble requires "data" to be present and numeric and throws
                        // JSONException otherwise, in which case this callback is skipped even
                        // though the integral was already saved. A value of 5 arrives as the
                        // string "5.0" because String.valueOf formats the double.
                        listener.onResponseSuccess(code, String.valueOf(response.getDouble("data")));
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
        request.executeJsonObjectRequest();
    }


    /**
     * Cancels both of this model's tags, covering requestInfo and sign.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_INFO);
        RequestManager.cancelAll(TAG_SIGN);
    }
}
