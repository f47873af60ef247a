/*
 * Builds the server calls for booking a car maintenance visit: three lookups that fill
 * KeyValueBean lists, a plain submit, two order-creation calls (Wx and Ali), and a query for one
 * date. Each method parses any date string, builds an AppHttpRequest under one of three tags, adds
 * form parameters, attaches an anonymous listener and executes it. Each listener maps code 0 to
 * onResponseSuccess, 1 to onTokenError and any other code to onResponseError, and sends transport
 * failures to onNetworkError. Dates go out as whole seconds. cancelRequest drops every request the
 * class starts.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.AliBean;
import com.mellarex.aishangjia.model.bean.KeyValueBean;
import com.mellarex.aishangjia.model.bean.WxBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no instance fields, so each call builds its own request and its own listener bridge and
 * shares nothing with other calls except the tag strings.
 */
public class CarPublishModel extends BaseModel {
    /**
     * Used by submit, createWxorder and createAliorder. CarRequestModel uses the same string for
     * its own submit, so cancelling by this tag value covers the submit requests of both models.
     */
    public static final String TAG_SUBMIT = "tag_submit";
    /**
     * Shared by selectType, requestTime and requestExpress, so a single cancel by this tag drops
     * all three lookups together.
     */
    public static final String TAG_TYPE = "tag_type";
    /**
     * Used only by selectData, so its query can be cancelled apart from the lookups and the
     * submits.
     */
    public static final String TAG_DATA = "tag_data";

    /**
     * Loads the types for one car type id. If code is 0 but carTypeList is missing, success is
     * reported with an empty list.
     */
    public void selectType(int carTypeId, final HttpRequestListener<List<KeyValueBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/maintenance/type", TAG_TYPE);
        request.setMethod(1);
        // The car type id goes out under the key type, while requestTime sends its id under
        // typeId.
        request.addParam("type", carTypeId);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                // Every callback checks listener for null, so a call made with a null listener
                // still sends the request but drops its result.
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt gives 0 when code is absent or not a number, so a reply with no code is
                // handled as success. optString gives an empty description in that case.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    // optJSONArray returns null both when carTypeList is absent and when it is not
                    // an array, and either case takes the empty-list branch below.
                    JSONArray jsonArray = response.optJSONArray("carTypeList");
                    if (jsonArray != null) {
                        List<KeyValueBean> typeList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // getJSONObject throws JSONException if an element is not an object,
                            // and the throw leaves OnResponse before any listener method is
                            // called.
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            KeyValueBean bean = new KeyValueBean();
                            bean.setId(jsonObject.optInt("typeId"));
                            bean.setName(jsonObject.optString("typeName"));
                            // The price is read from the key pice exactly as written. A missing
                            // key gives 0.
                            bean.setPrice(jsonObject.optInt("pice"));
                            typeList.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, typeList);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<KeyValueBean>());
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
                // Every VolleyError becomes a bare onNetworkError, and the error object itself is
                // not passed on to the listener.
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

    public void requestTime(int carTypeId, final HttpRequestListener<List<KeyValueBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/car/time", TAG_TYPE);
        request.setMethod(1);
        // The same id is sent under typeId here, and the reply is read from timeConfigList instead
        // of carTypeList.
        request.addParam("typeId", carTypeId);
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
                    // An absent or non-array timeConfigList gives null and leads to success with
                    // an empty list.
                    JSONArray jsonArray = response.optJSONArray("timeConfigList");
                    if (jsonArray != null) {
                        List<KeyValueBean> typeList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            KeyValueBean bean = new KeyValueBean();
                            bean.setId(jsonObject.optInt("id"));
                            // The label joins the two strings with a spaced dash, e.g. 9:00 and
                            // 11:00 give 9:00 - 11:00. If both keys are missing, the label is just
                            // a spaced dash.
                            bean.setName(jsonObject.optString("startTimeStr") + " - " + jsonObject.optString("endTimeStr"));
                            typeList.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, typeList);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<KeyValueBean>());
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
     * Sends no parameters. As in the other list calls, a code 0 response without expressTypes
     * reports success with an empty list.
     */
    public void requestExpress(final HttpRequestListener<List<KeyValueBean>> listener) {
        // Sends no parameters and reads the list from expressTypes, although the path is car/type.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/car/type", TAG_TYPE);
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
                    JSONArray jsonArray = response.optJSONArray("expressTypes");
                    if (jsonArray != null) {
                        List<KeyValueBean> typeList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            KeyValueBean bean = new KeyValueBean();
                            bean.setId(jsonObject.optInt("id"));
                            // Only the id and the name are filled for these entries. No price is
                            // set.
                            bean.setName(jsonObject.optString("expressName"));
                            typeList.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, typeList);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<KeyValueBean>());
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
     * Posts the booking fields to maintenance/commit. On code 0 it hands the server description to
     * onResponseSuccess and reads nothing else from the reply.
     */
    public void submit(int carId, int typeId, String distance, String lastTime, String time, String info, int type, int price, final HttpRequestListener<String> listener) {
        //提交基本信息
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Stays 0 if lastTime does not parse as yyyy-MM-dd. The stack trace is printed and the
        // request is still sent with maintenanceTime 0.
        long maintenanceTime = 0;
        Date date;
        try {
            date = sdf.parse(lastTime);
            maintenanceTime = date.getTime();
            // Integer division turns milliseconds into seconds, e.g. 172800000 becomes 172800. The
            // parsed date is midnight in the default time zone.
            maintenanceTime = maintenanceTime / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/maintenance/commit", TAG_SUBMIT);
        request.setMethod(1);
        request.addParam("carId", carId);
        request.addParam("type", typeId);
        // distance and time are sent as the strings given. carId, typeId, type and price are sent
        // as ints, and maintenanceTime as a long.
        request.addParam("drivenDistance", distance);
        request.addParam("maintenanceTime", maintenanceTime);
        request.addParam("timeSlot", time);
        request.addParam("remark", info);
        request.addParam("payType", type);
        request.addParam("price", price);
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
                    if (listener != null) {
                        // Success carries the description text, not a parsed data object.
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
     * Sends the same fields as submit plus couponid, but to maintenance/commit1, the path
     * createAliorder also uses. Only the reading of the reply differs between the two.
     */
    public void createWxorder(int carId, int typeId, String distance, String lastTime, String time, String info, int type, int price,int id, final HttpRequestListener<WxBean> listener) {
        //生成微信预付款订单
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Same fallback as in submit: if lastTime cannot be parsed, the value stays 0 and the
        // request still goes out.
        long maintenanceTime = 0;
        Date date;
        try {
            date = sdf.parse(lastTime);
            maintenanceTime = date.getTime();
            maintenanceTime = maintenanceTime / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/maintenance/commit1", TAG_SUBMIT);
        request.setMethod(1);
        request.addParam("carId", carId);
        request.addParam("type", typeId);
        request.addParam("drivenDistance", distance);
        request.addParam("maintenanceTime", maintenanceTime);
        request.addParam("timeSlot", time);
        request.addParam("remark", info);
        request.addParam("payType", type);
        request.addParam("price", price);
        request.addParam("couponid", id);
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
                    // The payment fields sit in the nested WechatBean object. optJSONObject
                    // returns null when that object is absent or is not an object.
                    JSONObject jsonObject = response.optJSONObject("WechatBean");
                    if (jsonObject != null) {
                        WxBean wxBean = new WxBean();
                        // Each field is copied with optString, so any absent key becomes an empty
                        // string. The key oderNo is used as it stands.
                        wxBean.setOderNo(jsonObject.optString("oderNo"));
                        wxBean.setAppId(jsonObject.optString("appId"));
                        wxBean.setPartnerId(jsonObject.optString("partnerId"));
                        wxBean.setPrepayId(jsonObject.optString("prepayId"));
                        wxBean.setPackageValue(jsonObject.optString("packageValue"));
                        wxBean.setNonceStr(jsonObject.optString("nonceStr"));
                        wxBean.setTimeStamp(jsonObject.optString("timeStamp"));
                        wxBean.setSign(jsonObject.optString("sign"));
                        if (listener != null) {
                            listener.onResponseSuccess(code, wxBean);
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
        request.executeJsonObjectRequest();

    }


    /**
     * Builds a request identical to createWxorder's. The difference is that the reply is read from
     * the top-level strings orderSn and order.
     */
    public void createAliorder(int carId, int typeId, String distance, String lastTime, String time, String info, int type, int price,int id, final HttpRequestListener<AliBean> listener) {
        //生成支付宝预付款订单
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long maintenanceTime = 0;
        Date date;
        try {
            date = sdf.parse(lastTime);
            maintenanceTime = date.getTime();
            maintenanceTime = maintenanceTime / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/maintenance/commit1", TAG_SUBMIT);
        request.setMethod(1);
        request.addParam("carId", carId);
        request.addParam("type", typeId);
        request.addParam("drivenDistance", distance);
        request.addParam("maintenanceTime", maintenanceTime);
        request.addParam("timeSlot", time);
        request.addParam("remark", info);
        request.addParam("payType", type);
        request.addParam("price", price);
        request.addParam("couponid", id);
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
                    // optString turns absent keys into empty strings, so with a listener set, code
                    // 0 reaches onResponseSuccess with an AliBean even when both fields are
                    // missing.
                    String orderNo = response.optString("orderSn");
                    String order = response.optString("order");

                    AliBean aliBean = new AliBean(orderNo, order);
                    if (listener != null) {
                        listener.onResponseSuccess(code, aliBean);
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
     * Queries one yyyy-MM-dd date string s. On success it returns the maintenanceDataMsg text.
     */
    public void selectData(String s, final HttpRequestListener<String> listener) {
        //查询所选日期的维护信息
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // If s cannot be parsed, the value stays 0 and is sent as maintenanceData.
        long maintenanceTime = 0;
        Date date;
        try {
            date = sdf.parse(s);
            maintenanceTime = date.getTime();
            maintenanceTime = maintenanceTime / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/maintenance/data", TAG_DATA);
        request.setMethod(1);
        // The key here is maintenanceData, not maintenanceTime as in the commit calls, though the
        // value is the same count of seconds.
        request.addParam("maintenanceData", maintenanceTime);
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
                    // An absent maintenanceDataMsg gives an empty string and still counts as
                    // success.
                    String mResponse = response.optString("maintenanceDataMsg");
                    if (listener != null) {
                        listener.onResponseSuccess(code, mResponse);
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

    @Override
    public void cancelRequest() {
        // Cancels by each of the three tags in turn. Together they cover every request started in
        // this class, since each method uses one of them.
        RequestManager.cancelAll(TAG_SUBMIT);
        RequestManager.cancelAll(TAG_TYPE);
        RequestManager.cancelAll(TAG_DATA);

    }
}
