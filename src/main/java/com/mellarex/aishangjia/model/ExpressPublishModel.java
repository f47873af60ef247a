/*
 * Posts a new express pickup order to the server and reports the outcome as the server's
 * description string. submit first converts the date into epoch seconds and stops with
 * onResponseError if the date cannot be parsed. It then sends the order fields and passes each
 * request stage on to an optional HttpRequestListener. cancelRequest cancels through
 * RequestManager by the same tag.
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

public class ExpressPublishModel extends BaseModel {
    public final static String TAG_EXPRESS_SUBMIT = "tag_express_submit";

    /**
     * time must start with a yyyy-MM-dd date. timeTime is sent unchanged as timeSlot, and express
     * as expressName.
     */
    public void submit(String express, String timeTime, String from, String to, String goodsName, String weight, String time,
                       String fromName, String fromPhone, String toName, String toPhone, final HttpRequestListener<String> listener) {

        // SimpleDateFormat uses the default time zone and parses from the start of the string. The
        // value is therefore local midnight of that day, and any trailing text after the date is
        // ignored.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        long l = 0;
        try {
            date = df.parse(time);
            // getTime gives milliseconds, and the integer division below drops the remainder; for
            // example, 86400000 ms becomes 86400 s.
            l = date.getTime();
            LogUtil.logD("l == " + l);
            // the server expects seconds
            l = l / 1000;
            LogUtil.logD("l == " + l);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the listener gets code -1 with the exception message and no
            // request is made, so it receives neither onPerExecute nor onPostExecute.
            if (null != listener) listener.onResponseError(-1, e.getMessage());
            return;
        }
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/express/commit", TAG_EXPRESS_SUBMIT);
        request.setMethod(1);
        request.addParam("shippingAddress", from);
        request.addParam("recipientAddress", to);
        request.addParam("goodName", goodsName);
        request.addParam("weightEstimation", weight);
        request.addParam("homeTime", l);
        request.addParam("sender", fromName);
        request.addParam("senderPhone", fromPhone);
        request.addParam("recipients", toName);
        request.addParam("recipientsPhone", toPhone);
        request.addParam("timeSlot", timeTime);
        request.addParam("expressName", express);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (null != listener) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    // On success the listener is handed the description text, not a parsed object.
                    if (null != listener) listener.onResponseSuccess(code, desc);
                } else if (code == 1) {
                    if (null != listener) listener.onTokenError(code, desc);
                } else {
                    if (null != listener) listener.onResponseError(code, desc);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (null != listener) listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (null != listener) listener.onPostExecute();
            }
        });
        request.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_EXPRESS_SUBMIT);
    }
}
