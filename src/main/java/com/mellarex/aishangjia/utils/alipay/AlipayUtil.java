/*
 * Builds a signed Alipay order string. It formats the fee, has OrderInfoUtil build the parameter
 * map and turn it into the order parameter string, signs the same map, and joins the two with an
 * ampersand.
 */
package com.mellarex.aishangjia.utils.alipay;

import java.util.Map;

public class AlipayUtil {

    // 商户私钥 (RSA2)
    public static final String RSA2_PRIVATE = "YOUR_RSA2_PRIVATE_KEY";
    // 商户私钥 (RSA)，未使用
    public static final String RSA_PRIVATE = "";

    /**
     * create the order info. 创建订单信息
     */
    public static String createOrderInfo(String out_trade_no,String title,String body,int total_fee) {
        // 合作商户ID
        String APPID = "YOUR_ALIPAY_APP_ID";
        // RSA2 signing is chosen whenever an RSA2 key is set; otherwise the RSA key is used.
        boolean rsa2 = (RSA2_PRIVATE.length() > 0);
        // total_fee is in hundredths and the remainder is padded to two digits: 1205 becomes
        // "12.05", and 1230 becomes "12.30".
        String TOTAL_FEE = String.valueOf(total_fee/100)+"."+
                (total_fee%100>9?(total_fee%100):"0"+total_fee%100);
        Map<String, String> params = OrderInfoUtil.buildOrderParamMap(APPID, rsa2,title,body,TOTAL_FEE,out_trade_no);
        String orderParam = OrderInfoUtil.buildOrderParam(params);

        String privateKey = rsa2 ? RSA2_PRIVATE : RSA_PRIVATE;
        String sign = OrderInfoUtil.getSign(params, privateKey, rsa2);
        return orderParam + "&" + sign;
    }
}
