/*
 * Handles sign-in: requesting an SMS verification code, logging in with phone and code, checking
 * whether a third-party openId already has an account, and registering a phone against a
 * third-party profile. Each method builds a POST request, attaches its parameters and installs an
 * IRequestListener. That listener forwards pre and post callbacks, maps transport failure to
 * onNetworkError and sorts the response by code into success (0), token error (1) or other error.
 * login, checkUser and thirdLogin build a UserBean from the same user fields. Only checkUser
 * stores that bean through AppInfo and refreshes the tabs; the other two hand it to the caller.
 * cancelRequest cancels by all three tag constants.
 */
package com.mellarex.aishangjia.model;

import android.content.Context;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.ThirdUserBean;
import com.mellarex.aishangjia.model.bean.UserBean;
import com.mellarex.aishangjia.utils.SignUtil;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user-field mapping is written out three times below, in login, checkUser and thirdLogin; a
 * new field or a renamed server key has to be changed in each copy to keep the beans consistent.
 */
public class LoginModel extends BaseModel {

    /**
     * cancelRequest cancels by all three tags, so any request issued under one of them is dropped
     * when the model is cancelled.
     */
    public static final String TAG_SEND_VERIFY_CODE = "tag_send_verify_code";
    public static final String TAG_LOGIN = "tag_login";
    public static final String TAG_CHECK = "tag_check";

    /**
     * Asks the server to send a verification code to phone. The request is signed, and on code 0
     * the listener receives the response's verifyCode field as its String result, which is an
     * empty string if that field is absent.
     */
    public void sendVerifyCode(String phone, final HttpRequestListener<String> listener) {

        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/user/post", TAG_SEND_VERIFY_CODE);
        // 1 = POST
        httpRequest.setMethod(1);
        // The timestamp is captured once and used in both the signature map and the request
        // parameters, so the signed value and the sent value are the same string; calling
        // currentTimeMillis separately for each could make them differ.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("timestamp", timeStamp);
        // The signature covers only the entries put into params, namely mobile and timestamp; a
        // parameter later added to the request but not to params is not part of the sign.
        String sign = SignUtil.getSign(params);
        httpRequest.addParam("mobile", phone);
        httpRequest.addParam("timestamp", timeStamp);
        // sign is sent together with the two values it was computed from.
        httpRequest.addParam("sign", sign);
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

                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, response.optString("verifyCode"));
                    }
                } else if (code == 1) {
                    // Code 1 goes to onTokenError instead of onResponseError, so callers can tell
                    // it apart from other server errors.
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

    /**
     * Logs in with phone and verification code, also sending pushId and an optional invitation
     * code. On code 0 the result is a UserBean whose register flag comes from status. When the
     * flag is false the bean carries only that flag; when it is true the bean is filled from the
     * user object.
     */
    public void login(String phone, String code, String invite, String pushId, final HttpRequestListener<UserBean> listener) {

        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/user/login", TAG_SEND_VERIFY_CODE);
        httpRequest.setMethod(1);
        httpRequest.addParam("mobile", phone);
        httpRequest.addParam("code", code);
        httpRequest.addParam("pushId", pushId);
        // A null or empty invite, as StringUtil.isNull judges it, is sent as an empty string, so
        // the invitationCode parameter is present in either case.
        if (StringUtil.isNull(invite)) {
            httpRequest.addParam("invitationCode", "");
        } else {
            httpRequest.addParam("invitationCode", invite);
        }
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

                if (code == 0) {
                    UserBean userBean = new UserBean();
                    // optBoolean reads a missing or non-boolean status as false, so such a
                    // response is handled as an unregistered phone.
                    userBean.setRegister(response.optBoolean("status"));
                    if (userBean.isRegister()) {
                        JSONObject item = response.optJSONObject("user");
                        // If status is true but there is no user object, no listener callback is
                        // made for this response.
                        if (item != null) {
                            userBean.setAccessToken(item.optString("accessToken"));
                            userBean.setUserId(item.optInt("userId"));
                            userBean.setAvatar(item.optString("avatar"));
                            userBean.setNickName(item.optString("nickName"));
                            userBean.setTrueName(item.optString("trueName"));
                            userBean.setPhone(item.optString("phone"));
                            userBean.setIdCard(item.optString("idCard"));
                            userBean.setWeiId(item.optInt("weiId"));
                            userBean.setWeiName(item.optString("weiName"));
                            userBean.setVillageId(item.optInt("villageId"));
                            userBean.setVillageName(item.optString("regionTitle"));
                            userBean.setBuilding(item.optString("building"));
                            userBean.setUnit(item.optString("unit"));
                            userBean.setDoor(item.optString("door"));
                            // optDouble returns NaN when integral is absent, so the bean may carry
                            // NaN rather than 0.
                            userBean.setIntegral(item.optDouble("integral"));
                            userBean.setIsValidate(item.optInt("isValidate"));

                            if (listener != null) {
                                listener.onResponseSuccess(code, userBean);
                            }
                        }
                    } else {
                        // For an unregistered phone the caller gets a bean with isRegister() false
                        // and no other field set here, and must branch on that flag.
                        if (listener != null) {
                            listener.onResponseSuccess(code, userBean);
                        }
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

    /**
     * Checks whether a third-party openId already belongs to an account. If the server reports
     * status true together with a user object, the user is saved through AppInfo and all tabs are
     * refreshed before the listener receives true; status false yields false. context is used only
     * to save the bean.
     */
    public void checkUser(final Context context, String openId, String pushId, final HttpRequestListener<Boolean> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/user/verify", TAG_CHECK);
        httpRequest.setMethod(1);
        httpRequest.addParam("openId", openId);
        httpRequest.addParam("pushId", pushId);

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

                if (code == 0) {
                    boolean status = response.optBoolean("status");

                    if (status) {
                        JSONObject item = response.optJSONObject("user");

                        // status true without a user object ends with nothing saved and no
                        // callback.
                        if (item != null) {
                            UserBean userBean = new UserBean();
                            userBean.setAccessToken(item.optString("accessToken"));
                            userBean.setUserId(item.optInt("userId"));
                            userBean.setAvatar(item.optString("avatar"));
                            userBean.setNickName(item.optString("nickName"));
                            userBean.setTrueName(item.optString("trueName"));
                            userBean.setPhone(item.optString("phone"));
                            userBean.setIdCard(item.optString("idCard"));
                            userBean.setWeiId(item.optInt("weiId"));
                            userBean.setWeiName(item.optString("weiName"));
                            userBean.setVillageId(item.optInt("villageId"));
                            userBean.setVillageName(item.optString("regionTitle"));
                            userBean.setBuilding(item.optString("building"));
                            userBean.setUnit(item.optString("unit"));
                            userBean.setDoor(item.optString("door"));
                            userBean.setIntegral(item.optDouble("integral"));
                            userBean.setIsValidate(item.optInt("isValidate"));
                            // The bean is stored before refreshAllTab runs and before the listener
                            // hears true, so by the time either of them runs the new user is
                            // already saved.
                            AppInfo.saveUserBean(context, userBean);

                            AppInfo.refreshAllTab();

                            if (listener != null) {
                                listener.onResponseSuccess(code, true);
                            }
                        }
                    } else {
                        if (listener != null) {
                            listener.onResponseSuccess(code, false);
                        }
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

    /**
     * Registers phone together with the third-party profile (openId, avatar URL and nickname) and
     * returns the resulting UserBean on code 0. thirdUserBean must not be null, because its
     * getters are called while the request is built.
     */
    public void thirdLogin(String phone, String pushId, ThirdUserBean thirdUserBean, final HttpRequestListener<UserBean> listener) {

        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/user/register", TAG_SEND_VERIFY_CODE);
        httpRequest.setMethod(1);
        httpRequest.addParam("mobile", phone);
        httpRequest.addParam("pushId", pushId);
        httpRequest.addParam("openId", thirdUserBean.getOpenId());
        httpRequest.addParam("avatar", thirdUserBean.getHeadUrl());
        httpRequest.addParam("nickName", thirdUserBean.getNickName());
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

                if (code == 0) {

                    // A code 0 response without a user object produces no callback.
                    JSONObject item = response.optJSONObject("user");
                    if (item != null) {
                        UserBean userBean = new UserBean();
                        userBean.setAccessToken(item.optString("accessToken"));
                        userBean.setUserId(item.optInt("userId"));
                        userBean.setAvatar(item.optString("avatar"));
                        userBean.setNickName(item.optString("nickName"));
                        userBean.setTrueName(item.optString("trueName"));
                        userBean.setPhone(item.optString("phone"));
                        userBean.setIdCard(item.optString("idCard"));
                        userBean.setWeiId(item.optInt("weiId"));
                        userBean.setWeiName(item.optString("weiName"));
                        userBean.setVillageId(item.optInt("villageId"));
                        userBean.setVillageName(item.optString("regionTitle"));
                        userBean.setBuilding(item.optString("building"));
                        userBean.setUnit(item.optString("unit"));
                        userBean.setDoor(item.optString("door"));
                        userBean.setIntegral(item.optDouble("integral"));
                        userBean.setIsValidate(item.optInt("isValidate"));
                        if (listener != null) {
                            listener.onResponseSuccess(code, userBean);
                        }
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

    /**
     * Cancels pending requests under each of the three tags, whichever method issued them.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_SEND_VERIFY_CODE);
        RequestManager.cancelAll(TAG_LOGIN);
        RequestManager.cancelAll(TAG_CHECK);
    }
}
