package com.mellarex.aishangjia.model.bean;

/**
 * An Alipay order: the order number and the signed order string handed to PayTask.
 */
public class AliBean {

    private String orderNo;
    private String orderInfo;

    public AliBean(String orderNo, String orderInfo) {
        this.orderNo = orderNo;
        this.orderInfo = orderInfo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

}
