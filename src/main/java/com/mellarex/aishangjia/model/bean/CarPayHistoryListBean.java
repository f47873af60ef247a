/*
 * Holds one fee record as mutable fields with a getter and setter each and no checks. Unlike the
 * Serializable beans in this package, it cannot be put into an extra as a Serializable as it
 * stands.
 */
package com.mellarex.aishangjia.model.bean;

/**
 * One paid parking fee of a car.
 */
public class CarPayHistoryListBean {

    private int id;
    private String orderSn;
    private String carNo;
    private String area;
    private String payMethod;
    private String payTime;
    /**
     * startTime and endTime are both text, so the parking period is not ordered or checked here;
     * an end before its start is kept as given.
     */
    private String startTime;
    private String endTime;
    /**
     * A whole int in whatever unit the source uses; no fraction can be held, and it is 0 until
     * set.
     */
    private int money;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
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

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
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

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

}
