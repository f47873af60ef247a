/*
 * Loads one month of check-in records together with the user's points and day count, and performs
 * a check-in. A successful check-in also writes the returned points into the locally stored user.
 * Both requests are POSTs whose JSON "code" is routed the same way: 0 to success, 1 to a token
 * error, anything else to a response error. Network failures go to onNetworkError. cancelRequest
 * drops both requests by their tags.
 */
package com.mellarex.aishangjia.model;

import android.content.Context;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.MineSignBean;
import com.mellarex.aishangjia.model.bean.MineSignListBean;
import com.mellarex.aishangjia.model.bean.UserBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的签到Model
 */
public class MineSignModel extends BaseModel {
    /**
     * Tag for requestInfo. cancelRequest cancels it together with TAG_SIGN.
     */
    public static final String TAG_REQUEST_INFO = "tag_request_mine_sign_list";
    public static final String TAG_SIGN = "tag_sign";

    /**
     * 请求签到详情
     */
    public void requestInfo(String date, final HttpRequestListener<MineSignBean> listener) {
        // date is sent unchanged as yearAndMonth, so its format is set by the caller.
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/user/signInRecordIOS", TAG_REQUEST_INFO);
        // 1 = POST
        request.setMethod(1);
        request.addParam("yearAndMonth", date);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0) {
                    // The bean is created before parsing, so a missing signInRecord or userInfo
                    // section leaves those fields at the bean's defaults instead of failing.
                    MineSignBean bean = new MineSignBean();
                    JSONArray array = response.optJSONArray("signInRecord");
                    if (array != null) {
                        List<MineSignListBean> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            MineSignListBean signBean = new MineSignListBean();
                            // 取日期中的"日"部分
                            signBean.setDate(Integer.parseInt(object.optString("date").split("-")[2]));
                            // time and status are copied as ints and become 0 when absent.
                            signBean.setTime(object.optInt("time"));
                            signBean.setStatus(object.optInt("status"));
                            list.add(signBean);
                        }
                        bean.setSignList(list);
                    }
                    JSONObject object = response.optJSONObject("userInfo");
                    if (object != null) {
                        // getDouble requires integral to be present and numeric, while days falls
                        // back to 0 through optInt. String.valueOf of a double renders 12 as
                        // "12.0", and days 5 becomes "5".
                        bean.setIntegral(String.valueOf(object.getDouble("integral")));
                        bean.setDay(String.valueOf(object.optInt("days")));
                    }

                    if (listener != null) {
                        listener.onResponseSuccess(code, bean);
                    }
                } else if (code == 1) {
                    if (listener != null) listener.onTokenError(code, description);
                } else {
                    if (listener != null) listener.onResponseError(code, description);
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
     * 签到
     */
    public void sign(final Context context, final HttpRequestListener<String> listener) {
        // No parameters are added here. The request carries only what AppHttpRequest supplies
        // itself.
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/user/signIn", TAG_SIGN);
        // 1 = POST
        request.setMethod(1);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0) {
                    // isNull is true both for a missing key and for JSON null, and in either case
                    // the stored user is left unchanged.
                    Double integral = response.isNull("integral") ? null : Double.valueOf(response.getDouble("integral"));
                    if (integral != null) {
                        // Load, modify, then save, so the other stored user fields are kept and
                        // only integral is replaced. The captured context is needed because this
                        // runs inside the callback.
                        UserBean userBean = AppInfo.getUserBean(context);
                        userBean.setIntegral(integral);
                        AppInfo.saveUserBean(context, userBean);
                    }
                    if (listener != null) {
                        // data is read with getDouble and passed on as a string, for example 5
                        // becomes "5.0". A missing or non-numeric value throws JSONException after
                        // the points above have already been saved.
                        listener.onResponseSuccess(code, String.valueOf(response.getDouble("data")));
                    }
                } else if (code == 1) {
                    if (listener != null) listener.onTokenError(code, description);
                } else {
                    if (listener != null) listener.onResponseError(code, description);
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
        // Cancels both tags, so a pending month query and a pending check-in stop together.
        RequestManager.cancelAll(TAG_REQUEST_INFO);
        RequestManager.cancelAll(TAG_SIGN);
    }

}
