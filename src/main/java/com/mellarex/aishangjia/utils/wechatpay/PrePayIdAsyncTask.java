/*
 * Posts an order to a payment backend on a background thread and delivers the returned prepay
 * fields to a Handler on the main thread. doInBackground sends a form-encoded POST, parses the
 * JSON reply and flattens its "WechatBean" object into a String map; any failure yields null.
 * onPostExecute then either shows a failure toast or sends the map to the caller's handler as
 * message what=0.
 */
package com.mellarex.aishangjia.utils.wechatpay;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 向支付后台请求微信预支付信息，成功后把结果(Map)以 what=0 发给handler
 */
public class PrePayIdAsyncTask extends AsyncTask<Void, Void, Map<String, String>> {

    private static final String URL_PREPAY = "http://203.0.113.10:8060/aibilin/wei/prepay";

    private Context mContext;
    private Handler mHandler;
    private String mOrderNo;
    private String mSubject;
    private String mBody;
    private int mPrice;

    public PrePayIdAsyncTask(Context context, Handler handler, String orderNo, String subject, String body, int price) {
        // Only the application context is kept, so the task does not hold an Activity while
        // running; it is used just for the failure toast.
        mContext = context.getApplicationContext();
        mHandler = handler;
        mOrderNo = orderNo;
        mSubject = subject;
        mBody = body;
        mPrice = price;
    }

    @Override
    protected Map<String, String> doInBackground(Void... voids) {
        HttpURLConnection connection = null;
        try {
            // Text fields are URL-encoded; price is an int and needs no encoding, e.g.
            // orderNo=A1&subject=...&body=...&price=100.
            String params = "orderNo=" + URLEncoder.encode(mOrderNo, "UTF-8")
                    + "&subject=" + URLEncoder.encode(mSubject, "UTF-8")
                    + "&body=" + URLEncoder.encode(mBody, "UTF-8")
                    + "&price=" + mPrice;
            connection = (HttpURLConnection) new URL(URL_PREPAY).openConnection();
            connection.setRequestMethod("POST");
            // setDoOutput lets a request body be written and must be set before getOutputStream is
            // called.
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(params.getBytes("UTF-8"));
            out.close();

            // getInputStream throws on an HTTP error status, which ends in the catch and returns
            // null.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, len);
            }
            in.close();

            JSONObject response = new JSONObject(bytes.toString("UTF-8"));
            JSONObject prepay = response.optJSONObject("WechatBean");
            // A reply succeeds only when code is 0 and the WechatBean object is present; a missing
            // code defaults to -1 and counts as failure.
            if (response.optInt("code", -1) != 0 || prepay == null) {
                return null;
            }
            Map<String, String> result = new HashMap<>();
            Iterator<String> keys = prepay.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString turns every value into text, so a numeric field such as a timestamp
                // arrives as its string form.
                result.put(key, prepay.optString(key));
            }
            return result;
        } catch (Exception e) {
            return null;
        } finally {
            // Runs whether the method returned a map, returned null or threw, so the connection is
            // always released.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Map<String, String> result) {
        if (result == null) {
            Toast.makeText(mContext, "获取支付信息失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Message.obtain takes a message from the shared pool instead of allocating a new one.
        Message msg = Message.obtain();
        msg.what = 0;
        msg.obj = result;
        mHandler.sendMessage(msg);
    }

}
