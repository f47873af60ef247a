/*
 * Sends a car's registration and owner details to the server in one form request and reports the
 * outcome to an HttpRequestListener. submit turns the date into seconds and builds an
 * AppHttpRequest tagged tag_submit. The reply maps code 0 to success with the server description,
 * 1 to a token error and other codes to a response error. cancelRequest drops requests under that
 * tag.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.utils.LogUtil;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class CarRequestModel extends BaseModel {

    /**
     * The same string as CarPublishModel.TAG_SUBMIT, so cancelling by this tag value also reaches
     * that model's submit and order requests.
     */
    public static final String TAG_SUBMIT = "tag_submit";

    /**
     * 提交车辆维护信息
     *
     * @param carCode  车牌号
     * @param carType  汽车型号
     * @param color    颜色
     * @param subTime  日期(yyyy-MM-dd)
     * @param name     姓名
     * @param phoneNum 手机号
     * @param listener 监听
     */
    public void submit(String carCode, String carType, String color, String subTime, String name, String phoneNum, final HttpRequestListener<String> listener) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // subTime is parsed in the default time zone and sent in seconds as carTime: 86400000 ms
        // is logged, then becomes 86400. If parsing fails, no request is sent.
        long time = 0;
        Date date;
        try {
            date = sdf.parse(subTime);
            time = date.getTime();
            LogUtil.logD("l == " + time);
            time = time / 1000;
            LogUtil.logD("l == " + time);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/maintenance/car", TAG_SUBMIT);
        request.setMethod(1);
        // carType goes out as carDescription, and the owner fields as ownerName and ownerMobile.
        request.addParam("carNo", carCode);
        request.addParam("carDescription", carType);
        request.addParam("color", color);
        request.addParam("carTime", time);
        request.addParam("ownerName", name);
        request.addParam("ownerMobile", phoneNum);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                // A null listener lets the request run but discards every callback.
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt reads an absent code as 0, so a reply without code counts as success. On
                // success the listener receives the description, not any other field.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, desc);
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
                // Any transport failure becomes onNetworkError, and the VolleyError is not passed
                // on.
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
        RequestManager.cancelAll(TAG_SUBMIT);

    }
}
