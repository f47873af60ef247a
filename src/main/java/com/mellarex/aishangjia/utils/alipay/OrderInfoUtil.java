/*
 * Builds the parameter set for an Alipay app-pay order and turns it into the request string sent
 * to the payment SDK. buildOrderParamMap fills a fixed map. buildOrderParam joins the map's
 * entries in sorted key order with URL-encoded values. getSign signs the same sorted pairs with
 * their raw values and returns a "sign=" fragment. Both methods read the map through sortedKeys,
 * so the map must not change between the two calls or the signature will cover different content
 * from what is sent.
 */
package com.mellarex.aishangjia.utils.alipay;

import android.util.Base64;

import com.mellarex.aishangjia.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 支付宝订单参数的构造和签名
 */
public class OrderInfoUtil {

    /**
     * 构造支付订单参数
     *
     * @param totalFee 金额(元)，如 "12.34"
     */
    public static Map<String, String> buildOrderParamMap(String appId, boolean rsa2, String title,
                                                         String body, String totalFee, String outTradeNo) {
        // HashMap keeps no order; the order the signature depends on comes from sortedKeys, not
        // from the order of these puts.
        Map<String, String> params = new HashMap<>();
        params.put("app_id", appId);
        // The business fields are packed into one JSON string under biz_content, with a 30 minute
        // timeout; totalFee is passed through as text, e.g. "12.34".
        params.put("biz_content", "{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\","
                + "\"total_amount\":\"" + totalFee + "\",\"subject\":\"" + title + "\",\"body\":\"" + body
                + "\",\"out_trade_no\":\"" + outTradeNo + "\"}");
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        // This value is part of the signed content, so it must agree with the rsa2 flag later
        // passed to getSign.
        params.put("sign_type", rsa2 ? "RSA2" : "RSA");
        // The timestamp comes from the device clock at call time, formatted as year-month-day
        // hour:minute:second.
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        params.put("version", "1.0");
        return params;
    }

    /**
     * 按参数名排序，拼成URL编码的 key=value&key=value
     */
    public static String buildOrderParam(Map<String, String> map) {
        StringBuilder builder = new StringBuilder();
        // Keys come out alphabetically, e.g. app_id=...&biz_content=...&charset=utf-8&method=...,
        // with each value URL-encoded.
        for (String key : sortedKeys(map)) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(key).append('=').append(encode(map.get(key)));
        }
        return builder.toString();
    }

    /**
     * 对排序后的 key=value 串用商户私钥签名(RSA2为SHA256withRSA，RSA为SHA1withRSA)，返回 "sign=URL编码的签名"
     */
    public static String getSign(Map<String, String> map, String rsaKey, boolean rsa2) {
        StringBuilder content = new StringBuilder();
        for (String key : sortedKeys(map)) {
            if (content.length() > 0) {
                content.append('&');
            }
            // Values are appended unencoded here: the signature covers the raw text, while
            // buildOrderParam sends the encoded form.
            content.append(key).append('=').append(map.get(key));
        }
        String sign = "";
        try {
            // rsaKey must be a Base64 PKCS#8 private key; a decode or key-spec error falls through
            // to the catch.
            PrivateKey privateKey = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(rsaKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance(rsa2 ? "SHA256withRSA" : "SHA1withRSA");
            signature.initSign(privateKey);
            signature.update(content.toString().getBytes("UTF-8"));
            // NO_WRAP keeps the Base64 signature on one line, so no newline ends up inside the
            // encoded parameter.
            sign = Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            // On any signing error the message is logged and sign stays empty, so the method still
            // returns "sign=" with nothing after it.
            LogUtil.logE("订单签名失败: " + e);
        }
        return "sign=" + encode(sign);
    }

    private static List<String> sortedKeys(Map<String, String> map) {
        List<String> keys = new ArrayList<>(map.keySet());
        // Natural String order, which is byte order for these ASCII key names.
        Collections.sort(keys);
        return keys;
    }

    private static String encode(String value) {
        try {
            // Spaces become '+' and each non-ASCII character becomes %XX escapes of its UTF-8
            // bytes.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

}
