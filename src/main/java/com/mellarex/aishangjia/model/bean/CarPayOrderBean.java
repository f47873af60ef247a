package com.mellarex.aishangjia.model.bean;

/**
 * A parking fee order: the order and parking period, plus either the Alipay order string or the
 * WeChat pay arguments (those of WxBean), depending on the pay method.
 */
public class CarPayOrderBean extends WxBean {

    private String orderInfo;
    private String orderNo;
    private String carNo;
    private String area;
    private String startTime;
    private String endTime;
    private int fee;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

}
