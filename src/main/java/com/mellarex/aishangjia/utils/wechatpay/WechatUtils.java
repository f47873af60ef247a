/*
 * Copies seven named prepay entries from the backend map into a PayReq for the WeChat SDK; a
 * missing key leaves that field null, and every value, including the server-computed sign, is used
 * exactly as received.
 */
package com.mellarex.aishangjia.utils.wechatpay;

import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.Map;

/**
 * 微信支付工具类
 */
public class WechatUtils {

    /**
     * 由后台返回的预支付信息生成调起微信支付的请求
     */
    public static PayReq genPayReq(Map<String, String> prepay) {
        PayReq req = new PayReq();
        req.appId = prepay.get("appId");
        req.partnerId = prepay.get("partnerId");
        req.prepayId = prepay.get("prepayId");
        req.packageValue = prepay.get("packageValue");
        req.nonceStr = prepay.get("nonceStr");
        req.timeStamp = prepay.get("timeStamp");
        req.sign = prepay.get("sign");
        return req;
    }

}
