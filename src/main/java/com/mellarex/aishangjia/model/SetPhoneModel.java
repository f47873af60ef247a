/*
 * Changes the user's phone in two steps: sendVerifyCode asks the server for a verification code
 * for a number, and submitPhone sends that number together with the code. The methods share no
 * state, so the caller carries the code from the first result into the second call. Each method
 * registers under its own tag, and cancelRequest drops both. Replies use code 0 for success, 1 for
 * onTokenError and any other value for onResponseError with the description.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.utils.SignUtil;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPhoneModel extends BaseModel {

    public static final String TAG_SEND_VERIFY_CODE = "tag_send_verify_code";
    public static final String TAG_SET_PHONE = "tag_set_phone";

    @Override
    public void cancelRequest() {
        // 取消网络请求
        RequestManager.cancelAll(TAG_SEND_VERIFY_CODE);
        RequestManager.cancelAll(TAG_SET_PHONE);
    }

    /**
     * The request is signed: SignUtil.getSign receives the mobile and timestamp, and its result is
     * sent as sign beside those two values.
     */
    public void sendVerifyCode(String phone, final HttpRequestListener<String> requestListener) {
        HttpRequest request = new AppHttpRequest
                ("http://203.0.113.1:8060/aibilin/user/post", TAG_SEND_VERIFY_CODE);
        request.setMethod(1);

        // 签名生成
        String timeStamp = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("timestamp", timeStamp);
        String sign = SignUtil.getSign(map);

        request.addParam("mobile", phone);
        request.addParam("timestamp", timeStamp);
        request.addParam("sign", sign);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (requestListener != null) {
                    requestListener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException{
                final int errorCode = response.optInt("code");
                final String msg = response.optString("description");
                switch (errorCode) {
                    case 0:
                        // The listener receives the verifyCode field of the reply; when it is
                        // missing, optString gives an empty string instead.
                        String verifyCode = response.optString("verifyCode");
                        if (requestListener != null) {
                            requestListener.onResponseSuccess(errorCode,verifyCode);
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
                // The VolleyError is not forwarded; the listener only gets onNetworkError.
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

    /**
     * Sends phone as mobile and verifyCode as code. On code 0 the listener receives the phone
     * passed in, since nothing from the reply is read on success. phone is final because the
     * callback reads it after this method returns.
     */
    public void submitPhone(final String phone, String verifyCode, final HttpRequestListener<String> requestListener) {
        HttpRequest request = new AppHttpRequest
                ("http://203.0.113.1:8060/aibilin/user/mobile", TAG_SET_PHONE);
        request.setMethod(1);
        request.addParam("mobile", phone);
        request.addParam("code", verifyCode);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (requestListener != null) {
                    requestListener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException{
                // A reply without a numeric code reads as 0 and reports the phone as accepted.
                final int errorCode = response.optInt("code");
                final String msg = response.optString("description");
                switch (errorCode) {
                    case 0:
                        if (requestListener != null) {
                            requestListener.onResponseSuccess(errorCode,phone);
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
