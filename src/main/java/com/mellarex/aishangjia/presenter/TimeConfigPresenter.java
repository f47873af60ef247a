/*
 * Loads the delivery time slots for a type from a given day and hands them to a config-time view.
 * getTime turns the day string into epoch seconds and posts it with the type through
 * AppHttpRequest. Its request callback sorts the JSON reply by code into the shared listener
 * field. That listener alone talks to the view: it shows and hides the loading dialog around the
 * request and routes success, token, server and network outcomes to matching view calls.
 */
package com.mellarex.aishangjia.presenter;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.model.bean.KeyValueBean;
import com.mellarex.aishangjia.view.IConfigTimeView;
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

public class TimeConfigPresenter implements IBasePresenter {
    private IConfigTimeView mView;
    /**
     * Tag passed to AppHttpRequest with each delivery-time request.
     */
    private final String TAG_SEND_CONFIG_TIME = "tag_send_config_time";

    public TimeConfigPresenter(IConfigTimeView mView) {
        this.mView = mView;
    }

    /**
     * Bridge from parsed outcomes to view calls; the request callback built in getTime calls it,
     * and each success carries the slot list built there.
     */
    HttpRequestListener listener = new HttpRequestListener<List<KeyValueBean>>() {
        @Override
        public void onPerExecute() {
            mView.showLoadingDialog();
        }

        @Override
        public void onPostExecute() {
            mView.cancelLoadingDialog();
        }

        @Override
        public void onResponseError(int errorCode, String errorMsg) {
            mView.showToast(errorMsg);
        }

        @Override
        public void onTokenError(int code, String message) {
            mView.tokenError();
        }

        @Override
        public void onNetworkError() {
            mView.showNetErrorToast();
        }

        @Override
        public void onResponseSuccess(int code, List<KeyValueBean> resultList) {
            mView.onRequestConfigTimeSuccess(resultList);
        }
    };

    public void getTime(String type, String data) {
        // The pattern holds only a date with no time and parses in the default time zone, so the
        // result is local midnight of that day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long time = 0;
        try {
            Date date = dateFormat.parse(data);
            // Milliseconds become seconds, e.g. 1,700,000,000,000 ms gives 1,700,000,000; if
            // parsing fails the catch leaves time at 0 and the request is still sent.
            time = date.getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        HttpRequest mHttpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/property/delivery", TAG_SEND_CONFIG_TIME);
        // 1 = POST
        mHttpRequest.setMethod(1);
        mHttpRequest.addParam("typeid", type);
        mHttpRequest.addParam("lastTimeLong", time);
        mHttpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                // These defaults stand if reading code or description throws, which sends the
                // reply to the error branch with an empty message.
                int code = -1;
                String message = "";
                try {
                    code = jsonObject.optInt("code");
                    message = jsonObject.optString("description");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Code 0 is success, 1 is a token failure, and anything else is a server error
                // shown as a toast.
                if (code == 0) {
                    JSONArray jsonArray = jsonObject.optJSONArray("deliveryTimeList");
                    // When deliveryTimeList is absent, no success, token or error callback fires,
                    // so the view gets no result for this reply.
                    if (jsonArray != null) {
                        List<KeyValueBean> list = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // getJSONObject throws JSONException for an element that is not an
                            // object, which leaves OnResponse before any success callback.
                            JSONObject item = jsonArray.getJSONObject(i);
                            KeyValueBean bean = new KeyValueBean();
                            bean.setId(item.optInt("id"));
                            // The slot label joins the two times with a spaced dash, e.g.
                            // startTime 09:00 and endTime 12:00 give "09:00 - 12:00"; a missing
                            // field becomes an empty string.
                            bean.setName(item.optString("startTime") + " - " + item.optString("endTime"));
                            // The status string is carried in extra1 for the view to read.
                            bean.setExtra1(item.optString("status"));
                            list.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
                        }
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, message);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, message);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError volleyError) {
                if (listener != null) {
                    // Volley transport failures carry no server code, so they all map to the
                    // generic network-error toast.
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
        mHttpRequest.executeJsonObjectRequest();
    }

    @Override
    public void clear() {

    }
}
